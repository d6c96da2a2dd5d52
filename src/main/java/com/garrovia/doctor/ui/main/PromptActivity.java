/*
 * Shows a fixed prompt screen whose title and body text come from the intent. The right bar area
 * is hidden, and the left bar area closes the screen. WebViewPresenter and WebViewContract.View
 * appear only as type parameters; no presenter method is called here. getLayoutId names the
 * acty_prompt layout, and the bound fields below must match ids in it.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.WebViewContract;
import com.garrovia.doctor.presenter.main.WebViewPresenter;

/**
 * A plain prompt page: a title bar and a text, both from the intent ("title", "content").
 */
public class PromptActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    @BindView(R.id.acty_prompt_left_llayout)
    LinearLayout leftLlayout;
    @BindView(R.id.acty_prompt_left_img)
    ImageView leftImg;
    @BindView(R.id.acty_prompt_left_txt)
    TextView leftTxt;
    @BindView(R.id.acty_prompt_title_txt)
    TextView titleTxt;
    @BindView(R.id.acty_prompt_right_llayout)
    LinearLayout rightLlayout;
    @BindView(R.id.acty_prompt_right_img)
    ImageView rightImg;
    @BindView(R.id.acty_prompt_right_txt)
    TextView rightTxt;
    @BindView(R.id.acty_prompt_content)
    TextView pcontent;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_prompt;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Missing extras show as empty text.
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        titleTxt.setText(title == null ? "" : title);
        pcontent.setText(content == null ? "" : content);
        // The right bar area is hidden because this screen has no action for it.
        rightLlayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.acty_prompt_left_llayout})
    public void onViewClicked(View view) {
        // Only the left bar area is routed to this handler, so the switch has one case. It closes
        // the screen without setting a result.
        switch (view.getId()) {
            case R.id.acty_prompt_left_llayout:
                finish();
                break;
        }
    }
}
