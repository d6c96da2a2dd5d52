/*
 * Shows patient categories as tabs, each backed by its own MyPatientListFragment in a ViewPager,
 * and also serves as a patient picker for a calling screen. Setup registers for EventBus, prepares
 * a result launcher, hides the add button for assistants, reads the isChangePatient mode and asks
 * the presenter for categories. The tabs and pager are built only once
 * show_getClassifyList_success delivers that list. A patient item arriving as an EventBus message
 * with code 1011 is then returned to the caller, confirmed and returned, or opened in a profile
 * screen, depending on the mode. pos tracks the visible tab and is updated by swipes, tab clicks
 * and the add-patient result.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.MyPatientContract;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.consult.MyPatientPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;
import com.garrovia.doctor.ui.home.AddPatientActivity;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyPatientActivity extends BaseActivity<MyPatientPresenter> implements MyPatientContract.View {

    /**
     * Categories in server order; index i here matches tab i and fragment i in fragmentList.
     */
    private List<PatientClassifyBean> classifylist;
    private List<Fragment> fragmentList;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    @BindView(R.id.indicator_my_patient)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_my_patient)
    ViewPager mContentPager;
    @BindView(R.id.acty_right_llayout)
    TextView rightLayout;
    /**
     * Selection mode from the launching intent: 2 confirms and returns only the id, 1 returns full
     * patient details, any other value opens the profile.
     */
    private int isChangePatient;
    /**
     * Index of the visible tab, used to pick which fragment to refresh.
     */
    private int pos;
    /**
     * Shared by the add and search launches, but the callback only acts on RESULT_ADD_PATIENT.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_patient;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy; without it onReceiveEvent never sees code 1011.
        EventBusUtils.register(this);

        // registerForActivityResult must be called before the activity reaches STARTED, so it
        // stays in setup rather than in a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // After a patient is added, the view jumps to tab index 1 and reloads that
                // fragment; this relies on categories having loaded with at least two entries.
                if (result.getResultCode() == Constants.RESULT_ADD_PATIENT) {
                    mMagicIndicator.onPageSelected(1);
                    mContentPager.setCurrentItem(1);
                    pos = 1;
                    MyPatientListFragment fragment = (MyPatientListFragment) fragmentList.get(pos);
                    fragment.refresh();
                }
            }
        });

        int is_assistant;
        // A missing cache entry counts as 0, so only a stored 1 hides the add-patient button.
        Object asObject = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
        is_assistant = asObject != null ? (Integer) asObject : 0;
        if (is_assistant == 1) {
            rightLayout.setVisibility(View.GONE);
        }

        // Defaults to 0, the browse mode, when the caller passes no extra.
        isChangePatient = getIntent().getIntExtra("isChangePatient", 0);

        // Both lists start empty so the presenter callback's clear/addAll has a target before any
        // tab exists.
        classifylist = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Asynchronous; nothing below the toolbar is built until the category list comes back.
        mPresenter.getClassifyList();
    }

    /**
     * Builds one fragment per category, then the tab titles in the same order, so tab index and
     * page index line up.
     */
    private void initMagicIndicator() {
        for (int i = 0; i < classifylist.size(); i++) {
            fragmentList.add(MyPatientListFragment.newInstance(classifylist.get(i).getType()));
        }

        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        List<String> mArrays = new ArrayList<>();
        for (int i = 0; i < classifylist.size(); i++) {
            String s = classifylist.get(i).getName();
            mArrays.add(s);
        }
        mIndicatorAdapter = new BaseScaleIndicatorAdapter(this, mArrays);
        mIndicatorAdapter.setTitleSize(17);
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#FF666666"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setBold(true);
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        // The limit equals the category count, so every tab's fragment stays alive; with 4
        // categories, all 4 are kept.
        mContentPager.setOffscreenPageLimit(classifylist.size());
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, fragmentList));

        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates pos, and the tab whose fragment type is 5 reloads its labels
                // every time it becomes visible.
                pos = position;
                MyPatientListFragment fragment = (MyPatientListFragment) fragmentList.get(pos);
                if (fragment.getType() == 5) {
                    fragment.refreshLabel();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Makes the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);

        // When index differs from the current page, setCurrentItem also fires onPageSelected, so
        // refreshLabel can run twice for a type 5 tab.
        mIndicatorAdapter.setIndicatorTabClickListener(new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
                pos = index;
                MyPatientListFragment fragment = (MyPatientListFragment) fragmentList.get(pos);
                if (fragment.getType() == 5) {
                    fragment.refreshLabel();
                }
            }
        });

        // Opens on the second tab, index 1, rather than the first.
        mMagicIndicator.onPageSelected(1);
        mContentPager.setCurrentItem(1);
        pos = 1;
    }

    @Override
    public void show_classifyList_success(ClassifyBean classifyBean) {

    }

    @Override
    public void show_getClassifyList_success(List<PatientClassifyBean> mList) {
        // Clearing first makes a reload replace the categories instead of appending to them.
        classifylist.clear();
        classifylist.addAll(mList);

        initMagicIndicator();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The loading popup is closed before the base class reports the error, so it does not stay
        // on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.patient_search, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                Intent i_add = new Intent(mActivity, AddPatientActivity.class);
                // Started through the launcher so that a RESULT_ADD_PATIENT result can switch tabs
                // and refresh.
                launcher.launch(i_add);
                break;
            case R.id.patient_search:
                Intent i_search = new Intent(mActivity, SearchListActivity.class);
                // Search also goes through the launcher, but its result is ignored unless it comes
                // back as RESULT_ADD_PATIENT.
                i_search.putExtra("type", 0);
                launcher.launch(i_search);
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 1011 is handled here, and its data must be a ClassifyPatientListBean or the
        // cast throws.
        if (event.getCode() == 1011) {
            ClassifyPatientListBean item = (ClassifyPatientListBean) event.getData();
            if (isChangePatient == 2) {
                // Confirming returns only the patient id under RESULT_SEND_PATIENT_COUPON and
                // closes; cancelling leaves the list open for another choice.
                CommonTwoPopup pop = new CommonTwoPopup(mActivity, "是否确认赠送?", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        Intent intent = new Intent();
                        intent.putExtra("patient_id", item.getPatient_id());
                        setResult(Constants.RESULT_SEND_PATIENT_COUPON, intent);
                        finish();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                // The popup closes on back press or an outside tap, which counts as neither
                // confirm nor cancel.
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(pop)
                        .show();
            } else if (isChangePatient == 1) {
                // Returns eight patient fields under RESULT_CHANGE_PATIENT so the caller can fill
                // its display without another lookup.
                Intent intent = new Intent();
                intent.putExtra("patient_id", item.getPatient_id());
                intent.putExtra("patient_avatar", item.getPatient_avatar());
                intent.putExtra("patient_name", item.getPatient_name());
                intent.putExtra("patient_gender", item.getPatient_gender());
                intent.putExtra("patient_age", item.getPatient_age());
                intent.putExtra("patient_province", item.getPatient_province());
                intent.putExtra("patient_mobile", item.getPatient_mobile());
                intent.putExtra("patient_age_unit", item.getPatient_age_unit());
                setResult(Constants.RESULT_CHANGE_PATIENT, intent);
                finish();
            } else {
                // Browse mode opens the profile screen by patient id and keeps this list on the
                // back stack.
                Bundle patientBundle = new Bundle();
                patientBundle.putInt("patient_id", item.getPatient_id());
                startActivity(PatientProfileActivity.class, patientBundle);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops events from reaching a finished activity.
        EventBusUtils.unregister(this);
    }

}
