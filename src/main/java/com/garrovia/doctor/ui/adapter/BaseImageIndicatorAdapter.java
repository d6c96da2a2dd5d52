/*
 * Supplies a MagicIndicator CommonNavigator with one scaling title view per string in the title
 * list and a drawable-based indicator for the selected tab. The setters only store values;
 * getTitleView reads them each time it builds a view, so they must be set before the navigator
 * asks for views. Unset ints stay 0, which means text size 0 and color 0, fully transparent. A tap
 * on a title sends its position to the registered OnIndicatorTabClickListener.
 */
package com.garrovia.doctor.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garrovia.doctor.R;
import com.garrovia.doctor.custom.ScaleTransitionPagerTitleView;
import com.garrovia.doctor.utils.CommonPagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class BaseImageIndicatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;

    private OnIndicatorTabClickListener mIndicatorTabClickListener;

    private int titleSize, titleNormalColor, titleSelectedColor;
    private int indicatorColor;
    private List<String> titles;
    /**
     * Stores the caller's list reference itself; getCount and getTitleView read it at the time
     * they run.
     */
    public BaseImageIndicatorAdapter(Context context, List<String> title) {
        mContext = context;
        titles = title;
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

    public void setIndicatorColor(int c) {
        indicatorColor = c;
    }
    @Override
    public int getCount() {
        // A null list gives zero tabs here instead of a NullPointerException.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setMinScale(0.8f);
        // index is expected to lie between 0 and getCount() - 1; titles.get throws if it does not.
        scaleTransitionPagerTitleView.setText(titles.get(index));
        // Size and colors are copied from the fields as values now, so setters called after this
        // view exists do not change it.
        scaleTransitionPagerTitleView.setTextSize(titleSize);
        scaleTransitionPagerTitleView.setNormalColor(titleNormalColor);
        scaleTransitionPagerTitleView.setSelectedColor(titleSelectedColor);
        // index is final so each click handler keeps its own tab position. The listener must be
        // registered before a title is tapped, because the handler calls it directly.
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIndicatorTabClickListener.onTabClick(index);
            }
        });
        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        CommonPagerIndicator indicator = new CommonPagerIndicator(context);

        // dip2px turns dp into pixels by screen density, so at density 3 the drawable is 24 px
        // high and 60 px wide.
        indicator.setDrawableHeight(UIUtil.dip2px(context, 8));
        indicator.setDrawableWidth(UIUtil.dip2px(context, 20));
        indicator.setIndicatorDrawable(context.getResources().getDrawable(R.mipmap.indicator));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        indicator.setYOffset(UIUtil.dip2px(context, 0));
        return indicator;
    }

    public void setIndicatorTabClickListener(OnIndicatorTabClickListener indicatorTabClickListener) {
        mIndicatorTabClickListener = indicatorTabClickListener;
    }

    /**
     * Callback for title taps; index is the tapped tab's position in the title list.
     */
    public interface OnIndicatorTabClickListener {
        void onTabClick(int index);
    }
}
