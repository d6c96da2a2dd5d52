/*
 * Hosts two pages of appointment records for one clinic, chosen from the clinic list the presenter
 * loads at start. initEventAndData registers for bus events, sets up a result launcher and
 * requests the clinic list. show_getClinicList_Success then picks the first clinic and only then
 * builds the pager, so the fragments in aList exist only after a non-empty list arrives. The
 * shared clinic_id goes into both fragments when they are created, is changed by the clinic
 * picker, which refreshes both fragments, and is passed on when the history screen opens. Bus
 * events 1070 and 1069 open the detail and history screens.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicAppointmentRecordContract;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentRecordBean;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.presenter.home.ClinicAppointmentRecordPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.home.ClinicAppointmentRecordListFragment;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ClinicAppointmentRecordActivity extends BaseActivity<ClinicAppointmentRecordPresenter> implements ClinicAppointmentRecordContract.View {
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;


    @BindView(R.id.act_pr_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_pr_tab_line1)
    View tabLine1;
    @BindView(R.id.act_pr_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_pr_tab_line2)
    View tabLine2;

    @BindView(R.id.acty_center_name)
    TextView mName;

    /**
     * Index of the page last shown, 0 or 1, set by onPageSelected and initMagicIndicator.
     */
    private int pos;

    /**
     * Clinics from the last successful list response; the picker lists their names in this order.
     */
    private List<ClinicBean.ClinicListBean> mList;


    /**
     * Both list fragments with page 0 first; the picker casts entries 0 and 1 on the strength of
     * that order.
     */
    private List<Fragment> aList;

    /**
     * Starts at 0 and is replaced by the first clinic's id once the list loads.
     */
    private int clinic_id = 0;

    private BaseScaleIndicatorAdapter mIndicatorAdapter;

    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_appointment_record;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        //注册订阅者
        EventBusUtils.register(this);
        // Registered during init because launchers must exist before use; its callback is empty,
        // so a result from the history screen changes nothing here.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

            }
        });

        mList = new ArrayList<>();


        // The rest of the setup waits for show_getClinicList_Success.
        mPresenter.getClinicList();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void initMagicIndicator() {

        aList = new ArrayList<>();

        // Page order fixes tab order: type 1 backs tab 1 and type 2 backs tab 2, each starting
        // with the current clinic_id.
        aList.add(ClinicAppointmentRecordListFragment.newInstance(1, clinic_id));
        aList.add(ClinicAppointmentRecordListFragment.newInstance(2, clinic_id));

        // With only two pages, this keeps both fragments alive, so the picker can refresh the one
        // that is not on screen.
        mContentPager.setOffscreenPageLimit(2);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, aList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positio, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;

                // Position 0 styles tab 1 as selected (highlight colour, 17sp, its line shown) and
                // tab 2 as idle (grey, 16sp, line gone); position 1 does the reverse.
                if (position == 0) {
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(17);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(16);
                    tabLine1.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                } else if (position == 1) {
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(17);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(16);
                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mContentPager.setCurrentItem(0);

        // Starts on the first page and keeps pos in step with it.
        pos = 0;


    }

    @OnClick({
            R.id.acty_left_llayout,
            R.id.act_pr_tab_txt1,
            R.id.act_pr_tab_txt2,
            R.id.acty_center_llayout
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_center_llayout:
                // Names are collected in mList order for the popup.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    list.add(mList.get(i).getName());
                }
                SelectWithCancelPopup selectWithCancelPopup = new SelectWithCancelPopup(ClinicAppointmentRecordActivity.this, list, new SelectWithCancelPopup.SelectWithCancelListener() {
                    @Override
                    public void onConfirmClick(String value) {
                        // Checks the picked name against every clinic; if two clinics share a
                        // name, both match in turn, the later one's id wins, and the fragments are
                        // refreshed once per match.
                        for (int i = 0; i < mList.size(); i++) {
                            ClinicBean.ClinicListBean bean = mList.get(i);

                            if (value.equals(bean.getName())) {
                                clinic_id = bean.getId();
                                mName.setText(value);

                                // These casts rely on aList holding the two list fragments built
                                // in initMagicIndicator.
                                ClinicAppointmentRecordListFragment fragment1 = (ClinicAppointmentRecordListFragment) aList.get(0);
                                ClinicAppointmentRecordListFragment fragment2 = (ClinicAppointmentRecordListFragment) aList.get(1);

                                fragment1.refresh(clinic_id);
                                fragment2.refresh(clinic_id);
                            }

                        }

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // A new popup is built on each click and is not kept afterwards.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                        .asCustom(selectWithCancelPopup)
                        .show();
                break;
            case R.id.act_pr_tab_txt1:
                // The styling is applied here as well as in onPageSelected, so the tab looks
                // selected straight after the click.
                mContentPager.setCurrentItem(0);

                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(17);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(16);
                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);


                break;
            case R.id.act_pr_tab_txt2:
                // Same as the first tab with the roles of the two tabs swapped.
                mContentPager.setCurrentItem(1);

                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(17);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(16);
                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);


                break;

        }
    }


    @Override
    public void show_getClinicList_Success(ClinicBean bean) {


        // Replaces any clinic list from an earlier response.
        mList.clear();
        mList.addAll(bean.getList());


        //显示第一条
        if (mList.size() > 0) {
            // With an empty list this block is skipped: clinic_id stays 0, aList stays null, and
            // the picker has no names to offer.
            ClinicBean.ClinicListBean clinicListBean = mList.get(0);
            clinic_id = clinicListBean.getId();
            mName.setText(clinicListBean.getName());
            // Built only here, after clinic_id is known, because each fragment takes the id when
            // it is created.
            initMagicIndicator();
        }


    }


    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        int code = event.getCode();
        switch (code) {
            case 1070: { //跳转预约详情
                // The event data must be a record list item; the cast fails for any other type.
                ClinicAppointmentRecordBean.ClinicAppointmentRecordListItemBean bean = (ClinicAppointmentRecordBean.ClinicAppointmentRecordListItemBean) event.getData();
                Intent intent = new Intent(this, ClinicAppointmentDetailActivity.class);
                intent.putExtra("order_id", bean.getOrder_id());
                startActivity(intent);
            }
            break;
            case 1069: { //跳转历史记录
                Intent intent = new Intent(this, ClinicAppointmentHistoryRecordActivity.class);
                // Passes the clinic currently chosen; the history screen reads it back under the
                // same "clinic_id" key.
                intent.putExtra("clinic_id", clinic_id);
                launcher.launch(intent);
            }
            break;
        }
    }

    /**
     * Pairs with the register call in initEventAndData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅者
        EventBusUtils.unregister(this);
    }
}
