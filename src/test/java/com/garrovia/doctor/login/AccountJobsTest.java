/*
 * Robolectric tests that launch the doctor app through AppDriver and check the privacy agreement,
 * sign-up, assistant sign-in and certification against backend fixtures. Each test starts a fresh
 * driver in setUp and closes it in tearDown. Most tests seed doctors or assistants through
 * AccountFixtures or backend APIs first, then drive the screens, and finish by reading toasts,
 * cached values or backend answers. The agreement tests use CommonUtils.getAgreement and the
 * presence of a telephony callback to tell whether the app started after consent.
 */
package com.garrovia.doctor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.garrovia.backend.AssistantLoginApi;
import com.garrovia.backend.CertificationApi;
import com.garrovia.backend.OssApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.login.LoginCertificationActy;
import com.garrovia.doctor.ui.login.LoginInfomationActivity;
import com.garrovia.doctor.ui.login.LoginOrganizationActy;
import com.garrovia.doctor.ui.main.DoctorCertificationActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.SelectDoctorActivity;
import com.garrovia.doctor.ui.main.ShowImageActivity;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.ui.main.WebViewActivity;
import com.garrovia.doctor.ui.my.MyCertificationActivity;
import com.garrovia.doctor.ui.my.RealNameActivity;
import com.garrovia.doctor.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The privacy agreement, registration, assistant sign-in and certification, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Identity card number typed into the certification and real-name forms, both of which must
     * accept it.
     */
    private static final String ID_CARD = "11010519491231002X";

    private AppDriver app;
    private AccountFixtures fixtures;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        fixtures = new AccountFixtures(app);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theAgreementGatesTheSdkStartAndItsPagesComeFromTheServer() throws Exception {
        // Phone-state permission is granted up front, so the only thing that can keep the
        // telephony callback unset is the agreement.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.launch();
        app.waitFor(LoginActivity.class);
        // Before any choice, the stored agreement is 0 and no telephony callback exists.
        assertEquals(0, CommonUtils.getAgreement());
        assertNull(shadowOf(telephony()).getLastTelephonyCallback());

        // The link in the agreement popup opens the agreement page in WebViewActivity.
        app.click(R.id.popup_agree_ysxy_txt);
        app.waitFor(WebViewActivity.class);
        WebView page = AccountFixtures.find(app.current().getWindow().getDecorView(), WebView.class);
        // The page URL is the backend base URL plus page/doctor_agreement. fixtures.get fetches
        // the same URL to check its content.
        assertEquals(app.backend.baseUrl() + "page/doctor_agreement", shadowOf(page).getLastLoadedUrl());
        assertTrue(fixtures.get(shadowOf(page).getLastLoadedUrl()).contains("医生协议"));
        app.click(R.id.acty_webview_left_llayout);

        app.waitFor(LoginActivity.class);
        app.click(R.id.popup_agree_yes_btn);
        app.waitUntil(() -> CommonUtils.getAgreement() == 1, "the agreement saved");
        // Agreeing stores 1, and only then is a telephony callback registered.
        assertNotNull(shadowOf(telephony()).getLastTelephonyCallback());
    }

    @Test
    public void decliningTheAgreementClosesTheAppWithoutStartingTheSdks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.launch();
        LoginActivity login = app.waitFor(LoginActivity.class);
        app.click(R.id.popup_agree_no_btn);
        // Declining finishes the sign-in activity at once, with the agreement still 0 and no
        // callback.
        assertTrue(login.isFinishing());
        assertEquals(0, CommonUtils.getAgreement());
        assertNull(shadowOf(telephony()).getLastTelephonyCallback());
    }

    @Test
    public void aNewDoctorRegistersFromTheSignInScreenAndIsAskedForCertification() throws Exception {
        app.launch();
        app.waitFor(LoginActivity.class);
        app.click(R.id.popup_agree_yes_btn);
        app.enterMobileAndCode("13800000401", null);
        // An unregistered mobile leads to an offer to register, shown in a confirm dialog.
        app.waitUntil(() -> fixtures.has(R.id.pct_confirm), "the offer to register");
        app.click(R.id.pct_confirm);
        app.waitFor(LoginInfomationActivity.class);
        app.type(R.id.et_nickname, "赵医生");
        app.type(R.id.ed_pwd, "zhao123");
        app.click(R.id.rl_addr);
        // The picker's confirm fills the address. This form shows one name, and the certification
        // form shows the pair joined by a slash.
        fixtures.clickText("确定");
        assertEquals("北京市", app.text(R.id.tv_addr));
        fixtures.allowNextClick();
        app.click(R.id.tv_finish);

        app.waitFor(LoginCertificationActy.class);
        assertEquals("赵医生", app.text(R.id.et_nickname));
        assertEquals("北京市/北京市", app.text(R.id.tv_addr));
        // The password set in the form works for an API login, so the registration reached the
        // backend.
        assertEquals(1, app.post("api/user/login", null, "account", "13800000401", "password", "zhao123").get("code").getAsInt());
        // The right title-bar button leaves the certification form for the main screen.
        app.click(R.id.acty_right_llayout);
        app.waitFor(MainActivity.class);
        app.click(R.id.main_tab_my);
        // The My tab shows the pending-upload status for an uncertified doctor.
        app.waitForText(R.id.next_step, "待上传");
    }

    @Test
    public void registrationRefusesAnEmptyNameAndAShortPassword() throws Exception {
        app.launch();
        app.waitFor(LoginActivity.class);
        app.click(R.id.popup_agree_yes_btn);
        app.enterMobileAndCode("13800000402", null);
        app.waitUntil(() -> fixtures.has(R.id.pct_confirm), "the offer to register");
        app.click(R.id.pct_confirm);
        app.waitFor(LoginInfomationActivity.class);
        // With no name and a 3-character password, the name check fires first.
        app.type(R.id.ed_pwd, "123");
        app.click(R.id.tv_finish);
        assertTrue(ShadowToast.showedToast("请输入姓名!"));

        app.type(R.id.et_nickname, "钱医生");
        app.click(R.id.rl_addr);
        fixtures.clickText("确定");
        fixtures.allowNextClick();
        app.click(R.id.tv_finish);
        // Then the password rule applies: fewer than 6 characters is refused, and the form stays
        // open.
        app.waitUntil(() -> ShadowToast.showedToast("密码至少6位"), "the short password refused");
        assertTrue(app.current() instanceof LoginInfomationActivity);
        // The backend still accepts a register SMS request for this mobile afterwards.
        assertEquals(1, app.post("api/Sms/send", null, "mobile", "13800000402", "event", "register").get("code").getAsInt());
    }

    @Test
    public void anAssistantSignsInPicksTheDoctorAndPassesTheRealNameCheck() throws Exception {
        // Two certified doctors share one assistant mobile, so the assistant's sign-in must pick a
        // doctor.
        fixtures.registerDoctor("13800000501", "孙医生", "北京市", "北京市");
        fixtures.registerDoctor("13800000502", "周医生", "上海市", "上海市");
        fixtures.certify("13800000501");
        fixtures.certify("13800000502");
        AssistantLoginApi.addAssistant(app.backend, "13800000501", "小李", "13900000501");
        AssistantLoginApi.addAssistant(app.backend, "13800000502", "小李", "13900000501");
        app.launch();
        app.waitFor(LoginActivity.class);
        app.click(R.id.popup_agree_yes_btn);
        // Switches to code sign-in, then to the assistant toggle, before the mobile and code are
        // entered.
        app.click(R.id.ll_login_type_code);
        app.click(R.id.imgs_assist_click);
        app.enterMobileAndCode("13900000501", null);

        app.waitFor(SelectDoctorActivity.class);
        app.waitUntil(() -> fixtures.item(R.id.recycler, 1) != null, "the two doctors");
        assertTrue(app.screenText().contains("孙医生"));
        // Row 1 is the second doctor added. The cached name at the end confirms that pick.
        fixtures.item(R.id.recycler, 1).findViewById(R.id.adapter_sd_click).performClick();
        app.click(R.id.act_sd_produce);

        app.waitFor(MainActivity.class);
        app.waitUntil(() -> app.text(R.id.home_assist_txt).contains("小李"), "the assistant banner");
        app.waitUntil(() -> fixtures.has(R.id.pct_confirm), "the real-name request");
        // A real-name dialog follows the assistant's sign-in. Its confirm opens RealNameActivity
        // with the assistant's name already filled.
        app.click(R.id.pct_confirm);
        app.waitFor(RealNameActivity.class);
        assertEquals("小李", app.text(R.id.tv_sign_input_name));
        app.type(R.id.tv_sign_input_idnum, ID_CARD);
        app.click(R.id.tv_sign_info_confirm);
        app.waitFor(MainActivity.class);
        assertTrue(ShadowToast.showedToast("认证成功"));
        // After success the app returns to main, and the dialog does not come back.
        app.waitUntil(() -> !fixtures.has(R.id.pct_confirm), "the real-name request gone");
        assertEquals("周医生", fixtures.cached(com.garrovia.doctor.app.Constants.KEY_ACACHE_name));
    }

    @Test
    public void assistantSignInRefusesAnUnboundMobileAndTheRealNameCheckAWrongIdNumber() throws Exception {
        app.launch();
        app.waitFor(LoginActivity.class);
        app.click(R.id.popup_agree_yes_btn);
        app.click(R.id.ll_login_type_code);
        app.click(R.id.imgs_assist_click);
        app.enterMobileAndCode("13900000601", null);
        // A mobile with no doctor bound is refused with a toast, and the sign-in screen stays.
        app.waitUntil(() -> ShadowToast.showedToast("该手机号不是助理账号，请联系医生添加"), "the unbound mobile refused");
        assertTrue(app.current() instanceof LoginActivity);

        fixtures.registerDoctor("13800000601", "吴医生", "北京市", "北京市");
        fixtures.certify("13800000601");
        AssistantLoginApi.addAssistant(app.backend, "13800000601", "小王", "13900000601");
        // After the mobile is bound, pressing commit again on the still-open sign-in screen gets
        // through.
        app.click(R.id.btn_commit);
        app.waitFor(MainActivity.class);
        app.waitUntil(() -> fixtures.has(R.id.pct_confirm), "the real-name request");
        app.click(R.id.pct_confirm);
        app.waitFor(RealNameActivity.class);
        // A number that differs from ID_CARD only in its last character is refused, and the form
        // stays open.
        app.type(R.id.tv_sign_input_idnum, "110105194912310021");
        app.click(R.id.tv_sign_info_confirm);
        app.waitUntil(() -> ShadowToast.showedToast("请输入正确的身份证号"), "the wrong ID number refused");
        assertTrue(app.current() instanceof RealNameActivity);
    }

    @Test
    public void aDoctorUploadsLicencesChoosesAHospitalSignsAndIsApproved() throws Exception {
        fixtures.registerDoctor("13800000701", "郑医生", "北京市", "北京市");
        app.signIn("13800000701");
        app.click(R.id.main_tab_my);
        app.waitForText(R.id.next_step, "待上传");
        app.click(R.id.next_step);
        LoginCertificationActy form = app.waitFor(LoginCertificationActy.class);
        // Images are picked into the avatar and practice-licence slots.
        fixtures.pickImage(form, R.id.acty_lc_uploadavatar);
        fixtures.pickImage(form, R.id.practice_image);
        app.type(R.id.et_id, ID_CARD);

        app.click(R.id.rl_organization);
        LoginOrganizationActy hospitals = app.waitFor(LoginOrganizationActy.class);
        app.waitUntil(() -> fixtures.item(R.id.recycler, 1) != null, "the hospitals of the city");
        // Row 1 of the city's hospital list is picked, and its name comes back through
        // deliverResult.
        fixtures.item(R.id.recycler, 1).findViewById(R.id.adapter_organization_click).performClick();
        fixtures.deliverResult(hospitals, form);
        assertEquals("北京市朝阳区中医医院", app.text(R.id.tv_organization));

        app.click(R.id.sign_ll);
        SignatureActivity signature = app.waitFor(SignatureActivity.class);
        fixtures.sign(app.view(R.id.signature_s_signature));
        // Confirm waits for STS credentials, since the signature screen finishes only after its
        // upload.
        app.waitUntil(() -> fixtures.hasOssCredentials(signature), "the upload credentials");
        app.click(R.id.signature_confirm);
        app.waitUntil(signature::isFinishing, "the signature uploaded");
        fixtures.deliverResult(signature, form);

        // The form waits for its own upload credentials before submission.
        app.waitUntil(() -> fixtures.hasOssCredentials(form), "the upload credentials");
        fixtures.allowNextClick();
        app.click(R.id.acty_real_name_nextstep_txt);
        app.waitFor(MainActivity.class);
        app.click(R.id.app_bar);
        app.waitFor(DoctorCertificationActivity.class);
        // After submission, the certification screen shows the under-review status.
        app.waitForText(R.id.next_step, "审核中");

        // Approved on the backend, then the app is launched again so it reads the new status.
        CertificationApi.approve(app.backend, "13800000701");
        app.launch();
        app.waitFor(MainActivity.class);
        app.click(R.id.main_tab_my);
        app.waitUntil(() -> fixtures.visible(R.id.rl_certify), "the certified menu");
        // The doctor's name must reach the cache before the certification page is opened.
        app.waitUntil(() -> "郑医生".equals(fixtures.cached(com.garrovia.doctor.app.Constants.KEY_ACACHE_doctor_name)), "the doctor's profile");
        fixtures.allowNextClick();
        app.click(R.id.rl_certify);
        app.waitFor(MyCertificationActivity.class);
        app.waitForText(R.id.acty_mc_tip, "认证已通过");
        app.waitForText(R.id.acty_mc_name, "郑医生");
        app.click(R.id.acty_mc_layout3);
        ShowImageActivity licence = app.waitFor(ShowImageActivity.class);
        // The licence screen's practice extra must name an object that the store holds.
        assertNotNull(OssApi.object(app.backend, licence.getIntent().getStringExtra("practice")));
    }

    @Test
    public void certificationNeedsAHospitalAndARejectionShowsItsReason() throws Exception {
        fixtures.registerDoctor("13800000801", "冯医生", "北京市", "北京市");
        app.signIn("13800000801");
        app.click(R.id.main_tab_my);
        app.waitForText(R.id.next_step, "待上传");
        app.click(R.id.next_step);
        LoginCertificationActy form = app.waitFor(LoginCertificationActy.class);
        // Image and ID are given but no hospital, so submission is refused with a toast.
        fixtures.pickImage(form, R.id.practice_image);
        app.type(R.id.et_id, ID_CARD);
        fixtures.allowNextClick();
        app.click(R.id.acty_real_name_nextstep_txt);
        assertTrue(ShadowToast.showedToast("请选择执业机构"));

        // A complete submission is then made through the fixtures and rejected on the backend with
        // a reason.
        fixtures.submitCertification("13800000801");
        CertificationApi.reject(app.backend, "13800000801", "执业证书不清晰");
        app.click(R.id.acty_left_llayout);
        app.waitFor(MainActivity.class);
        app.click(R.id.main_tab_home);
        app.click(R.id.app_bar);
        app.waitFor(DoctorCertificationActivity.class);
        app.waitForText(R.id.next_step, "审核拒绝");
        // The rejection reason is shown after a fixed prefix.
        assertEquals("认证未通过：执业证书不清晰", app.text(R.id.name_tips));
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
