/*
 * Shows a screen with two tabs, and the code here only switches their look. Tapping a tab text
 * makes it the selected one, colored #FFa32125 at size 14 with its underline visible, while the
 * other goes back to #FF666666 at size 13 with its underline gone. The back area closes the
 * screen, and errors are shown through CommonUtils.showMessage.
 */
package com.garrovia.doctor.ui.my;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.ShareCenterContract;
import com.garrovia.doctor.presenter.my.ShareCenterPresenter;
import com.garrovia.doctor.utils.CommonUtils;

public class ShareCenterActivity extends BaseActivity<ShareCenterPresenter> implements ShareCenterContract.View {
    @BindView(R.id.act_sc_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_sc_tab_line1)
    View tabLine1;
    @BindView(R.id.act_sc_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_sc_tab_line2)
    View tabLine2;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_share_center;
    }

    /**
     * Does nothing, so the look of the tabs before the first tap comes only from the layout.
     */
    @Override
    protected void initEventAndData() {

    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_sc_tab_txt1, R.id.act_sc_tab_txt2})
    public void onViewClicked(View view) {
        // Each tab branch sets all four views, so the result does not depend on which tab was
        // selected before, and tapping the selected tab again leaves it unchanged.
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_sc_tab_txt1:
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                // The single-argument setTextSize takes scaled pixels, so 14 and 13 follow the
                // user's font scale.
                tabTxt1.setTextSize(14);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(13);
                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                break;
            case R.id.act_sc_tab_txt2:
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(14);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(13);
                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void showErrorMsg(String errorMsg) {
       // Shows the message directly through CommonUtils instead of the base class handler.
       CommonUtils.showMessage(this,errorMsg);
    }
}
