/*
 * Sets a view's layout either to fill its RelativeLayout parent or to a small window near the
 * right edge. The small window's position and size come from the screen width and a video height
 * derived from it.
 */
package com.garrovia.doctor.utils;

import android.view.View;
import android.widget.RelativeLayout;

import com.fanwe.library.utils.SDViewUtil;

public class CanvasUtils {

    public static void setLargeParams(View mRlayout) {
        RelativeLayout.LayoutParams pps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mRlayout.setLayoutParams(pps);
    }

    /**
     * The left margin is 65% of the screen width and the width is 30%, so the window ends at 95%
     * of the width. The height is 30% of the video height, and the top is 18.86% of the video
     * height plus mDistanceTop.
     */
    public static void setSmallParams(int mDistanceTop, View mRlayout) {
        //小窗口的视频的大小
        int screenWidth = SDViewUtil.getScreenWidth();
        int videoScan = (int) (screenWidth * LiveUtils.getVideoScan(1.4722222f));

        //百分之18的距离
        float singHeightFloat = videoScan * 0.1886f;
        int singHeight = (int) (singHeightFloat + mDistanceTop);

        //小窗口的左边距是屏幕宽度的百分之六十五
        int singFloat = SDViewUtil.getScreenWidthPercent(0.65f);

        int widthFloat = SDViewUtil.getScreenWidthPercent(0.3f);
        int heightFloat = (int) (videoScan * 0.3f);
        SDViewUtil.setMarginLeft(mRlayout, singFloat);
        SDViewUtil.setMarginTop(mRlayout, singHeight);
        SDViewUtil.setSize(mRlayout, widthFloat, heightFloat);
    }
}
