/*
 * Shows one clinic's name, guide text and per-period session times, plus a four-week grid of its
 * booked sessions, and lets the doctor edit each part. The clinic and optional rules arrive in the
 * launching intent. All edit screens are started through one result launcher, whose callback
 * patches the held clinic and the views according to the result code. The schedule is fetched from
 * the presenter for the Monday of this week through the Sunday three weeks later, and each reply
 * rebuilds the three period flags. A code 1068 event-bus message for a day either sends the doctor
 * to set period times first or opens a popup whose confirmation posts a change and refetches.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicDateEditContract;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicListTimeBean;
import com.garrovia.doctor.core.bean.home.ClinicTimeDateBean;
import com.garrovia.doctor.core.bean.home.ClinicTimeSetBean;
import com.garrovia.doctor.custom.ClinicAppointmentSetTimePopup;
import com.garrovia.doctor.custom.ClinicDateSetPopup;
import com.garrovia.doctor.custom.CommonTwoCustomBtnPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.ClinicDateEditPresenter;
import com.garrovia.doctor.ui.adapter.home.ClinicDateEditAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 门诊时间设置页
 */
public class ClinicDateEditActivity extends BaseActivity<ClinicDateEditPresenter> implements ClinicDateEditContract.View {

    @BindView(R.id.act_cde_name_txt)
    TextView nameTxt;
    @BindView(R.id.act_cde_info_txt)
    TextView infoTxt;
    @BindView(R.id.act_cde_time_txt1)
    TextView timeTxt1;
    @BindView(R.id.act_cde_time_txt2)
    TextView timeTxt2;
    @BindView(R.id.act_cde_time_txt3)
    TextView timeTxt3;
    @BindView(R.id.act_cde_prompt1)
    TextView prompt1;
    @BindView(R.id.act_cde_prompt2)
    ImageView prompt2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Grid adapter; it starts with the four row indexes and is then refreshed from the fetched day
     * list or cleared when nothing is scheduled.
     */
    private ClinicDateEditAdapter mAdapter ;
    /**
     * Row indexes 0 to 3, one per week, matching the 28-day range that getStartDate and getEndDate
     * request.
     */
    private List<Integer> mList = null;
    /**
     * The clinic being edited, which is assumed non-null from creation on. A time-refresh result
     * replaces it whole; the other results patch it field by field. It is the source for every
     * child screen's extras.
     */
    private ClinicBean.ClinicListBean mData;
    /**
     * Optional extra info; it may be null. Its rules text decides whether the two prompt views are
     * visible, and it is passed to the adapter and to the time-setting screen.
     */
    private ClinicBean.ClinicInfoBean mInfo;
    /**
     * Single launcher shared by the guide, clinic-info and time screens; its callback tells their
     * results apart only by result code.
     */
    private ActivityResultLauncher launcher;

    ///////////// 作为标识判断哪一时间是否已被设置 //////////////////////////////////////
    private int hasSetMorning = 0; // 上午是否已被设置
    /**
     * Like the morning flag, this holds 0 or 1. It is reset to 0 and re-derived from each schedule
     * fetch, then forwarded to the time-setting screen.
     */
    private int hasSetAfternoon = 0; // 下午是否已被设置
    private int hasSetNight = 0; // 晚上是否已被设置
    ////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_date_edit;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registers first so onReceiveEvent can receive day-selection messages; onDestroy
        // unregisters.
        EventBusUtils.register(this);
        // The androidx result API requires registration before the activity is started. The three
        // result-code checks are independent, so a single result touches only its own fields.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Copies the returned name, location and type into mData so the next launch of any
                // child screen sends current values; type falls back to 0 when the extra is
                // absent.
                if (result.getResultCode() == Constants.RESULT_CLINIC_INFO_REFRESH) {
                    if (result.getData() != null) {
                        String name = result.getData().getStringExtra("name");
                        nameTxt.setText(name);
                        String province = result.getData().getStringExtra("province");
                        String city = result.getData().getStringExtra("city");
                        String address = result.getData().getStringExtra("address");
                        int type = result.getData().getIntExtra("type", 0);
                        mData.setName(name);
                        mData.setProvince(province);
                        mData.setCity(city);
                        mData.setAddress(address);
                        mData.setType(type);
                    }
                }
                if (result.getResultCode() == Constants.RESULT_CLINIC_DATE_EDIT_INFO) {
                    if (result.getData() != null) {
                        String guide = result.getData().getStringExtra("guide");
                        infoTxt.setText(guide);
                        infoTxt.setVisibility(View.VISIBLE);
                        mData.setGuide(guide);
                    }
                }
                // The returned clinic replaces mData entirely and the period lines are redrawn;
                // the schedule grid is not refetched here.
                if (result.getResultCode() == Constants.RESULT_CLINIC_TIME_REFRESH) {
                    if (result.getData() != null) {
                        mData = (ClinicBean.ClinicListBean)result.getData().getSerializableExtra("data");
                        setDateData();
                    }
                }
            }
        });

        // The launching intent must carry "data": it is dereferenced on the next lines. "info" may
        // be absent.
        mData = (ClinicBean.ClinicListBean)getIntent().getSerializableExtra("data");
        mInfo = (ClinicBean.ClinicInfoBean)getIntent().getSerializableExtra("info");
        //////////// 填充基本数据 ///////////////////////////////////
        nameTxt.setText(mData.getName());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the guide line.
        if (TextUtils.isEmpty(mData.getGuide())) {
            infoTxt.setVisibility(View.GONE);
        }
        else {
            infoTxt.setText(mData.getGuide());
            infoTxt.setVisibility(View.VISIBLE);
        }
        setDateData();

        // The adapter must exist before the fetch below, because the fetch reply refreshes it.
        initAdaper();
        //////////// 填充设置日期、时间数据 ///////////////////////////////////
        if (mInfo != null && !TextUtils.isEmpty(mInfo.getRules())) {
            prompt1.setVisibility(View.VISIBLE);
            prompt2.setVisibility(View.VISIBLE);
        }
        else {
            prompt1.setVisibility(View.GONE);
            prompt2.setVisibility(View.GONE);
        }

        // Example: on a Wednesday this requests this week's Monday through the Sunday 25 days
        // ahead, 28 days in all.
        mPresenter.getClinicData(mData.getId(), getStartDate(), getEndDate());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 设置基本的门诊设置数据
     */
    private void setDateData() {
        // Only element 0 of each period list is displayed; a null or empty list hides that
        // period's line. This runs at start and after a time-refresh result.
        List<ClinicListTimeBean> morningTime = mData.getMorning();
        List<ClinicListTimeBean> afternoonTime = mData.getAfternoon();
        List<ClinicListTimeBean> nightTime = mData.getNight();
        if (morningTime!=null && morningTime.size() > 0) {
            ClinicListTimeBean homeChemicalBean = morningTime.get(0);
            timeTxt1.setVisibility(View.VISIBLE);
            timeTxt1.setText("上午:" + homeChemicalBean.getTime() + "   每次问诊时长" + homeChemicalBean.getDuration() + "分钟");
        }
        else {
            timeTxt1.setVisibility(View.GONE);
        }
        if (afternoonTime!=null && afternoonTime.size() > 0) {
            ClinicListTimeBean homeChemicalBean = afternoonTime.get(0);
            timeTxt2.setVisibility(View.VISIBLE);
            timeTxt2.setText("下午:" + homeChemicalBean.getTime() + "   每次问诊时长" + homeChemicalBean.getDuration() + "分钟");
        }
        else {
            timeTxt2.setVisibility(View.GONE);
        }
        if (nightTime!=null && nightTime.size() > 0) {
            ClinicListTimeBean homeChemicalBean = nightTime.get(0);
            timeTxt3.setVisibility(View.VISIBLE);
            timeTxt3.setText("晚上:" + homeChemicalBean.getTime() + "   每次问诊时长" + homeChemicalBean.getDuration() + "分钟");
        }
        else {
            timeTxt3.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed rows for the current week and the next three. The adapter is built with an empty list
     * and mInfo, then given these indexes.
     */
    private void initAdaper() {
        mList = new ArrayList<>();
        for (int i = 0; i < 4; i++) { // 本周及后续三周，每周一行
            mList.add(i);
        }

        mAdapter = new ClinicDateEditAdapter(new ArrayList<>(), mInfo);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // The divider is 1dp, converted to pixels for the current screen density.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1.0F))
                .colorResId(R.color.divider_ffebebeb)
                .build());

        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.act_cde_info, R.id.act_cde_name,
            R.id.act_cde_time, R.id.act_cde_prompt1, R.id.act_cde_prompt2, R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Empty result intent; the caller only needs the refresh code. The back-key path does
            // the same.
            case R.id.acty_left_llayout:
                Intent intent0 = new Intent();
                setResult(Constants.RESULT_CLINIC_REFRESH, intent0);
                finish();
                break;
            case R.id.act_cde_info:
                Intent intent = new Intent(this, ClinicDateSetInfoActivity.class);
                // Sends "" rather than null when no guide is set.
                if (TextUtils.isEmpty(mData.getGuide())) {
                    intent.putExtra("guide", "");
                } else {
                    intent.putExtra("guide", mData.getGuide());
                }
                intent.putExtra("id", mData.getId());
                launcher.launch(intent);
                break;
            case R.id.act_cde_name:
                Intent intent1 = new Intent(this, ClinicAddActivity.class);
                // is_edit 1, together with every current clinic field including coordinates, is
                // sent to the add screen; its result comes back under the info-refresh code.
                intent1.putExtra("is_edit", 1);
                intent1.putExtra("id", mData.getId());
                intent1.putExtra("province", mData.getProvince());
                intent1.putExtra("city", mData.getCity());
                intent1.putExtra("name", mData.getName());
                intent1.putExtra("address", mData.getAddress());
                intent1.putExtra("type", mData.getType());
                intent1.putExtra("lng", mData.getLng());
                intent1.putExtra("lat", mData.getLat());
                launcher.launch(intent1);
                break;
            case R.id.act_cde_time:
                // The three flags come from the latest schedule fetch, so they describe which
                // periods already have sessions in the four-week range.
                Intent intent2 = new Intent(this, ClinicDateSetTimeActivity.class);
                intent2.putExtra("data", mData);
                intent2.putExtra("hasSetMorning", hasSetMorning);
                intent2.putExtra("hasSetAfternoon", hasSetAfternoon);
                intent2.putExtra("hasSetNight", hasSetNight);
                if (mInfo != null) {
                    intent2.putExtra("info", mInfo);
                }
                launcher.launch(intent2);
                break;
            case R.id.act_cde_prompt1:
            case R.id.act_cde_prompt2:
                // Shows the rules text under a fixed title; confirming does nothing beyond
                // closing.
                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, "提示", mInfo.getRules());
                new XPopup.Builder(this)
                        .hasShadowBg(true) // 是否有半透明的黑色蒙层（默认自带了）
                        .moveUpToKeyboard(false)
                        .asCustom(textPromptPopup)
                        .show();
                break;
        }
    }

    @Override
    public void show_setClinicTime_Success(String data) { // data是一个String描叙
        // Shows the server's message, closes the day popup if one was opened, and refetches the
        // same range so the grid and flags reflect the change.
        showToast(data);
        if (clinicDateSetPopup != null) {
            clinicDateSetPopup.dismiss();
        }
        mPresenter.getClinicData(mData.getId(), getStartDate(), getEndDate());
    }

    @Override
    public void show_getClinicData_Success(ClinicTimeDateBean data) {
        // The flags are cleared before the scan so that a period with no remaining sessions reads
        // 0.
        hasSetMorning = 0;
        hasSetAfternoon = 0;
        hasSetNight = 0;

        List<ClinicTimeDateBean.ClinicTimeDateListBean> listBeanList = data.getDay_list();
        if (listBeanList != null && listBeanList.size() > 0) {
            for (int i = 0; i < listBeanList.size(); i++) {
                List<ClinicTimeDateBean.ClinicTimeDateListItemBean> listItemBeanList = listBeanList.get(i).getList();
                // Each day's inner list is assumed non-null. Example: one day holding types 1 and
                // 3 gives morning 1, afternoon 0, night 1.
                for (int j = 0; j < listItemBeanList.size(); j++) {
                    ClinicTimeDateBean.ClinicTimeDateListItemBean listItemBean = listItemBeanList.get(j);
                    if (listItemBean.getClinic_type() == 1) { // 1为上午，2为下午，3为晚上
                        hasSetMorning = 1;
                    }
                    if (listItemBean.getClinic_type() == 2) {
                        hasSetAfternoon = 1;
                    }
                    if (listItemBean.getClinic_type() == 3) {
                        hasSetNight = 1;
                    }
                }
            }
            mAdapter.refreshByDayList(listBeanList);
        }
        else {
            // With a null or empty day list the flags stay 0 and the grid is cleared.
            mAdapter.refreshEmpty(); // 由于没有设置过直接显示空
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes the base class's loading popup, if any, before the base error handling runs.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    /**
     * Most recent day popup, kept so show_setClinicTime_Success can dismiss it after a successful
     * post.
     */
    private ClinicDateSetPopup clinicDateSetPopup = null;
    /**
     * Day being edited as yyyy-MM-dd, kept in a field for the nested listeners. Each new message
     * overwrites it.
     */
    private String clinic_date;
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        /////////////////////////// 本界面监听子界面的消息的处理在这里 ////////////////////////////////////////////
        if (message.getCode() == 1068) {
            ClinicTimeSetBean clinicTimeSetBean = (ClinicTimeSetBean)message.getData();
            boolean hasToSetInfoFirst = false;
            // Checks that mData has times for the chosen period. Any other period value leaves the
            // flag false and goes straight to the day popup.
            if (clinicTimeSetBean.getTimeOfDay() == 1) {
                List<ClinicListTimeBean> morningTime = mData.getMorning();
                if (morningTime == null || morningTime.size() == 0) {
                    hasToSetInfoFirst = true;
                }
            }
            else if (clinicTimeSetBean.getTimeOfDay() == 2) {
                List<ClinicListTimeBean> afternoonTime = mData.getAfternoon();
                if (afternoonTime == null || afternoonTime.size() == 0) {
                    hasToSetInfoFirst = true;
                }
            }
            else if (clinicTimeSetBean.getTimeOfDay() == 3) {
                List<ClinicListTimeBean> nightTime = mData.getNight();
                if (nightTime == null || nightTime.size() == 0) {
                    hasToSetInfoFirst = true;
                }
            }
            // 假如没有设置过门诊时间, 则无法设置其他信息
            if (hasToSetInfoFirst) {
                // Offers to open the time-setting screen with the same extras as the act_cde_time
                // click; the back key cannot close this dialog, but tapping outside can.
                CommonTwoCustomBtnPopup commonTwoCustomBtnPopup2 = new CommonTwoCustomBtnPopup(mActivity,
                        "此时间段尚未设置出诊时间", "",
                        "去设置", "取消", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {

                    @Override
                    public void onConfirmClick() { // 去维护门诊信息
                        Intent intent = new Intent(ClinicDateEditActivity.this, ClinicDateSetTimeActivity.class);
                        intent.putExtra("data", mData);
                        intent.putExtra("hasSetMorning", hasSetMorning);
                        intent.putExtra("hasSetAfternoon", hasSetAfternoon);
                        intent.putExtra("hasSetNight", hasSetNight);
                        intent.putExtra("hasSetNight", hasSetNight);
                        if (mInfo != null) {
                            intent.putExtra("info", mInfo);
                        }
                        launcher.launch(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true) // 是否有半透明的黑色蒙层（默认自带了）
                        .moveUpToKeyboard(false) // 是否移动到软键盘上面，默认为true
                        .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                        .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                        .asCustom(commonTwoCustomBtnPopup2)
                        .show();
                return; // 不打开出诊设置
            }

            // Example: month 3 and day 15 become "-03-15"; values of 10 or more get no leading
            // zero.
            clinic_date = "" + clinicTimeSetBean.getYear();
            if (clinicTimeSetBean.getMonth() < 10) {
                clinic_date += ("-0" + clinicTimeSetBean.getMonth());
            }
            else {
                clinic_date += ("-" + clinicTimeSetBean.getMonth());
            }
            if (clinicTimeSetBean.getDayOfMonth() < 10) {
                clinic_date += ("-0" + clinicTimeSetBean.getDayOfMonth());
            }
            else {
                clinic_date += ("-" + clinicTimeSetBean.getDayOfMonth());
            }
            // The popup returns is_clinic, num, price and same, which are posted together with the
            // day, the period and the current range end.
            clinicDateSetPopup = new ClinicDateSetPopup(this, clinicTimeSetBean, new ClinicDateSetPopup.ClinicDateSetListener() {
                @Override
                public void onConfirmClick(int is_clinic, int num, int price, int same) {
                    // When the day has a positive use count, a second confirmation popup must be
                    // accepted before posting; otherwise the post goes out at once.
                    if (clinicTimeSetBean.getUse() > 0) {
                        ClinicAppointmentSetTimePopup clinicAppointmentSetTimePopup = new ClinicAppointmentSetTimePopup(mActivity, new ClinicAppointmentSetTimePopup.ClinicAppointmentSetTimeListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.setClinicTime(mData.getId(), clinic_date, clinicTimeSetBean.getTimeOfDay(), is_clinic, num, price, same, getEndDate());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true) // 是否有半透明的黑色蒙层（默认自带了）
                                .moveUpToKeyboard(false) // 是否移动到软键盘上面，默认为true
                                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
                                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                                .asCustom(clinicAppointmentSetTimePopup)
                                .show();
                    }
                    else {
                        mPresenter.setClinicTime(mData.getId(), clinic_date, clinicTimeSetBean.getTimeOfDay(), is_clinic, num, price, same, getEndDate());
                    }
                }

                @Override
                public void onCancelClick() {
                }
            });
            // The edit field is not focused automatically, so the keyboard stays closed until
            // tapped.
            new XPopup.Builder(this)
                    .hasShadowBg(true) // 是否有半透明的黑色蒙层（默认自带了）
                    .moveUpToKeyboard(false) // 是否移动到软键盘上面，默认为true
                    .autoFocusEditText(false)
                    .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                    .asCustom(clinicDateSetPopup)
                    .show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so no events reach a destroyed
        // activity.
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same exit as the toolbar back control: refresh result, then finish. Other keys go to the
        // base class.
        if (event.KEYCODE_BACK == keyCode) {
            Intent intent0 = new Intent();
            setResult(Constants.RESULT_CLINIC_REFRESH, intent0);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns this week's Monday as yyyy-MM-dd. DAY_OF_WEEK runs from 1 (Sunday) to 7; subtracting
     * 1 and remapping 0 to 7 gives Monday 1 to Sunday 7. Example: on a Wednesday the value is 3,
     * so the code adds -2 days; on a Sunday it is 7, so it adds -6. Calendar.add carries across
     * month and year ends.
     */
    private String getStartDate() {
        // 获得当前日期
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH); // Java月份才0开始算
        int day = calendar.get(Calendar.DATE);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)-1; // 0周日，1周一
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }

        Calendar dateCalendar = Calendar.getInstance(); // 本周的周一
        dateCalendar.add(Calendar.DATE, 1 - dayOfWeek);
        int year_ = dateCalendar.get(Calendar.YEAR);
        int month_ = dateCalendar.get(Calendar.MONTH) + 1; // Java月份才0开始算
        int day_ = dateCalendar.get(Calendar.DAY_OF_MONTH);

        // Zero-padded month and day, so the string always has the form yyyy-MM-dd.
        String date = "" + year_;
        if (month_ < 10) {
            date += ("-0" + month_);
        }
        else {
            date += ("-" + month_);
        }
        if (day_ < 10) {
            date += ("-0" + day_);
        }
        else {
            date += ("-" + day_);
        }
        return date;
    }

    /**
     * Returns the Sunday that ends the third week after this one, as yyyy-MM-dd. Adding 28 minus
     * dayOfWeek puts the result 27 days after getStartDate. Example: on a Wednesday (3) it adds 25
     * days; on a Sunday (7) it adds 21.
     */
    private String getEndDate() {
        // 获得当前日期
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH); // Java月份才0开始算
        int day = calendar.get(Calendar.DATE);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)-1; // 0周日，1周一
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }

        Calendar dateCalendar = Calendar.getInstance();
        // 28 minus dayOfWeek equals 1 minus dayOfWeek plus 27, so the range covers exactly four
        // full Monday-to-Sunday weeks.
        dateCalendar.add(Calendar.DATE, 28 - dayOfWeek); // 本周的周日+3周
        int year_ = dateCalendar.get(Calendar.YEAR);
        int month_ = dateCalendar.get(Calendar.MONTH) + 1; // Java月份才0开始算
        int day_ = dateCalendar.get(Calendar.DAY_OF_MONTH);

        String date = "" + year_;
        if (month_ < 10) {
            date += ("-0" + month_);
        }
        else {
            date += ("-" + month_);
        }
        if (day_ < 10) {
            date += ("-0" + day_);
        }
        else {
            date += ("-" + day_);
        }
        return date;
    }
}
