/*
 * Centred prompt whose title, content, icon, prompt and button texts all come from the
 * constructor. They are applied in onCreate, and the icon string is loaded through GlideLoader.
 * Tapping the button area calls the listener's onCancel. The popup does not dismiss itself, so
 * closing is left to the host.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 登录引导弹窗
 */
public class LoginPromptPopup extends CenterPopupView {

    private TextView title_tv;
    private TextView content_tv;
    private ImageView icon_tv;
    private TextView prompt_tv;
    private TextView btn_tv;
    private String title;
    private String content;
    private String icon;
    private String prompt;
    private String btn;
    private Context mContent;

    public LoginPromptListener listener;

    /**
     * The values are only stored here; onCreate puts them into the views when the popup is first
     * built.
     */
    public LoginPromptPopup(@NonNull Context context, LoginPromptListener itemClickListener,
                            String title, String content, String icon, String prompt, String btn) {
        super(context);
        this.mContent = context;
        this.listener = itemClickListener;
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.prompt = prompt;
        this.btn = btn;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title_tv = findViewById(R.id.tv_lp_title);
        title_tv.setText(title);
        content_tv = findViewById(R.id.tv_lp_content);
        content_tv.setText(content);

        icon_tv = (ImageView) findViewById(R.id.im_lp_content);
        // The icon string goes to GlideLoader together with the context and the image view.
        GlideLoader.setPicture(getContext(), icon_tv, icon, 0);

        prompt_tv = findViewById(R.id.tv_lp_prompt);
        prompt_tv.setText(prompt);
        btn_tv = findViewById(R.id.tv_lp_btn);
        btn_tv.setText(btn);
        RelativeLayout btn_ll = findViewById(R.id.tv_lp_btn_rl);
        // The tap area is the layout around the button text. It calls onCancel only and does not
        // dismiss.
        btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, and the popup falls back to the full window
        // width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    /**
     * The popup height is set to the full screen height, the same value getMaxHeight uses as its
     * cap.
     */
    @Override
    protected int getPopupHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_login_prompt;
    }

    public interface LoginPromptListener {
        void onConfirm();
        void onCancel();
    }

}
