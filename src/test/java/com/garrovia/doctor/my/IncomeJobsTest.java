/*
 * Drives the doctor app's income area end to end under Robolectric: income booked through
 * WalletApi, the balance log, payout-contract signing on either of two signing screens, bank-card
 * binding and withdrawal, adding and paying an assistant, the income password, ID-number checks
 * and a lost session. setUp gives each test a fresh process and a registered, certified doctor.
 * Most tests go through openIncome, which signs in, waits for the cached doctor info and opens the
 * income screen. A child screen's outcome is handed back to its parent with Screens.returnResult,
 * then the parent is polled for refreshed lists or cached state. Reflection helpers read private
 * fields that the screens don't display.
 */
package com.garrovia.doctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;


import com.garrovia.backend.SignApi;
import com.garrovia.backend.WalletApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.my.AssistantAddActivity;
import com.garrovia.doctor.ui.my.AssistantManageActivity;
import com.garrovia.doctor.ui.my.AssistantTransferActivity;
import com.garrovia.doctor.ui.my.BalanceWithdrawalActivity;
import com.garrovia.doctor.ui.my.GongMaoSignActivity;
import com.garrovia.doctor.ui.my.MyBalanceActivity;
import com.garrovia.doctor.ui.my.MyIncomeActivity;
import com.garrovia.doctor.ui.my.SetIncomePasswordActivity;
import com.garrovia.doctor.ui.my.YzhSignActivity;
import com.garrovia.doctor.presenter.my.MyIncomePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Income, balance and withdrawal, the payout contract and assistants, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    private static final String MOBILE = "13800000101";
    /**
     * An ID number the signing screens accept in these tests, unlike the refusal test's number,
     * which differs only in its final character.
     */
    private static final String ID_CARD = "11010519491231002X";

    private AppDriver app;

    /**
     * Unlike the plaza tests, every test here starts certified, so the income and withdrawal
     * screens are reachable right after sign-in.
     */
    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        app = AppDriver.start();
        app.registerDoctor(MOBILE, "张医生", "secret1");
        new AccountFixtures(app).certify(MOBILE);
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void incomeShowsInBalanceAndIsWithdrawnToABankCard() {
        WalletApi.income(app.backend, MOBILE, "200.00", 1, "处方诊疗费-李四");
        SignApi.choosePlatform(app.backend, 6);
        openIncome();
        app.click(R.id.act_mi_see);
        assertEquals("200.0", app.text(R.id.act_mi_money));

        app.click(R.id.act_mi_withdrawal);
        MyBalanceActivity balance = app.waitFor(MyBalanceActivity.class);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_mb_recycler, "处方诊疗费-李四"), "the income in the balance log");
        app.click(R.id.act_mb_withdrawal);
        YzhSignActivity sign = app.waitFor(YzhSignActivity.class);
        app.type(R.id.tv_sign_input_idnum, ID_CARD);
        app.click(R.id.tv_sign_info_confirm);
        // The signing result is detected by its button view appearing in the current window;
        // tapping it dismisses the result before the outcome is returned to the balance screen,
        // whose cached signed flag must become "1".
        app.waitUntil(() -> hasView(R.id.tv_lp_btn_rl), "the signing result");
        app.click(R.id.tv_lp_btn_rl);
        Screens.returnResult(app, balance, sign);
        app.waitUntil(() -> "1".equals(cached(Constants.KEY_ACACHE_doctor_is_sign)), "the signed state");

        app.click(R.id.act_mb_withdrawal);
        BalanceWithdrawalActivity withdrawal = app.waitFor(BalanceWithdrawalActivity.class);
        // Entry 2 of the withdrawal methods is tapped twice: first it opens the card-binding form,
        // then, once the bound card shows masked to its last four digits, it selects that card for
        // the withdrawal.
        app.waitUntil(() -> Screens.item(app, R.id.act_bw_list_recycler, 2) != null, "the withdrawal methods");
        Screens.item(app, R.id.act_bw_list_recycler, 2).findViewById(R.id.adapter_bw_name).performClick();
        app.type(R.id.pab_bankno, "6222020200001234567");
        app.type(R.id.pab_bankaddress, "工商银行杭州分行");
        app.click(R.id.pab_confirm);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_bw_list_recycler, "****4567"), "the bound bank card");
        Screens.item(app, R.id.act_bw_list_recycler, 2).findViewById(R.id.adapter_bw_name).performClick();
        app.type(R.id.act_bw_money_ed, "50");
        app.click(R.id.act_bw_confirm);
        // The withdrawal screen finishing is taken as the request having been sent.
        app.waitUntil(withdrawal::isFinishing, "the withdrawal sent");
        Screens.returnResult(app, balance, withdrawal);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_mb_recycler, "提现到银行卡"), "the withdrawal in the balance log");
        app.click(R.id.act_mb_see);
        app.waitForText(R.id.act_mb_money, "150.0");
    }

    @Test
    public void payoutContractIsSignedWithIdImagesAndAnSmsCode() throws Exception {
        WalletApi.income(app.backend, MOBILE, "80.00", 2, "图文问诊-王五");
        openIncome();
        app.click(R.id.act_mi_withdrawal);
        MyBalanceActivity balance = app.waitFor(MyBalanceActivity.class);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_mb_recycler, "图文问诊-王五"), "the balance log");
        app.click(R.id.act_mb_withdrawal);
        GongMaoSignActivity sign = app.waitFor(GongMaoSignActivity.class);
        app.type(R.id.tv_sign_input_phone, MOBILE);
        app.type(R.id.tv_sign_input_idnum, ID_CARD);
        app.click(R.id.tv_sign_info_confirm);
        assertTrue(ShadowToast.showedToast("身份证图片不能为空"));

        app.waitUntil(() -> !field(sign, "mOss").isEmpty(), "the upload credentials");
        pickImage(sign, R.id.tv_sing_id_image1);
        app.waitUntil(() -> !field(sign, "ciu1").isEmpty(), "the front image uploaded");
        pickImage(sign, R.id.tv_sing_id_image2);
        app.waitUntil(() -> !field(sign, "ciu2").isEmpty(), "the back image uploaded");
        app.click(R.id.tv_sing_imgs_protocol_click);
        app.click(R.id.tv_sign_info_confirm);
        // tv_sign_info hiding marks the move to the SMS step, whose code is read from the backend
        // under the "sign_contract" event.
        app.waitUntil(() -> app.view(R.id.tv_sign_info).getVisibility() == View.GONE, "the code step");
        app.type(R.id.tv_sign_input_code, app.backend.lastSmsCode(MOBILE, "sign_contract"));
        app.click(R.id.tv_sign_code_confirm);
        app.waitUntil(() -> app.view(R.id.tv_sign_code).getVisibility() == View.GONE, "the signed contract");

        app.click(R.id.acty_left_llayout);
        Screens.returnResult(app, balance, sign);
        app.waitUntil(() -> "1".equals(cached(Constants.KEY_ACACHE_doctor_is_sign)), "the signed state");
        // Once signed, the same withdrawal button opens the withdrawal screen instead of a signing
        // screen.
        app.click(R.id.act_mb_withdrawal);
        app.waitFor(BalanceWithdrawalActivity.class);
    }

    @Test
    public void assistantIsAddedAndPaidFromTheDoctorsBalance() {
        WalletApi.income(app.backend, MOBILE, "100.00", 1, "处方诊疗费-赵六");
        app.signIn(MOBILE);
        openMy();
        app.click(R.id.rl_assistant);
        AssistantManageActivity manage = app.waitFor(AssistantManageActivity.class);
        app.click(R.id.next_step);
        AssistantAddActivity add = app.waitFor(AssistantAddActivity.class);
        app.type(R.id.acty_aa_name, "小赵");
        app.type(R.id.acty_aa_mobile, "13900000202");
        app.click(R.id.acty_aa_confirm);
        app.click(R.id.pct_confirm);
        app.waitUntil(add::isFinishing, "the assistant added");
        Screens.returnResult(app, manage, add);
        app.waitUntil(() -> Screens.listShows(app, R.id.acty_am_recycler, "13900000202"), "the new assistant");

        app.click(R.id.transfer_money);
        AssistantTransferActivity transfer = app.waitFor(AssistantTransferActivity.class);
        app.waitUntil(() -> Screens.item(app, R.id.aat_recycler, 0) != null, "the assistants to pay");
        Screens.item(app, R.id.aat_recycler, 0).findViewById(R.id.act_sta_click).performClick();
        app.type(R.id.act_at_money_ed, "30");
        app.click(R.id.act_at_confirm);
        app.click(R.id.pct_confirm);
        app.waitUntil(transfer::isFinishing, "the transfer sent");
        Screens.returnResult(app, manage, transfer);
        app.waitUntil(() -> Screens.listShows(app, R.id.acty_am_recycler, "30.00"), "the assistant's balance");
    }

    @Test
    public void incomePasswordIsSetWithAnSmsCodeAndAWrongOneIsRefused() throws Exception {
        MyIncomeActivity income = openIncome();
        // app.open launches this intent directly, so the test does not depend on whichever control
        // on the income screen would lead here.
        SetIncomePasswordActivity set = (SetIncomePasswordActivity) app.open(new Intent(income, SetIncomePasswordActivity.class));
        app.click(R.id.tv_finish);
        assertTrue(ShadowToast.showedToast("验证码不能为空"));
        app.click(R.id.acty_live_mobile_login_sdsvbtn);
        // The code is requested first and awaited, since the send-code tap returns before the
        // backend records it.
        app.waitUntil(() -> app.backend.lastSmsCode(MOBILE, "account_password") != null, "the SMS code");
        app.type(R.id.ed_code, app.backend.lastSmsCode(MOBILE, "account_password"));
        app.type(R.id.ed_pass, "246810");
        app.click(R.id.tv_finish);
        app.waitUntil(set::isFinishing, "the password saved");

        MyIncomePresenter presenter = presenter(income);
        presenter.checkAccountPassword("135790");
        app.waitUntil(() -> ShadowToast.showedToast("收益密码错误"), "the wrong password refused");
        presenter.checkAccountPassword("246810");
        app.waitUntil(() -> ShadowToast.showedToast("验证成功"), "the right password accepted");
    }

    @Test
    public void signingRefusesAnEmptyOrInvalidIdNumber() {
        WalletApi.income(app.backend, MOBILE, "20.00", 1, "处方诊疗费-钱七");
        SignApi.choosePlatform(app.backend, 6);
        openIncome();
        app.click(R.id.act_mi_withdrawal);
        app.waitFor(MyBalanceActivity.class);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_mb_recycler, "处方诊疗费-钱七"), "the balance log");
        app.click(R.id.act_mb_withdrawal);
        app.waitFor(YzhSignActivity.class);
        app.type(R.id.tv_sign_input_idnum, "");
        app.click(R.id.tv_sign_info_confirm);
        assertTrue(ShadowToast.showedToast("身份证号不能为空"));
        app.type(R.id.tv_sign_input_idnum, "110105194912310021");
        app.click(R.id.tv_sign_info_confirm);
        app.waitUntil(() -> ShadowToast.showedToast("请输入正确的身份证号"), "a bad ID number refused");
    }

    @Test
    public void lostSignInSendsTheUserToSignIn() throws Exception {
        app.signIn(MOBILE);
        // settle runs before the direct API calls so that the app has finished its own sign-in
        // work first.
        app.settle();
        app.post("api/Sms/send", null, "mobile", MOBILE, "event", "forget");
        assertEquals(1, app.post("api/User/forgetPassword", null, "mobile", MOBILE, "password", "xyz789",
                "captcha", app.backend.lastSmsCode(MOBILE, "forget")).get("code").getAsInt());
        openMy();
        app.click(R.id.rl_myincome);
        app.waitFor(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
    }

    // --- helpers ---

    private MyIncomeActivity openIncome() {
        app.signIn(MOBILE);
        // The income screen reads the points setting that the doctor's info, loaded after sign-in, caches.
        app.waitUntil(() -> com.garrovia.doctor.utils.ACache.get(RuntimeEnvironment.getApplication())
                .getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score) != null, "the doctor's info");
        openMy();
        app.click(R.id.rl_myincome);
        MyIncomeActivity income = app.waitFor(MyIncomeActivity.class);
        // The hidden act_mi_sub_ll marks the account as loaded before the screen is returned.
        app.waitUntil(() -> app.view(R.id.act_mi_sub_ll).getVisibility() == View.GONE, "the account");
        return income;
    }

    private void openMy() {
        app.click(R.id.main_tab_my);
    }

    /**
     * Looks only inside the current activity's window.
     */
    private boolean hasView(int id) {
        return app.current().getWindow().getDecorView().findViewById(id) != null;
    }

    /**
     * Returns null when the key is absent, which is why callers compare with "1".equals(...).
     */
    private static String cached(String key) {
        return com.garrovia.doctor.utils.ACache.get(RuntimeEnvironment.getApplication()).getAsString(key);
    }

    /** Taps the image and answers the photo picker with a small picture. */
    private void pickImage(Activity screen, int id) throws Exception {
        // The click comes first so the screen launches the picker. The 40 × 30 PNG is then
        // written, and the screen's next for-result request is answered with RESULT_OK and the
        // file's Uri. The final idle lets the screen handle the answer.
        app.click(id);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id-" + id + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getNextStartedActivityForResult takes the entry off the queue, so each call answers the
        // request made by its own click.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.idle();
    }

    /** A text field of the screen that nothing on it shows (here: the uploaded image addresses). */
    private static String field(Activity screen, String name) {
        // A null value becomes "" so that polling callers can use isEmpty(). A missing field is
        // raised as an AssertionError that fails the test.
        try {
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(screen);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <P> P presenter(Activity screen) throws Exception {
        // The field is looked up on BaseActivity because getDeclaredField does not see inherited
        // fields. The unchecked cast takes P from the assignment target, so a wrong type fails
        // with ClassCastException at the caller.
        Field field = com.garrovia.doctor.base.activity.BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return (P) field.get(screen);
    }
}
