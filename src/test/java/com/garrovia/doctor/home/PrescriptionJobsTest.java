/*
 * Drives the doctor app's prescription screens under Robolectric, from choosing a patient and
 * writing herbs through order confirmation, payment options, templates and sale settings. setUp
 * builds the backend state directly with app.post calls: it registers the doctor, logs in, submits
 * and approves certification, fills the profile and starts one patient consult, then leaves the
 * app itself signed out. Each test first posts whatever the doctor did "earlier" with the saved
 * token, then signs in through the UI, opens screens with openFromHome or openHomeMenu, and checks
 * both the screens and the backend's own answers. The field prescription is set by openDrugEditor
 * and read by writeForThePatient, so those two helpers must run in that order.
 */
package com.garrovia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.backend.AssistantLoginApi;
import com.garrovia.backend.CertificationApi;
import com.garrovia.backend.ConsultApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.home.AddCommonlyUsedPrescriptionActivity;
import com.garrovia.doctor.ui.home.AgreementGroupAddActivity;
import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionActivity;
import com.garrovia.doctor.ui.home.DoctorPayActivity;
import com.garrovia.doctor.ui.home.EditDrugActivity;
import com.garrovia.doctor.ui.home.OtherEditDrugActivity;
import com.garrovia.doctor.ui.home.OtherPayWayActivity;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddMainActivity;
import com.garrovia.doctor.ui.home.PrescriptionAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionClassicActivity;
import com.garrovia.doctor.ui.home.PrescriptionImportActivity;
import com.garrovia.doctor.ui.home.PrescriptionDraftActivity;
import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;
import com.garrovia.doctor.ui.home.PrescriptionPreviewActivity;
import com.garrovia.doctor.ui.home.PrescriptionResultActivity;
import com.garrovia.doctor.ui.home.PrescriptionVerificationActivity;
import com.garrovia.doctor.ui.home.PrescriptionReccomendActivity;
import com.garrovia.doctor.ui.home.PrescriptionReccomendDetailActivity;
import com.garrovia.doctor.ui.home.PrescriptionRecordActivity;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.adapter.ConversationAdapter;
import com.garrovia.doctor.ui.home.SelectPharmacyActivity;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.my.AddAddressActivity;
import com.garrovia.doctor.ui.my.AddressListActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Prescriptions from writing to payment, and the rules they rest on. The doctor is certified
 * and has a patient from a consult before signing in; what the doctor did earlier on another device is posted
 * to the backend stand-in with the doctor's own token.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobsTest {

    /**
     * The account number used both to register the doctor and to sign in through the UI, so the UI
     * session and the token in setUp belong to the same doctor.
     */
    private static final String DOCTOR = "13800000131";
    /**
     * Two drug entries with their quantities. The same array goes into orders, drafts, common
     * prescriptions and agreement prescriptions, so screens built from them show two herbs, as the
     * drug counts of "2" asserted later expect.
     */
    private static final String DRUGS = "[{\"drugs_id\":101,\"medicine_num\":15},{\"drugs_id\":102,\"medicine_num\":10}]";
    /**
     * Usage settings sent with every order, draft and agreement prescription that is created here;
     * the tests pass it through unchanged.
     */
    private static final String USAGE = "{\"number\":7,\"decoction_type\":0,\"pack_num\":2,\"doses_num\":2}";

    private AppDriver app;
    private AccountFixtures fixtures;
    private long patientId;
    /**
     * Null until openDrugEditor stores the screen it opened; writeForThePatient hands the drug
     * editor's result back to it.
     */
    private PrescriptionActivity prescription;
    /**
     * The doctor's token from the direct login in setUp; it stays valid after Constants.token is
     * cleared and is what earlier() posts with.
     */
    private String token;
    /**
     * Needed by the assistant test, where the assistant's session asks to act for this doctor id.
     */
    private String doctorId;

    /**
     * Each step needs the one before it: the login gives the token, the certification is submitted
     * with it and then approved, and the consult gives the patient that the select-patient list
     * and every order here use.
     */
    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        fixtures = new AccountFixtures(app);
        app.registerDoctor(DOCTOR, "王医生", "secret1");
        // Logs in through the API rather than the UI, so the token and doctor id are known before
        // any screen opens.
        JsonObject login = app.post("api/user/login", null, "account", DOCTOR, "password", "secret1").getAsJsonObject("data");
        token = login.getAsJsonObject("userinfo").get("user_token").getAsString();
        doctorId = login.get("doctor_id").getAsString();
        // The token is put in Constants.token only for the certification submission; clearing it
        // right after leaves the app signed out, so signIn starts from the login screen.
        Constants.token = token;
        fixtures.submitCertification(DOCTOR);
        Constants.token = "";
        // Approving on the backend is what lets the home page show "认证已通过" once signIn reaches it.
        CertificationApi.approve(app.backend, DOCTOR);
        earlier("api/Doctor/profile", "department_ids", "1", "disease_ids", "101");
        // patientId is passed in every order and draft these tests create; the phone number given
        // here is the one the phone-search check later matches by prefix.
        patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "张三", "13900000011", 1, 35, 3, 30.0, "头痛三天");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Signs in and waits for the home page to know the doctor is certified. */
    private void signIn() throws Exception {
        // signIn hands back the main screen, which homeDoctorStatus inspects below.
        MainActivity main = app.signIn(DOCTOR);
        app.waitForText(R.id.home_cer_txt, "认证已通过");
        // The home page opens its buttons' screens only once User/UserInfo has told it the doctor is certified.
        app.waitUntil(() -> homeDoctorStatus(main) == 1, "the home tab holding the certified status");
        fixtures.allowNextClick();
    }

    /**
     * Finds the HomeFragment among the main screen's fragments and reads its private doctor_status
     * field by reflection. It answers 0 while no HomeFragment is attached, so the wait in signIn
     * simply keeps polling; a missing field becomes an AssertionError.
     */
    private static int homeDoctorStatus(MainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.garrovia.doctor.ui.fragment.home.HomeFragment) {
                try {
                    java.lang.reflect.Field status = fragment.getClass().getDeclaredField("doctor_status");
                    status.setAccessible(true);
                    return status.getInt(fragment);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return 0;
    }

    /** What the doctor did on another device, with the doctor's token; answers the envelope's data. */
    private JsonObject earlier(String path, String... fields) throws Exception {
        // Posts with the doctor's saved token, not Constants.token, so it works whether or not the
        // app is signed in at that moment.
        JsonObject answer = app.post(path, token, fields);
        // Any code other than 1 fails the test at once with the path and the whole answer, so a
        // refused setup step never shows up later as a confusing UI wait.
        if (answer.get("code").getAsInt() != 1) {
            throw new AssertionError(path + ": " + answer);
        }
        // The whole envelope comes back; callers take its "data" object themselves.
        return answer;
    }

    /** An unpaid order for the patient, written earlier; its id. */
    private int orderWrittenEarlier() throws Exception {
        // order_id "0" creates a new order rather than editing one; the new order's id is read
        // from data.prescript_order_id.
        return earlier("api/Prescript/createOrder", "order_id", "0", "type", "1", "patient_id", String.valueOf(patientId),
                "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE)
                .getAsJsonObject("data").get("prescript_order_id").getAsInt();
    }

    /**
     * Reads the order's status label, for example "待支付" for an unpaid order or "已取消" after a
     * cancel.
     */
    private String orderStatus(int orderId) throws Exception {
        return earlier("api/Prescript/getOrderDetails", "order_id", String.valueOf(orderId))
                .getAsJsonObject("data").get("order_status_cn").getAsString();
    }

    /**
     * Polls until the list exists on screen and its first row is bound, since lists fill only
     * after their load is answered.
     */
    private void waitForItem(int recycler) {
        app.waitUntil(() -> fixtures.has(recycler) && fixtures.item(recycler, 0) != null, "the first row of the list");
    }

    /**
     * Waits for the row at this position, clicks the child view with this id and runs the main
     * looper so the click's effects are in before the caller continues.
     */
    private void clickInItem(int recycler, int position, int id) {
        app.waitUntil(() -> fixtures.item(recycler, position) != null, "row " + position);
        View row = fixtures.item(recycler, position);
        row.findViewById(id).performClick();
        app.idle();
    }

    /** The order list by status, the order's detail, cancelling it there and deleting it from the list. */
    @Test
    public void ordersAreListedByStatusAndCancelledFromTheirDetail() throws Exception {
        // The order is created before sign-in so the record list's first load already contains it.
        int orderId = orderWrittenEarlier();
        signIn();
        openFromHome(R.id.home_search_prescriptlist);
        PrescriptionRecordActivity records = app.waitFor(PrescriptionRecordActivity.class);
        waitForItem(R.id.recycler);
        assertEquals("待支付", rowText(R.id.prl_adpter_status));
        // click_all is the row's tap area that opens the order's detail screen.
        clickInItem(R.id.recycler, 0, R.id.click_all);
        PrescriptionOrderActivity order = app.waitFor(PrescriptionOrderActivity.class);
        app.waitForText(R.id.act_pp_status, "待支付");
        app.click(R.id.act_pp_cancel);
        app.click(R.id.pct_confirm);
        // The detail screen finishes itself once the cancel is confirmed; the backend status is
        // then checked directly.
        app.waitUntil(order::isFinishing, "the order screen closing after the cancel");
        assertEquals("已取消", orderStatus(orderId));
        // The detail's result is handed to the list by hand; the wait below then sees the row
        // switch to "已取消".
        fixtures.deliverResult(order, records);
        app.waitUntil(() -> "已取消".equals(rowText(R.id.prl_adpter_status)), "the list showing the order cancelled");
        clickInItem(R.id.recycler, 0, R.id.prl_adpter_del);
        app.click(R.id.pct_confirm);
        app.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), "the order deleted");
        // After the delete the unfiltered list (type 0, empty search) holds no orders at all.
        assertEquals(0, earlier("api/Prescript/getOrderList", "page", "1", "type", "0", "search_name", "")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Taps a home page button until the screen it opens is started (the home page redraws while it loads). */
    private void openFromHome(int id) {
        // The button is clicked again on every poll because the home page may still be redrawing
        // and drop a click. Success is judged with peekNextStartedActivity, which leaves the
        // started intent queued so the caller's waitFor can still pick up the screen.
        app.waitUntil(() -> {
            app.view(id).performClick();
            app.idle();
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, "the home page button opening its screen");
    }

    /** Taps the home menu entry with this name (again while the menu is redrawn under the finger). */
    private void openHomeMenu(String name) {
        // Does nothing on a poll until the menu's first row exists. It then finds the visible
        // TextView holding this name and climbs to the view whose parent is the RecyclerView, that
        // is the whole menu row, because the click listener sits on the row rather than on its
        // label.
        app.waitUntil(() -> {
            View v = fixtures.item(R.id.home_recy, 0) == null ? null : textView(app.view(R.id.home_recy), name);
            if (v == null) {
                return false;
            }
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            v.performClick();
            app.idle();
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, "the home menu entry " + name + " opening its screen");
    }

    /**
     * Depth-first search in child order that skips whole subtrees which are not VISIBLE, and
     * returns the first TextView whose text equals the given one exactly.
     */
    private static TextView textView(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An order the doctor's assistant wrote awaits the doctor, who confirms it from its detail. */
    @Test
    public void anOrderWrittenByTheAssistantIsConfirmedByTheDoctor() throws Exception {
        // The assistant signs in by SMS: the code is requested, read back from the backend's
        // record of the last code sent, and exchanged for the assistant's own session.
        AssistantLoginApi.addAssistant(app.backend, DOCTOR, "小李", "13700000001");
        app.post("api/Sms/send", null, "mobile", "13700000001", "event", "mobilelogin");
        String assistantSession = app.post("api/User/assistant_login", null, "mobile", "13700000001", "captcha",
                app.backend.lastSmsCode("13700000001", "mobilelogin"), "source", "1")
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        // The assistant's session is swapped for a token that acts as this doctor; an order
        // created with it is one the doctor still has to confirm.
        String actingToken = app.post("api/User/assistant_help_doctor", assistantSession, "doctor_id", doctorId)
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        JsonObject written = app.post("api/Prescript/createOrder", actingToken, "order_id", "0", "type", "1",
                "patient_id", String.valueOf(patientId), "drug_shop_id", "201", "drug_classify_id", "2",
                "drug_json", DRUGS, "drug_usage_json", USAGE);
        // Passing the whole answer as the message shows the backend's reason if the assistant's
        // order is refused.
        assertEquals(written.toString(), 1, written.get("code").getAsInt());
        signIn();
        openFromHome(R.id.home_search_prescriptlist);
        app.waitFor(PrescriptionRecordActivity.class);
        waitForItem(R.id.recycler);
        // The assistant's order shows as "待确认" in the doctor's list, unlike the doctor's own
        // orders, which show "待支付".
        assertEquals("待确认", rowText(R.id.prl_adpter_status));
        clickInItem(R.id.recycler, 0, R.id.prl_adpter_confirm);
        app.waitFor(PrescriptionOrderActivity.class);
        app.waitForText(R.id.act_pp_status, "待确认");
        fixtures.allowNextClick();
        app.click(R.id.act_pp_produce);
        app.click(R.id.pct_confirm);
        // Taking the first order of the unfiltered list is enough here because this test creates
        // only the assistant's one order.
        int orderId = earlier("api/Prescript/getOrderList", "page", "1", "type", "0", "search_name", "")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsInt();
        // Polled, because the confirm request is answered asynchronously after the dialog closes.
        app.waitUntil(() -> "待支付".equals(field(orderId, "order_status_cn")), "the order confirmed on the backend");
    }

    /** The doctor pays for the patient: address chosen, Alipay opened, the order stays unpaid until paid. */
    @Test
    public void theDoctorSettlesAnOrderWithAnAddressAndItStaysUnpaidUntilThePaymentArrives() throws Exception {
        int orderId = orderWrittenEarlier();
        // is_default "1" makes this the address listed first, which payForTheOrderToTheAddress
        // picks.
        earlier("api/User/addAddress", "name", "李四", "mobile", "13900000012", "area", "上海市/上海市/黄浦区",
                "details", "河南中路1号", "house_num", "", "is_default", "1");
        DoctorPayActivity pay = payForTheOrderToTheAddress();
        // Choosing the address is sent to the backend, which stores the receiver's name on the
        // order.
        app.waitUntil(() -> "李四".equals(field(orderId, "receive_name")), "the order's new address on the backend");
        // The pay screen joins the receiver's name and phone with two spaces.
        assertEquals("李四  13900000012", app.text(R.id.act_dp_addressname));
        fixtures.allowNextClick();
        app.click(R.id.act_dp_pay);
        // Climbs from the confirm button's parent until it reaches a view that contains the
        // channel list, which is the pay popup's own tree.
        View popup = (View) app.view(R.id.sp_confirm).getParent();
        while (popup.findViewById(R.id.recycler) == null) {
            popup = (View) popup.getParent();
        }
        RecyclerView channels = popup.findViewById(R.id.recycler);
        // The popup's list is measured and laid out by hand so that its first row has a bound view
        // holder to click.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, channels.getMeasuredWidth(), channels.getMeasuredHeight());
        // Position 0 is the first pay channel in the popup.
        channels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sp_adpter_click).performClick();
        app.click(R.id.sp_confirm);
        // Paying inside the test run answers with a failure toast, and the doctor stays on the pay
        // screen with the order still unpaid.
        app.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), "Alipay answering unpaid");
        assertTrue(app.current() instanceof DoctorPayActivity);
        assertEquals("待支付", orderStatus(orderId));
        // Marking the order paid directly on the backend is what turns its status to "支付完成"; the
        // app plays no part in that step.
        app.backend.markPrescriptionOrderPaid(orderId, "alipay");
        assertEquals("支付完成", orderStatus(orderId));
    }

    /** An address added from the pay options keeps the door number typed into it. */
    @Test
    public void anAddressAddedForTheOrderKeepsItsDoorNumber() throws Exception {
        // The order only gives the records list a row to open the pay options from.
        orderWrittenEarlier();
        openPayOptions();
        app.click(R.id.act_opw_adress);
        app.waitFor(AddressListActivity.class);
        app.click(R.id.act_al_new);
        AddAddressActivity add = app.waitFor(AddAddressActivity.class);
        // The one-line text is parsed by the screen into name, phone, area and street.
        app.type(R.id.act_add_address_total, "李四 13900000012 上海市黄浦区河南中路1号");
        app.click(R.id.act_add_address_parse);
        app.waitForText(R.id.act_add_address_area, "上海市/上海市/黄浦区");
        // The door number is typed after the parse so it is not overwritten by it.
        app.type(R.id.act_add_address_door, "3号楼201室");
        app.click(R.id.act_aa_confirm);
        app.waitUntil(add::isFinishing, "the address added");
        JsonObject address = earlier("api/User/address", "page", "1").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject();
        // The street and the door number are stored in separate fields, details and house_num.
        assertEquals("河南中路1号", address.get("details").getAsString());
        assertEquals("3号楼201室", address.get("house_num").getAsString());
    }

    /** When WeChat cannot be reached for the face-to-face pay code, the screen says so and stays usable. */
    @Test
    public void aFacePayCodeThatCannotBeFetchedIsReported() throws Exception {
        orderWrittenEarlier();
        OtherPayWayActivity payWay = openPayOptions();
        // Fetching the face-to-face pay code fails here, and the screen reports "数据获取异常。" without
        // leaving.
        app.click(R.id.act_opw_facepay);
        app.waitUntil(() -> "数据获取异常。".equals(ShadowToast.getTextOfLatestToast()), "the failed code reported");
        assertTrue(app.current() == payWay);
    }

    /** From the order list: the pay link goes to the patient by WeChat, then the doctor pays for the first order and chooses the first address; the pay screen. */
    /** Signs in and opens the pay options of the first order in the prescription records. */
    private OtherPayWayActivity openPayOptions() throws Exception {
        // The pay-share button sits on the first row of the records list, so the caller must have
        // created exactly the order it means before calling.
        signIn();
        openFromHome(R.id.home_search_prescriptlist);
        app.waitFor(PrescriptionRecordActivity.class);
        waitForItem(R.id.recycler);
        clickInItem(R.id.recycler, 0, R.id.prl_adpter_payshare);
        return app.waitFor(OtherPayWayActivity.class);
    }

    private DoctorPayActivity payForTheOrderToTheAddress() throws Exception {
        openPayOptions();
        // The pay link is shared before the doctor pays, so each payment test also checks that the
        // shared URL points at the backend's prescript_pay page for this order.
        app.click(R.id.act_opw_wechatwebpay);
        app.waitUntil(() -> ShareAction.lastShare() != null, "the pay link shared to WeChat");
        assertTrue(ShareAction.lastShare().getMedia().toUrl().startsWith(app.backend.baseUrl() + "page/prescript_pay?order_no="));
        app.click(R.id.act_opw_doctor);
        DoctorPayActivity pay = app.waitFor(DoctorPayActivity.class);
        // The pay screen has loaded its order once the type label reads "中药饮片".
        app.waitForText(R.id.act_dp_type, "中药饮片");
        app.click(R.id.act_dp_selectaddress);
        AddressListActivity addresses = app.waitFor(AddressListActivity.class);
        waitForItem(R.id.act_address_list_recycler);
        // The first address row is the default one the test added earlier; its result is delivered
        // back to the pay screen by hand.
        clickInItem(R.id.act_address_list_recycler, 0, R.id.adapter_address_click);
        fixtures.deliverResult(addresses, pay);
        return pay;
    }

    /** A pharmacy that decocts only for some provinces: an address elsewhere turns the order to not decocted, re-priced. */
    @Test
    public void anAddressOutsideThePharmacysDecoctionAreaTurnsTheOrderToNotDecocted() throws Exception {
        // The same order as orderWrittenEarlier but at drug shop 202, whose decoction area the
        // Shanghai address falls outside.
        int orderId = earlier("api/Prescript/createOrder", "order_id", "0", "type", "1", "patient_id", String.valueOf(patientId),
                "drug_shop_id", "202", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE)
                .getAsJsonObject("data").get("prescript_order_id").getAsInt();
        // The price before the address is chosen, read straight from the backend.
        assertEquals("62.05", field(orderId, "pay_fee"));
        earlier("api/User/addAddress", "name", "李四", "mobile", "13900000012", "area", "上海市/上海市/黄浦区",
                "details", "河南中路1号", "house_num", "", "is_default", "1");
        payForTheOrderToTheAddress();
        // The pharmacy's notice appears only after the address is handed to the pay screen;
        // pca_change accepts turning the order to not decocted.
        app.waitUntil(() -> fixtures.has(R.id.pca_change), "the notice that the pharmacy does not decoct there");
        app.click(R.id.pca_change);
        app.waitUntil(() -> "李四".equals(field(orderId, "receive_name")), "the order's new address on the backend");
        // Worked numbers: pay_fee falls from 62.05 to 51.55, a drop of 10.50, the same figure the
        // order reports in make_fee afterwards.
        assertEquals("10.5", field(orderId, "make_fee"));
        assertEquals("51.55", field(orderId, "pay_fee"));
        // The pay screen's total follows the backend's new price.
        app.waitForText(R.id.act_dp_moneytotal, "51.55");
    }

    /**
     * Wraps the checked exceptions of earlier() in AssertionError so this can run inside waitUntil
     * lambdas. A field that is absent or JSON null reads as "", which keeps a string comparison in
     * a wait false instead of throwing.
     */
    private String field(int orderId, String name) {
        try {
            JsonObject order = earlier("api/Prescript/getOrderDetails", "order_id", String.valueOf(orderId)).getAsJsonObject("data");
            return order.has(name) && !order.get(name).isJsonNull() ? order.get(name).getAsString() : "";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A draft saved earlier is listed, opens in the prescription screen with its patient, and is deleted. */
    @Test
    public void aDraftIsListedAndResumedInThePrescriptionScreen() throws Exception {
        // draft_id "0" makes a new draft; its diagnosis is what the draft list and the resumed
        // screen must show.
        earlier("api/Prescript/createDraftDate", "type", "1", "patient_id", String.valueOf(patientId), "diagnosis", "风寒感冒",
                "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE, "draft_id", "0");
        signIn();
        openHomeMenu("处方草稿单");
        app.waitFor(PrescriptionDraftActivity.class);
        waitForItem(R.id.recycler);
        // The screen's text is the failure message, showing what the draft list held instead.
        assertTrue(app.screenText(), app.screenText().contains("风寒感冒"));
        clickInItem(R.id.recycler, 0, R.id.click_room);
        app.waitFor(PrescriptionActivity.class);
        // Resuming the draft restores its pharmacy, diagnosis and drug type into the prescription
        // screen.
        app.waitForText(R.id.act_p_shop_name, "仁和中药房");
        assertEquals("风寒感冒", app.text(R.id.act_p_diagnosis));
        assertEquals("中药饮片", app.text(R.id.act_p_shop_type));
    }

    /** Famous prescriptions are listed with their price from the catalogue, put on sale, and one is prescribed. */
    @Test
    public void aFamousPrescriptionIsPutOnSaleAndPrescribedToAPatient() throws Exception {
        signIn();
        openHomeMenu("名医验方");
        app.waitFor(PrescriptionReccomendActivity.class);
        waitForItem(R.id.recycler);
        // The list shows the catalogue price of the first famous prescription.
        assertTrue(app.screenText(), app.screenText().contains("69.22"));
        clickInItem(R.id.recycler, 0, R.id.cl_click);
        app.waitFor(PrescriptionReccomendDetailActivity.class);
        app.waitUntil(() -> app.screenText().contains("健脾益气方"), "the famous prescription's detail");
        // Before the change the detail offers "暂停购买"; after it, "允许购买".
        assertEquals("暂停购买", app.text(R.id.tv_buy));
        app.click(R.id.ll_buy);
        app.waitUntil(() -> fixtures.item(R.id.pswc_recycler, 0) != null, "the sale choices");
        // The first choice in the sale popup allows patients to buy.
        fixtures.item(R.id.pswc_recycler, 0).findViewById(R.id.iswc_name).performClick();
        app.idle();
        app.waitUntil(() -> "已允许购买".equals(ShadowToast.getTextOfLatestToast()), "the sale allowed");
        JsonObject famous = earlier("api/Prescription/get_famous_detail", "id", "9001").getAsJsonObject("data");
        // The backend record with id 9001 reads is_forbid_pay 1 once the sale is allowed.
        assertEquals(1, famous.get("is_forbid_pay").getAsInt());
        assertEquals("允许购买", app.text(R.id.tv_buy));
        // Prescribing from the detail goes through patient selection and fills the prescription
        // screen with the famous prescription's herbs.
        app.click(R.id.act_prescription);
        app.waitFor(SelectPatientActivity.class);
        waitForItem(R.id.recycler);
        clickInItem(R.id.recycler, 0, R.id.adapter_p);
        app.waitFor(PrescriptionActivity.class);
        app.waitForText(R.id.act_p_shop_name, "仁和中药房");
        RecyclerView herbs = app.view(R.id.act_p_drug_recycler);
        // The failure message reports how many herbs were shown instead of six.
        app.waitUntil(() -> herbs.getAdapter().getItemCount() == 6, "the six herbs of the famous prescription, "
                + herbs.getAdapter().getItemCount() + " shown");
    }

    /** A prescription for the patient: the pharmacy first, then herbs and doses, then advice kept for reuse. */
    @Test
    public void aPrescriptionIsWrittenForThePatientAtAPharmacyWithHerbsAndDoses() throws Exception {
        writeForThePatient();
        app.click(R.id.act_p_usage_dec);
        app.waitUntil(() -> fixtures.has(R.id.pma_txt), "the advice popup");
        app.type(R.id.pma_txt, "饭后温服");
        // pma_select marks the advice before saving, and the backend poll below then finds exactly
        // one common advice.
        app.click(R.id.pma_select);
        app.click(R.id.pma_save);
        assertEquals("饭后温服", app.text(R.id.act_p_usage_dec));
        // Polled, because the advice is saved by an asynchronous request after the popup closes.
        app.waitUntil(() -> {
            try {
                // doctor_id "0" and type "1" are the arguments the test queries the common advice
                // list with.
                return earlier("api/Prescript/getAdviceData", "doctor_id", "0", "type", "1").getAsJsonObject("data")
                        .getAsJsonObject("often_advice").getAsJsonArray("list").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the advice kept as a common one");
    }

    /** On a phone whose language writes decimals with a comma (German), the editor's money detail lists each herb's cost. */
    @Test
    public void theMoneyDetailListsTheHerbsOnAPhoneWritingADecimalComma() throws Exception {
        EditDrugActivity editor = openDrugEditor();
        addHerb(0, "HQ", "15");
        java.util.Locale locale = java.util.Locale.getDefault();
        // The default locale is switched only around opening the money detail and is restored in
        // finally, so no later test in the same JVM inherits German number formatting.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            app.click(R.id.act_ed_money_detail);
            app.waitUntil(() -> fixtures.has(R.id.pedmd_recycler) && fixtures.item(R.id.pedmd_recycler, 0) != null, "the herb in the money detail");
            // Even under the German locale the herb's cost must read with a decimal point, "1.8元".
            assertEquals("1.8元", ((TextView) fixtures.item(R.id.pedmd_recycler, 0).findViewById(R.id.adapter_edmd_money)).getText().toString());
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /** An external-use instruction, given once, is there to edit when its popup opens again. */
    @Test
    public void anExternalUseInstructionIsShownAgainForEditing() throws Exception {
        writeForThePatient();
        // act_p_usage_out switches the usage to external use, which makes the same popup take an
        // instruction.
        app.click(R.id.act_p_usage_out);
        app.click(R.id.act_p_usage_dec);
        app.waitUntil(() -> fixtures.has(R.id.pma_txt), "the instruction popup");
        app.type(R.id.pma_txt, "醋调敷患处");
        app.click(R.id.pma_save);
        assertEquals("醋调敷患处", app.text(R.id.act_p_usage_dec));
        // The popup must be gone before the second click, or the text check would read the old
        // popup.
        app.waitUntil(() -> !fixtures.has(R.id.pma_txt), "the instruction popup closed");
        app.click(R.id.act_p_usage_dec);
        app.waitUntil(() -> fixtures.has(R.id.pma_txt), "the instruction popup again");
        // The reopened popup holds the saved instruction for editing.
        assertEquals("醋调敷患处", app.text(R.id.pma_txt));
    }

    /** Of two pictures added to the patient's prescription, the first one tapped opens the preview on itself, 1 of 2. */
    @Test
    public void aTappedPictureOpensThePreviewOnItself() throws Exception {
        PrescriptionActivity screen = openPrescription();
        // The picture is not picked until the screen holds its upload credentials.
        app.waitUntil(() -> fixtures.hasOssCredentials(screen), "the upload credentials");
        File picture = new File(screen.getCacheDir(), "tongue.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The grid starts with the one add cell at position 0; each picked picture adds one cell,
        // so after two pictures it counts 3.
        for (int cells = 2; cells <= 3; cells++) {
            clickInItem(R.id.recycler1, 0, R.id.adapter_ci_img);
            fixtures.clickText("相册");
            // The gallery request is taken from the screen's started-for-result queue and answered
            // with a file URI, as a picker would.
            Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // An effectively final copy of the loop counter for the lambda.
            int count = cells;
            app.waitUntil(() -> ((RecyclerView) app.view(R.id.recycler1)).getAdapter().getItemCount() == count, "the picture added");
        }
        // Position 1 is the first picture added; its preview must open on itself, reading "1/2".
        clickInItem(R.id.recycler1, 1, R.id.adapter_ci_img);
        assertTrue(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1/2") != null);
    }

    /** The packs per dose picked from the pharmacy's range (1 to 4 packs) are the ones shown. */
    @Test
    public void thePacksPerDosePickedAreTheOnesShown() throws Exception {
        writeForThePatient();
        app.click(R.id.act_p_usage_every_layout);
        // The pack choice comes from a picker; "2包" must then be what the usage row shows.
        fixtures.clickText("2包");
        assertEquals("2包", app.text(R.id.act_p_usage_everynum));
    }

    /** The written prescription is sent: the order is made on the backend, its pay link goes by SMS and is copied to share; its card is in the patient's chat. */
    @Test
    public void theWrittenPrescriptionIsSentAndItsPayLinkGoesByMessage() throws Exception {
        writeForThePatient();
        fixtures.allowNextClick();
        // The decoction choice is made before generating, and the screen reads "内服，代煎" once it is
        // taken.
        app.click(R.id.act_p_usage_make1);
        app.waitForText(R.id.act_p_changedec, "内服，代煎");
        fixtures.allowNextClick();
        // The first generate lacks a diagnosis and is refused with "请填写诊断"; the second, after
        // typing one, opens the preview.
        app.click(R.id.act_p_generate);
        assertEquals("请填写诊断", ShadowToast.getTextOfLatestToast());
        app.type(R.id.act_p_diagnosis, "气血两虚");
        fixtures.allowNextClick();
        app.click(R.id.act_p_generate);
        app.waitFor(PrescriptionPreviewActivity.class);
        fixtures.allowNextClick();
        app.click(R.id.act_pp_produce);
        PrescriptionResultActivity result = app.waitFor(PrescriptionResultActivity.class);
        // The result screen receives the new order's id as an intent extra; 0 would mean it was
        // missing.
        int orderId = result.getIntent().getIntExtra("order_id", 0);
        JsonObject order = earlier("api/Prescript/getOrderDetails", "order_id", String.valueOf(orderId)).getAsJsonObject("data");
        assertEquals("待支付", order.get("order_status_cn").getAsString());
        assertEquals("气血两虚", order.get("diagnosis").getAsString());
        // The backend's price for the two herbs at 15 and 10 as written by writeForThePatient,
        // compared with a small tolerance.
        assertEquals(50.6, order.get("pay_fee").getAsDouble(), 0.001);
        app.click(R.id.act_pr_send_message);
        app.waitUntil(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()), "the pay link sent by SMS");
        app.click(R.id.act_pr_send_wechat);
        app.waitUntil(() -> fixtures.has(R.id.p_share_copy), "the share choices");
        // The expected link is the backend's base URL, the pay page path and the order's number.
        String payLink = app.backend.baseUrl() + "page/prescript_pay?order_no=" + order.get("order_no").getAsString();
        app.click(R.id.p_share_wechat_web);
        app.waitUntil(() -> ShareAction.lastShare() != null, "the pay link shared to WeChat");
        // The share goes to the WEIXIN platform with the same pay link.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare().getPlatform());
        assertEquals(payLink, ShareAction.lastShare().getMedia().toUrl());
        app.click(R.id.p_share_copy);
        app.waitUntil(() -> fixtures.has(R.id.copy_link), "the pay link to copy");
        app.click(R.id.copy_link);
        // The copy button puts the same pay link on the clipboard as the share sent.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) result.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(payLink, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.click(R.id.act_pr_back);
        app.waitFor(MainActivity.class);
        app.click(R.id.main_tab_consult);
        // The inbox row holding the patient's name is found, then the climb goes up to the first
        // ancestor with a click listener.
        app.waitUntil(() -> textView(app.current().getWindow().getDecorView(), "张三") != null, "the patient in the inbox");
        View row = textView(app.current().getWindow().getDecorView(), "张三");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        app.waitFor(ConversationActivity.class);
        RecyclerView chat = app.view(R.id.conversation_recyler);
        // The chat must hold a prescription card whose diagnosis matches the one typed for this
        // order.
        app.waitUntil(() -> ((ConversationAdapter) chat.getAdapter()).getData().stream().anyMatch(m -> m.getMessage().getContent()
                instanceof ChatPrescriptionMessage && "气血两虚".equals(((ChatPrescriptionMessage) m.getMessage().getContent()).getDiagnose())),
                "the prescription card in the patient's chat");
    }

    /** Signs in and writes the patient's prescription up to its herbs; the prescription screen. */
    private PrescriptionActivity writeForThePatient() throws Exception {
        // Relies on openDrugEditor having stored the prescription screen before the editor's
        // result is delivered to it.
        EditDrugActivity editor = openDrugEditor();
        addHerb(0, "HQ", "15");
        addHerb(1, "DG", "10");
        // The editor's total for the two herbs and doses; after the save the prescription screen
        // shows its own total of 36.60.
        assertEquals("3.80", app.text(R.id.act_ed_drugtotalmoney));
        app.click(R.id.acty_right_llayout);
        fixtures.deliverResult(editor, prescription);
        RecyclerView herbs = app.view(R.id.act_p_drug_recycler);
        // Both herbs must reach the prescription screen's list before its total is checked.
        app.waitUntil(() -> herbs.getAdapter().getItemCount() == 2, "the two herbs in the prescription");
        app.waitForText(R.id.act_p_totalmoney, "36.60");
        return prescription;
    }

    /** Signs in, starts the patient's prescription at a pharmacy and opens the drug editor. */
    private EditDrugActivity openDrugEditor() throws Exception {
        // Stored in the field so writeForThePatient can deliver the editor's result back to this
        // screen.
        prescription = openPrescription();
        app.waitForText(R.id.act_p_name, "张三");
        // A pharmacy must be chosen first: without one the drug-editor button only shows
        // "请先选择药库！", as the checks test shows.
        fixtures.choosePharmacy(prescription);
        app.click(R.id.act_p_noneselect_pharmacy);
        return app.waitFor(EditDrugActivity.class);
    }

    /** Signs in and opens the prescription screen for the patient picked from the home search. */
    private PrescriptionActivity openPrescription() throws Exception {
        // The first row of the select-patient list is the patient from setUp's consult.
        signIn();
        openFromHome(R.id.home_search_prescript);
        app.waitFor(SelectPatientActivity.class);
        clickInItem(R.id.recycler, 0, R.id.adapter_p);
        return app.waitFor(PrescriptionActivity.class);
    }

    /** In the drug editor: searches by initials, takes the first hit into row `row` and gives its dose. */
    private void addHerb(int row, String initials, String dose) {
        // row is the position in the editor's herb list; each empty row carries its own search
        // box.
        View searchRow = fixtures.item(R.id.act_ed_drug_liner_recycler, row);
        android.widget.EditText search = searchRow.findViewById(R.id.act_one_edit_ed_search_special);
        // Setting the initials starts the search; the hits appear in a separate list whose first
        // one is taken.
        search.setText(initials);
        app.waitUntil(() -> fixtures.item(R.id.act_ed_searchdrug_recycler, 0) != null, "drugs found for " + initials);
        clickInItem(R.id.act_ed_searchdrug_recycler, 0, R.id.adapter_sd_click);
        View added = fixtures.item(R.id.act_ed_drug_liner_recycler, row);
        // A filled row no longer shows its search box, which proves the hit went into the row
        // rather than staying a search.
        assertFalse("the herb's row shows no search box", added.findViewById(R.id.act_one_edit_ed_search_click).isShown());
        android.widget.EditText num = added.findViewById(R.id.adapter_ed_num_special);
        // The dose is typed into the row, and the looper is run so the editor's totals are updated
        // before callers read them.
        num.setText(dose);
        app.idle();
    }

    /** A common prescription saved earlier is listed, opened in its editor, renamed and saved. */
    @Test
    public void aCommonPrescriptionIsRenamedInItsEditor() throws Exception {
        CommonlyUsedPrescriptionActivity list = openSavedCommonPrescriptions();
        assertTrue(app.screenText().contains("四物加减"));
        // The list reads taps from touches, so a click on the row would not open the editor.
        tap(R.id.recycler, fixtures.item(R.id.recycler, 0));
        AddCommonlyUsedPrescriptionActivity editor = app.waitFor(AddCommonlyUsedPrescriptionActivity.class);
        assertEquals("四物加减", app.text(R.id.act_acp_title));
        app.type(R.id.act_acp_title, "补血方");
        // Saving asks for a confirmation before the request goes out.
        app.click(R.id.acty_right_llayout);
        app.click(R.id.pct_confirm);
        app.waitUntil(editor::isFinishing, "the editor closing after the save");
        // Type "3" matches the type the common prescription was saved with, so the renamed one is
        // listed first.
        JsonObject saved = earlier("api/Template/getPrescribeList", "title", "", "type", "3", "cate_id", "0", "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("补血方", saved.get("name").getAsString());
        fixtures.deliverResult(editor, list);
        app.waitUntil(() -> fixtures.item(R.id.recycler, 0) != null && textView(fixtures.item(R.id.recycler, 0), "补血方") != null,
                "the list showing the new name");
    }

    /** Saves the common prescription 四物加减 earlier, signs in and opens the list of common prescriptions. */
    private CommonlyUsedPrescriptionActivity openSavedCommonPrescriptions() throws Exception {
        // Saved with DRUGS, so the common prescription has two herbs.
        earlier("api/Template/addPrescribe", "title", "四物加减", "tips", "", "drugs_ids", DRUGS, "type", "3",
                "category_id", "", "drug_classify_id", "0", "total_fee", "0");
        signIn();
        openHomeMenu("常用处方");
        CommonlyUsedPrescriptionActivity list = app.waitFor(CommonlyUsedPrescriptionActivity.class);
        waitForItem(R.id.recycler);
        return list;
    }

    /** In a common prescription's herb editor, herbs read in from the input screen are added after its own two. */
    @Test
    public void herbsReadInToACommonPrescriptionAreAddedToItsOwn() throws Exception {
        openSavedCommonPrescriptions();
        tap(R.id.recycler, fixtures.item(R.id.recycler, 0));
        app.waitFor(AddCommonlyUsedPrescriptionActivity.class);
        app.click(R.id.act_p_select_pharmacy);
        OtherEditDrugActivity herbs = app.waitFor(OtherEditDrugActivity.class);
        // The herb editor has loaded once it counts the template's own two herbs.
        app.waitForText(R.id.act_acp_drugnum, "2");
        // Row 2, after the two herbs, is the empty row holding the input button.
        fixtures.item(R.id.act_ed_drug_liner_recycler, 2).findViewById(R.id.act_ed_input).performClick();
        Intent request = shadowOf(herbs).getNextStartedActivityForResult().intent;
        // Answers the input screen with its own result code and a one-herb drug_json, as that
        // screen would; the count then grows from 2 to 3.
        shadowOf(herbs).receiveResult(request, Constants.RESULT_PRESCRIPTIONINPUT,
                new Intent().putExtra("drug_json", "[{\"drugs_name\":\"甘草\",\"unit\":\"克\",\"weight\":\"6\"}]"));
        app.idle();
        assertEquals("3", app.text(R.id.act_acp_drugnum));
    }

    /** An agreement prescription saved earlier is put into a new group from the agreement screen. */
    @Test
    public void anAgreementPrescriptionIsGrouped() throws Exception {
        earlier("api/Prescription/save_info", "id", "0", "prescription_name", "协定一号", "diagnosis", "脾虚",
                "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE, "service_fee", "0.0");
        signIn();
        openHomeMenu("处方协定");
        PrescriptionAgreementActivity agreements = app.waitFor(PrescriptionAgreementActivity.class);
        app.waitUntil(() -> shows("协定一号"), "the agreement prescription in the list");
        app.click(R.id.acty_right_llayout);
        // The top-right menu is a PopupWindow held by the screen; act_pv2 opens the new-group
        // screen.
        popupMenu(agreements).findViewById(R.id.act_pv2).performClick();
        app.idle();
        AgreementGroupAddActivity group = app.waitFor(AgreementGroupAddActivity.class);
        // The first prescription in the group screen is picked, which is the one saved earlier.
        clickInItem(R.id.act_pga_recycler, 0, R.id.adapter_mpl_click);
        app.type(R.id.act_pga_title, "常用协定");
        fixtures.allowNextClick();
        app.click(R.id.acty_right_llayout);
        app.waitUntil(group::isFinishing, "the group screen closing after the save");
        // Type "4" lists agreement groups; the new group must hold the one prescription picked.
        JsonObject saved = earlier("api/Prescription/grouping", "page", "1", "type", "4")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("常用协定", saved.get("grouping_name").getAsString());
        assertEquals(1, saved.get("prescription_count").getAsInt());
        fixtures.deliverResult(group, agreements);
        // The second tab lists the groups.
        app.click(R.id.act_pr_tab_txt2);
        app.waitUntil(() -> shows("常用协定"), "the new group in the group list");
        // A new agreement prescription's form is filled though the doctor has no default pharmacy.
        app.click(R.id.acty_right_llayout);
        popupMenu(agreements).findViewById(R.id.act_pv1).performClick();
        app.waitFor(PrescriptionAddAgreementActivity.class);
        // With no default pharmacy the form's pharmacy type reads "请选择" and does not block filling
        // in the rest.
        app.waitForText(R.id.act_p_shop_type, "请选择");
        app.type(R.id.act_p_name, "协定二号");
        app.type(R.id.act_p_diagnosis, "脾虚");
        fixtures.allowNextClick();
        app.click(R.id.act_p_produce);
        // Name and diagnosis are filled but no symptoms, so the save is refused with "请填写主治症状".
        assertEquals("请填写主治症状", ShadowToast.getTextOfLatestToast());
    }

    /** A proven prescription saved earlier is listed for sale and patients are allowed to buy it. */
    @Test
    public void aProvenPrescriptionIsPutOnSale() throws Exception {
        earlier("api/Prescription/save_info", "id", "0", "prescription_name", "养血安神方", "diagnosis", "心脾两虚",
                "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE,
                "service_fee", "0", "taboo", "[\"孕妇慎用\"]");
        signIn();
        openHomeMenu("处方核验");
        PrescriptionVerificationActivity verification = app.waitFor(PrescriptionVerificationActivity.class);
        app.waitUntil(() -> shows("养血安神方"), "the proven prescription in the list");
        // The row's buy button asks for confirmation, then allows the sale.
        clickInItem(R.id.recycler, 0, R.id.adapter_mpl_buy_click);
        app.click(R.id.pct_confirm);
        app.waitUntil(() -> "已允许购买".equals(ShadowToast.getTextOfLatestToast()), "the sale allowed");
        // type2 "3" narrows the doctor's own list to where this prescription is listed;
        // is_forbid_pay reads 1 once the sale is allowed.
        JsonObject mine = earlier("api/Prescription/index", "type", "1", "page", "1", "search_content", "", "type2", "3")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, mine.get("is_forbid_pay").getAsInt());
        // A new proven prescription (the doctor has no default pharmacy) keeps the pharmacy chosen for it.
        app.click(R.id.acty_right_llayout);
        popupMenu(verification).findViewById(R.id.act_pv1).performClick();
        PrescriptionAddActivity proven = app.waitFor(PrescriptionAddActivity.class);
        app.waitForText(R.id.act_p_shop_type, "请选择");
        // The pharmacy screen is opened and left by its back button, its result delivered, and
        // only then is a pharmacy chosen on the form.
        app.click(R.id.act_p_shop);
        SelectPharmacyActivity pharmacies = app.waitFor(SelectPharmacyActivity.class);
        app.click(R.id.acty_left_llayout);
        fixtures.deliverResult(pharmacies, proven);
        fixtures.allowNextClick();
        fixtures.choosePharmacy(proven);
        // Saved with no symptoms it is refused; a symptom added on the symptom screen shows on the form.
        app.type(R.id.act_p_name, "归脾汤加减");
        app.type(R.id.act_p_diagnosis, "心脾两虚");
        fixtures.allowNextClick();
        app.click(R.id.act_p_produce);
        assertEquals("请填写主治症状", ShadowToast.getTextOfLatestToast());
        app.click(R.id.act_p_main_change);
        PrescriptionAddMainActivity symptoms = app.waitFor(PrescriptionAddMainActivity.class);
        // The symptom screen's add button opens a popup; the symptom is confirmed there, then the
        // screen itself is confirmed.
        app.click(R.id.acty_right_llayout);
        app.type(R.id.ppam_title, "心悸");
        app.click(R.id.ppam_confirm);
        app.click(R.id.act_pam_confirm);
        // The symptom screen's result is delivered by hand before the form is checked.
        fixtures.deliverResult(symptoms, proven);
        app.waitForText(R.id.act_p_main, "心悸");
    }

    /** The menu the screen's top-right button opened (a PopupWindow held by the screen). */
    private View popupMenu(android.app.Activity screen) throws Exception {
        // getDeclaredField only sees fields declared by the screen's own class, not by its
        // superclasses, so a screen that inherits the field would fail here with
        // NoSuchFieldException.
        java.lang.reflect.Field field = screen.getClass().getDeclaredField("oldPopWindow");
        field.setAccessible(true);
        return ((android.widget.PopupWindow) field.get(screen)).getContentView();
    }

    /** Whether the screen on top shows this text, its lists laid out as on a phone. */
    private boolean shows(String text) {
        // Lists are laid out before the search because their rows exist only once they have been
        // laid out.
        View root = app.current().getWindow().getDecorView();
        layOutLists(root);
        return textView(root, text) != null;
    }

    /**
     * Each shown RecyclerView is given a width of exactly 1080 and at most 4000 of height, then
     * laid out, so its rows are bound. The recursion goes on into children afterwards, so a list
     * inside another list's row is laid out after its parent.
     */
    private static void layOutLists(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layOutLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** A common prescription is imported in the drug editor, priced at the chosen pharmacy. */
    @Test
    public void aCommonPrescriptionIsImportedInTheDrugEditor() throws Exception {
        // The common prescription is saved before the editor opens so the import screen lists it
        // first.
        earlier("api/Template/addPrescribe", "title", "四物加减", "tips", "", "drugs_ids", DRUGS, "type", "3",
                "category_id", "", "drug_classify_id", "0", "total_fee", "0");
        EditDrugActivity editor = openDrugEditor();
        // fragment_news_tab1 in the drug editor opens the import screen.
        app.click(R.id.fragment_news_tab1);
        PrescriptionImportActivity imports = app.waitFor(PrescriptionImportActivity.class);
        clickInItem(R.id.recycler, 0, R.id.act_cpl_import);
        fixtures.deliverResult(imports, editor);
        // Imported at the chosen pharmacy, its two herbs are priced at the same 3.80 as the two
        // typed in writeForThePatient.
        app.waitForText(R.id.act_ed_drugtotalmoney, "3.80");
        assertEquals("2", app.text(R.id.act_ed_drugnum));
    }

    /** A finger's tap on a row of a list that reads taps from touches. */
    private void tap(int recycler, View row) {
        RecyclerView list = app.view(recycler);
        // The row's centre in the list's own coordinates, since a row's left and top are relative
        // to its parent list.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up are dispatched to the list, 50 ms apart and at the same point, so its
        // touch handling sees a tap on that row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
    }

    /** The prescription screen's own checks: a pharmacy before herbs, herbs before the prescription is made. */
    @Test
    public void aPrescriptionNeedsAPharmacyAndHerbsBeforeItIsMade() throws Exception {
        signIn();
        openFromHome(R.id.home_search_prescript);
        app.waitFor(SelectPatientActivity.class);
        clickInItem(R.id.recycler, 0, R.id.adapter_p);
        PrescriptionActivity prescription = app.waitFor(PrescriptionActivity.class);
        app.waitForText(R.id.act_p_name, "张三");
        // Opening the drug editor with no pharmacy is refused with a toast, and the screen stays.
        app.click(R.id.act_p_noneselect_pharmacy);
        assertEquals("请先选择药库！", ShadowToast.getTextOfLatestToast());
        fixtures.choosePharmacy(prescription);
        app.type(R.id.act_p_diagnosis, "气血两虚");
        fixtures.allowNextClick();
        // With a pharmacy and a diagnosis but no herbs, generating is refused with "请添加药材".
        app.click(R.id.act_p_generate);
        assertEquals("请添加药材", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof PrescriptionActivity);
        // 电话开方: a known patient's number brings up that patient; 新建患者 closes the popup for a new one.
        prescription.finish();
        app.waitFor(SelectPatientActivity.class);
        app.click(R.id.prescription_phone);
        app.waitFor(PrescriptionActivity.class);
        // The phone is typed only after settling, so the first load does not overwrite what is
        // typed.
        app.settle(); // the screen's first load writes the phone field
        // "1390000" is a prefix of the patient's number "13900000011", so the phone suggestions
        // list that number first.
        app.type(R.id.act_p_phone, "1390000");
        clickInItem(R.id.phone_recycler, 0, R.id.pp_adpter_name);
        app.waitUntil(() -> fixtures.has(R.id.ppp_recycler) && fixtures.item(R.id.ppp_recycler, 0) != null, "the patients of the number");
        assertTrue(textView(fixtures.item(R.id.ppp_recycler, 0), "张三") != null);
        // 新建患者 closes the popup, leaves the full number in the phone field and moves focus to the
        // name field.
        app.click(R.id.ppp_create);
        app.waitUntil(() -> !fixtures.has(R.id.ppp_recycler), "the popup closed");
        assertEquals("13900000011", app.text(R.id.act_p_phone));
        assertTrue(app.view(R.id.act_p_name).isFocused());
    }

    /** The stand-in refuses a prescription for a patient removed on another device; the screen shows why. */
    @Test
    public void aPatientRemovedElsewhereCannotBePrescribedFor() throws Exception {
        signIn();
        openFromHome(R.id.home_search_prescript);
        app.waitFor(SelectPatientActivity.class);
        waitForItem(R.id.recycler);
        // The patient is deleted after the list has loaded, so the row still shows and can be
        // picked.
        earlier("api/Patient/delPatient", "patient_id", String.valueOf(patientId));
        clickInItem(R.id.recycler, 0, R.id.adapter_p);
        app.waitFor(PrescriptionActivity.class);
        // The prescription screen's load for the removed patient is answered with "患者不存在".
        app.waitUntil(() -> "患者不存在".equals(ShadowToast.getTextOfLatestToast()), "the refusal shown");
    }

    /** Signed out on another device, the order list's call is answered 401 and the app goes back to sign-in. */
    @Test
    public void aLostSignInLeadsBackToSignIn() throws Exception {
        signIn();
        // Settling first lets the home page's loads finish with the valid token before it is
        // revoked.
        app.settle();
        // Logs out on the backend with the app's own token, so the app's next request comes back
        // 401.
        app.post("api/User/logout", Constants.token);
        openFromHome(R.id.home_search_prescriptlist);
        app.waitFor(LoginActivity.class);
    }

    /** A classic formula is imported into a new prescription, herbs and doses as the formula gives them. */
    @Test
    public void aClassicFormulaIsImportedIntoANewPrescription() throws Exception {
        signIn();
        openHomeMenu("经典古方");
        app.waitFor(PrescriptionClassicActivity.class);
        waitForItem(R.id.recycler);
        app.waitUntil(() -> app.screenText().contains("桂枝汤"), "the first classic formula");
        // act_ail_import on the first classic formula opens a new prescription with its herbs.
        clickInItem(R.id.recycler, 0, R.id.act_ail_import);
        app.waitFor(PrescriptionActivity.class);
        RecyclerView herbs = app.view(R.id.act_p_drug_recycler);
        app.waitUntil(() -> herbs.getAdapter().getItemCount() == 5, "the five herbs of the formula");
        assertTrue(app.screenText().contains("桂枝"));
        assertTrue(app.screenText().contains("大枣"));
    }

    /** The text of a view in the first row of the list on top. */
    private String rowText(int id) {
        // Gives "" while the first row is not bound yet, so string comparisons inside waits stay
        // false rather than throwing.
        View row = fixtures.item(R.id.recycler, 0);
        return row == null ? "" : ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
