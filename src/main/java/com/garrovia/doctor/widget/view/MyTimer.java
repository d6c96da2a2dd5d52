/*
 * A CountDownTimer that drives a TextView. Each tick disables the view and shows the whole seconds
 * left plus a suffix. On finish it sets the end string resource and re-enables the view, and
 * cancelTimer stops counting and restores a fixed label.
 */
package com.garrovia.doctor.widget.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garrovia.doctor.R;

public class MyTimer extends CountDownTimer {
    private TextView btn;
    private int normalColor;
    private int timingColor;
    // 倒计时时长是 2 分钟，每隔 1000 ms 通知一次
    public static final int TIME_COUNT = 120000+1000;
    private int endStrRid;
    private String textcontent = "";

    //initialmillis 为毫秒      Interval 为毫秒
    public MyTimer(long initialmillis, long Interval, TextView btn, int endStrRid, String textcontent) {
        super(initialmillis, Interval);
        this.btn = btn;
        this.endStrRid = endStrRid;
        this.textcontent = textcontent;
    }

    public MyTimer(TextView btn) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        // Without an explicit end string, the finish text is R.string.toast_fast.
        this.endStrRid = R.string.toast_fast;
    }

    public MyTimer(TextView btn,int endStr) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStr;
    }

    public MyTimer(TextView tv_varify, int normalColor, int timingColor) {
        // Chains to the single-argument constructor, so the end text is R.string.toast_fast.
        this(tv_varify);
        this.normalColor = normalColor;
        this.timingColor = timingColor;
    }


    @Override
    public void onFinish() {//计时完毕时触发
        // normalColor stays 0 unless the color constructor set it, and only positive values are
        // applied.
        if (normalColor > 0) {
            btn.setTextColor(normalColor);
        }

        // setText(int) resolves endStrRid as a string resource id.
        btn.setText(endStrRid);

        btn.setEnabled(true);
    }

    public void cancelTimer() {
        // cancel stops further ticks and onFinish is not run, so the label and enabled state are
        // reset here.
        cancel();
        btn.setText("获取验证码");
        btn.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        if (timingColor > 0) {
            btn.setTextColor(Color.GRAY);
        }

        btn.setEnabled(false);

        // Integer division truncates, so 45900 ms left shows 45 followed by textcontent.
        btn.setText(millisUntilFinished / 1000+textcontent);
    }
}
