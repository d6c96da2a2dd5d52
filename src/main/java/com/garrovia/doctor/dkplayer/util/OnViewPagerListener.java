/*
 * Declares callbacks for pager setup finishing, a page at a position being released, and a page
 * being selected.
 */
package com.garrovia.doctor.dkplayer.util;

public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     *
     * @param position 当前视图位置
     */
    void onPageRelease(boolean isNext, int position);
    /**
     * 选中
     */
    void onPageSelected(int position, boolean isBottom);
}
