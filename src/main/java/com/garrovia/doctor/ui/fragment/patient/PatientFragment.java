/*
 * Hosts the doctor's patient lists as swipeable tabs, one MyPatientListFragment per patient
 * classification returned by the presenter, with a scaling tab indicator above them. Setup hides
 * the right-hand button for assistant accounts and requests the classifications. The reply fills
 * classifylist, and only then are the pages and tabs built, opening on the second tab.
 * classifylist, aList and pos line up by index: tab i shows aList.get(i), which was built from
 * classifylist.get(i). Event 1011 opens a patient's profile while this fragment is resumed.
 */
package com.garrovia.doctor.ui.fragment.patient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.patient.PatientContract;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;
import com.garrovia.doctor.presenter.patient.PatientPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PatientFragment extends BaseFragment<PatientPresenter> implements PatientContract.View {

    @BindView(R.id.vp_my_patient)
    ViewPager mContentPager;
    @BindView(R.id.indicator_my_patient)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.acty_right_llayout)
    TextView rightLayout;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;


    /**
     * Index of the selected tab, used to pick the matching page from aList.
     */
    private int pos;


    /**
     * Classifications in tab order, replaced by each presenter reply.
     */
    private List<PatientClassifyBean> classifylist;
    /**
     * One page fragment per classification, at the same index as in classifylist.
     */
    private List<Fragment> aList;
    private ACache mACache;


    public static PatientFragment newInstance() {
        PatientFragment fragment = new PatientFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }



    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);


        //助理用户不显示右侧按钮
        mACache = ACache.get(MyApplication.getInstance());
        // The flag is read as an object. An absent value counts as 0; a stored value is unboxed
        // through an int cast, so it must be an Integer.
        int is_assistant = mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null ?
                (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) : 0; // 0:没有；1:有
        // Only the value 1 hides the button; any other value leaves it visible.
        if (is_assistant==1){
            rightLayout.setVisibility(View.GONE);
        }



        classifylist  = new ArrayList<>();
        aList = new ArrayList<>();


        // The tabs are not built here. They depend on this request's reply, so the pager stays
        // empty until it arrives.
        mPresenter.getClassifyList();


    }




    private void initMagicIndicator() {

        for (int i = 0; i < classifylist.size(); i++) {
            // Each page is created with its classification type, which the selection handlers
            // later check.
            aList.add(MyPatientListFragment.newInstance(classifylist.get(i).getType()));
        }

        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);

        List<String> mList = new ArrayList<>();
        for (int i = 0; i < classifylist.size(); i++) {
            mList.add(classifylist.get(i).getName());
        }

        mIndicatorAdapter = new BaseScaleIndicatorAdapter(_mActivity, mList);
        mIndicatorAdapter.setTitleSize(17);
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#FF666666"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setBold(true);
        commonNavigator.setAdapter(mIndicatorAdapter);

        mMagicIndicator.setNavigator(commonNavigator);



        // A limit equal to the tab count keeps every page alive while the user switches tabs.
        mContentPager.setOffscreenPageLimit(classifylist.size());
        mContentPager.setAdapter(new BasePagerAdapter(_mActivity.getSupportFragmentManager(), 0, aList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Type 5 pages refresh their labels every time they become the selected page.
                pos = i;

                MyPatientListFragment fragment = (MyPatientListFragment) aList.get(pos);
                if (fragment.getType() == 5){
                    fragment.refreshLabel();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Binding makes pager swipes move the indicator as well.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);



        mIndicatorAdapter.setIndicatorTabClickListener( new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // A tap on the tab already shown fires no onPageSelected, so the type-5 check is
                // repeated here to cover that case.
                mContentPager.setCurrentItem(index);
                pos = index;
                MyPatientListFragment fragment = (MyPatientListFragment) aList.get(pos);
                if (fragment.getType() == 5){
                    fragment.refreshLabel();
                }
            }
        });

        // The second tab is the starting page; the indicator is set directly as well as the pager.
        mMagicIndicator.onPageSelected(1);
        mContentPager.setCurrentItem(1);
        pos = 1;

    }







    @OnClick({R.id.acty_right_llayout, R.id.patient_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_right_llayout:
                // This view does nothing itself; it posts event 1054 with data 0 for whichever
                // subscriber handles that code.
                EventBusUtils.post(new EventMessage(1054, 0));
                break;
            case R.id.patient_search:     //查询患者
                Intent intent = new Intent(_mActivity, SearchListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }




    /**
     * Returns to the second tab and reloads its list. The tabs must already be built with at least
     * two entries, or aList.get(1) throws IndexOutOfBoundsException.
     */
    public void refresh() {
        mMagicIndicator.onPageSelected(1);
        mContentPager.setCurrentItem(1);
        pos = 1;

        MyPatientListFragment fragment = (MyPatientListFragment) aList.get(pos);
        fragment.refresh();
    }


    @Override
    public void show_getClassifyList_success(List<PatientClassifyBean> list) {
        // Clearing first makes classifylist match the reply exactly before the tabs are built from
        // it.
        classifylist.clear();
        classifylist.addAll(list);
        initMagicIndicator();
    }

    @Override
    public void show_classifyList_success(ClassifyBean data) {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Dismisses the loading popup, if one exists, before the base class reports the message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // isResumed restricts the reaction to a resumed instance. The event data must be a
        // ClassifyPatientListBean, or the cast below throws ClassCastException.
        if (event.getCode() == 1011 && isResumed()) {      //跳转患者主页
            ClassifyPatientListBean item = (ClassifyPatientListBean) event.getData();
            Bundle bundle = new Bundle();
            bundle.putInt("patient_id", item.getPatient_id());
            startActivity(PatientProfileActivity.class, bundle);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register at the start of initEventAndData.
        EventBusUtils.unregister(this);
    }
}
