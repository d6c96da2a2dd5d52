/*
 * Final screen of the release chain, inflating activity_release_result. It reuses
 * ReleaseDynamicPresenter and ReleaseDynamicContract.View instead of types of its own, and
 * finishes itself when acty_left_llayout is clicked.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.ReleaseDynamicContract;
import com.garrovia.doctor.presenter.plaza.ReleaseDynamicPresenter;

public class ReleaseResultActivity extends BaseActivity<ReleaseDynamicPresenter> implements ReleaseDynamicContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_result;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected View initToolbar() {
        // Supplies no toolbar view to the base class.
        return null;
    }
    @OnClick({R.id.acty_left_llayout, R.id.next_step})
    public void onViewClicked(View view) {
        // The view binding sends clicks from both acty_left_llayout and next_step here, so both
        // ids have cases and are told apart by getId().
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.next_step:
                break;
        }
    }
}
