/*
 * Shows the user settings screen. It has a fixed set of buttons handled in onViewClicked, plus a
 * server-driven menu list whose rows dispatch on SetMenuListBean type. initEventAndData builds the
 * list adapter and then asks the presenter for the menu, which arrives in
 * show_set_menu_list_success. Logout and binding requests go through the presenter and come back
 * through show_logout_success and show_erp_bind_success. Binding takes either a typed code or a
 * scanned QR code; the scan path runs through qrcode, which may first request camera permission,
 * and ends in onActivityResult. The activity registers for event-bus messages on start and
 * unregisters in onDestroy.
 */
package com.garrovia.doctor.ui.my;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.common.AppRuntimeWorker;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.my.UserSettingContract;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.SetMenuListBean;
import com.garrovia.doctor.custom.CommonInputPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.presenter.my.UserSettingPresenter;
import com.garrovia.doctor.ui.adapter.my.UserSettingAdapter;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.SelectDoctorActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class UserSettingActivity extends BaseActivity<UserSettingPresenter> implements UserSettingContract.View {

    @BindView(R.id.acty_user_setting_recycler)
    RecyclerView recycler;
    @BindView(R.id.act_us_doctor)
    LinearLayout usDoctor;

    /**
     * After initAdapter has run, this adapter's data is the same list object as mList.
     */
    private UserSettingAdapter mAdapter;
    /**
     * Backing list for the menu rows; it is refilled in place rather than replaced, so the adapter
     * keeps showing it.
     */
    private List<SetMenuListBean> mList;
    /**
     * Camera-permission explanation popup created in qrcode; it is kept as a field so
     * onReceiveEvent can close it, and it stays null until that popup is first built.
     */
    private PermissionTopPopup permissionTopPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_setting;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The cached value is null-checked before the (int) cast because unboxing a null would
        // throw; the doctor row is hidden only when the value is exactly 1.
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null &&
                (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) == 1) {
            usDoctor.setVisibility(View.GONE);
        }

        // Must run before set_menu_list so that mList and mAdapter exist when the menu result is
        // delivered.
        initAdapter();

        mPresenter.set_menu_list();
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_us_other, R.id.act_us_changepass, R.id.act_us_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;

            case R.id.act_us_other:
                startActivity(OtherSettingActivity.class);
                break;

            case R.id.act_us_changepass:
                Intent intent = new Intent(UserSettingActivity.this, ChangePasswordActivity.class);
                // The password screen receives type 0 from this entry point.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.act_us_logout:
                // Logout asks for confirmation first; only the confirm button calls the presenter,
                // and cancel does nothing.
                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确定退出？", 
                        new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.logout();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                // Closing the popup by back press or by an outside touch acts like cancel and
                // leaves the session unchanged.
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
        }
    }

    private void initAdapter(){
        mList = new ArrayList<>();
        // The adapter starts with a throwaway empty list and is switched to mList by
        // setNewInstance at the end of this method.
        mAdapter = new UserSettingAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());

        // Only taps on this child view reach the listener below, and position indexes the
        // adapter's current data.
        mAdapter.addChildClickViewIds(R.id.adapter_user_setting_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SetMenuListBean bean = (SetMenuListBean) adapter.getData().get(position);
                if(bean.getType() == 4){ // 更新
                    int updateApp = CommonUtils.getUpdateApp();
                    // Flips the stored flag between 0 and 1, so a saved 0 becomes 1 and a saved 1
                    // becomes 0; the new value is saved before the icon changes.
                    updateApp = 1 - updateApp;
                    CommonUtils.saveUpdateApp(updateApp);

                    // The switch icon is redrawn directly on the row view rather than through a
                    // data change; value 1 shows the on image and anything else shows the off
                    // image.
                    ImageView iv = (ImageView) adapter.getViewByPosition(position, R.id.adapter_user_setting_open);
                    if(updateApp == 1){
                        iv.setImageResource(R.mipmap.common_btn_on);
                    }else{
                        iv.setImageResource(R.mipmap.common_btn_off);
                    }
                }else if(bean.getType() == 3){ // 更换归属医生
                    Intent intent2 = new Intent(UserSettingActivity.this, SelectDoctorActivity.class);
                    // The doctor-selection screen receives isloginJoin 0 from here.
                    intent2.putExtra("isloginJoin", 0);
                    startActivity(intent2);
                }else if(bean.getType() == 2){ // 绑定erp账号
                    // There are two binding options: the first opens a code input popup and the
                    // second starts a QR scan. The chosen text is matched with contains.
                    List<String> list = new ArrayList<>();
                    list.add("输入邀请码");
                    list.add("扫描二维码");
                    SelectWithCancelPopup popup = new SelectWithCancelPopup(mActivity,
                            list, new SelectWithCancelPopup.SelectWithCancelListener() {
                        @Override
                        public void onConfirmClick(String content) {
                            if (content.contains("输入邀请码")) {
                                CommonInputPopup popup = new CommonInputPopup(mActivity,
                                        "输入邀请码", new CommonInputPopup.CommonInputListener() {
                                    @Override
                                    public void onConfirmClick(String content) {
                                        // The content used below is this listener's parameter, the
                                        // typed code, which shadows the outer option text of the
                                        // same name. The cached user and doctor ids are parsed as
                                        // integers as soon as a code is entered, before
                                        // confirmation, so a non-numeric cached value throws here.
                                        int doctor_uid = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_user_id));
                                        int doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));

                                        CommonTwoPopup popup = new CommonTwoPopup(mActivity,
                                                "是否确定绑定关系？", new CommonTwoPopup.CommonTwoListener() {
                                            @Override
                                            public void onConfirmClick() {
                                                // Binding happens only on this second confirmation,
                                                // and a success reloads the menu in
                                                // show_erp_bind_success.
                                                mPresenter.erp_bind(doctor_uid, doctor_id, content);
                                            }

                                            @Override
                                            public void onCancelClick() {

                                            }
                                        });
                                        new XPopup.Builder(mActivity)
                                                .hasShadowBg(true)
                                                .moveUpToKeyboard(false)
                                                .dismissOnBackPressed(true)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(popup)
                                                .show();

                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });

                                new XPopup.Builder(mActivity)
                                        .hasShadowBg(true)
                                        .moveUpToKeyboard(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(popup)
                                        .show();
                            }

                            if (content.contains("扫描二维码")) {
                                qrcode();
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });


                    // Unlike the other popups here, this one is destroyed when it is dismissed.
                    new XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(popup)
                            .show();

                }else{
                    // Any other type, including types not matched above, opens the row's url in a
                    // web view titled with the row's name.
                    Intent intent = new Intent(UserSettingActivity.this, WebViewDataActivity.class);
                    intent.putExtra("url", bean.getUrl());
                    intent.putExtra("name", bean.getName());
                    startActivity(intent);
                }
            }
        });
        // From here on the adapter displays mList itself, which is why show_set_menu_list_success
        // edits that list instead of passing a new one.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_set_menu_list_success(List<SetMenuListBean> list) {
        // Replaces the rows wholesale: a repeat call, as after a successful bind, shows only the
        // latest list, and an empty result leaves the menu blank.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_logout_success(String msg) {
        // Cleanup runs before the screens close. The stored version is saved, the listener is
        // removed and the messaging client is logged out, and then every activity tracked by
        // AppManager is finished.
        AppRuntimeWorker.saveLargeVersion();
        MyApplication.getInstance().removeListener();
        RongIMClient.getInstance().logout();
        AppManager.getAppManager().finishAllActivity();

        // 清空表
        LitePal.deleteAll(UserInfoBean.class);

        // finish only schedules this activity's destruction, so starting the login screen after it
        // still works and leaves login as the visible screen.
        finish();
        startActivity(LoginActivity.class);
    }

    @Override
    public void show_erp_bind_success(String msg) {
        // Shows the server message and then reloads the menu so that rows changed by the binding
        // appear.
        showToast(msg);

        mPresenter.set_menu_list();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes any loading popup from the base class before the base handler shows the error, so
        // a failed request does not leave that popup open.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event code 1018 closes the camera-permission popup from qrcode, if one has been created.
        if (event.getCode() == 1018) {
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }


    private void qrcode() {
        // With camera permission, a QR-only scan starts and its result comes back in
        // onActivityResult; without it, no scan is started on this tap.
        if (MyApplication.getInstance().hasPermission(this, Manifest.permission.CAMERA)) {
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);

            // Limits decoding to QR codes.
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            // set the prompt message
            intentIntegrator.setPrompt("请对准二维码");
            // use camera id 0
            intentIntegrator.setCameraId(0);
            // auto lock the orientation
            intentIntegrator.setOrientationLocked(true);
            // set beep enable after the scan is successful
            intentIntegrator.setBeepEnabled(true);
            // disable barcode image
            intentIntegrator.setBarcodeImageEnabled(false);

            intentIntegrator.initiateScan();
        } else {
            // The explanation popup appears only while nothing is cached under the camera key; the
            // permission request below runs in this branch either way.
            if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_camera) == null) {
                permissionTopPopup = new PermissionTopPopup(mActivity, "扫码功能需要获取您手机的相机权限用于识别二维码，是否允许？");
                new XPopup.Builder(mActivity)
                        .hasShadowBg(false)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(permissionTopPopup)
                        .show();
            }
            MyApplication.getInstance().getRxPermissions(mActivity, 6);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // results are passed to super at the end.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan ended without a code, for example when the user backs
            // out; this case gets the same toast as an unusable code.
            if (result.getContents() != null) {
                Uri uri = Uri.parse(result.getContents());
                // getQueryParameter throws on opaque URIs, so only hierarchical ones are read. A
                // text such as a:b is opaque and gets the toast, while plain text such as 12345 is
                // hierarchical but has no scan parameter and gets the toast below.
                if (uri != null && uri.isHierarchical()) {
                    String scan = uri.getQueryParameter("scan");
                    String uid = uri.getQueryParameter("uid");

                    // Only the presence of scan is checked, and uid is the value that gets bound.
                    // For a code whose query is scan=1&uid=42, scan is "1" and erp_bind receives
                    // "42".
                    if (!TextUtils.isEmpty(scan)) {
                        // As in the typed-code path, the cached ids are parsed before the
                        // confirmation popup, and the bind waits for its confirm button.
                        int doctor_uid = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_user_id));
                        int doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));

                        CommonTwoPopup popup = new CommonTwoPopup(mActivity,
                                "是否确定绑定关系？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.erp_bind(doctor_uid, doctor_id, uid);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(popup)
                                .show();
                    } else {
                        showToast("非邀请二维码，请重试");
                    }
                } else {
                    showToast("非邀请二维码，请重试");
                }
            } else {
                showToast("非邀请二维码，请重试");
            }
        } else {

            // Results that are not from the scanner go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
