// Stand-in for MagicIndicator 1.7.0 (not served by any registry): a tab title (a View) that
// CommonNavigator tells when its page is selected or deselected, and how far the pager has moved
// from (leave) or towards (enter) its page, as a fraction 0..1.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
