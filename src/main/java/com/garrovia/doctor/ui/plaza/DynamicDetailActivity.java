/*
 * Sets up a screen with white status and navigation bars and dark status-bar icons. Its only bound
 * action is the back layout, which finishes the activity. The screen registers with the event bus
 * in initEventAndData and unregisters in onDestroy.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.DynamicDetailContract;
import com.garrovia.doctor.presenter.plaza.DynamicDetailPresenter;
import com.garrovia.doctor.utils.EventBusUtils;

public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter> implements DynamicDetailContract.View {

  @Override
  protected int getLayoutId() {
    return R.layout.act_dynamic_detail;
  }

  @Override
  protected View initToolbar() {
    // Returns null, so the base class gets no toolbar view; the bar colours are set through
    // ImmersionBar instead.
    return null;
  }


  @Override
  protected void initEventAndData() {
    EventBusUtils.register(this);

    // fitsSystemWindows(true) pads the content so it sits below the white status bar, and
    // keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens.
    ImmersionBar.with(this)
        .statusBarColor(R.color.white)
        .navigationBarColor(R.color.white)
        .statusBarDarkFont(true)
        .fitsSystemWindows(true)
        .keyboardEnable(true)

        .init();
    iniView();
  }

  private void iniView() {

  }

  private void iniData() {

  }

  private void HttpData() {}

  @Override
  public void onStart() {
    super.onStart();
  }

  @OnClick({R.id.acty_left_llayout})
  public void onViewClicked(View view) {
    // Only the back layout is bound to this method, so the id check matches each click from the
    // binding.
    if (view.getId() == R.id.acty_left_llayout) {
      finish();
    }
  }

  @Override
  public void showErrorMsg(String errorMsg) {
    super.showErrorMsg(errorMsg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Undoes the registration made in initEventAndData.
    EventBusUtils.unregister(this);
  }
}
