/*
 * Hosts five tab fragments in one frame and switches between them with hide and show, keeping
 * every tab alive once created. At start it requests the IM token and then connects, loads the
 * area list if the application has none, and fetches the popups, which are shown one by one. It
 * opens tapped pushes from the launch intent, from onNewIntent or from event 1052. Events from the
 * tabs start the QR sign-in scan and the add-patient screen, or recount the consult badge.
 * onActivityResult reads the scanner's result and the added-patient result. A second back press
 * within two seconds exits the app.
 */
package com.garrovia.doctor.ui.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.main.MainContract;
import com.garrovia.doctor.core.bean.ActivityPopupBean;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.core.bean.PopupBean;
import com.garrovia.doctor.core.bean.PushDataBean;
import com.garrovia.doctor.core.bean.RongYunBean;
import com.garrovia.doctor.custom.ActivityPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.QrcodeLoginPopup;
import com.garrovia.doctor.custom.listener.ActivityListener;
import com.garrovia.doctor.presenter.main.MainPresenter;
import com.garrovia.doctor.ui.fragment.consult.ConsultFragment;
import com.garrovia.doctor.ui.fragment.home.HomeFragment;
import com.garrovia.doctor.ui.fragment.my.MyFragment;
import com.garrovia.doctor.ui.fragment.patient.PatientFragment;
import com.garrovia.doctor.ui.fragment.plaza.SchoolFragment;
import com.garrovia.doctor.ui.home.AddPatientActivity;
import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.ResultConnectionCallback;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imlib.RongIMClient;

/**
 * The main screen after sign-in: five tabs (home, consult, patients, school, me) over one frame.
 * On start it asks for the IM token and connects, loads the area list, and shows the activity
 * popups. It also answers the events the tabs and the application post: a push tap (1052), the
 * scan-to-log-in request (1146), a group message (1000, the consult badge) and the patient tab's
 * add button (1054).
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * The five tab views, in mTabs order 0 to 4, match TAGS and mFragments by index.
     */
    @BindView(R.id.main_tab_home)
    TextView tabHome;
    @BindView(R.id.main_tab_consult)
    TextView tabConsult;
    @BindView(R.id.main_tab_patient)
    TextView tabPatient;
    @BindView(R.id.main_tab_school)
    TextView tabSchool;
    @BindView(R.id.main_tab_my)
    TextView tabMy;
    /**
     * The consult badge, driven only by setConsultUnreadCount.
     */
    @BindView(R.id.main_consult_num)
    TextView consultNumTxt;

    /**
     * Index i is tab i. The tags let the fragment manager's restored fragments be found again
     * after a recreation.
     */
    private static final String[] TAGS = {"main_home", "main_consult", "main_patient", "main_school", "main_my"};
    /**
     * A slot is null until its tab is created or found by tag. The first showTab fills all five.
     */
    private final Fragment[] mFragments = new Fragment[5];
    private TextView[] mTabs;
    /**
     * The tab shown now; -1 until the first one is shown.
     */
    private int current = -1;
    /**
     * The time of the last back press that showed the hint. It starts at 0, so the first press
     * always shows it.
     */
    private long mExitTime;

    /**
     * Popups of Index/popup still to be shown, one after another.
     */
    private final List<ActivityPopupBean> mPopupList = new ArrayList<>();
    /**
     * The popup now on screen. Its own click listener uses it to close itself before the next one
     * opens.
     */
    private BasePopupView activityPopupView;
    /**
     * The camera explanation popup. Event 1018 closes it once the permission is answered.
     */
    private PermissionTopPopup permissionTopPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        mACache = ACache.get(MyApplication.getInstance());
        // Must run before showTab, which colours the entries of mTabs.
        mTabs = new TextView[]{tabHome, tabConsult, tabPatient, tabSchool, tabMy};
        // After a recreation the fragment manager brings the tabs back; they are found by tag.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            mFragments[i] = fm.findFragmentByTag(TAGS[i]);
        }
        // current is still -1 here, so this always runs and creates all five tabs.
        showTab(0);

        String user_token = mACache.getAsString(Constants.KEY_ACACHE_user_token);
        if (TextUtils.isEmpty(user_token)) {
            // Falls back to Constants.token only when the cache holds no user token.
            user_token = Constants.token;
        }
        // The answer arrives in show_getRongYunToken_Success, which connects to IM.
        mPresenter.getRongYunToken(user_token);
        if (MyApplication.getInstance().areaList == null || MyApplication.getInstance().areaList.size() == 0) {
            mPresenter.getAreaList(3);
        }
        mPresenter.popup();

        // Runs after the tabs exist, so a push that opens a conversation can switch to the consult
        // tab.
        dealPushData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets getIntent return the newest intent rather than the one that first started the
        // activity.
        setIntent(intent);
        // Brought back with CLEAR_TOP|SINGLE_TOP (prescription result, doctor switch) or by a
        // push tap: home comes to the front, then the push, if any, is opened.
        showTab(0);
        dealPushData(intent);
    }

    /**
     * Opens what a tapped push points at: an order when it names one, otherwise the patient's
     * conversation. Extras are 0 when absent.
     */
    private void dealPushData(Intent intent) {
        if (intent == null) {
            return;
        }
        PushDataBean bean = new PushDataBean();
        // A missing extra reads as 0, which openPush treats as "none" because it only acts on
        // values above 0.
        bean.setPatient_id(intent.getIntExtra("patient_id", 0));
        bean.setType(intent.getIntExtra("type", 0));
        bean.setOrder_id(intent.getIntExtra("order_id", 0));
        // Consumed once, so a recreation does not open it again.
        intent.removeExtra("patient_id");
        intent.removeExtra("type");
        intent.removeExtra("order_id");
        openPush(bean);
    }

    private void openPush(PushDataBean bean) {
        if (bean == null) {
            return;
        }
        // An order wins over a patient. With order_id 12 and patient_id 5, only the order opens;
        // with both at 0, nothing opens.
        if (bean.getOrder_id() > 0) {
            Intent intent = new Intent(mActivity, PrescriptionOrderActivity.class);
            intent.putExtra("order_id", bean.getOrder_id());
            startActivity(intent);
        } else if (bean.getPatient_id() > 0) {
            // The consult tab sits under the conversation, so going back lands there.
            showTab(1);
            Intent intent = new Intent(mActivity, ConversationActivity.class);
            intent.putExtra("patient_id", bean.getPatient_id());
            startActivity(intent);
        }
    }

    @OnClick({R.id.main_tab_home, R.id.main_tab_consult, R.id.main_tab_patient, R.id.main_tab_school, R.id.main_tab_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tab_home:
                showTab(0);
                break;
            case R.id.main_tab_consult:
                showTab(1);
                break;
            case R.id.main_tab_patient:
                showTab(2);
                break;
            case R.id.main_tab_school:
                showTab(3);
                break;
            case R.id.main_tab_my:
                showTab(4);
                break;
        }
    }

    /**
     * Index 4 and any value outside 0 to 3 give MyFragment.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return ConsultFragment.newInstance();
            case 2:
                return PatientFragment.newInstance();
            case 3:
                return SchoolFragment.newInstance();
            default:
                return MyFragment.newInstance();
        }
    }

    /**
     * Shows one tab and hides the others.
     */
    private void showTab(int index) {
        // Showing the visible tab again does nothing, so it does not re-send the visible hint.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Only fragments that exist and are visible are hidden; the rest need no change.
            if (i != index && mFragments[i] != null && !mFragments[i].isHidden()) {
                ft.hide(mFragments[i]);
                mFragments[i].setUserVisibleHint(false);
            }
        }
        // All tabs are added at once, so the consult tab can count the unread messages for its
        // badge before it is first opened.
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i] == null) {
                mFragments[i] = newTab(i);
                // Added under the tab's tag so the lookup in initEventAndData finds it after a
                // recreation.
                ft.add(R.id.main_frame, mFragments[i], TAGS[i]);
                if (i != index) {
                    ft.hide(mFragments[i]);
                    mFragments[i].setUserVisibleHint(false);
                }
            }
        }
        ft.show(mFragments[index]);
        // commitNow runs the transaction before returning, so the fragments are added when the
        // visible hint and isAdded checks run. The state-loss variant does not throw when called
        // after the state has been saved.
        ft.commitNowAllowingStateLoss();
        // The base fragment tells a tab it became visible through the visible hint.
        mFragments[index].setUserVisibleHint(true);
        // Updated only after the commit, so current always names the tab on screen.
        current = index;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            // The selected tab text is drawn in the first colour and the others in the second.
            mTabs[i].setTextColor(Color.parseColor(i == index ? "#FFA32125" : "#FF666666"));
        }
    }

    /**
     * The consult tab's badge: the unread messages of all its consultations. 0 hides it, 100
     * and more shows "99+".
     */
    public void setConsultUnreadCount(int count) {
        // Zero and negative counts hide the badge. 99 shows "99" and 100 shows "99+".
        if (count <= 0) {
            consultNumTxt.setVisibility(View.GONE);
        } else {
            consultNumTxt.setVisibility(View.VISIBLE);
            consultNumTxt.setText(count < 100 ? String.valueOf(count) : "99+");
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1052://app running: a push was tapped
                // The event data must be a PushDataBean; openPush ignores null.
                openPush((PushDataBean) event.getData());
                break;
            case 1146://scan a QR code to sign in on the web
                scanQrcode();
                break;
            case 1000://a group message arrived or a conversation was read: recount the badge
                // isAdded guards an event that comes before the consult tab is attached.
                if (mFragments[1] instanceof ConsultFragment && mFragments[1].isAdded()) {
                    ((ConsultFragment) mFragments[1]).refreshUnreadCount();
                }
                break;
            case 1054://patient tab's add button
                // The result code RESULT_ADD_PATIENT, not this request code, is what
                // onActivityResult checks.
                startActivityForResult(new Intent(this, AddPatientActivity.class), 1054);
                break;
            case 1018://a permission answer closes the explanation
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }

    private void scanQrcode() {
        if (MyApplication.getInstance().hasPermission(this, Manifest.permission.CAMERA)) {
            // The scanner's answer returns through onActivityResult.
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            intentIntegrator.setPrompt("请对准二维码");
            intentIntegrator.setCameraId(0);
            intentIntegrator.setOrientationLocked(true);
            intentIntegrator.setBeepEnabled(true);
            intentIntegrator.setBarcodeImageEnabled(false);
            intentIntegrator.initiateScan();
        } else {
            // The explanation is shown only when the cache has no camera entry. The permission
            // request below runs in both cases.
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
        // Only the scanner's result and an added patient (the Patients tab is refreshed) are read
        // here; others go on to the fragments.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            if (resultCode == Constants.RESULT_ADD_PATIENT) {
                ((PatientFragment) mFragments[2]).refresh();
            }
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Null contents means the scan ended without a code, so nothing happens.
        if (result.getContents() == null) {
            return;
        }
        // A web sign-in code is a link carrying "time" and "nonce".
        Uri uri = Uri.parse(result.getContents());
        String time = uri.isHierarchical() ? uri.getQueryParameter("time") : null;
        String nonce = uri.isHierarchical() ? uri.getQueryParameter("nonce") : null;
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(nonce)) {
            showToast("非登录二维码，请重试");
            return;
        }
        QrcodeLoginPopup popup = new QrcodeLoginPopup(mActivity, new QrcodeLoginPopup.QrcodeLoginPopupListener() {
            @Override
            public void onLogin() {
                // The web sign-in is sent only when the user confirms; the reply comes to
                // show_qrCodeLoginApp_Success.
                mPresenter.qrCodeLoginApp(time, nonce);
            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public void show_getRongYunToken_Success(RongYunBean rongYunBean) {
        // A token is cached only when one came back; otherwise any token cached earlier is kept.
        if (rongYunBean != null && rongYunBean.getUserinfo() != null
                && !TextUtils.isEmpty(rongYunBean.getUserinfo().getRongyun_token())) {
            mACache.put(Constants.KEY_ACACHE_rongyun_token, rongYunBean.getUserinfo().getRongyun_token());
        }
        // Connects even when no new token arrived.
        connectIM();
    }

    private void connectIM() {
        MyApplication.getInstance().connectIM(new ResultConnectionCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                LogHelper.write("IM连接成功");
                // The unread counts can be read now.
                if (mFragments[1] instanceof ConsultFragment && mFragments[1].isAdded()) {
                    ((ConsultFragment) mFragments[1]).refreshUnreadCount();
                }
            }

            @Override
            public void onFail(RongIMClient.ConnectionErrorCode errorCode) {
                // A failure is only logged; there is no retry here.
                Log.e("connectIM", "onFail:" + errorCode);
                LogHelper.write("IM连接失败：" + errorCode);
            }
        });
    }

    @Override
    public void show_getAreaList_Success(ArrayList<AreaBean> areaBeans) {
        // The shared list object is refilled in place rather than replaced.
        if (MyApplication.getInstance().areaList == null) {
            MyApplication.getInstance().areaList = new ArrayList<>();
        }
        MyApplication.getInstance().areaList.clear();
        if (areaBeans != null) {
            MyApplication.getInstance().areaList.addAll(areaBeans);
        }
    }

    @Override
    public void show_popup_Success(List<ActivityPopupBean> model) {
        // A new answer replaces any popups still waiting, then starts the chain.
        mPopupList.clear();
        if (model != null) {
            mPopupList.addAll(model);
        }
        showNextPopup();
    }

    /**
     * Shows the first waiting popup; closing it shows the next.
     */
    private void showNextPopup() {
        // The chain stops when the queue is empty or the activity is closing.
        if (mPopupList.isEmpty() || isFinishing()) {
            return;
        }
        // Removed before it is shown, so each popup appears once. Entries without an image are
        // skipped: [no image, A] shows only A.
        ActivityPopupBean bean = mPopupList.remove(0);
        if (TextUtils.isEmpty(bean.getPop_img())) {
            showNextPopup();
            return;
        }
        PopupBean popupBean = new PopupBean();
        popupBean.setImg_prompt(bean.getPop_img());
        popupBean.setWeb_url(bean.getSkipurl());
        activityPopupView = new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(new ActivityPopup(mActivity, popupBean, new ActivityListener() {
                    @Override
                    public void onMainClick(ListenerBean listenerBean) {
                        // Only a main click named "activity" opens the link; every main click
                        // closes the popup.
                        if ("activity".equals(listenerBean.getMain_name())) {
                            openPopupLink(listenerBean.getWeb_url());
                        }
                        if (activityPopupView != null) {
                            // The next popup is opened in the dismiss callback, so two popups are
                            // never open at once.
                            activityPopupView.delayDismissWith(0, new Runnable() {
                                @Override
                                public void run() {
                                    showNextPopup();
                                }
                            });
                        }
                    }
                }))
                .show();
    }

    /**
     * A web link opens in the web screen. Any other link is a bonus to collect: its query
     * parameters go to Doctor/getBonus as they are.
     */
    private void openPopupLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The prefix test is case-sensitive and only checks the scheme text.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("name", "");
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            Uri uri = Uri.parse(url);
            Map<String, String> params = new HashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
            mPresenter.getBonus(params);
        }
    }

    @Override
    public void show_qrCodeLoginApp_Success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_getBonus_Success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press at time t shows the hint. Another press before t+2000 ms exits, and
            // a later one shows the hint again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                CommonUtils.showMessage(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            // The key is consumed, so back never finishes the activity the default way.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
