/*
 * Presents two tabs over a ViewPager holding two MyDynamicListFragment pages and keeps the tab
 * labels and underlines in step with the current page. initEventAndData builds the pages, sets the
 * pager adapter and registers a page listener that restyles the tabs and records the index in pos.
 * Tapping a tab label moves the pager to its page and applies the same styling directly, while the
 * back area finishes the activity. The selected tab gets one text color at size 14 with its
 * underline visible. The other tab gets a second color at size 13 with its underline gone.
 */
package com.garrovia.doctor.ui.plaza;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.MyDynamicContract;
import com.garrovia.doctor.presenter.plaza.MyDynamicPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.plaza.MyDynamicListFragment;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 函数说明：我的动态 列表
 */

public class MyDynamicActivity extends BaseActivity<MyDynamicPresenter> implements MyDynamicContract.View {
    @BindView(R.id.act_pr_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_pr_tab_line1)
    View tabLine1;
    @BindView(R.id.act_pr_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_pr_tab_line2)
    View tabLine2;
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Pager pages: index 0 belongs to the first tab and index 1 to the second.
     */
    private List<Fragment> aList;
    /**
     * Index of the current page, set by onPageSelected and reset to 0 at start-up.
     */
    private int pos;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_dynamic;
    }

    @Override
    protected void initEventAndData() {
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        aList = new ArrayList<Fragment>();
        aList.add(MyDynamicListFragment.newInstance());
        aList.add(MyDynamicListFragment.newInstance());
        //设置缓存页面数
        mContentPager.setOffscreenPageLimit(3);
        // The adapter gets the fragment manager and the two-item list, so page positions can only
        // be 0 or 1.
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, aList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                if (position == 0) {
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(14);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(13);

                    tabLine1.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                } else if (position == 1) {
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(14);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(13);
                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Starts on the first page and sets pos to match.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_pr_tab_txt1, R.id.act_pr_tab_txt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_pr_tab_txt1:
                // The same styles are applied here as in onPageSelected, so the tab looks selected
                // even if no page change is reported, as when the tab already shown is tapped.
                mContentPager.setCurrentItem(0);
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(14);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(13);

                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt2:
                mContentPager.setCurrentItem(1);
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(14);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(13);
                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }
}
