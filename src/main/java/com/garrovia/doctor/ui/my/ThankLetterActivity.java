/*
 * Shows one thank-you letter. On start it registers with the event bus, reads the letter_id extra
 * and asks the presenter for that letter. When the presenter answers through
 * show_getLetterDetails_success, the letter's title, content, signature and creation time are
 * copied into four text views. onDestroy unregisters from the event bus, and the back area only
 * closes the screen.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.ThankLetterContract;
import com.garrovia.doctor.core.bean.my.ThankLetterInfoBean;
import com.garrovia.doctor.presenter.my.ThankLetterPresenter;
import com.garrovia.doctor.utils.EventBusUtils;

/**
 * 感谢信
 */
public class ThankLetterActivity extends BaseActivity<ThankLetterPresenter>
        implements ThankLetterContract.View {

    @BindView(R.id.act_tl_content1)
    TextView mContent1;
    @BindView(R.id.act_tl_content2)
    TextView mContent2;
    @BindView(R.id.act_tl_name)
    TextView mName;
    @BindView(R.id.act_tl_time)
    TextView mTime;

    private int letter_id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_thank_letter;
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is handed to the base class for this screen.
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // A missing extra gives 0, and that 0 is still sent to the presenter as the letter id.
        letter_id = getIntent().getIntExtra("letter_id", 0);
        mPresenter.getLetterDetails(letter_id);
    }

    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    @Override
    public void show_getLetterDetails_success(ThankLetterInfoBean bean) {
        // All four values are read from the nested letter object, so the response must carry one.
        mContent1.setText(bean.getLetter().getTitle());
        mContent2.setText(bean.getLetter().getContent());
        mName.setText(bean.getLetter().getSignature());
        mTime.setText(bean.getLetter().getCreate_time_text());
    }

    /**
     * 错误信息处理
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup, if one exists, before the base class reports the error.
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
