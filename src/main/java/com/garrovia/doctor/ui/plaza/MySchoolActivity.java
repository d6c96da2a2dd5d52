/*
 * Shows the personal-center school page and passes its act_ms_bg LinearLayout to the base class as
 * the toolbar view. initEventAndData calls HttpData. The back area finishes the activity, rl_space
 * opens MySpaceActivity and rl_3 opens MyDynamicActivity. Each of those two screens opens only
 * when ClickUtils.isFastClick() returns true.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.MySchoolContract;
import com.garrovia.doctor.presenter.plaza.MySchoolPresenter;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.EventMessage;

/**
 * 函数说明：   个人中心 --- 私有学堂页
 *
 */

public class MySchoolActivity extends BaseActivity<MySchoolPresenter> implements MySchoolContract.View {
    @BindView(R.id.act_ms_bg)
    LinearLayout bg;

    @Override
    protected View initToolbar() {
        // Returns the bound layout rather than null, so the base class receives a real view for
        // its toolbar handling.
        return bg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_school;
    }

    @Override
    protected void initEventAndData() {

        HttpData();
    }

    @OnClick({R.id.acty_left_llayout, R.id.rl_space, R.id.rl_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.rl_space:
                // The screen opens only when isFastClick returns true; on false the tap does
                // nothing.
                if (ClickUtils.isFastClick())
                    startActivity(MySpaceActivity.class);
                break;
            case R.id.rl_3:
                if (ClickUtils.isFastClick())
                    startActivity(MyDynamicActivity.class);

                break;
            default:
                break;
        }
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        // Forwards each event to the base handler.
        super.onReceiveEvent(event);
        event.getCode();
    }

    private void HttpData() {

    }
}
