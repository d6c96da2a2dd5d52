/*
 * Shows the closing screen of an assisted prescription and decides where the user goes next. The
 * back arrow and the hardware back key both set RESULT_OK with an empty intent and finish, so the
 * calling screen sees the same result either way. The complete button returns to MainActivity
 * instead. The two presenter callbacks for order SMS and share info do nothing here, and EventBus
 * registration lasts from initEventAndData to onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionResultContract;
import com.garrovia.doctor.core.bean.home.OrderAfterShareInfoBean;
import com.garrovia.doctor.presenter.home.PrescriptionResultPresenter;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.utils.EventBusUtils;

public class AssistPrescriptionResultActivity extends BaseActivity<PrescriptionResultPresenter>
    implements PrescriptionResultContract.View {

  @Override protected int getLayoutId() {
    return R.layout.act_assist_prescription_result;
  }

  @Override protected void initEventAndData() {
    EventBusUtils.register(this);
  }

  @Override protected View initToolbar() {
    return null;
  }

  @Override
  public void show_send_order_sms_success(String msg) {

  }

  @Override
  public void show_orderAfterShareInfo_success(OrderAfterShareInfoBean data) {

  }

  @OnClick({ R.id.acty_left_llayout, R.id.act_pr_complete })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.acty_left_llayout:
        setResult(Activity.RESULT_OK,new Intent());
        finish();
        break;
      case R.id.act_pr_complete:
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes the activities stacked above an existing MainActivity, and SINGLE_TOP
        // reuses that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        break;
    }
  }

  @Override public void showErrorMsg(String errorMsg) {
    // Dismisses the loading popup, if there is one, before the base error handling runs.
    if (loadingPopup != null) {
      loadingPopup.dismiss();
    }
    super.showErrorMsg(errorMsg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBusUtils.unregister(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      setResult(Activity.RESULT_OK,new Intent());
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

}
