/*
 * Shows one image whose URL comes from the intent extra "practice". GlideLoader loads it into
 * imageView in fit mode. The top view is returned as the toolbar, and its back control finishes
 * the activity.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.ShowImageContract;
import com.garrovia.doctor.presenter.main.ShowImagePresenter;
import com.garrovia.doctor.widget.glide.GlideLoader;

public class ShowImageActivity extends BaseActivity<ShowImagePresenter> implements ShowImageContract.View {

    @BindView(R.id.acty_sign_top)
    View top;
    @BindView(R.id.acty_sign_image)
    ImageView imageView;
    private String img_url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected View initToolbar() {
        // Returns the bound top view rather than null, unlike the other screens, so this screen
        // has a toolbar.
        return top;
    }

    @Override
    protected void initEventAndData() {
        // If the extra is missing, img_url is null and is passed to the loader as it is.
        img_url = getIntent().getStringExtra("practice");
        GlideLoader.loaderByFit(this, img_url, imageView);
    }

    private void iniData() {
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
