/*
 * Screen that inflates act_my_space on top of BaseActivity with a MySpacePresenter. It gives its
 * bound bg layout to the base class as the toolbar view and closes itself when acty_left_llayout
 * is clicked.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.MySpaceContract;
import com.garrovia.doctor.presenter.plaza.MySpacePresenter;
import com.garrovia.doctor.utils.EventMessage;

public class MySpaceActivity extends BaseActivity<MySpacePresenter> implements MySpaceContract.View {

    @BindView(R.id.act_ms_bg)
    LinearLayout bg;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_space;
    }

    @Override
    protected View initToolbar() {
        return bg;
    }

    @Override
    protected void initEventAndData() {
        HttpData();
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        // Only acty_left_llayout is listed in @OnClick, so the switch handles just that id; any
        // other id passes through it with no effect.
        switch (view.getId()) {
            case R.id.acty_left_llayout:
               finish();
                break;
        }
    }

    private void HttpData() {

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {

        }
    }
}
