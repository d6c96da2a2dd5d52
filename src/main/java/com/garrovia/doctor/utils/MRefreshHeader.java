/*
 * The constructor builds a centred row holding a spinning progress drawable and a text line.
 * SmartRefreshLayout then drives the header through its callbacks. onStateChanged swaps the text
 * as the pull goes on, and onStartAnimator starts the spinner when refreshing begins. onFinish
 * stops the spinner, shows the result and returns how long to keep it visible.
 */
package com.garrovia.doctor.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header: a spinner and a status line that follows the pull (pull,
 * release, refreshing, done or failed). Built in code.
 */
public class MRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView mTitleText;
    private final ImageView mProgressView;
    private final ProgressDrawable mProgressDrawable;

    public MRefreshHeader(Context context) {
        super(context, null, 0);
        float density = getResources().getDisplayMetrics().density;
        // Translate makes the header move down with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER);

        mProgressDrawable = new ProgressDrawable();
        // The spinner uses the same grey as the text.
        mProgressDrawable.setColor(0xff666666);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        // A 20 dp square, truncated to whole pixels, with a 10 dp gap before the text.
        int size = (int) (20 * density);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(size, size);
        plp.rightMargin = (int) (10 * density);
        center.addView(mProgressView, plp);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#ff666666"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setText("下拉刷新");
        center.addView(mTitleText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The row is centred in the header both ways.
        lp.addRule(CENTER_IN_PARENT);
        addView(center, lp);
        // The header is at least 60 dp tall.
        setMinimumHeight((int) (60 * density));
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressDrawable.stop();
        // This text stays until onStateChanged sets a state it lists.
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        // 完成文字停留的时间（毫秒）
        return 300;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            // Unlisted states, including the finishing ones, keep the current text, so the result
            // set by onFinish is not overwritten.
            default:
                break;
        }
    }
}
