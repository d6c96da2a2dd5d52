/*
 * Robolectric tests of the doctor app's home tab: the dashboard and its start popups, the data
 * panel's period choice, reordering the home menu, the invitation poster, web sign-in by scanning
 * a code, and the IM unread badge. setUp registers and certifies a doctor on app.backend, signs
 * the app in, and blocks until HomeFragment's private doctor_status reads 1, because the home menu
 * opens nothing before that. Tests drive screens through AppDriver and read results from view text
 * or from lists(), which flattens the data of every BaseQuickAdapter list on the top screen into
 * one string for contains and startsWith checks. The private helpers walk view trees depth first
 * and return the first match.
 */
package com.garrovia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.backend.CertificationApi;
import com.garrovia.backend.ConsultApi;
import com.garrovia.backend.HomeApi;
import com.garrovia.backend.OssApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.home.DoctorDataActivity;
import com.garrovia.doctor.ui.home.EditMenuActivity;
import com.garrovia.doctor.ui.home.InvitePatientScrollActivity;
import com.garrovia.doctor.utils.DynamicGridView;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.adapter.ConversationAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongCoreClient;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home dashboard, its data panel, signing in on the web by scanning, the IM connection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeJobsTest {
    /**
     * The doctor's account number, used both to register on the backend and to sign the app in.
     */
    private static final String DOCTOR = "13800000031";
    private AppDriver app;
    /**
     * The main screen returned by signIn; scan() starts the scanner from it and delivers the
     * result to it, so it must be the activity that launched the scan.
     */
    private MainActivity main;
    /**
     * A one-element array so the listener lambda can set it; the value is ORed in, so once
     * CONNECTED has been seen it stays true whatever status follows.
     */
    private final boolean[] connected = new boolean[1];

    @Before
    public void setUp() throws Exception {
        // A fresh install: the sign-in an earlier test in this JVM kept (a static) is not this one's.
        Constants.token = "";
        app = AppDriver.start();
        AccountFixtures fixtures = new AccountFixtures(app);
        fixtures.registerDoctor(DOCTOR, "孙医生", "北京市", "北京市");
        // The backend login token sits in Constants.token only for the certification request that
        // follows and is cleared again before the app signs in on its own.
        Constants.token = app.post("api/user/login", null, "account", DOCTOR, "password", "secret1")
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        fixtures.submitCertification(DOCTOR);
        Constants.token = "";
        // Approval is done on the backend side, with no token, after the doctor's submission
        // exists.
        CertificationApi.approve(app.backend, DOCTOR);
        // Registered before signIn so a CONNECTED status raised during sign-in is not missed by
        // the IM test.
        RongCoreClient.addConnectionStatusListener(status -> connected[0] |= status == ConnectionStatus.CONNECTED);
        main = app.signIn(DOCTOR);
        // The home menu opens its screens only once the home has the doctor's certified status.
        app.waitUntil(() -> {
            // HomeFragment may not be attached yet; the loop then falls through to false and the
            // wait polls again.
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.garrovia.doctor.ui.fragment.home.HomeFragment) {
                    try {
                        // doctor_status is a private field read by reflection; a missing field
                        // fails the test at once instead of waiting out the timeout.
                        java.lang.reflect.Field status = f.getClass().getDeclaredField("doctor_status");
                        status.setAccessible(true);
                        return status.getInt(f) == 1;
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            return false;
        }, "the home's certified status");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The rows the lists of the top screen hold, as text. */
    private String lists() {
        // With the home menu shown this reads like "[HomeIndexBean.MenuListBean(name=邀请患者, ...),
        // ...]", which is the text the startsWith and contains checks match.
        StringBuilder rows = new StringBuilder();
        collect(app.current().getWindow().getDecorView(), rows);
        return rows.toString();
    }

    private static void collect(View v, StringBuilder rows) {
        // Only lists with a BaseQuickAdapter contribute, and their whole data list is appended
        // through its toString, not only the rows laid out; the walk still descends into the
        // list's children, so nested lists are collected too, in depth-first order.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            rows.append(((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), rows);
            }
        }
    }

    /** The dashboard shows the doctor and the counts the stand-in makes from its records. */
    @Test
    public void theDashboardShowsTheDoctorAndHisPatientCount() {
        app.waitForText(R.id.home_name_txt, "孙医生");
        // screenText renders a view as its id name and quoted text, so this matches the home_num
        // label exactly, with no patient counted yet.
        app.waitUntil(() -> app.screenText().contains("#home_num \"0人\""), "no patients yet");
        ConsultApi.patientStartsConsult(app.backend, DOCTOR, "钱七", "13900000031", 2, 50, 1, 15.0, "失眠");
        // The consult is created after the home has loaded; the trip into DoctorDataActivity and
        // back to MainActivity is what the test relies on for the home to show the new count.
        app.click(R.id.app_bar);
        app.waitFor(DoctorDataActivity.class);
        app.click(R.id.acty_left_llayout);
        app.waitFor(MainActivity.class);
        app.waitUntil(() -> app.screenText().contains("#home_num \"1人\""), "one patient on the dashboard");
        // Two popups offered at the next start: the first one closed, the next one shows, and closed too.
        HomeApi.offerBonus(app.backend, DOCTOR, 1, app.backend.baseUrl() + "static/bonus.png");
        HomeApi.offerBonus(app.backend, DOCTOR, 1, app.backend.baseUrl() + "static/bonus.png");
        app.restart();
        app.waitFor(MainActivity.class);
        app.waitUntil(() -> popup() != null, "the first popup");
        // Kept to compare by identity: the next wait passes only when a different popup view is
        // found, not the first one still on screen.
        View first = popup();
        app.click(R.id.popup_activity_close_img);
        app.waitUntil(() -> popup() != null && popup() != first, "the next popup");
        app.click(R.id.popup_activity_close_img);
        // Both offers are used up once two closes leave no popup_activity_img in the top window.
        app.waitUntil(() -> popup() == null, "no popup left");
    }

    /** The start popup's picture on the top screen, or null while none is shown. */
    private View popup() {
        // Looks in the current top activity's window only, so it returns null whenever that window
        // holds no popup picture.
        return app.current().getWindow().getDecorView().findViewById(R.id.popup_activity_img);
    }

    /** The data panel counts this month's new patients; last year's shows none. */
    @Test
    public void theDataPanelCountsThePeriodChosen() {
        ConsultApi.patientStartsConsult(app.backend, DOCTOR, "钱七", "13900000031", 2, 50, 1, 15.0, "失眠");
        app.waitForText(R.id.home_name_txt, "孙医生");
        app.click(R.id.app_bar);
        app.waitFor(DoctorDataActivity.class);
        // num is compared as the decimal text 1.0 that the row's toString prints; the failure
        // message carries lists() so a failure shows what was there.
        app.waitUntil(() -> lists().contains("code=patient_nums, unit=人, num=1.0"), "this month's patient: " + lists());
        app.click(R.id.acty_dd_change);
        app.waitUntil(() -> app.screenText().contains("上年"), "the period list");
        // The period entry is reached by its exact text and then by its nearest clickable
        // ancestor, as clickText does.
        clickText("上年");
        app.waitUntil(() -> lists().contains("code=patient_nums, unit=人, num=0.0"), "none last year: " + lists());
    }

    /** Dragging a menu entry to another place and saving reorders the home menu. */
    @Test
    public void aMenuEntryDraggedAndSavedMovesOnTheHome() {
        app.waitForText(R.id.home_name_txt, "孙医生");
        // Confirms the starting order: 邀请患者 is the first menu entry, so after the swap it must be
        // second.
        app.waitUntil(() -> lists().startsWith("[HomeIndexBean.MenuListBean(name=邀请患者"), "the home menu: " + lists());
        // The edit entry is found by the text mark=edit in its item and its click listener called
        // directly.
        tapRow(R.id.home_recy, "mark=edit");
        app.waitFor(EditMenuActivity.class);
        DynamicGridView grid = app.view(R.id.act_em_recycler);
        // Cells exist only after layout; the drag needs the first two cells with real positions.
        app.waitUntil(() -> grid.getChildCount() > 1, "the menu grid laid out");
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // A long click on cell 0 starts the drag through the grid's own listener; the move and up
        // events then drop it on the centre of cell 1.
        grid.getOnItemLongClickListener().onItemLongClick(grid, first, 0, grid.getItemIdAtPosition(0));
        // Centre of the second cell in grid coordinates; for example left 180 and width 180 give x
        // = 270.
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The right title button saves the new order and returns to MainActivity.
        app.click(R.id.acty_right_llayout);
        app.waitFor(MainActivity.class);
        // Expected after the swap: 我的患者 first, then 邀请患者.
        app.waitUntil(() -> lists().startsWith("[HomeIndexBean.MenuListBean(name=我的患者, mark=my_patients, img=), HomeIndexBean.MenuListBean(name=邀请患者"),
                "the moved entry on the home menu: " + lists());
    }

    /** The invitation poster opened from the home menu carries the doctor's name and the QR code the stand-in drew; shared to WeChat, it is uploaded. */
    @Test
    public void theInvitationPosterShowsTheDoctorsCode() {
        app.waitForText(R.id.home_name_txt, "孙医生");
        app.waitUntil(() -> lists().contains("mark=invite_patients"), "the home menu");
        tapRow(R.id.home_recy, "mark=invite_patients");
        app.waitFor(InvitePatientScrollActivity.class);
        app.waitForText(R.id.aip_name, "孙医生");
        android.widget.ImageView qrcode = app.view(R.id.aip_qrcode);
        // The QR code is an image loaded from app.backend, so the test waits for a drawable before
        // sharing.
        app.waitUntil(() -> qrcode.getDrawable() != null, "the QR code image loaded from the stand-in");
        // settle lets pending work finish so the poster is complete when the share starts.
        app.settle();
        app.click(R.id.aip_chat);
        app.waitUntil(() -> ShareAction.lastShare() != null, "the poster shared");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare().getPlatform());
        // The shared media's URL must name an object that OssApi finds on the backend, which shows
        // the poster was uploaded for the share.
        assertNotNull(OssApi.object(app.backend, ShareAction.lastShare().getMedia().toUrl()));
    }

    /** Scanning the web page's code from Home and confirming signs the web page in as this doctor; a second use, from My, is refused. */
    @Test
    public void scanningTheWebCodeSignsTheWebPageIn() {
        // Camera permission is granted on the application before any scan is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.waitForText(R.id.home_name_txt, "孙医生");
        String code = HomeApi.webLoginCode(app.backend);
        // The nonce in the code's query string is the key later used to ask the backend which user
        // signed the web page in.
        String nonce = android.net.Uri.parse(code).getQueryParameter("nonce");
        scan(code);
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.popup_login) != null, "the confirm popup");
        app.click(R.id.popup_login);
        app.waitUntil(() -> "登录成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the web sign-in confirmed");
        // A positive user id shows the web login for that nonce was bound to a user.
        assertTrue(HomeApi.webLoginUser(app.backend, nonce) > 0);

        // The same code is scanned again from the My tab; scan() uses whichever scan button is
        // shown there.
        app.click(R.id.main_tab_my);
        app.settle();
        scan(code);
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.popup_login) != null, "the confirm popup");
        app.click(R.id.popup_login);
        // A code already used is refused with the toast 二维码已使用 instead of signing in again.
        app.waitUntil(() -> "二维码已使用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the used code refused");
    }

    /** The app connects to IM after sign-in; a patient's message raises the consult badge; its notification tapped opens the chat, and reading clears the badge. */
    @Test
    public void aPatientsMessageRaisesTheUnreadBadgeUntilRead() {
        // Set by the listener registered in setUp.
        app.waitUntil(() -> connected[0], "the IM connection");
        long patient = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "钱七", "13900000031", 2, 50, 1, 15.0, "失眠");
        app.click(R.id.main_tab_consult);
        // The consult's opening message already counts as unread, so the baseline is read after it
        // shows rather than assumed.
        app.waitUntil(() -> badge() > 0, "the first message on the badge");
        int before = badge();
        ConsultApi.patientSays(app.backend, patient, "医生您好");
        // Exactly one more unread: 1 before must give 2 after.
        app.waitUntil(() -> badge() == before + 1, "one more unread on the badge, not " + badge());
        app.waitUntil(() -> lists().contains("钱七"), "the patient in the inbox");
        // Simulates tapping a push notification for a group conversation; its JSON extra carries
        // the patient_id the chat is opened for.
        RongPushClient.clickNotification(main, RongPushClient.ConversationType.GROUP, "医生您好", "{\"patient_id\":" + patient + "}");
        ConversationActivity chat = app.waitFor(ConversationActivity.class);
        app.waitForText(R.id.acty_conversation_name, "钱七");
        RecyclerView messages = app.view(R.id.conversation_recyler);
        app.waitUntil(() -> ((ConversationAdapter) messages.getAdapter()).getData().stream().anyMatch(m -> m.getMessage().getContent()
                instanceof TextMessage && "医生您好".equals(((TextMessage) m.getMessage().getContent()).getContent())), "the message in the chat");
        // Leaving the chat after its messages were shown is what the final check expects to clear
        // the badge.
        chat.finish();
        app.waitFor(MainActivity.class);
        app.waitUntil(() -> badge() == 0, "the badge cleared");
    }

    /** The unread count the consult tab's badge shows (0 when hidden). */
    private int badge() {
        View badge = app.view(R.id.main_consult_num);
        String text = app.text(R.id.main_consult_num);
        // Hidden or empty means 0; a plus sign is dropped so "99+" reads as 99, while any other
        // non-digit text throws NumberFormatException.
        return badge.getVisibility() != View.VISIBLE || text.isEmpty() ? 0 : Integer.parseInt(text.replace("+", ""));
    }

    /** Taps the scan button the shown tab shows; the scanner answers the main screen with this content, as the scan screen does. */
    private void scan(String content) {
        // Both the Home and My tabs hold a view with id home_qrcode_img, so the first one actually
        // shown is used rather than findViewById's first match.
        View button = shown(main.getWindow().getDecorView(), R.id.home_qrcode_img);
        if (button == null) {
            throw new AssertionError("no scan button shown\n" + app.screenText());
        }
        button.performClick();
        app.idle();
        // The scanner is never run; the intent main started for result is answered directly, as if
        // the scanner had returned.
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        // The extras carry the scanned text and its format under SCAN_RESULT and
        // SCAN_RESULT_FORMAT.
        Intent result = new Intent().putExtra("SCAN_RESULT", content).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        // Delivers RESULT_OK for that request to main, which then handles the code; idle runs the
        // work it posts.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, result);
        app.idle();
    }

    private static View shown(View v, int id) {
        // isShown requires the view and all its ancestors to be visible, which is what separates
        // the two tabs' buttons.
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of the list whose item reads with this text. */
    private void tapRow(int listId, String text) {
        RecyclerView list = app.view(listId);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Matches on the item's toString, so any field text such as mark=edit selects the row;
            // the first matching row wins.
            if (String.valueOf(adapter.getData().get(i)).contains(text)) {
                // Calls the adapter's listener directly, bypassing touch handling and layout.
                adapter.getOnItemClickListener().onItemClick(adapter, list, i);
                app.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + adapter.getData());
    }

    private void clickText(String text) {
        View v = find(app.current().getWindow().getDecorView(), text);
        // Climbs from the matching text to the nearest ancestor with a click listener, since the
        // label itself often has none.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing clickable around \"" + text + "\"");
        }
        v.performClick();
        app.idle();
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE prunes its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals requires the exact full text, so a label holding more text does not match.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched last to first, so a view added later, drawn on top such as a
            // popup's list, is found before one underneath.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
