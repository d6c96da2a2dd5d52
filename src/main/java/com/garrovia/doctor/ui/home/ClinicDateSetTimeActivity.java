/*
 * Lets a user edit one clinic's consultation schedule: a payment mode, two on/off switches, and up
 * to three periods (morning, afternoon, evening), each made of a time range and a slot duration.
 * initEventAndData reads the clinic record from the launching Intent, copies the first entry of
 * each period into a working bean, and fills the views; the click handlers then change only those
 * working beans and fields. Replacing a range the record already had first goes through the
 * presenter's checkBooking, and the new range is applied only when show_checkBooking_Success comes
 * back and the user confirms. saveInfo validates each period, writes the result into the record
 * and sends it through editClinicConfig; on success the updated record is returned to the caller
 * as the activity result.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicDateSetTimeContract;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicCheckBookingBean;
import com.garrovia.doctor.core.bean.home.ClinicListTimeBean;
import com.garrovia.doctor.custom.ClinicDateSetTimeAreaPopup;
import com.garrovia.doctor.custom.ClinicDateSetTimeDurationPopup;
import com.garrovia.doctor.custom.CommonTwoCustomBtnPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.home.ClinicDateSetTimePresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can report back through
 * show_editClinicConfig_Success, show_checkBooking_Success and showErrorMsg; requests go out
 * through the inherited mPresenter.
 */
public class ClinicDateSetTimeActivity extends BaseActivity<ClinicDateSetTimePresenter> implements ClinicDateSetTimeContract.View {

    @BindView(R.id.acty_cdst_name)
    TextView mName;
    @BindView(R.id.acty_cdst_mode)
    TextView mMode;

    @BindView(R.id.acty_cdst_morning_time_area_txt)
    TextView mMorningTimeAreaTxt;
    @BindView(R.id.acty_cdst_morning_time_duration_txt)
    TextView mMorningTimeDurationTxt;
    @BindView(R.id.acty_cdst_afternoon_time_area_txt)
    TextView mAfternoonTimeAreaTxt;
    @BindView(R.id.acty_cdst_afternoon_time_duration_txt)
    TextView mAfternoonTimeDurationTxt;
    @BindView(R.id.acty_cdst_night_time_area_txt)
    TextView mNightTimeAreaTxt;
    @BindView(R.id.acty_cdst_night_time_duration_txt)
    TextView mNightTimeDurationTxt;

    /**
     * Each clear row is visible only while its period holds some value: it is shown when a range
     * or duration is picked and hidden again when that period is cleared.
     */
    @BindView(R.id.acty_cdst_morning_time_clear)
    LinearLayout mMorningTimeClear;
    @BindView(R.id.acty_cdst_afternoon_time_clear)
    LinearLayout mAfternoonTimeClear;
    @BindView(R.id.acty_cdst_night_time_clear)
    LinearLayout mNightTimeClear;

    /**
     * Image toggles for set_one and set_two: the off icon for 0, the on icon for any other value.
     */
    @BindView(R.id.acty_cdst_setone)
    ImageView mSetone;
    @BindView(R.id.acty_cdst_settwo)
    ImageView mSettwo;

    /**
     * Clinic record passed in as the "data" extra; it must be non-null because its id is read at
     * once. Its period lists stay as loaded until saveInfo writes the edited beans back, so the
     * get*LastTime methods compare against the starting values.
     */
    private ClinicBean.ClinicListBean mData;
    /**
     * Passed unchanged to each time-range popup and not read anywhere else here.
     */
    private ClinicBean.ClinicInfoBean mInfo;
    private String name; //机构名称
    private int id; //机构编号

    /**
     * Switch states kept as 0 or 1; each click flips the value with 1 - x and saveInfo sends it as
     * is.
     */
    private int set_one;
    private int set_two;
    private int pay_mode; //缴费方式（0-线上缴费 1-到院缴费）

    /**
     * Working copies that the pickers edit; each stays an empty bean when the record has no entry
     * for that period, and these beans are what saveInfo submits.
     */
    private ClinicListTimeBean morningTimeBean = new ClinicListTimeBean();
    private ClinicListTimeBean afternoonTimeBean = new ClinicListTimeBean();
    private ClinicListTimeBean nightTimeBean = new ClinicListTimeBean();

    /**
     * Read from the launch Intent with a default of 0; saveInfo refuses to submit an emptied
     * period whose flag is 1.
     */
    private int hasSetMorning; //（0-没设置 1-有设置）
    private int hasSetAfternoon;//（0-没设置 1-有设置）
    private int hasSetNight;//（0-没设置 1-有设置）

    /**
     * Each stays -1 until a range is known; saveInfo treats -1 together with duration 0 as a
     * period left empty, and the value is handed to the duration popup as the available span.
     */
    private int morningTimeOffset = -1; //上午可选时间段长度(-1:未定义)
    private int afternoonTimeOffset = -1; //下午可选时间段长度(-1:未定义)
    private int nightTimeOffset = -1; //晚上可选时间段长度(-1:未定义)

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);

        mData = (ClinicBean.ClinicListBean)this.getIntent().getSerializableExtra("data");
        mInfo = (ClinicBean.ClinicInfoBean)this.getIntent().getSerializableExtra("info");
        hasSetMorning = this.getIntent().getIntExtra("hasSetMorning",0);
        hasSetAfternoon = this.getIntent().getIntExtra("hasSetAfternoon",0);
        hasSetNight = this.getIntent().getIntExtra("hasSetNight",0);

        // Kept separately and sent as the clinic key in editClinicConfig.
        id = mData.getId();

        name = mData.getName();
        mName.setText(name);

        // Any value other than 0 is shown with the at-hospital label, matching index 1 of the
        // picker list built in onViewClicked.
        pay_mode = mData.getPay_mode();
        if(pay_mode==0){
            mMode.setText("线上缴费");
        }else{
            mMode.setText("到院缴费");
        }

        List<ClinicListTimeBean> morning =   mData.getMorning();
        List<ClinicListTimeBean> afternoon = mData.getAfternoon();
        List<ClinicListTimeBean> night = mData.getNight();

        if(morning!=null && morning.size()>0){
            // The Gson round trip builds a separate object, so edits to morningTimeBean do not
            // touch the bean inside mData's list until saveInfo replaces that list. Only the first
            // entry is used; saveInfo later sends a one-element list.
            morningTimeBean = new Gson().fromJson(new Gson().toJson(morning.get(0)), ClinicListTimeBean.class);

            // A copied entry with an empty time string keeps the offset at -1 and leaves both
            // texts unchanged, but the clear row below still becomes visible.
            if(!TextUtils.isEmpty(morningTimeBean.getTime())){
                mMorningTimeAreaTxt.setText(morningTimeBean.getTime());
                mMorningTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                // Besides returning the span in minutes, calculateTimeOffset writes the parsed
                // hours and minutes back into morningTimeBean, here the same values it already
                // held.
                morningTimeOffset = calculateTimeOffset(
                        String.valueOf(morningTimeBean.getTime_start_hour()),
                        String.valueOf(morningTimeBean.getTime_start_minute()),
                        String.valueOf(morningTimeBean.getTime_end_hour()),
                        String.valueOf(morningTimeBean.getTime_end_minute()),
                        0
                );

                if(morningTimeBean.getDuration()>0){
                    // Number of bookable points counting both ends: for 09:30-11:30 the offset is
                    // 120, and with a 15-minute duration 120 / 15 + 1 gives 9. Integer division
                    // drops a remainder, so 120 with 50 gives 3. The guard above keeps a zero
                    // duration out of the division.
                    int num = (morningTimeOffset / morningTimeBean.getDuration())+1;
                    mMorningTimeDurationTxt.setText(morningTimeBean.getDuration()+"分钟("+num+"个就诊时间点)");
                }
                // The color is set even when no duration text was written, so in that case the
                // placeholder also turns dark.
                mMorningTimeDurationTxt.setTextColor(Color.parseColor("#333333"));
            }

            mMorningTimeClear.setVisibility(View.VISIBLE);
        }else{
            mMorningTimeClear.setVisibility(View.GONE);
        }

        if(afternoon!=null && afternoon.size()>0){
            // Same copy-and-fill steps as the morning block, with timeType 1 so
            // calculateTimeOffset updates afternoonTimeBean.
            afternoonTimeBean = new Gson().fromJson(new Gson().toJson(afternoon.get(0)), ClinicListTimeBean.class);

            if(!TextUtils.isEmpty(afternoonTimeBean.getTime())){
                mAfternoonTimeAreaTxt.setText(afternoonTimeBean.getTime());
                mAfternoonTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                afternoonTimeOffset = calculateTimeOffset(
                        String.valueOf(afternoonTimeBean.getTime_start_hour()),
                        String.valueOf(afternoonTimeBean.getTime_start_minute()),
                        String.valueOf(afternoonTimeBean.getTime_end_hour()),
                        String.valueOf(afternoonTimeBean.getTime_end_minute()),
                        1
                );

                if(afternoonTimeBean.getDuration()>0){
                    int num = (afternoonTimeOffset / afternoonTimeBean.getDuration())+1;
                    mAfternoonTimeDurationTxt.setText(afternoonTimeBean.getDuration()+"分钟("+num+"个就诊时间点)");
                }
                mAfternoonTimeDurationTxt.setTextColor(Color.parseColor("#333333"));
            }

            mAfternoonTimeClear.setVisibility(View.VISIBLE);
        }else{
            mAfternoonTimeClear.setVisibility(View.GONE);
        }

        if(night!=null && night.size()>0){
            // Same steps again for the evening, with timeType 2.
            nightTimeBean = new Gson().fromJson(new Gson().toJson(night.get(0)), ClinicListTimeBean.class);

            if(!TextUtils.isEmpty(nightTimeBean.getTime())){
                mNightTimeAreaTxt.setText(nightTimeBean.getTime());
                mNightTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                nightTimeOffset = calculateTimeOffset(
                        String.valueOf(nightTimeBean.getTime_start_hour()),
                        String.valueOf(nightTimeBean.getTime_start_minute()),
                        String.valueOf(nightTimeBean.getTime_end_hour()),
                        String.valueOf(nightTimeBean.getTime_end_minute()),
                        2
                );

                if(nightTimeBean.getDuration()>0){
                    int num = (nightTimeOffset / nightTimeBean.getDuration())+1;
                    mNightTimeDurationTxt.setText(nightTimeBean.getDuration()+"分钟("+num+"个就诊时间点)");
                }
                mNightTimeDurationTxt.setTextColor(Color.parseColor("#333333"));
            }

            mNightTimeClear.setVisibility(View.VISIBLE);
        }else{
            mNightTimeClear.setVisibility(View.GONE);
        }

        // Switch states come from the record and use the off icon only for 0.
        set_one = mData.getSet_one();
        set_two = mData.getSet_two();

        if(set_one==0){
            mSetone.setImageResource(R.mipmap.common_btn_off);
        }else{
            mSetone.setImageResource(R.mipmap.common_btn_on);
        }

        if(set_two==0){
            mSettwo.setImageResource(R.mipmap.common_btn_off);
        }else{
            mSettwo.setImageResource(R.mipmap.common_btn_on);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_date_set_time;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_cdst_morning_time_area,
            R.id.acty_cdst_afternoon_time_area,
            R.id.acty_cdst_morning_time_duration,
            R.id.acty_cdst_afternoon_time_duration,
            R.id.acty_cdst_night_time_area,
            R.id.acty_cdst_night_time_duration,
            R.id.acty_cdst_morning_time_clear,
            R.id.acty_cdst_afternoon_time_clear,
            R.id.acty_cdst_night_time_clear,
            R.id.acty_cdst_setone,
            R.id.acty_cdst_settwo,
            R.id.acty_left_llayout,
            R.id.acty_right_llayout,
            R.id.acty_cdst_mode_ll})
    public void onViewClicked(View view) {
        // Each case only changes working fields and views; nothing is sent until saveInfo runs
        // from one of the save dialogs.
        switch (view.getId()) {

            case R.id.acty_left_llayout:{
                // The back arrow always asks, whether or not anything was edited. Saving goes
                // through saveInfo, which stays on this screen with a toast if a period is
                // incomplete; the other button leaves without saving. The back key opens the same
                // dialog in onKeyDown.
                CommonTwoCustomBtnPopup customPopup = new CommonTwoCustomBtnPopup(mActivity,"您已更新本机构的就诊时间设置，请确认是否保存修改的内容？","",
                        "保存并退出","不保存", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                    @Override
                    public void onConfirmClick() {
                        saveInfo();
                    }

                    @Override
                    public void onCancelClick() {
                        finish();
                    }
                });
                // Back-press dismissal is off so the back key cannot skip the choice; a tap
                // outside still closes the dialog and keeps the screen open.
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(false) //返回键不关闭
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
                break;

            case R.id.acty_right_llayout:{
                // Confirm runs the same saveInfo as the back dialog; cancel only closes the popup.
                CommonTwoPopup customPopup = new CommonTwoPopup(mActivity,"是否确定保存？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        saveInfo();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
            break;

            case R.id.acty_cdst_mode_ll: {
                // The list order defines the codes: index 0 is online payment and index 1 is pay
                // at hospital, so the selected position is stored directly into pay_mode.
                // setCurrentItem expects pay_mode to be 0 or 1.
                List<String> data = new ArrayList<>();
                data.add("线上缴费");
                data.add("到院缴费");
                SinglePickerPopup bottomPopup = new SinglePickerPopup(mActivity);
                bottomPopup.setPickerData(data);
                bottomPopup.setCurrentItem(pay_mode);
                bottomPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // Only the field and label change here; mData receives the value in
                        // saveInfo.
                        pay_mode = position;
                        mMode.setText(item);
                    }
                });
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                        .asCustom(bottomPopup)
                        .show();
            }
            break;

            case R.id.acty_cdst_morning_time_area:{
                // Type 0 tells the popup which period it is picking for; mInfo is passed through
                // for its use.
                ClinicDateSetTimeAreaPopup customPopup = new ClinicDateSetTimeAreaPopup(this,"选择上午出诊时间段",0,
                        mInfo, new ClinicDateSetTimeAreaPopup.ClinicDateSetTimeAreaListener() {
                    @Override
                    public void onConfirmClick(String l1, String l2, String r1, String r2) {
                        // The picker strings are joined exactly as returned, so the shape of the
                        // text depends on what the popup supplies.
                        String time  = l1 + ":" + l2 + "-" + r1 + ":" + r2; //09:30-11:30
                        // If the record already had a morning range and the new one differs,
                        // nothing is applied here: the presenter checks existing bookings and the
                        // change returns through show_checkBooking_Success. A first range, or the
                        // same range picked again, is applied at once.
                        if(!TextUtils.isEmpty(getMorningLastTime())){ //有选择过上午时间
                            if(!getMorningLastTime().equals(time)){ //两次选择的时间段不一样
                                mPresenter.checkBooking(mData.getId(),getMorningLastTime(),time,l1, l2, r1, r2, 0);
                                return;
                            }
                        }

                        morningTimeBean.setTime(time);
                        // calculateTimeOffset parses the four strings with Integer.parseInt, so
                        // each must be a plain number; it also stores them into morningTimeBean.
                        morningTimeOffset = calculateTimeOffset(l1, l2, r1, r2, 0);
                        mMorningTimeAreaTxt.setText(time);
                        mMorningTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                        mMorningTimeClear.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
            break;

            case R.id.acty_cdst_afternoon_time_area:{
                // Same flow as the morning picker, with type 1 and the afternoon bean, views and
                // last time.
                ClinicDateSetTimeAreaPopup customPopup = new ClinicDateSetTimeAreaPopup(this,"选择下午出诊时间段",1,
                        mInfo, new ClinicDateSetTimeAreaPopup.ClinicDateSetTimeAreaListener() {
                    @Override
                    public void onConfirmClick(String l1, String l2, String r1, String r2) {
                        String time  = l1 + ":" + l2 + "-" + r1 + ":" + r2; //09:30-11:30
                        if(!TextUtils.isEmpty(getAfternoonLastTime())){ //有选择过下午时间
                            if(!getAfternoonLastTime().equals(time)){ //两次选择的时间段不一样
                                mPresenter.checkBooking(mData.getId(),getAfternoonLastTime(),time,l1, l2, r1, r2, 1);
                                return;
                            }
                        }

                        afternoonTimeBean.setTime(time);
                        afternoonTimeOffset = calculateTimeOffset(l1, l2, r1, r2, 1);
                        mAfternoonTimeAreaTxt.setText(time);
                        mAfternoonTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                        mAfternoonTimeClear.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
            break;

            case R.id.acty_cdst_night_time_area:{
                // Same flow with type 2 for the evening.
                ClinicDateSetTimeAreaPopup customPopup = new ClinicDateSetTimeAreaPopup(this,"选择晚上出诊时间段",2,
                        mInfo, new ClinicDateSetTimeAreaPopup.ClinicDateSetTimeAreaListener() {
                    @Override
                    public void onConfirmClick(String l1, String l2, String r1, String r2) {
                        String time  = l1 + ":" + l2 + "-" + r1 + ":" + r2; //09:30-11:30
                        if(!TextUtils.isEmpty(getNightLastTime())){ //有选择过晚上时间
                            if(!getNightLastTime().equals(time)) { //两次选择的时间段不一样
                                mPresenter.checkBooking(mData.getId(),getNightLastTime(),time,l1, l2, r1, r2, 2);
                                return;
                            }
                        }

                        nightTimeBean.setTime(time);
                        nightTimeOffset = calculateTimeOffset(l1, l2, r1, r2, 2);
                        mNightTimeAreaTxt.setText(time);
                        mNightTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                        mNightTimeClear.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
            break;

            case R.id.acty_cdst_morning_time_duration:{
                // The popup receives the current span, which is -1 when no range has been picked;
                // the chosen minutes go into the bean and the popup's own text is shown as given.
                ClinicDateSetTimeDurationPopup customPopup = new ClinicDateSetTimeDurationPopup(this, morningTimeOffset,
                        new ClinicDateSetTimeDurationPopup.ClinicDateSetTimeDurationListener() {
                            @Override
                            public void onConfirmClick(int value, String text) {
                                morningTimeBean.setDuration(value);
                                mMorningTimeDurationTxt.setText(text);
                                mMorningTimeDurationTxt.setTextColor(Color.parseColor("#333333"));

                                mMorningTimeClear.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
            break;
            case R.id.acty_cdst_afternoon_time_duration:{
                // Same as the morning duration, using afternoonTimeOffset and afternoonTimeBean.
                ClinicDateSetTimeDurationPopup customPopup = new ClinicDateSetTimeDurationPopup(this, afternoonTimeOffset,
                        new ClinicDateSetTimeDurationPopup.ClinicDateSetTimeDurationListener() {
                            @Override
                            public void onConfirmClick(int value, String text) {
                                afternoonTimeBean.setDuration(value);
                                mAfternoonTimeDurationTxt.setText(text);
                                mAfternoonTimeDurationTxt.setTextColor(Color.parseColor("#333333"));

                                mAfternoonTimeClear.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
            break;
            case R.id.acty_cdst_night_time_duration:{
                // Same again for the evening, using nightTimeOffset.
                ClinicDateSetTimeDurationPopup customPopup = new ClinicDateSetTimeDurationPopup(this, nightTimeOffset,
                        new ClinicDateSetTimeDurationPopup.ClinicDateSetTimeDurationListener() {
                            @Override
                            public void onConfirmClick(int value, String text) {
                                nightTimeBean.setDuration(value);
                                mNightTimeDurationTxt.setText(text);
                                mNightTimeDurationTxt.setTextColor(Color.parseColor("#333333"));

                                mNightTimeClear.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
            }
            break;

            case R.id.acty_cdst_morning_time_clear: {
                // Puts the morning period back into the state saveInfo reads as empty: time "",
                // offset -1, all hour and minute fields 0 and duration 0. mData's list is
                // untouched, so getMorningLastTime still returns the loaded range and a later pick
                // that differs goes through checkBooking.
                mMorningTimeAreaTxt.setText("请选择");
                mMorningTimeAreaTxt.setTextColor(Color.parseColor("#bababa"));
                morningTimeBean.setTime("");

                morningTimeOffset = -1;
                morningTimeBean.setTime_start_hour(0);
                morningTimeBean.setTime_start_minute(0);
                morningTimeBean.setTime_end_hour(0);
                morningTimeBean.setTime_end_minute(0);
                morningTimeBean.setDuration(0);

                mMorningTimeDurationTxt.setText("请选择");
                mMorningTimeDurationTxt.setTextColor(Color.parseColor("#bababa"));

                mMorningTimeClear.setVisibility(View.GONE);
            }
            break;

            case R.id.acty_cdst_afternoon_time_clear: {
                // Same reset for the afternoon period.
                mAfternoonTimeAreaTxt.setText("请选择");
                mAfternoonTimeAreaTxt.setTextColor(Color.parseColor("#bababa"));
                afternoonTimeBean.setTime("");

                afternoonTimeOffset = -1;
                afternoonTimeBean.setTime_start_hour(0);
                afternoonTimeBean.setTime_start_minute(0);
                afternoonTimeBean.setTime_end_hour(0);
                afternoonTimeBean.setTime_end_minute(0);
                afternoonTimeBean.setDuration(0);

                mAfternoonTimeDurationTxt.setText("请选择");
                mAfternoonTimeDurationTxt.setTextColor(Color.parseColor("#bababa"));

                mAfternoonTimeClear.setVisibility(View.GONE);
            }
            break;

            case R.id.acty_cdst_night_time_clear: {
                // Same reset for the evening period.
                mNightTimeAreaTxt.setText("请选择");
                mNightTimeAreaTxt.setTextColor(Color.parseColor("#bababa"));
                nightTimeBean.setTime("");

                nightTimeOffset = -1;
                nightTimeBean.setTime_start_hour(0);
                nightTimeBean.setTime_start_minute(0);
                nightTimeBean.setTime_end_hour(0);
                nightTimeBean.setTime_end_minute(0);
                nightTimeBean.setDuration(0);

                mNightTimeDurationTxt.setText("请选择");
                mNightTimeDurationTxt.setTextColor(Color.parseColor("#bababa"));

                mNightTimeClear.setVisibility(View.GONE);
            }
            break;

            case R.id.acty_cdst_setone: {
                // Flips 0 to 1 and 1 to 0, then redraws the icon with the same rule as
                // initEventAndData.
                set_one = 1 - set_one;

                if(set_one==0){
                    mSetone.setImageResource(R.mipmap.common_btn_off);
                }else{
                    mSetone.setImageResource(R.mipmap.common_btn_on);
                }
            }
            break;

            case R.id.acty_cdst_settwo: {
                set_two = 1 - set_two;

                if(set_two==0){
                    mSettwo.setImageResource(R.mipmap.common_btn_off);
                }else{
                    mSettwo.setImageResource(R.mipmap.common_btn_on);
                }
            }
            break;
        }
    }

    /**
     * Checks the periods in the order morning, afternoon, evening, building for each either an
     * empty string or a one-element JSON array of its bean, then sends everything in one
     * editClinicConfig call. A failed check shows a toast and returns at once; any period handled
     * before it has by then been written into mData, but nothing is sent.
     */
    private void saveInfo() {
        String morning = "";
        // No range and no duration counts as empty: it is sent as "" and removed from mData,
        // unless hasSetMorning is 1, in which case saving stops.
        if(this.morningTimeOffset==-1 && morningTimeBean.getDuration()==0) {
            //不提交空时间段
            if(this.hasSetMorning==1){ //之前设置过
                showToast("上午时间段已放号,请完成出诊时间");
                return;
            }
            mData.setMorning(null);
        }else{
            // A range without a duration blocks saving. Every other combination, including a
            // duration with no range, is submitted as is.
            if(this.morningTimeOffset!=-1 && morningTimeBean.getDuration()==0){ //设置好上午时间段却未选时长
                showToast("请选择上午问诊时长");
                return;
            }

            // The list holds the working bean itself, so after this mData and morningTimeBean
            // share one object.
            List<ClinicListTimeBean> morningData = new ArrayList<>();
            morningData.add(morningTimeBean);
            Gson gson = new Gson();
            morning = gson.toJson(morningData);
            mData.setMorning(morningData);
        }

        String afternoon = "";
        // Afternoon follows the same three cases as the morning block, with its own flag and
        // toasts.
        if(this.afternoonTimeOffset==-1&& afternoonTimeBean.getDuration() == 0) {
            //不提交空时间段
            if(this.hasSetAfternoon==1){ //之前设置过
                showToast("下午时间段已放号,请完成出诊时间");
                return;
            }
            mData.setAfternoon(null);
        }else{
            if(this.afternoonTimeOffset!=-1 && afternoonTimeBean.getDuration() == 0){ //设置好下午时间段却未选时长
                showToast("请选择下午问诊时长");
                return;
            }

            List<ClinicListTimeBean> afternoonData = new ArrayList<>();
            afternoonData.add(afternoonTimeBean);
            Gson gson = new Gson();
            afternoon = gson.toJson(afternoonData);
            mData.setAfternoon(afternoonData);
        }

        String night = "";
        // Evening follows the same three cases, with its own flag and toasts.
        if(this.nightTimeOffset==-1&& nightTimeBean.getDuration() == 0) {
            //不提交空时间段
            if(this.hasSetNight==1){ //之前设置过
                showToast("晚上时间段已放号,请完成出诊时间");
                return;
            }
            mData.setNight(null);
        }else{
            if(this.nightTimeOffset!=-1 && nightTimeBean.getDuration() == 0){ //设置好晚上时间段却未选时长
                showToast("请选择晚上问诊时长");
                return;
            }

            List<ClinicListTimeBean> nightData = new ArrayList<>();
            nightData.add(nightTimeBean);
            Gson gson = new Gson();
            night = gson.toJson(nightData);
            mData.setNight(nightData);
        }

        // Switch and payment values go into mData here so the record returned on success matches
        // what was sent.
        mData.setSet_one(set_one);
        mData.setSet_two(set_two);
        mData.setPay_mode(pay_mode);

        // The presenter reports back through show_editClinicConfig_Success or showErrorMsg.
        mPresenter.editClinicConfig(
                id,
                set_one,
                set_two,
                morning,
                afternoon,
                night,
                pay_mode
        );
    }

    @Override
    public void show_editClinicConfig_Success(String msg) {
        showToast(msg);

        // The edited record goes back to the caller under "data" with result code
        // RESULT_CLINIC_TIME_REFRESH, and then the screen closes.
        Intent it = new Intent();
        it.putExtra("data", mData);
        setResult(Constants.RESULT_CLINIC_TIME_REFRESH, it);
        finish();
    }

    @Override
    public void show_checkBooking_Success(ClinicCheckBookingBean dataBean,String l1, String l2, String r1, String r2, int timeType) {
        // Runs after the presenter's booking check for a changed range; both messages come from
        // dataBean. The raw picker strings and timeType are carried through so that confirming
        // makes the same update the picker would have made; declining keeps the previous range.
        CommonTwoCustomBtnPopup customPopup = new CommonTwoCustomBtnPopup(mActivity, dataBean.getMsg_1(), dataBean.getMsg_2(), "仍然选择", "不选择", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
            @Override
            public void onConfirmClick() {
                //上午
                if(timeType==0){
                    // timeType 0, 1 and 2 match the values the three range pickers pass to
                    // checkBooking, so at most one of these blocks runs.
                    String time  = l1 + ":" + l2 + "-" + r1 + ":" + r2; //09:30-11:30
                    morningTimeBean.setTime(time);
                    morningTimeOffset = calculateTimeOffset(l1, l2, r1, r2, 0);
                    mMorningTimeAreaTxt.setText(time);
                    mMorningTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                    mMorningTimeClear.setVisibility(View.VISIBLE);
                }

                //下午
                if(timeType==1){
                    String time  = l1 + ":" + l2 + "-" + r1 + ":" + r2; //09:30-11:30
                    afternoonTimeBean.setTime(time);
                    afternoonTimeOffset = calculateTimeOffset(l1, l2, r1, r2, 1);
                    mAfternoonTimeAreaTxt.setText(time);
                    mAfternoonTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                    mAfternoonTimeClear.setVisibility(View.VISIBLE);
                }

                //晚上
                if(timeType==2){
                    String time  = l1 + ":" + l2 + "-" + r1 + ":" + r2; //09:30-11:30
                    nightTimeBean.setTime(time);
                    nightTimeOffset = calculateTimeOffset(l1, l2, r1, r2, 2);
                    mNightTimeAreaTxt.setText(time);
                    mNightTimeAreaTxt.setTextColor(Color.parseColor("#333333"));

                    mNightTimeClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        // The back key cannot dismiss this dialog; a tap outside closes it with the same effect as
        // declining.
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(false) //返回键不关闭
                .dismissOnTouchOutside(true) //点击空白部分关闭
                .asCustom(customPopup)
                .show();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup comes from the base class and may be null; it is closed first so a failed
        // request does not leave it on screen.
        if(this.loadingPopup!=null){
            this.loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 返回键先弹窗询问是否保存
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the save dialog and returns true so the default back handling does not
        // finish the activity; other keys fall through to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK :{
                CommonTwoCustomBtnPopup customPopup = new CommonTwoCustomBtnPopup(mActivity,"您已更新本机构的就诊时间设置，请确认是否保存修改的内容？","",
                        "保存并退出","不保存", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                    @Override
                    public void onConfirmClick() {
                        saveInfo();
                    }

                    @Override
                    public void onCancelClick() {
                        finish();
                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(false) //返回键不关闭
                        .dismissOnTouchOutside(true) //点击空白部分关闭
                        .asCustom(customPopup)
                        .show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Parses the four parts, stores them into the bean chosen by timeType (0 morning, 1 afternoon,
     * any other value evening) and returns end minus start in minutes. Example:
     * "13","45","17","15" gives 4 * 60 + (15 - 45) = 210. An end before the start gives a negative
     * value, and a non-numeric part throws NumberFormatException before any bean is changed.
     */
    private int calculateTimeOffset(String l1, String l2, String r1, String r2, int timeType) {
        int time_start_hour = Integer.parseInt(l1);
        int time_start_minute = Integer.parseInt(l2);
        int time_end_hour = Integer.parseInt(r1);
        int time_end_minute = Integer.parseInt(r2);

        if(timeType==0){
            morningTimeBean.setTime_start_hour(time_start_hour);
            morningTimeBean.setTime_start_minute(time_start_minute);
            morningTimeBean.setTime_end_hour(time_end_hour);
            morningTimeBean.setTime_end_minute(time_end_minute);
        }else if(timeType==1){
            afternoonTimeBean.setTime_start_hour(time_start_hour);
            afternoonTimeBean.setTime_start_minute(time_start_minute);
            afternoonTimeBean.setTime_end_hour(time_end_hour);
            afternoonTimeBean.setTime_end_minute(time_end_minute);
        }else{
            nightTimeBean.setTime_start_hour(time_start_hour);
            nightTimeBean.setTime_start_minute(time_start_minute);
            nightTimeBean.setTime_end_hour(time_end_hour);
            nightTimeBean.setTime_end_minute(time_end_minute);
        }

        // 起止时间之间相差的分钟数
        return (time_end_hour - time_start_hour) * 60 + (time_end_minute - time_start_minute);
    }

    /**
     * Returns the morning time text as loaded in mData, not the working bean, or "" when the list
     * is null or empty or its first entry has an empty time. The local variable hides the field of
     * the same name.
     */
    private String getMorningLastTime(){
        List<ClinicListTimeBean> morning =   mData.getMorning();

        if(morning!=null && morning.size()>0){
            ClinicListTimeBean morningTimeBean = morning.get(0);
            if(!TextUtils.isEmpty(morningTimeBean.getTime())){
                return morningTimeBean.getTime();
            }
        }
        return "";
    }

    /**
     * Same lookup for the afternoon list in mData.
     */
    private String getAfternoonLastTime(){
        List<ClinicListTimeBean> afternoon =   mData.getAfternoon();

        if(afternoon!=null && afternoon.size()>0){
            ClinicListTimeBean afternoonTimeBean = afternoon.get(0);
            if(!TextUtils.isEmpty(afternoonTimeBean.getTime())){
                return afternoonTimeBean.getTime();
            }
        }
        return "";
    }

    /**
     * Same lookup for the evening list in mData.
     */
    private String getNightLastTime(){
        List<ClinicListTimeBean> night =   mData.getNight();

        if(night!=null && night.size()>0){
            ClinicListTimeBean nightTimeBean = night.get(0);
            if(!TextUtils.isEmpty(nightTimeBean.getTime())){
                return nightTimeBean.getTime();
            }
        }
        return "";
    }

    /**
     * 计算分钟的偏移量（例如：08:30-12:30之间相差240分钟）
     * l1 -> 开始小时
     * l2 -> 开始分钟
     * r1 -> 结束小时
     * r2 -> 结束分钟
     */
    private int calculateTimeOffset2(int l1, int l2, int r1, int r2) {
        int offset = 0;

        int hour = r1 - l1;
        int minute = r2 - l2;

        offset = (hour * 60) + minute;
        return offset;
    }
}
