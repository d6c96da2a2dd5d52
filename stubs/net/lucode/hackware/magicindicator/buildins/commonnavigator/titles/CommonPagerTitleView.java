// Stand-in for MagicIndicator 1.7.0 (not served by any registry): a tab title made of any content
// view. Selection and scroll events go to its OnPagerTitleChangeListener; its content bounds come
// from a ContentPositionDataProvider (relative to this view), or are its own bounds without one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    public interface ContentPositionDataProvider {
        int getContentLeft();

        int getContentTop();

        int getContentRight();

        int getContentBottom();
    }

    /**
     * MagicIndicator also has getters for this listener and for the provider below, while this
     * stub has only setters.
     */
    private OnPagerTitleChangeListener onPagerTitleChangeListener;
    private ContentPositionDataProvider contentPositionDataProvider;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /**
     * This is the only overload here; MagicIndicator also accepts a layout resource id, or a View
     * with its own LayoutParams, and defaults to MATCH_PARENT as this one does.
     */
    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener onPagerTitleChangeListener) {
        this.onPagerTitleChangeListener = onPagerTitleChangeListener;
    }

    public void setContentPositionDataProvider(ContentPositionDataProvider contentPositionDataProvider) {
        this.contentPositionDataProvider = contentPositionDataProvider;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public int getContentLeft() {
        return contentPositionDataProvider == null ? getLeft() : getLeft() + contentPositionDataProvider.getContentLeft();
    }

    @Override
    public int getContentTop() {
        return contentPositionDataProvider == null ? getTop() : getTop() + contentPositionDataProvider.getContentTop();
    }

    @Override
    public int getContentRight() {
        return contentPositionDataProvider == null ? getRight() : getLeft() + contentPositionDataProvider.getContentRight();
    }

    @Override
    public int getContentBottom() {
        return contentPositionDataProvider == null ? getBottom() : getTop() + contentPositionDataProvider.getContentBottom();
    }
}
