/*
 * Centred consent popup with two text links and two buttons. Each of the four views sends a new
 * ListenerBean to the AgreeListener, tagged in main_name as "ysxy", "yszc", "no" or "yes". The
 * host tells the taps apart only by that tag. Only the two buttons close the popup.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.custom.listener.AgreeListener;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 用户协议弹窗
 */
public class LoginAgreePopup extends CenterPopupView implements View.OnClickListener {

    private Context context;
    private TextView mYsxyTxt;
    private TextView mYszcTxt;
    private Button mNoBtn;
    private Button mYesBtn;
    private AgreeListener listener;

    public LoginAgreePopup(@NonNull Context context, AgreeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * The two text links report without closing, so the popup stays up after them. Both buttons
     * report first and then dismiss, so the listener runs before the popup goes away.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_agree_ysxy_txt:
                ListenerBean ysxyBean = new ListenerBean();
                ysxyBean.setMain_name("ysxy");
                listener.onMainClick(ysxyBean);
                break;
            case R.id.popup_agree_yszc_txt:
                ListenerBean yszcBean = new ListenerBean();
                yszcBean.setMain_name("yszc");
                listener.onMainClick(yszcBean);
                break;
            case R.id.popup_agree_no_btn:
                ListenerBean noBean = new ListenerBean();
                noBean.setMain_name("no");
                listener.onMainClick(noBean);
                dismiss();
                break;
            case R.id.popup_agree_yes_btn:
                ListenerBean yesBean = new ListenerBean();
                yesBean.setMain_name("yes");
                listener.onMainClick(yesBean);
                dismiss();
                break;
        }
    }

    /**
     * The popup itself handles clicks for all four views; onClick routes them by id.
     */
    private void initView() {
        mYsxyTxt = findViewById(R.id.popup_agree_ysxy_txt);
        mYsxyTxt.setOnClickListener(this);

        mYszcTxt = findViewById(R.id.popup_agree_yszc_txt);
        mYszcTxt.setOnClickListener(this);

        mNoBtn = findViewById(R.id.popup_agree_no_btn);
        mNoBtn.setOnClickListener(this);

        mYesBtn = findViewById(R.id.popup_agree_yes_btn);
        mYesBtn.setOnClickListener(this);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_login_agree;
    }
}
