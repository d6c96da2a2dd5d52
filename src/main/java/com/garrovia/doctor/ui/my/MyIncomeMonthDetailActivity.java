/*
 * Shows one month's income details split into four tabs: all, treatment fees, consultations and
 * others. The month key and title arrive as intent extras from the income screen. The key goes to
 * four list fragments, one per tab, with type indexes 0 to 3. A MagicIndicator tab bar and a
 * ViewPager are bound together, so swipes and tab taps keep each other in step, and pos tracks the
 * selected page.
 */
package com.garrovia.doctor.ui.my;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyIncomeMonthDetailContract;
import com.garrovia.doctor.presenter.my.MyIncomeMonthDetailPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.my.MyIncomeMonthDetailListFragment;
import com.garrovia.doctor.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的月账户明细
 */
public class MyIncomeMonthDetailActivity extends BaseActivity<MyIncomeMonthDetailPresenter> implements MyIncomeMonthDetailContract.View {
    @BindView(R.id.my_income_month_title)
    TextView titleTxt;
    @BindView(R.id.indicator_my_income_month)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_my_income_month)
    ViewPager mContentPager;

    /**
     * Index of the selected tab, 0 to 3; both page swipes and tab taps update it.
     */
    private int pos;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    private List<Fragment> aList;

    private String createYM;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_income_month_detail;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // getStringExtra returns null when the extra is absent, and the fragments then receive
        // null as the month key.
        createYM = getIntent().getStringExtra("create_ym");
        String title = getIntent().getStringExtra("title");
        titleTxt.setText(title);
        initMagicIndicator();

    }

    private void initMagicIndicator() {

        aList = new ArrayList<>();
        // The second argument is the tab's type index and must match the label order below: 0 all,
        // 1 treatment fees, 2 consultations, 3 others.
        aList.add(MyIncomeMonthDetailListFragment.newInstance(createYM,0));
        aList.add(MyIncomeMonthDetailListFragment.newInstance(createYM,1));
        aList.add(MyIncomeMonthDetailListFragment.newInstance(createYM,2));
        aList.add(MyIncomeMonthDetailListFragment.newInstance(createYM,3));

        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator navigator = new CommonNavigator(this);

        // The label count must equal the number of fragments in aList, four here, so each tab maps
        // to one page.
        mIndicatorAdapter = new BaseScaleIndicatorAdapter(this, Arrays.asList(
                "全部","诊疗费","咨询","其他"
        ));
        mIndicatorAdapter.setTitleSize(17);
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#FF666666"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setBold(true);
        navigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(navigator);

        // With four pages and a limit of 3, every page is within 3 of any selected page. All four
        // fragments therefore stay alive while switching tabs.
        mContentPager.setOffscreenPageLimit(3);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, aList));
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
        // Forwards the pager's scroll and selection to the indicator, so the highlight follows
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);

        //子栏目指示器点击事件
        mIndicatorAdapter.setIndicatorTabClickListener(new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int tabPosition) {
                // pos is also set here because tapping the already selected tab changes no page,
                // and onPageSelected would not fire.
                mContentPager.setCurrentItem(tabPosition);
                pos = tabPosition;
            }
        });
        // Selects the first tab on both the indicator and the pager, so the "all" tab is
        // highlighted from the start.
        mMagicIndicator.onPageSelected(0);
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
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
    public void onDestroy() {
        super.onDestroy();
        // Removes the EventBus registration made in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
