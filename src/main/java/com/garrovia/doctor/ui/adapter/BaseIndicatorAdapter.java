/*
 * Adapts a String array into tabs for a MagicIndicator CommonNavigator. Each tab is a
 * color-changing title view, and a fixed-width rounded line sits under the selected tab. The
 * setters only store values that getTitleView and getIndicator read later, so they must run before
 * the navigator builds its views. A tap on a title passes its position to the registered
 * OnIndicatorTabClickListener.
 */
package com.garrovia.doctor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BaseIndicatorAdapter extends CommonNavigatorAdapter {
    private String[] mTitle;
    private Context mContext;

    private OnIndicatorTabClickListener mIndicatorTabClickListener;

    private int titleSize, titleNormalColor, titleSelectedColor;
    private String indicatorColor;

    /**
     * The array is kept by reference, and its length sets the tab count.
     */
    public BaseIndicatorAdapter(Context context, String[] title) {
        mContext = context;
        mTitle = title;
    }

    public void setTitleNormalColor(int normal_text_color) {
        titleNormalColor = normal_text_color;
    }

    public void setTitleSelectedColor(int selected_text_color) {
        this.titleSelectedColor = selected_text_color;
    }

    public void setTitleSize(int size) {
        this.titleSize = size;
    }

    public void setIndicatorColor(String c) {
        indicatorColor = c;
    }

    @Override
    public int getCount() {
        // A null array counts as zero tabs.
        return mTitle == null ? 0 : mTitle.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        // index must be within the array's bounds, or this throws ArrayIndexOutOfBoundsException.
        simplePagerTitleView.setText(mTitle[index]);
        simplePagerTitleView.setTextSize(titleSize);
        // View.setPadding takes pixels, so this is 14 px a side at any density, unlike the
        // dp-converted indicator sizes below.
        simplePagerTitleView.setPadding(14, 0, 14, 0);
        simplePagerTitleView.setNormalColor(titleNormalColor);
        simplePagerTitleView.setSelectedColor(titleSelectedColor);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without checking it, so setIndicatorTabClickListener must run
                // before any title can be tapped.
                mIndicatorTabClickListener.onTabClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In exact mode the line keeps the width set below instead of following the title's text
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // At density 2, 3 dp gives a 6 px tall line, 14 dp gives 28 px wide, and the corner radius
        // is 6 px.
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 14));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The two edges of the line move on different curves while paging, so the line stretches
        // and then shrinks. A factor of 2 slows the end edge more sharply than the default.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // indicatorColor is a color string such as "#FF3366" and must be set first;
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        indicator.setColors(Color.parseColor(indicatorColor));
        return indicator;
    }

    public void setIndicatorTabClickListener(OnIndicatorTabClickListener indicatorTabClickListener) {
        mIndicatorTabClickListener = indicatorTabClickListener;
    }

    public interface OnIndicatorTabClickListener {
        void onTabClick(int index);
    }
}
