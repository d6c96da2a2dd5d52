/*
 * Drives the doctor app under Robolectric through its reward screens against a test backend:
 * points exchanged for balance or for a coupon given to a patient, coupons and bonuses, the mind
 * wall, materials, bought consults, prescription orders and courses. Each test seeds backend data
 * through the Api helpers or direct posts, signs in through AppDriver, taps views by id and waits
 * on screen text, toasts or activities. setUp clears leftover statics, starts the app and
 * registers one doctor by a fixed mobile. Tests that need certification call certified() before
 * signing in, because it leaves Constants.token empty. Results of finished screens are handed to
 * their callers by hand, through Screens.returnResult or returnPatient.
 */
package com.garrovia.doctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.backend.CertificationApi;
import com.garrovia.backend.ConsultApi;
import com.garrovia.backend.HomeApi;
import com.garrovia.backend.MindWallApi;
import com.garrovia.backend.PurchaseApi;
import com.garrovia.backend.ScoreApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;
import com.garrovia.doctor.ui.fragment.my.MyFragment;
import com.garrovia.doctor.ui.home.MaterialApplyActivity;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.my.CourseActy;
import com.garrovia.doctor.ui.my.MindWallActivity;
import com.garrovia.doctor.ui.my.MyBonusActy;
import com.garrovia.doctor.ui.my.MyConsultDetailActy;
import com.garrovia.doctor.ui.my.MyConsultListActy;
import com.garrovia.doctor.ui.my.MyCouponActy;
import com.garrovia.doctor.ui.my.MyExpiredBounsActy;
import com.garrovia.doctor.ui.my.MyIncomeActivity;
import com.garrovia.doctor.ui.my.MyOrderDetailActy;
import com.garrovia.doctor.ui.my.MyOrderListActy;
import com.garrovia.doctor.ui.my.PointCenterActivity;
import com.garrovia.doctor.ui.my.PointDetailActivity;
import com.garrovia.doctor.ui.my.PointExchangeActivity;
import com.garrovia.doctor.ui.my.ThankLetterActivity;
import com.garrovia.doctor.utils.ACache;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Points, coupons and bonuses, the mind wall, materials, bought consults and orders, and courses. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    /**
     * The account every test registers in setUp and signs in with; the backend helpers key seeded
     * points, coupons, letters and orders by it.
     */
    private static final String MOBILE = "13800000102";

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Runs before the app starts, so the new app sees no remembered tap and no update check
        // left by an earlier test in the same JVM.
        Screens.freshProcess();
        app = AppDriver.start();
        app.registerDoctor(MOBILE, "李医生", "abc123");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void pointsAreExchangedForBalanceAndCouponsListed() throws Exception {
        certified();
        // Seeds 300 points and one coupon; the coupon is what the coupon list must show at the end
        // of the test.
        ScoreApi.grantScore(app.backend, MOBILE, 300, "问诊奖励");
        ScoreApi.grantCoupon(app.backend, MOBILE, 1, "药费满减券", 10, 50, 30);
        // The income screen is kept because the point center's result is later handed back to it.
        MyIncomeActivity income = openIncome();
        app.click(R.id.act_mi_setpass);
        PointCenterActivity points = app.waitFor(PointCenterActivity.class);
        app.waitForText(R.id.act_pc_point, "300");

        // Typing 400 is refused as soon as it exceeds the 300 held; exchanging 100 after the
        // confirm popup leaves 300 − 100 = 200.
        app.click(R.id.act_pc_point_withdrawal);
        app.type(R.id.tv_num, "400");
        assertTrue(ShadowToast.showedToast("超出可用积分"));
        app.type(R.id.tv_num, "100");
        app.click(R.id.tv_exchange_confirm);
        app.click(R.id.pct_confirm);
        app.waitForText(R.id.act_pc_point, "200");
        app.click(R.id.act_pc_point_detail);
        app.waitFor(PointDetailActivity.class);
        // The detail list must show both the exchange entry and the reason the 300 points were
        // granted.
        app.waitUntil(() -> Screens.listShows(app, R.id.recycler, "积分兑换余额") && app.screenText().contains("问诊奖励"),
                "the points earned and spent");
        // The first back leaves the detail list; the second, below, finishes the point center,
        // whose result goes to the income screen by hand.
        app.click(R.id.acty_left_llayout);

        app.click(R.id.acty_left_llayout);
        Screens.returnResult(app, income, points);
        // After the result arrives, the 100 points exchanged appear as a balance of 10.0.
        app.click(R.id.act_mi_see);
        app.waitForText(R.id.act_mi_money, "10.0");

        // Leaves the income screen back to the My tab.
        app.click(R.id.acty_left_llayout);
        Thread.sleep(1000); // the My tab ignores a second tap within a second of the last (ClickUtils)
        app.click(R.id.rel_mycoupon);
        app.waitFor(MyCouponActy.class);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_ps_recycler, "药费满减券"), "the doctor's coupon");
    }

    /** A point count with a decimal is refused on confirm, and the exchange popup stays open. */
    @Test
    public void aPointCountWithADecimalIsRefusedOnExchange() throws Exception {
        certified();
        ScoreApi.grantScore(app.backend, MOBILE, 300, "问诊奖励");
        openIncome();
        app.click(R.id.act_mi_setpass);
        app.waitFor(PointCenterActivity.class);
        app.waitForText(R.id.act_pc_point, "300");

        app.click(R.id.act_pc_point_withdrawal);
        // A decimal count passes the typing check and is refused only when confirmed.
        app.type(R.id.tv_num, "10.5");
        app.click(R.id.tv_exchange_confirm);
        assertTrue(ShadowToast.showedToast("请输入有效积分"));
        // The count field still being shown is what proves the popup stayed open.
        assertTrue(app.view(R.id.tv_num).isShown());
    }

    @Test
    public void mindWallShowsLettersAndPennantsAndOpensThem() throws Exception {
        certified();
        // The letter and the pennant are sent before sign-in, so the mind wall's first load counts
        // one of each.
        MindWallApi.sendLetter(app.backend, MOBILE, "王五", 1, "感谢李医生", "吃了三副药就好多了，谢谢您！");
        MindWallApi.sendPennant(app.backend, MOBILE, "赵六", 1, "妙手回春 医德高尚");
        app.signIn(MOBILE);
        // The letters' list reads the doctor's id that the doctor's info, loaded after sign-in, caches.
        app.waitUntil(() -> ACache.get(RuntimeEnvironment.getApplication()).getAsString(Constants.KEY_ACACHE_doctor_id) != null,
                "the doctor's info");
        app.click(R.id.main_tab_my);
        app.click(R.id.rl_mind);
        app.waitFor(MindWallActivity.class);
        // Each tab title carries its count, one letter and one pennant.
        app.waitForText(R.id.act_mw_tab_txt1, "感谢信（1）");
        app.waitForText(R.id.act_mw_tab_txt2, "锦旗（1）");

        // Row 0 of the shown list is the letter; its click area opens the letter's own screen with
        // the full text and the sender.
        app.waitUntil(() -> Screens.item(app, R.id.recycler, 0) != null, "the letter");
        Screens.item(app, R.id.recycler, 0).findViewById(R.id.adpter_tl_click).performClick();
        app.waitFor(ThankLetterActivity.class);
        app.waitForText(R.id.act_tl_content2, "吃了三副药就好多了，谢谢您！");
        assertEquals("王五", app.text(R.id.act_tl_name));
    }

    @Test
    public void materialsAreRequestedOnce() {
        app.signIn(MOBILE);
        // Opened straight by an intent; the activity is kept so its finishing can be awaited.
        MaterialApplyActivity apply = (MaterialApplyActivity) app.open(new Intent(app.current(), MaterialApplyActivity.class));
        // Submitting with nothing chosen only toasts.
        app.click(R.id.next_step);
        assertTrue(ShadowToast.showedToast("请选择！"));
        // The material picked is row 1, so the wait is for the list to have at least two rows.
        app.waitUntil(() -> Screens.item(app, R.id.act_ma_recycler, 1) != null, "the materials");
        Screens.item(app, R.id.act_ma_recycler, 1).findViewById(R.id.adapter_ma_click).performClick();
        app.click(R.id.next_step);
        // The screen finishing is the sign the request went through.
        app.waitUntil(apply::isFinishing, "the request sent");
        assertTrue(ShadowToast.showedToast("申请成功"));

        // A second visit shows the notice of the request already sent, not a new choice.
        app.open(new Intent(app.current(), MaterialApplyActivity.class));
        app.waitUntil(() -> app.screenText().contains("正在为您寄送"), "the notice of the request");
    }

    @Test
    public void boughtConsultsAreListedWithTheirDetail() {
        // The price is seeded as 39.90 and checked only for containing 39.9, so either formatting
        // passes.
        PurchaseApi.buyConsult(app.backend, MOBILE, "孙八", "女", "42", "图文问诊", "39.90");
        app.signIn(MOBILE);
        app.click(R.id.main_tab_my);
        app.click(R.id.my_tv_click_consult);
        app.waitFor(MyConsultListActy.class);
        app.waitUntil(() -> Screens.item(app, R.id.recycler, 0) != null, "the bought consult");
        Screens.item(app, R.id.recycler, 0).findViewById(R.id.click_all).performClick();
        app.waitFor(MyConsultDetailActy.class);
        assertEquals("孙八", app.text(R.id.user_name));
        assertTrue(app.text(R.id.user_money).contains("39.9"));
    }

    @Test
    public void coursesAreListedByGroup() throws Exception {
        certified();
        app.signIn(MOBILE);
        app.click(R.id.main_tab_my);
        app.click(R.id.rl_course);
        app.waitFor(CourseActy.class);
        // Waits only for one group title to show that the course groups loaded.
        app.waitUntil(() -> app.screenText().contains("收益与提现"), "the course groups");
    }

    @Test
    public void aBonusOfferedAtTheStartIsTakenOnceAndListedForUse() throws Exception {
        certified();
        // Turns the bonuses on, offers one at start with an image the backend serves, and grants
        // coupon 2, which only the expired list must show.
        ScoreApi.showBonuses(app.backend);
        HomeApi.offerBonus(app.backend, MOBILE, 1, app.backend.baseUrl() + "static/bonus.png");
        ScoreApi.grantCoupon(app.backend, MOBILE, 2, "春节红包", 5, 0, 0);
        app.signIn(MOBILE);
        takeTheBonus();
        app.waitUntil(() -> ShadowToast.showedToast("领取成功"), "the bonus taken");
        // After a restart the popup is offered again; the second take is refused by the backend.
        app.restart();
        MainActivity main = app.waitFor(MainActivity.class);
        takeTheBonus();
        app.waitUntil(() -> ShadowToast.showedToast("您已领取过该红包"), "a second take refused");

        app.click(R.id.main_tab_my);
        // The bonus entry is tapped only once MyFragment's private doctor_status reads 1, the
        // certified status.
        app.waitUntil(() -> myTabStatus(main) == 1, "the My tab holding the certified status");
        app.click(R.id.rel_mybonus);
        app.waitFor(MyBonusActy.class);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_ps_recycler, "新医生开方红包"), "the bonus");
        // The active list leaves out the expired coupon, and the expired list, checked below,
        // leaves out the active bonus.
        assertTrue(!app.screenText().contains("春节红包"));
        app.click(R.id.act_ps_expired);
        app.waitFor(MyExpiredBounsActy.class);
        app.waitUntil(() -> Screens.listShows(app, R.id.act_ps_recycler, "春节红包"), "the expired bonus");
        assertTrue(!app.screenText().contains("新医生开方红包"));
        // Back on the active list, row 0's use button opens patient selection.
        app.click(R.id.acty_left_llayout);
        Screens.item(app, R.id.act_ps_recycler, 0).findViewById(R.id.adapter_mcl_right_use).performClick();
        app.waitFor(SelectPatientActivity.class);
    }

    @Test
    public void ordersAreListedWithTheirDetail() throws Exception {
        // The token certified() returns is used for the direct createOrder post.
        String token = certified();
        long patientId = ConsultApi.patientStartsConsult(app.backend, MOBILE, "张三", "13900000011", 1, 35, 3, 30.0, "头痛三天");
        // Creates a prescription order for the consulting patient: shop 201, classify 2, drug 101
        // with quantity 15 and the usage settings; data carries the new prescript_order_id.
        JsonObject order = app.post("api/Prescript/createOrder", token, "order_id", "0", "type", "1",
                "patient_id", String.valueOf(patientId), "drug_shop_id", "201", "drug_classify_id", "2",
                "drug_json", "[{\"drugs_id\":101,\"medicine_num\":15}]",
                "drug_usage_json", "{\"number\":7,\"decoction_type\":0,\"pack_num\":2,\"doses_num\":2}").getAsJsonObject("data");
        // Marked paid by alipay so the order appears in the doctor's order list.
        app.backend.markPrescriptionOrderPaid(order.get("prescript_order_id").getAsLong(), "alipay");
        app.signIn(MOBILE);
        app.click(R.id.main_tab_my);
        app.click(R.id.my_tv_click_order);
        app.waitFor(MyOrderListActy.class);
        app.waitUntil(() -> Screens.item(app, R.id.recycler, 0) != null, "the order");
        View row = Screens.item(app, R.id.recycler, 0);
        // The row's name line joins name, sex and age with three spaces each.
        assertEquals("张三   男   35岁", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals("饮片", ((TextView) row.findViewById(R.id.user_type)).getText().toString());
        row.findViewById(R.id.click_all).performClick();
        app.waitFor(MyOrderDetailActy.class);
        app.waitForText(R.id.user_name, "张三   男   35岁");
        assertEquals("饮片", app.text(R.id.user_order_type));
        // Order number and pay time are generated, so only their presence is checked.
        assertTrue(app.text(R.id.user_order_no).length() > 0);
        assertTrue(app.text(R.id.user_pay_time).length() > 0);
    }

    @Test
    public void pointsBuyACouponThatIsGivenToAPatient() throws Exception {
        certified();
        // 120 points: the coupon in row 2 costs more and is refused, and the one in row 1 leaves
        // 120 − 100 = 20, as the score check below asserts.
        ScoreApi.grantScore(app.backend, MOBILE, 120, "问诊奖励");
        long patientId = ConsultApi.patientStartsConsult(app.backend, MOBILE, "张三", "13900000011", 1, 35, 3, 30.0, "头痛三天");
        openIncome();
        app.click(R.id.act_mi_setpass);
        app.waitFor(PointCenterActivity.class);
        app.click(R.id.act_pc_point_exchange);
        PointExchangeActivity exchange = app.waitFor(PointExchangeActivity.class);
        app.waitUntil(() -> Screens.item(app, R.id.recycler, 2) != null, "the coupons for points");
        Screens.item(app, R.id.recycler, 2).findViewById(R.id.adapter_pel_point).performClick();
        assertTrue(ShadowToast.showedToast("积分不足"));

        Screens.item(app, R.id.recycler, 1).findViewById(R.id.adapter_pel_point).performClick();
        // Row 1's point button opens the patient picker; its first patient is chosen and
        // confirmed, which finishes the picker.
        MyPatientActivity patients = app.waitFor(MyPatientActivity.class);
        app.waitUntil(() -> firstPatient(patients) != null, "the doctor's patients");
        firstPatient(patients).performClick();
        app.click(R.id.pct_confirm);
        app.waitUntil(patients::isFinishing, "the patient chosen");
        // Only once the exchange screen receives the picked patient does it spend the points and
        // give the coupon.
        returnPatient(exchange, patients);
        app.waitUntil(() -> given(patientId) != null, "the coupon given");
        assertEquals("药费满减券", given(patientId).get("title").getAsString());
        // Queried with Constants.token, the session the app holds after sign-in.
        assertEquals(20, app.post("api/User/score_index", Constants.token).getAsJsonObject("data").get("score").getAsInt());
        // The exchange screen stays on top: the patients tab beneath, stopped, opens no record for the pick.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertSame(exchange, app.current());
    }

    /** Hands the patient picker's result to the exchange screen's request for it (requests come newest first). */
    private void returnPatient(Activity exchange, MyPatientActivity patients) {
        // Each call removes one recorded launch; the first whose component is the picker gets the
        // picker's result code and intent, and launches of other screens are dropped on the way.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(exchange).getNextStartedActivityForResult()) != null; ) {
            if (MyPatientActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                shadowOf(exchange).receiveResult(next.intent, shadowOf(patients).getResultCode(), shadowOf(patients).getResultIntent());
                // Lets the exchange screen handle the result before the test polls the backend.
                app.idle();
                return;
            }
        }
        // Reached only when every recorded launch was drained without one for the picker.
        throw new AssertionError("no request for the patient picker");
    }

    /** The first patient's row (in the first initial's group) of the all-patients tab, laid out; null while there is none. */
    private static View firstPatient(MyPatientActivity patients) {
        for (androidx.fragment.app.Fragment f : patients.getSupportFragmentManager().getFragments()) {
            // Only the all-patients tab, type 0, and only once its fragment has a view.
            if (f instanceof MyPatientListFragment && ((MyPatientListFragment) f).getType() == 0 && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                // Measured at 1080 wide and at most 4000 tall, then laid out, so the list creates
                // holders; findViewHolderForAdapterPosition finds only rows that were laid out.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
                // Position 0 of the outer list is the first initial's group; the group's own list
                // holds the patient rows.
                RecyclerView.ViewHolder group = list.findViewHolderForAdapterPosition(0);
                RecyclerView.ViewHolder row = group == null ? null
                        : ((RecyclerView) group.itemView.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0);
                return row == null ? null : row.itemView.findViewById(R.id.click_room);
            }
        }
        // Null when the fragment or its view isn't there yet, so waitUntil keeps polling.
        return null;
    }

    /** The patient's first coupon from the doctor, as the prescription screen lists them; null while none. */
    private JsonObject given(long patientId) {
        try {
            // Reads the coupons the backend lists for this patient; an empty list means none given
            // yet.
            JsonArray list = app.post("api/Prescript/get_user_coupon_list", Constants.token, "patient_id", String.valueOf(patientId))
                    .getAsJsonObject("data").getAsJsonArray("list");
            return list.size() == 0 ? null : list.get(0).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the bonus popup the main screen shows at the start. */
    private void takeTheBonus() {
        // Waits until the popup's image is among the current screen's views, then taps it.
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.popup_activity_img) != null, "the bonus popup");
        app.click(R.id.popup_activity_img);
    }

    /** The doctor's certification, sent and approved before the app is used; the doctor's token. */
    /** Signs in and opens the income screen from the My tab, once the doctor's info and account are in. */
    private MyIncomeActivity openIncome() throws Exception {
        app.signIn(MOBILE);
        app.click(R.id.main_tab_my);
        // The income screen reads the doctor's info the app cached (Doctor/info).
        app.waitUntil(() -> ACache.get(RuntimeEnvironment.getApplication()).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score) != null,
                "the doctor's info");
        app.click(R.id.rl_myincome);
        MyIncomeActivity income = app.waitFor(MyIncomeActivity.class);
        // The sub layout turning GONE is what shows the account has loaded.
        app.waitUntil(() -> app.view(R.id.act_mi_sub_ll).getVisibility() == View.GONE, "the account");
        return income;
    }

    /**
     * Logs in through the API, not the screens, submits and approves the certification, and
     * returns the login token.
     */
    private String certified() throws Exception {
        JsonObject login = app.post("api/user/login", null, "account", MOBILE, "password", "abc123");
        // Constants.token holds the login token while the certification is submitted.
        Constants.token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        new AccountFixtures(app).submitCertification(MOBILE);
        String token = Constants.token;
        // Emptied afterwards, so the app's own sign-in later starts without a session.
        Constants.token = "";
        CertificationApi.approve(app.backend, MOBILE);
        return token;
    }

    /**
     * Reads MyFragment's private doctor_status by reflection; returns 0 while no MyFragment is
     * attached, so the wait keeps going, and a reflection failure fails the test.
     */
    private static int myTabStatus(MainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                try {
                    java.lang.reflect.Field status = MyFragment.class.getDeclaredField("doctor_status");
                    status.setAccessible(true);
                    return status.getInt(fragment);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return 0;
    }
}
