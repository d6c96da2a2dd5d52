/*
 * Shows prescription records as one tabbed list page per order category. initEventAndData
 * registers for event-bus messages, creates a result launcher and asks the presenter for the
 * category tags. When show_getOrderTags_success delivers them, initMagicIndicator builds one list
 * fragment per tag, plus the badge tab strip and the pager. The field pos tracks the current tab,
 * so launcher results and refresh events reload only the visible list. Events that carry an order
 * id open order details, payment or patient selection through the launcher, and a returned patient
 * starts PrescriptionActivity for that order.
 */
package com.garrovia.doctor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionRecordContract;
import com.garrovia.doctor.core.bean.home.OrderTagsBean;
import com.garrovia.doctor.presenter.home.PrescriptionRecordPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.NumIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.home.PrescriptionRecordListFragment;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PrescriptionRecordActivity extends BaseActivity<PrescriptionRecordPresenter> implements PrescriptionRecordContract.View {
    @BindView(R.id.indicator_record)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;
    /**
     * One PrescriptionRecordListFragment per tag, in tag order; it is null until the tags arrive,
     * and pos indexes into it.
     */
    private List<Fragment> aList;
    private int order_id;//订单id
    private int pos;//选中的tab位置
    private NumIndicatorAdapter mIndicatorAdapter;
    /**
     * Shared by three event cases; its callback branches on the result code from whichever screen
     * was launched.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_record;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        //处方模块刷新列表
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Both RESULT_OK and the payment-complete code refresh only the tab at pos;
                    // other tabs keep their current data.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ((PrescriptionRecordListFragment) aList.get(pos)).refresh();//处方记录列表刷新
                    }
                    if (result.getResultCode() == Constants.RESULT_PAY_COMPLETE) {//支付完成刷新
                        ((PrescriptionRecordListFragment) aList.get(pos)).refresh();//处方记录列表刷新
                    }
                    //选择患者成功
                    if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT && result.getData() !=null) {
                        int patient_id = result.getData().getIntExtra("patient_id", 0);
                        int prescription_type = result.getData().getIntExtra("prescription_type", 0);
                        //去添加处方
                        Intent intent = new  Intent(PrescriptionRecordActivity.this,PrescriptionActivity.class);
                        intent.putExtra("prescription_type",prescription_type);//处方类型
                        intent.putExtra("patient_id",patient_id);
                        intent.putExtra("order_id", order_id);// 订单id
                        intent.putExtra("source",3);//来源标识
                        intent.putExtra("result_other",1);
                        startActivity(intent);
                    }
                });
        // Tabs and fragments are built only when the presenter answers through
        // show_getOrderTags_success.
        mPresenter.getOrderTags();//获取处方分类
    }

    /**
     * Builds the tabs from titleList in order. A tag's name becomes its title, and its num appears
     * as a badge only when show_num is 1; otherwise 0 is passed. Example: tags A(show_num 1, num
     * 5) and B(show_num 0, num 2) give titles [A, B] and badges [5, 0].
     */
    private void initMagicIndicator(List<OrderTagsBean> titleList) {
        aList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            aList.add(PrescriptionRecordListFragment.newInstance(titleList.get(i).getType()));
        }
        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        List<String> mDataList = new ArrayList<>();
        List<Integer> dataNumList= new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            mDataList.add(titleList.get(i).getName());
            if(titleList.get(i).getShow_num()==1){
                dataNumList.add(titleList.get(i).getNum());
            }else{
                dataNumList.add(0);
            }
        }

        mIndicatorAdapter = new NumIndicatorAdapter(this, mDataList);
        mIndicatorAdapter.setTitleSize(17);
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#FF666666"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setBold(true);
        mIndicatorAdapter.setBadgeCounts(dataNumList);
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeping every page in memory means switching tabs does not recreate fragments, so the
        // entries in aList stay the live fragments that refresh() is called on.
        mContentPager.setOffscreenPageLimit(titleList.size());
        BasePagerAdapter tabPageAdapter = new BasePagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, aList);
        mContentPager.setAdapter(tabPageAdapter);
        // Only onPageSelected does anything: it keeps pos in step with swipes.
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Pager scroll and selection are forwarded to the indicator so the strip follows swipes;
        // tab taps travel the other way through the click listener below.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        mIndicatorAdapter.setIndicatorTabClickListener(new NumIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
                pos = index;
            }
        });
        //缓存的tab位置超过3时选中第一个
        int pos = 0;
        if (ACache.get(PrescriptionRecordActivity.this).getAsObject(Constants.KEY_ACACHE_order_menu_num) != null) {
            // The cast requires the cached object to be an Integer.
            int num = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_order_menu_num);
            if (num > 3 || num >= titleList.size()) {
                pos = 0;
            } else {
                pos = num;
            }
        }
        // The indicator and the pager are both set directly, so the strip shows the chosen tab at
        // once.
        mMagicIndicator.onPageSelected(pos);//选中初始tab
        mContentPager.setCurrentItem(pos);
        // Written to the field directly instead of relying on the page listener to record the
        // starting tab.
        this.pos = pos;
    }

    /**
     * Both ids reach this method through the view binding's debounced listeners.
     */
    @OnClick({R.id.acty_left_llayout,R.id.act_pr_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_pr_search:
                Intent intent = new Intent(mActivity, SearchListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void show_getOrderTags_success(List<OrderTagsBean> list) {
        initMagicIndicator(list);
    }

    @Override
    public void showErrorMsg(String message) {
        // Hides any loading popup before the base class shows the error.
        if(loadingPopup!=null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(message);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1039://刷新处方记录
                // The refresh is skipped until the tags have loaded and aList exists.
                if (aList != null) {
                    ((PrescriptionRecordListFragment) aList.get(pos)).refresh();
                }
                break;
            case 1012://订单详情
                // The event data is cast to int, so events with this code must carry an Integer
                // order id; it is kept in order_id for the launcher callback.
                order_id = (int) event.getData();
                Intent intent = new Intent(this, PrescriptionOrderActivity.class);
                intent.putExtra("order_id", order_id);// 订单id
                launcher.launch(intent);
                break;
            case 1016://去支付
                // Same Integer requirement; the payment screen's result code decides in the
                // callback whether the list refreshes.
                order_id = (int) event.getData();
                //去支付
                Intent intent4 = new Intent(this, OtherPayWayActivity.class);
                intent4.putExtra("order_id", order_id);
                launcher.launch(intent4);
                break;
            case 1072://重新开
                // The id is stored now and used only once the patient-selection result comes back
                // through the launcher.
                order_id = (int) event.getData();
                Intent intent5 = new Intent(this, SelectPatientActivity.class);
                intent5.putExtra("prescription_result", 1);//接收选中患者的结果
                launcher.launch(intent5);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so events stop reaching this activity
        // once it is destroyed.
        EventBusUtils.unregister(this);
    }
}
