/*
 * Sets up the school page of the plaza section. It pairs a MagicIndicator tab strip with a
 * ViewPager holding PlazaFragment and BookFragment, and the two stay in step in both directions.
 * initEventAndData registers the fragment with EventBusUtils and builds the tabs, and onDestroy
 * undoes that registration. The current page index is kept in pos, which page swipes, tab clicks
 * and the initial setup all update. Clicks on the release button arrive through onViewClicked.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.plaza.SchoolContract;
import com.garrovia.doctor.presenter.plaza.SchoolPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 广场 学堂 fragment
 */
public class SchoolFragment extends BaseFragment<SchoolPresenter> implements SchoolContract.View {
    @BindView(R.id.indicator_school)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_school)
    ViewPager mContentPager;
    @BindView(R.id.school_imgs_release)
    Button school_imgs_release;

    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    private List<Fragment> fragments;
    /**
     * Index of the page last selected, 0 or 1 here, written by swipes, tab clicks and the initial
     * setup.
     */
    private int pos;

    public static SchoolFragment newInstance() {
        return new SchoolFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school;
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
        initMagicIndicator();

    }



    /**
     * The fragment list and the title list must line up by index, because tab i selects page i.
     * Adding a page therefore means adding both a fragment and a title in the same position.
     */
    private void initMagicIndicator() {
        fragments = new ArrayList<>();
        fragments.add(PlazaFragment.newInstance());
        fragments.add(BookFragment.newInstance());
        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator navigator = new CommonNavigator(getContext());

        mIndicatorAdapter = new BaseScaleIndicatorAdapter(getContext(), Arrays.asList("论坛", "书方药"));
        mIndicatorAdapter.setTitleSize(18);
        // Normal and selected title colors are identical, so a selected tab is not marked by its
        // text color but by the indicator color and the other adapter settings.
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#FF222222"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#FF222222"));
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setBold(true);
        navigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(navigator);

        // With a limit of 2 and only two pages, both child fragments are kept once created, so
        // switching tabs does not rebuild either one.
        mContentPager.setOffscreenPageLimit(2);
        // Using the child fragment manager ties the pages' lifetime to this fragment rather than
        // to the activity.
        mContentPager.setAdapter(new BasePagerAdapter(getChildFragmentManager(), 0, fragments));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // bind forwards the pager's scroll and selection events to the indicator so the strip
        // follows swipes; the tab click listener below handles the opposite direction.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        mIndicatorAdapter.setIndicatorTabClickListener(new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
                pos = index;
            }
        });
        // The indicator and the pager are both set to the first tab, so the strip and the visible
        // page agree from the start.
        mMagicIndicator.onPageSelected(0);
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @OnClick({  R.id.school_imgs_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.school_imgs_release:

                break;

        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // After the base handling, any loading popup still showing is asked to dismiss with a
        // delay of 1000 instead of closing at once.
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(1000);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData so the event bus keeps no reference to a
        // destroyed fragment.
        EventBusUtils.unregister(this);
    }
}
