/*
 * Shows the dynamic-release layout, and its back layout finishes the activity. next_step is bound
 * to the same click handler, but the switch has no case for it, so its clicks reach onViewClicked
 * and match nothing. initEventAndData has an empty body.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.ReleaseDynamicContract;
import com.garrovia.doctor.presenter.plaza.ReleaseDynamicPresenter;

public class LabelReleaseDynamicActivity  extends BaseActivity<ReleaseDynamicPresenter> implements
    ReleaseDynamicContract.View{
  @Override
  protected int getLayoutId() {
    return R.layout.activity_label_release_dynamic;
  }

  @Override
  protected void initEventAndData() {

  }

  @Override
  protected View initToolbar() {
    // Returns null, so the base class is given no toolbar view.
    return null;
  }


  @OnClick({R.id.acty_left_llayout, R.id.next_step})
  public void onViewClicked(View view) {
    // Only acty_left_llayout has a case here.
    switch (view.getId()){
      case R.id.acty_left_llayout:
        finish();
        break;
    }
  }
}
