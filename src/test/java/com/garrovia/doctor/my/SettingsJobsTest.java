/*
 * Drives the doctor app under Robolectric through the My tab's settings: password change, the
 * settings menu (ERP binding, update switch, logout), account deletion, feedback with a picture,
 * customer service by phone, web page and chat, and internet-hospital filing. setUp registers one
 * doctor through AccountFixtures, which also finds list rows, picks images, reads cached values
 * and certifies; AppDriver does the taps, typing and waits. Tests check the backend as well as the
 * screens: a token refused with 401 after its session ends, stored feedback and uploaded objects,
 * the login reply after deletion. Settings rows are tapped by position, so their titles are
 * checked first.
 */
package com.garrovia.doctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.garrovia.backend.FeedbackApi;
import com.garrovia.backend.FilingApi;
import com.garrovia.backend.OssApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.AccountDestroyActivity;
import com.garrovia.doctor.ui.my.ChangePasswordActivity;
import com.garrovia.doctor.ui.my.FeedbackActivity;
import com.garrovia.doctor.ui.my.InternetRecordActivity;
import com.garrovia.doctor.ui.my.OtherSettingActivity;
import com.garrovia.doctor.ui.my.UserSettingActivity;
import com.garrovia.doctor.ui.ryim.ServiceConversationActivity;
import com.garrovia.doctor.utils.CommonUtils;
import com.google.gson.JsonObject;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Account settings, feedback and customer service, and internet-hospital filing, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The account registered in setUp and used by every test.
     */
    private static final String MOBILE = "13800000901";

    private AppDriver app;
    private AccountFixtures fixtures;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        fixtures = new AccountFixtures(app);
        fixtures.registerDoctor(MOBILE, "陈医生", "北京市", "北京市");
        fixtures.allowNextClick();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aChangedPasswordEndsTheSessionAndSignsInAfterwards() throws Exception {
        openSettings();
        // Kept so the old session can be tested once the password has changed.
        String oldToken = Constants.token;
        app.click(R.id.act_us_changepass);
        app.waitFor(ChangePasswordActivity.class);
        assertEquals(MOBILE, app.text(R.id.tx_phone));
        app.click(R.id.acty_live_mobile_login_sdsvbtn);
        app.waitUntil(() -> app.backend.lastSmsCode(MOBILE, "reset") != null, "the SMS code");
        app.type(R.id.ed_code, app.backend.lastSmsCode(MOBILE, "reset"));
        app.type(R.id.ed_pass, "newpass9");
        app.click(R.id.tv_finish);

        app.waitFor(LoginActivity.class);
        // The old token is refused with 401, so the change ended the session on the server.
        assertEquals(401, app.post("api/User/UserInfo", oldToken).get("code").getAsInt());
        // Switches to password login and ticks the protocol box before typing the new password.
        app.click(R.id.ll_login_type_password);
        app.click(R.id.imgs_protocol_click);
        app.type(R.id.ed_name, MOBILE);
        app.type(R.id.ed_pwd, "newpass9");
        app.click(R.id.btn_commit);
        app.waitFor(MainActivity.class);
    }

    @Test
    public void theSettingsMenuBindsTheErpAccountSwitchesUpdatesAndLogsOut() throws Exception {
        openSettings();
        // Row 5 must carry the ERP bind title before it is tapped; row 0's title confirms the menu
        // order.
        app.waitUntil(() -> "绑定ERP账号".equals(settingTitle(5)), "the settings menu");
        assertEquals("关于我们", settingTitle(0));
        settingRow(5).performClick();
        bindErp("1001");
        app.waitUntil(() -> ShadowToast.showedToast("绑定成功"), "the binding");
        // After a binding row 5 disappears, since the bind entry leaves the menu.
        app.waitUntil(() -> settingTitle(5) == null, "the bind entry gone");

        // The update switch starts at 1, and tapping row 4 turns it to 0.
        assertEquals(1, CommonUtils.getUpdateApp());
        settingRow(4).performClick();
        assertEquals(0, CommonUtils.getUpdateApp());

        String token = Constants.token;
        app.click(R.id.act_us_logout);
        app.click(R.id.pct_confirm);
        app.waitFor(LoginActivity.class);
        // Logout ends the session: its token is refused with 401.
        assertEquals(401, app.post("api/User/UserInfo", token).get("code").getAsInt());
    }

    @Test
    public void deletingTheAccountNeedsConsentAndRemovesIt() throws Exception {
        openSettings();
        app.click(R.id.act_us_other);
        app.waitFor(OtherSettingActivity.class);
        app.click(R.id.act_os_destroy);
        AccountDestroyActivity destroy = app.waitFor(AccountDestroyActivity.class);
        app.click(R.id.tv_finish);
        // Finishing before the consent box is ticked only toasts.
        assertTrue(ShadowToast.showedToast("您未同意"));
        // The private url field is read by reflection and awaited, so the terms link is tapped
        // only after its address is set.
        java.lang.reflect.Field terms = AccountDestroyActivity.class.getDeclaredField("url");
        terms.setAccessible(true);
        app.waitUntil(() -> fieldValue(terms, destroy) != null, "the address of the terms");

        app.click(R.id.act_ad_privacy);
        WebViewDataActivity termsPage = app.waitFor(WebViewDataActivity.class);
        // The terms page opens at the backend's base URL followed by page/logoff.
        assertEquals(app.backend.baseUrl() + "page/logoff", termsPage.getIntent().getStringExtra("url"));
        app.click(R.id.activity_webviewdata_left_llayout);
        app.waitFor(AccountDestroyActivity.class);

        app.click(R.id.act_ad_select);
        app.click(R.id.tv_finish);
        app.click(R.id.pct_confirm);
        app.waitFor(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("账户已注销"));
        // A login with the same account afterwards replies with to_register 1, meaning the account
        // is gone.
        JsonObject login = app.post("api/user/login", null, "account", MOBILE, "password", "secret1");
        assertEquals(1, login.getAsJsonObject("data").get("to_register").getAsInt());
    }

    @Test
    public void settingsRefuseAWrongSmsCodeAndAnUnknownErpCode() throws Exception {
        openSettings();
        app.waitUntil(() -> "绑定ERP账号".equals(settingTitle(5)), "the settings menu");
        settingRow(5).performClick();
        // An unknown code is refused, and row 5 keeps its bind title.
        bindErp("9999");
        app.waitUntil(() -> ShadowToast.showedToast("邀请码无效"), "the unknown code refused");
        assertEquals("绑定ERP账号", settingTitle(5));

        app.click(R.id.act_us_changepass);
        app.waitFor(ChangePasswordActivity.class);
        app.click(R.id.acty_live_mobile_login_sdsvbtn);
        app.waitUntil(() -> app.backend.lastSmsCode(MOBILE, "reset") != null, "the SMS code");
        // The code typed always differs from the one sent: 111111 when the sent one is 000000,
        // otherwise 000000.
        app.type(R.id.ed_code, "000000".equals(app.backend.lastSmsCode(MOBILE, "reset")) ? "111111" : "000000");
        app.type(R.id.ed_pass, "newpass9");
        app.click(R.id.tv_finish);
        app.waitUntil(() -> ShadowToast.showedToast("验证码错误"), "the wrong code refused");
        assertTrue(app.current() instanceof ChangePasswordActivity);
        // Code 1 for UserInfo with the current token shows the session survived the refused
        // change.
        assertEquals(1, app.post("api/User/UserInfo", Constants.token).get("code").getAsInt());
    }

    @Test
    public void feedbackWithAPictureReachesTheServerAndOnlineServiceIsRefusedWhileNoneIsSetUp() throws Exception {
        // Certified before sign-in, since the feedback and filing screens are reached as a
        // certified doctor.
        certify();
        app.signIn(MOBILE);
        openMy();
        app.click(R.id.rl_feedback);
        FeedbackActivity feedback = app.waitFor(FeedbackActivity.class);
        // Submitting without text only toasts.
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("请填写内容"));
        app.type(R.id.act_pd_content, "处方页面希望能显示药材库存");
        fixtures.pickImage(feedback, R.id.adapter_ci_img);
        // Submitting waits for the upload credentials so the picture can be uploaded.
        app.waitUntil(() -> fixtures.hasOssCredentials(feedback), "the upload credentials");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(feedback::isFinishing, "the feedback sent");
        assertTrue(ShadowToast.showedToast("提交成功，感谢您的反馈"));
        // The backend's first feedback holds the text and the picture's object key; OssApi.object
        // being non-null shows the upload arrived.
        List<Map<String, Object>> sent = FeedbackApi.feedback(app.backend, MOBILE);
        assertEquals("处方页面希望能显示药材库存", sent.get(0).get("content"));
        String picture = (String) ((List<?>) sent.get(0).get("images")).get(0);
        assertNotNull(OssApi.object(app.backend, picture));

        app.waitFor(MainActivity.class);
        app.click(R.id.rl_kefu);
        fixtures.clickText("在线客服");
        app.waitUntil(() -> ShadowToast.showedToast("暂未开通在线客服，请拨打客服电话"), "online service refused");
        app.click(R.id.rl_kefu);
        fixtures.clickText("电话客服");
        app.click(R.id.pct_confirm);
        // The phone option, after its confirm, starts a dial intent with the service number as a
        // tel: URI.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /** A main screen opened without a network (as the system brings it back) says the customer service has no contact instead of crashing. */
    @Test
    public void customerServiceWithoutANetworkSaysItHasNoContact() throws Exception {
        app.signIn(MOBILE);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, then the main screen is opened again so it starts without one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.open(new Intent(app.current(), MainActivity.class));
        app.click(R.id.main_tab_my);
        app.click(R.id.rl_kefu);
        assertTrue(ShadowToast.showedToast("抱歉，未获取到联系方式。。"));
    }

    @Test
    public void theServicePageOpensAChatWithTheServiceAgent() throws Exception {
        openSettings();
        app.waitUntil(() -> "在线客服".equals(settingTitle(3)), "the settings menu");
        settingRow(3).performClick();
        WebViewDataActivity page = app.waitFor(WebViewDataActivity.class);
        WebView web = AccountFixtures.find(page.getWindow().getDecorView(), WebView.class);
        // Loads the HTML at the WebView's last loaded URL through fixtures.get.
        String html = fixtures.get(shadowOf(web).getLastLoadedUrl());
        // 14 is the length of the data-service=' prefix, so the value starts right after it and
        // ends at the next single quote.
        String service = html.substring(html.indexOf("data-service='") + 14);
        service = service.substring(0, service.indexOf('\''));
        // Calls the page's JavaScript bridge named android by reflection, as the page's script
        // would.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("onlineServiceChat", String.class).invoke(bridge, service);

        app.waitFor(ServiceConversationActivity.class);
        app.type(R.id.acty_conversation_content, "处方怎么撤回？");
        app.click(R.id.acty_conversation_send);
        app.waitUntil(() -> chatShows("处方怎么撤回？"), "the question sent");
        // Delivers the answer as an incoming private message from 900000.
        RongCoreClient.deliverIncomingMessage(Conversation.ConversationType.PRIVATE, "900000", "900000",
                TextMessage.obtain("在处方记录里点撤回即可"));
        // Leaving and reopening the chat through the bridge shows the answer delivered while the
        // chat was open.
        app.click(R.id.acty_left_llayout);
        app.waitFor(WebViewDataActivity.class);
        bridge.getClass().getMethod("onlineServiceChat", String.class).invoke(bridge, service);
        app.waitFor(ServiceConversationActivity.class);
        app.waitUntil(() -> chatShows("在处方记录里点撤回即可"), "the agent's answer");
    }

    @Test
    public void aCertifiedDoctorFilesWithTheInternetHospitalAndWaitsForTheReview() throws Exception {
        certify();
        app.signIn(MOBILE);
        openMy();
        app.waitUntil(() -> fixtures.visible(R.id.rl_internet), "the filing entry");
        app.click(R.id.rl_internet);
        InternetRecordActivity form = app.waitFor(InternetRecordActivity.class);
        app.waitForText(R.id.act_ir_phone, MOBILE);
        // Confirms the work-date picker as it stands.
        app.click(R.id.acty_ir_work);
        fixtures.clickText("确定");
        // Each of the five image slots gets a picked image.
        for (int id : new int[] {R.id.acty_ir_card1, R.id.acty_ir_card2, R.id.acty_ir_practice1, R.id.acty_ir_practice2, R.id.acty_ir_qualification}) {
            fixtures.pickImage(form, id);
        }
        app.type(R.id.acty_ir_practiceno, "110110000012345");
        choose(R.id.acty_ir_practicerange, "中医专业");
        choose(R.id.acty_ir_practicelevel, "执业医师");
        choose(R.id.acty_ir_practicecate, "中医");
        app.click(R.id.acty_ir_qualificationdate);
        fixtures.clickText("确定");
        // Submitting waits for the upload credentials, so the pictures can be uploaded.
        app.waitUntil(() -> fixtures.hasOssCredentials(form), "the upload credentials");
        app.click(R.id.acty_ir_confirm);
        app.waitUntil(form::isFinishing, "the filing sent");
        assertTrue(ShadowToast.showedToast("备案申请已提交，请等待审核"));

        app.waitFor(MainActivity.class);
        app.click(R.id.rl_internet);
        // A second tap while the review is pending toasts; after approval a third tap toasts the
        // filing done and the main screen stays on top.
        app.waitUntil(() -> ShadowToast.showedToast("备案审核中，请耐心等待"), "the filing under review");
        FilingApi.approve(app.backend, MOBILE);
        app.click(R.id.rl_internet);
        app.waitUntil(() -> ShadowToast.showedToast("您已完成互联网医院备案"), "the filing done");
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void theFilingFormAsksForTheWorkDateFirst() throws Exception {
        certify();
        app.signIn(MOBILE);
        openMy();
        app.waitUntil(() -> fixtures.visible(R.id.rl_internet), "the filing entry");
        app.click(R.id.rl_internet);
        app.waitFor(InternetRecordActivity.class);
        app.waitForText(R.id.act_ir_phone, MOBILE);
        app.type(R.id.act_ir_name, "陈医生");
        // Only the name is filled, and the work date is the first field the form checks.
        app.click(R.id.acty_ir_confirm);
        assertTrue(ShadowToast.showedToast("请选择工作时间"));
        assertFalse(app.current().isFinishing());
    }

    // --- helpers ---

    private void openSettings() {
        // Signs in, opens the My tab once the profile is cached, then opens the settings screen.
        app.signIn(MOBILE);
        openMy();
        app.click(R.id.lin_setting);
        app.waitFor(UserSettingActivity.class);
    }

    /** The Me tab, once it has the doctor's profile (the screens it opens read the cached doctor id). */
    private void openMy() {
        app.click(R.id.main_tab_my);
        app.waitUntil(() -> fixtures.cached(Constants.KEY_ACACHE_doctor_id) != null, "the doctor's profile");
    }

    private android.view.View settingRow(int position) {
        // Waits until the row exists, then returns its click area.
        app.waitUntil(() -> fixtures.item(R.id.acty_user_setting_recycler, position) != null, "settings row " + position);
        return fixtures.item(R.id.acty_user_setting_recycler, position).findViewById(R.id.adapter_user_setting_click);
    }

    /**
     * Wraps IllegalAccessException so the read can run inside a waitUntil lambda.
     */
    private static Object fieldValue(java.lang.reflect.Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private boolean chatShows(String text) {
        // fixtures.item is called only for its effect on the conversation list, and its result is
        // dropped before the screen text is read.
        fixtures.item(R.id.conversation_recyler, 0);
        return app.screenText().contains(text);
    }

    /** The title of a settings row, or null when there is no such row. */
    private String settingTitle(int position) {
        // Null while the row is missing, so callers can poll the menu with it.
        android.view.View row = fixtures.item(R.id.acty_user_setting_recycler, position);
        return row == null ? null : ((android.widget.TextView) row.findViewById(R.id.adapter_user_setting_title_txt)).getText().toString();
    }

    /** In the bind popups: types the invitation code and confirms the binding. */
    private void bindErp(String code) {
        // Picks the first bind choice; the idle lets the code popup show before typing, then the
        // code is confirmed and so is the dialog after it.
        app.waitUntil(() -> fixtures.item(R.id.pswc_recycler, 0) != null, "the bind choices");
        fixtures.item(R.id.pswc_recycler, 0).findViewById(R.id.iswc_name).performClick();
        app.idle();
        app.type(R.id.pssi_txt, code);
        app.click(R.id.pssi_confirm);
        app.click(R.id.pct_confirm);
    }

    private void choose(int id, String option) {
        // Opens the field's picker and taps the option with this text.
        app.click(id);
        fixtures.clickText(option);
    }

    private void certify() throws Exception {
        fixtures.certify(MOBILE);
    }
}
