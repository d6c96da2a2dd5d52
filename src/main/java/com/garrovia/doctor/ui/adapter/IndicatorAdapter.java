/*
 * Supplies a MagicIndicator CommonNavigator with one scaling title view per entry of a fixed title
 * array, plus a short rounded underline. Titles use two colour resources for the normal and
 * selected states. A tap on a title is forwarded by its index to the listener stored through
 * setIndicatorTabClickListener. The click handler calls that listener directly, so it has to be
 * set before any tab can be tapped.
 */
package com.garrovia.doctor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garrovia.doctor.R;
import com.garrovia.doctor.custom.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Indicator适配器
 */
public class IndicatorAdapter extends CommonNavigatorAdapter {

    private String[] mTitle;
    private Context mContext;
    private OnIndicatorTabClickListener mIndicatorTabClickListener;

    public IndicatorAdapter(Context context, String[] title) {
        mContext = context;
        mTitle = title;
    }

    @Override
    public int getCount() {
        // A null array yields zero tabs, so getTitleView is never asked for an index and never
        // reads mTitle.
        return mTitle == null ? 0 : mTitle.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // The navigator only asks for indexes from 0 to getCount() - 1, so this read stays inside
        // the array.
        simplePagerTitleView.setText(mTitle[index]);
        simplePagerTitleView.setTextSize(16);
        // setPadding takes raw pixels. These 12s are therefore not scaled by density, unlike the
        // indicator sizes that go through dip2px.
        simplePagerTitleView.setPadding(12, 0, 12, 0);
        // The colours are resolved from the context passed in for this call, not from the stored
        // mContext.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_D09EEE));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_ffffff));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured per view, so each title reports its own position. For
                // example, the third title always reports 2.
                mIndicatorTabClickListener.onTabClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width set below instead of the width of the title
        // text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The two interpolators move the leading and trailing edges at different rates during a
        // swipe. This makes the line stretch and then shrink as it travels.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#ffffff"));
        return indicator;
    }

    public void setIndicatorTabClickListener(OnIndicatorTabClickListener indicatorTabClickListener) {
        mIndicatorTabClickListener = indicatorTabClickListener;
    }

    public interface OnIndicatorTabClickListener{
        void onTabClick(int index);
    }
}
