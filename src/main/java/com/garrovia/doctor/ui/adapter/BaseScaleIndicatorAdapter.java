/*
 * Builds the tab views for a MagicIndicator CommonNavigator from a list of titles. Each title
 * scales and changes color with selection and can be drawn in fake bold. A rounded line of
 * adjustable width marks the selected tab. All styling is stored by setters and read when the
 * navigator requests views, so the setters must be called first; unset colors and size stay 0. A
 * title tap reports its index to the OnIndicatorTabClickListener.
 */
package com.garrovia.doctor.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.garrovia.doctor.custom.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class BaseScaleIndicatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;

    private OnIndicatorTabClickListener mIndicatorTabClickListener;

    private int titleSize, titleNormalColor, titleSelectedColor;
    private int indicatorColor;
    private List<String> titles;
    private boolean is_bold;//加粗
    /**
     * Width of the indicator line in dp, 14 unless setIndicatorWidth changes it; it is converted
     * to pixels in getIndicator.
     */
    private int indicatorWidth = 14;
    public BaseScaleIndicatorAdapter(Context context, List<String> title) {
        mContext = context;
        titles = title;
    }

    public void setTitleNormalColor(int normal_text_color) {
        titleNormalColor = normal_text_color;
    }
    public void setIndicatorWidth(int w){
        indicatorWidth = w;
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

    public void setBold(boolean b){
        is_bold = b;
    }
    @Override
    public int getCount() {
        // Null titles mean zero tabs rather than an exception.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // The title gets 0.92 as its minimum scale here, while the image adapter uses 0.8.
        scaleTransitionPagerTitleView.setMinScale(0.92f);
        // index must be below the list size at this moment, or titles.get throws.
        scaleTransitionPagerTitleView.setText(titles.get(index));
        scaleTransitionPagerTitleView.setTextSize(titleSize);

        TextPaint paint = scaleTransitionPagerTitleView.getPaint();
        // Fake bold is drawn by the view's TextPaint rather than by a bold typeface; false leaves
        // normal weight.
        paint.setFakeBoldText(is_bold);
        scaleTransitionPagerTitleView.setNormalColor(titleNormalColor);
        scaleTransitionPagerTitleView.setSelectedColor(titleSelectedColor);
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so it must be registered before any title is
                // tapped.
                mIndicatorTabClickListener.onTabClick(index);
            }
        });
        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        // With the default width of 14 dp at density 3, the line is 42 px wide.
        indicator.setLineWidth(UIUtil.dip2px(context, indicatorWidth));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // The color is a packed ARGB int passed straight through, so no parsing happens; 0 when
        // unset draws nothing visible.
        indicator.setColors(indicatorColor);
        return indicator;
    }

    public void setIndicatorTabClickListener(OnIndicatorTabClickListener indicatorTabClickListener) {
        mIndicatorTabClickListener = indicatorTabClickListener;
    }

    /**
     * Receives the position of the tapped title within the titles list.
     */
    public interface OnIndicatorTabClickListener {
        void onTabClick(int index);
    }
}
