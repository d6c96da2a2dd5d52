/*
 * Launch screen. It hides the system bars, restores the token and position from the first stored
 * UserInfoBean, resets the application's area list, then fetches the domain URL. Whether the fetch
 * succeeds or fails, it calls the presenter's init on the UI thread. The presenter answers through
 * show_init_Success, which replaces the stored InitActModel and routes to login or main, or
 * through showErrorMsg, which offers a retry dialog. Back needs two presses within 2 seconds to
 * exit.
 */
package com.garrovia.doctor.ui.main;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.main.WelcomeContract;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.presenter.main.WelcomePresenter;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.RotateAnimator;
import com.garrovia.doctor.utils.TxtDownloader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;

import org.litepal.LitePal;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {
    @BindView(R.id.image_view)
    ImageView imageView;
    private int position;
    /**
     * Time of the last back press. It starts at 0, so the first press always shows the hint.
     */
    private long mExitTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected View initToolbar() {
        return imageView;
    }

    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // findFirst returns null when no user row is stored. In that case Constants.token is left
        // as it was.
        UserInfoBean beans = LitePal.findFirst(UserInfoBean.class);
        if (beans != null) {
            Constants.token = beans.getUser_token();
            position = beans.getPosition();

        }
        MyApplication.getInstance().areaList = new ArrayList<>();
        loadDomainAndInit();
    }

    private void iniData() {
        // A null or empty token sends the user to login; otherwise they go to main. The screen
        // finishes in both cases so it is not left on the back stack.
        if (TextUtils.isEmpty(Constants.token)) {
            LogHelper.write("获取不到本地存储token，需重新登录");
            startActivity(LoginActivity.class);
        }else {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void show_init_Success(InitActModel mInitActModel) {
        //清除旧的初始化数据
        LitePal.deleteAll(InitActModel.class);
        // The nested video data is saved separately and only when present, after all old
        // InitActModel rows have been deleted.
        if (mInitActModel.getVideo_data() != null) {
            mInitActModel.getVideo_data().save();
        }
        mInitActModel.save();

        this.iniData();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Confirm calls init again and then finishes; Cancel only finishes. The back key can close
        // the dialog, but a touch outside cannot.
        new XPopup.Builder(this)
                .dismissOnBackPressed(true) //按返回键是否关闭弹窗

                .dismissOnTouchOutside(false) //触摸外部是否关闭弹窗
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .customAnimator(new RotateAnimator())
                .asConfirm("提示", "初始化失败，请检查设备网络是否正常。",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.init();
                                finish();

                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }, false)
                .show();
    }


    private void loadDomainAndInit() {//拉取最新域名，成功后进行init，失败也要init
        String user_id = "";
        // The user id defaults to an empty string when none is cached, so the fetch always
        // receives a non-null value.
        if (ACache.get(mActivity).getAsString(Constants.KEY_ACACHE_user_id) != null){
            user_id = ACache.get(mActivity).getAsString(Constants.KEY_ACACHE_user_id);
        }
        Log.e("user_id", user_id);
        TxtDownloader.fetchDomainUrl(user_id, new TxtDownloader.OnReadTxtListener() {
            @Override
            public void onSuccess(String dynamicUrl) {
                Log.e("loadDomainAndInit", "成功更新动态域名: " + dynamicUrl);

                // The callback may arrive off the UI thread, hence runOnUiThread. The isFinishing
                // check skips init once the screen is closing.
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        mPresenter.init();  // 成功后初始化
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.e("loadDomainAndInit", "获取动态域名失败: " + errorMsg + "，使用默认域名：" + Constants.URL);

                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        mPresenter.init();  // 失败也初始化，使用默认域名
                    }
                });
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10,000 ms shows the hint and is recorded. A press at 11,500 ms
            // (1,500 apart) exits the app, while one at 12,500 ms (2,500 apart) shows the hint
            // again. Both paths consume the key.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                CommonUtils.showMessage(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
