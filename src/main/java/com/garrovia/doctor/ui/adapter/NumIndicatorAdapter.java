/*
 * Builds MagicIndicator tab titles from a string list, each made of a custom layout holding a
 * title and a count badge, plus a fixed-width underline. The look comes from setter-configured
 * fields that are read only when title and indicator views are built, so the setters must run
 * before the navigator asks for views. setBadgeCounts is the one setter that triggers a rebuild
 * itself. While paging, the selected title takes the selected colour and titles scale between 0.92
 * and 1.0.
 */
package com.garrovia.doctor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.garrovia.doctor.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Indicator适配器
 */
public class NumIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    private Context mContext;
    private OnIndicatorTabClickListener mIndicatorTabClickListener;
    /**
     * The colour and size fields default to 0 when their setters are never called. A colour int of
     * 0 is fully transparent, and a size of 0 gives zero-size title text.
     */
    private int titleNormalColor;
    private int titleSelectedColor;
    private int titleSize;
    private int indicatorColor;
    private boolean is_bold;
    /**
     * This width is in dp and is converted by dip2px each time getIndicator builds a line.
     */
    private int indicatorWidth = 14;
    /**
     * The counts are matched to titles by index. The list may be null or shorter than titles, and
     * any tab without a positive count shows no badge.
     */
    private List<Integer> mBadgeCounts;

    public NumIndicatorAdapter(Context context, List<String> title) {
        mContext = context;
        titles = title;
    }

    public void setTitleNormalColor(int titleNormalColor) {
        this.titleNormalColor = titleNormalColor;
    }
    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setTitleSelectedColor(int titleSelectedColor) {
        this.titleSelectedColor = titleSelectedColor;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setBold(boolean bold) {
        is_bold = bold;
    }

    public void setBadgeCounts(List<Integer> badgeCounts) {
        mBadgeCounts = badgeCounts;
        // notifyDataSetChanged makes the navigator rebuild its title views, so the new counts
        // reach getTitleView.
        notifyDataSetChanged();
    }

    public void setIndicatorTabClickListener(OnIndicatorTabClickListener indicatorTabClickListener) {
        mIndicatorTabClickListener = indicatorTabClickListener;
    }

    public interface OnIndicatorTabClickListener {
        void onTabClick(int index);
    }


    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // load custom layout
        final View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_scale_num_title_view, null);
        final TextView tvTitle = customLayout.findViewById(R.id.tv_title);
        final TextView tvBadge = customLayout.findViewById(R.id.tv_badge);
        // The navigator passes indexes from 0 to getCount() - 1, so this read stays inside titles.
        tvTitle.setText(titles.get(index));
        tvTitle.setTextSize(titleSize);
        // Fake bold thickens the stroke on the paint instead of switching typeface.
        tvTitle.getPaint().setFakeBoldText(is_bold);

        // Each of the three conditions hides the badge when it fails. For example, with counts [3,
        // 0] and three titles, tab 0 shows 3, tab 1 has a zero count, and tab 2 has no entry, so
        // both of those hide the badge.
        if (mBadgeCounts != null && index < mBadgeCounts.size() && mBadgeCounts.get(index) > 0) {
            int badgeNum = mBadgeCounts.get(index);
            // Counts above 99 are capped in the text. For example, 150 shows "99+" while 99 shows
            // "99".
            tvBadge.setText(badgeNum > 99 ? "99+" : String.valueOf(badgeNum));
            tvBadge.setVisibility(View.VISIBLE);
        } else {
            tvBadge.setVisibility(View.GONE);
        }

        commonPagerTitleView.setContentView(customLayout);

        // These bounds tell the indicator where the title text sits inside the tab. Left and right
        // add the layout's left padding to the TextView's own edges, while top and bottom use the
        // TextView edges unchanged.
        commonPagerTitleView.setContentPositionDataProvider(new CommonPagerTitleView.ContentPositionDataProvider() {
            @Override
            public int getContentLeft() {
                return customLayout.getPaddingLeft()+tvTitle.getLeft();
            }

            @Override
            public int getContentTop() {
                return tvTitle.getTop();
            }

            @Override
            public int getContentRight() {
                return customLayout.getPaddingLeft()+tvTitle.getRight();
            }

            @Override
            public int getContentBottom() {
                return tvTitle.getBottom();
            }
        });

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Selection only recolours the text, and the size change comes from the leave and
                // enter callbacks.
                tvTitle.setTextColor(titleSelectedColor);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextColor(titleNormalColor);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                // The title shrinks linearly as it is left. A leavePercent of 0 gives scale 1.0,
                // 0.5 gives 0.96, and 1 gives 0.92.
                tvTitle.setScaleX(1.0f + leavePercent * (0.92f - 1.0f));
                tvTitle.setScaleY(1.0f + leavePercent * (0.92f - 1.0f));
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                // The entering title mirrors the leaving one. An enterPercent of 0 gives 0.92, 0.5
                // gives 0.96, and 1 returns it to 1.0.
                tvTitle.setScaleX(0.92f + enterPercent * (1.0f - 0.92f));
                tvTitle.setScaleY(0.92f + enterPercent * (1.0f - 0.92f));
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored instead of being forwarded.
                if (mIndicatorTabClickListener != null) {
                    mIndicatorTabClickListener.onTabClick(index);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        // Changing indicatorWidth affects only indicators built after the change, because the
        // value is read here.
        indicator.setLineWidth(UIUtil.dip2px(context, indicatorWidth));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // Unless setIndicatorColor was called, this passes 0, which draws a transparent line.
        indicator.setColors(indicatorColor);
        return indicator;
    }

}
