/*
 * Middle screen of the release chain, inflating activity_set_label. The next_step view opens
 * ReleaseResultActivity and acty_left_llayout finishes this screen; no data is passed along.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.SetLabelContract;
import com.garrovia.doctor.presenter.plaza.SetLabelPresenter;

public class SetLabelActivity extends BaseActivity<SetLabelPresenter> implements SetLabelContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_label;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected View initToolbar() {
        // Returns null, so no toolbar view is handed to the base class.
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.next_step:
                // Opened with BaseActivity's startActivity(Class) helper and no extras; this
                // screen is not finished first.
                startActivity(ReleaseResultActivity.class);
                break;
        }
    }
}
