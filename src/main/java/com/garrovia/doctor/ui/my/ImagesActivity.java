/*
 * Shows a screen whose only bound view is a Topbar; setup just gives that bar a title through
 * CommonUtils.setTopbar, while the presenter and data manager reach it through BaseActivity.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import butterknife.BindView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.ImagesContract;
import com.garrovia.doctor.presenter.my.ImagesPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.view.Topbar;

public class ImagesActivity extends BaseActivity<ImagesPresenter> implements ImagesContract.View {
  @BindView(R.id.common_topbar)
  Topbar commonTopbar;

  @Override
  protected int getLayoutId() {
    return R.layout.act_images;
  }

  @Override
  protected void initEventAndData() {
    CommonUtils.setTopbar(mActivity, commonTopbar, "我的相册");
  }

  @Override
  protected View initToolbar() {
    // Returns no toolbar view; the bar on this screen is commonTopbar, set up in initEventAndData
    // instead.
    return null;
  }
}
