/*
 * A centered XPopup dialog that shows a title, a left-aligned body text and a single confirm area.
 * The constructor only stores the two strings and the listener. onCreate runs after the layout
 * from getImplLayoutId is inflated; it binds the strings to the views and wires the button area to
 * call the listener and then dismiss. The size overrides make the popup span the window width
 * unless popupInfo sets a max width, and the full screen height.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class TextPromptPopup extends CenterPopupView {

    private TextView title_tv;
    private TextView content_tv;
    /**
     * Called in the click handler without a null check, so it must be set before the confirm area
     * can be tapped.
     */
    public TextPromptListener listener;
    private Context mContent;

    private String title;
    private String content;

    public TextPromptPopup(Context context, TextPromptListener listener, String title, String content) {
        super(context);
        this.mContent = context;
        this.listener = listener;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title_tv = findViewById(R.id.tv_tp_title);
        title_tv.setText(title);
        content_tv = findViewById(R.id.tv_tp_content);
        content_tv.setText(content);
        content_tv.setGravity(Gravity.LEFT);
        RelativeLayout rl_lp_btn_rl = findViewById(R.id.tv_lp_btn_rl);
        rl_lp_btn_rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it is notified while the popup is still
                // showing.
                listener.onConfirm();
                TextPromptPopup.this.dismiss();
            }
        });
    }


    @Override
    protected int getMaxWidth() {
        // Multiplying by 1 leaves the window width unchanged; a nonzero popupInfo.maxWidth takes
        // precedence.
        return popupInfo.maxWidth==0 ? XPopupUtils.getWindowWidth(getContext()) * 1
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getPopupHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_text_prompt;
    }


    public interface TextPromptListener{
        void onConfirm();

    }

}
