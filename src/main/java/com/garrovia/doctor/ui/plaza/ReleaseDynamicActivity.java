/*
 * First of three chained screens: ReleaseDynamicActivity opens SetLabelActivity, which opens
 * ReleaseResultActivity. Here the layout is activity_release_dynamic, next_step moves forward and
 * acty_left_llayout finishes the screen.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.ReleaseDynamicContract;
import com.garrovia.doctor.presenter.plaza.ReleaseDynamicPresenter;

public class ReleaseDynamicActivity extends BaseActivity<ReleaseDynamicPresenter> implements ReleaseDynamicContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected View initToolbar() {
        // Returns null, so this screen gives the base class no toolbar view.
        return null;
    }


    @OnClick({R.id.acty_left_llayout, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.next_step:
                // Uses BaseActivity's startActivity(Class) helper and does not finish this screen,
                // so it remains beneath SetLabelActivity.
                startActivity(SetLabelActivity.class);
                break;
        }
    }
}
