/*
 * Robolectric tests that drive the whole app through AppDriver against its backend. They cover the
 * plaza feed and its tabs, the agreement page in a WebView with its JavaScript bridge, the update
 * prompt, log upload on a server command, forced log-out, crash restart and clearing of month-old
 * logs. Before each test, setUp resets the screens, starts the driver and registers one doctor;
 * tearDown closes the driver. Sign-in, IM connection and server answers arrive asynchronously, so
 * each step polls with app.waitUntil and a description of what it awaits. Two private helpers
 * search view trees depth-first.
 */
package com.garrovia.doctor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrovia.backend.SignApi;
import com.garrovia.backend.UpdateApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.my.Screens;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.ui.adapter.plaza.PlazaListAdapter;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.MyBalanceActivity;
import com.garrovia.doctor.ui.my.MyIncomeActivity;
import com.garrovia.doctor.ui.my.UserHomePageActivity;
import com.garrovia.doctor.ui.my.YzhSignActivity;
import com.garrovia.doctor.ui.ryim.Message.SystxtMessage;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.LogHelper;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.FileWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The plaza, H5 pages and their JS bridge, and the background work: update check, log upload, forced log-out, crash restart. */
@RunWith(RobolectricTestRunner.class)
public class PlazaWebBackgroundJobsTest {

    private static final String MOBILE = "13800000103";

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
        app = AppDriver.start();
        // Each test starts with the doctor registered but not signed in; certification and sign-in
        // are left to the test that needs them.
        app.registerDoctor(MOBILE, "周医生", "secret1");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void plazaFeedIsShownAndAPostLiked() {
        app.signIn(MOBILE);
        app.click(R.id.main_tab_school);
        // The seeded post must be listed before item 0 is read, or the list may still be empty.
        app.waitUntil(() -> Screens.listShows(app, R.id.recycler, "分享一则治疗失眠的经验方"), "the plaza feed");
        View first = Screens.item(app, R.id.recycler, 0);
        // The count is read as text and parsed later, so a shown "12" must become 13 after one
        // like by a doctor who has not liked the post yet.
        String before = ((TextView) first.findViewById(R.id.tv_room_friend_live_love)).getText().toString().trim();
        first.findViewById(R.id.ll_room_friend_live_love).performClick();
        // Item 0 is fetched again on every poll because the list may rebind or replace its views
        // when the like's answer arrives.
        app.waitUntil(() -> !before.equals(((TextView) Screens.item(app, R.id.recycler, 0).findViewById(R.id.tv_room_friend_live_love)).getText().toString().trim()),
                "the like counted");
        assertEquals(Integer.parseInt(before) + 1,
                Integer.parseInt(((TextView) Screens.item(app, R.id.recycler, 0).findViewById(R.id.tv_room_friend_live_love)).getText().toString().trim()));
    }

    /** The plaza's third tab, 最新, lists the newest post first, where the first tab lists the most liked. */
    @Test
    public void thePlazasNewestTabListsTheNewestPostFirst() {
        app.signIn(MOBILE);
        app.click(R.id.main_tab_school);
        app.waitUntil(() -> Screens.listShows(app, R.id.recycler, "分享一则治疗失眠的经验方"), "the plaza feed");
        new AccountFixtures(app).clickText("最新");
        ViewPager pages = app.view(R.id.vp_dynamic);
        // ViewPager pages count from 0, so the third tab is page 2.
        assertEquals(2, pages.getCurrentItem());
        // The list is taken from that page's fragment and not found by id, because each tab's page
        // holds a list with the same id R.id.recycler.
        RecyclerView newest = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView().findViewById(R.id.recycler);
        app.waitUntil(() -> newest.getAdapter().getItemCount() == 2, "the newest tab's posts");
        assertEquals("分享一则治疗失眠的经验方，欢迎同道交流。", ((PlazaListAdapter) newest.getAdapter()).getItem(0).getContent());
    }

    @Test
    public void agreementPageOpensInTheWebViewAndItsScriptDrivesTheApp() throws Exception {
        new AccountFixtures(app).certify(MOBILE);
        // The balance screen later caches this platform as the string "6", and the test waits for
        // that before the withdrawal opens the signing screen.
        SignApi.choosePlatform(app.backend, 6);
        app.signIn(MOBILE);
        app.click(R.id.main_tab_my);
        // The income screen reads the doctor's info the app cached (Doctor/info).
        app.waitUntil(() -> ACache.get(RuntimeEnvironment.getApplication()).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score) != null,
                "the doctor's info");
        app.click(R.id.rl_myincome);
        app.waitFor(MyIncomeActivity.class);
        // The subscription row going GONE is the sign that the account has loaded.
        app.waitUntil(() -> app.view(R.id.act_mi_sub_ll).getVisibility() == View.GONE, "the account");
        app.click(R.id.act_mi_withdrawal);
        app.waitFor(MyBalanceActivity.class);
        app.waitUntil(() -> "6".equals(ACache.get(RuntimeEnvironment.getApplication()).getAsString(Constants.KEY_ACACHE_doctor_show_sign)),
                "the payout platform");
        app.click(R.id.act_mb_withdrawal);
        app.waitFor(YzhSignActivity.class);
        app.waitUntil(() -> app.text(R.id.tv_sing_agreement_deal).contains("协议"), "the agreement's title");
        app.click(R.id.tv_sing_agreement_deal);
        WebViewDataActivity page = app.waitFor(WebViewDataActivity.class);

        WebView web = findWebView(page.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL is also the assertion message, so a failure shows the address actually loaded.
        assertTrue(url, url.startsWith(app.backend.baseUrl()));
        // "android" is the name the page's script uses for the bridge; its methods are called by
        // reflection because its class is not referenced here.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("userHome", String.class).invoke(bridge, "9001");
        app.waitFor(UserHomePageActivity.class);
        // The user home page is finished first so the bridge's close call acts on the web page
        // alone.
        app.current().finish();
        Method close = bridge.getClass().getMethod("closeWebView", String.class);
        close.invoke(bridge, "");
        // isFinishing is checked right after the call, so closeWebView must finish the activity
        // synchronously.
        assertTrue(page.isFinishing());
    }

    @Test
    public void updateCheckOffersAPublishedRelease() throws Exception {
        new AccountFixtures(app).certify(MOBILE);
        app.signIn(MOBILE);
        // The release notes "修复若干问题" are what the prompt's message must show.
        UpdateApi.publishRelease(app.backend, RuntimeEnvironment.getApplication().getPackageName(), 999, "9.9.9", "修复若干问题",
                false, new byte[]{'P', 'K', 3, 4});
        app.click(R.id.main_tab_my);
        app.click(R.id.rl_update);
        // Polls until any alert dialog has been shown; the newest one is taken as the update
        // prompt.
        app.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "the update prompt");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复若干问题", shadowOf(prompt).getMessage().toString());
    }

    @Test
    public void logsAreUploadedWhenTheServerAsksForThem() throws Exception {
        app.signIn(MOBILE);
        // What the app logged so far (LogHelper's writer is bound to the first test's file in a shared JVM).
        try (FileWriter log = new FileWriter(LogHelper.getLogFile(), StandardCharsets.UTF_8, true)) {
            log.write("日志上传测试\n");
        }
        SystxtMessage command = new SystxtMessage();
        // A system message of type 101 is the command expected to make the app upload its log.
        command.setType(101);
        // Delivery throws IllegalStateException until the IM client has connected, so waitUntil
        // retries it; once it succeeds the command is delivered exactly once.
        app.waitUntil(() -> imConnected(() -> RongCoreClient.deliverIncomingMessage(Conversation.ConversationType.PRIVATE, "system", "system", command)),
                "the IM connection");
        app.waitUntil(() -> !UpdateApi.uploadedLogs(app.backend, MOBILE).isEmpty(), "the uploaded log");
        // Only the first upload stored for this mobile number is checked for the marker line.
        assertTrue(UpdateApi.uploadedLogs(app.backend, MOBILE).get(0).contains("日志上传测试"));
    }

    @Test
    public void signingInOnAnotherDeviceLogsThisOneOut() {
        app.signIn(MOBILE);
        // The same retry pattern as the log upload: the other-device sign-in succeeds only after
        // the IM connection exists.
        app.waitUntil(() -> imConnected(RongCoreClient::signInOnOtherDevice), "the IM connection");
        app.waitUntil(() -> app.screenText().contains("你的帐号在另一台手机上登录"), "the kicked-offline notice");
        // The notice shown last is this app's (the IM stand-in's listeners outlive earlier tests' apps).
        List<View> notices = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), R.id.tv_lp_btn_rl, notices);
        // collect lists matches in tree order, so the last entry is the button of the notice added
        // last.
        notices.get(notices.size() - 1).performClick();
        app.waitFor(LoginActivity.class);
    }

    @Test
    public void crashRestartsAtTheMainScreen() {
        app.signIn(MOBILE);
        // Clearing first makes wasKilled reflect only the crash below.
        ShadowProcess.clearKilledProcesses();
        // The application's uncaught-exception handler is called directly on the test thread
        // instead of throwing.
        MyApplication.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLogKeptForAMonthIsClearedOnTheNextLine() throws Exception {
        app.signIn(MOBILE);
        try (FileWriter log = new FileWriter(LogHelper.getLogFile(), StandardCharsets.UTF_8, true)) {
            log.write("上个月的日志\n");
        }
        // 30L * 24 * 3600 * 1000 is 2,592,000,000 ms; the L keeps the product in long arithmetic,
        // since in int it would pass 2,147,483,647 and overflow.
        String monthAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));
        // commit writes synchronously, so the stored time is in place before LogHelper.write runs
        // on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("oldTime", Context.MODE_PRIVATE).edit().putString("oldtime", monthAgo).commit();
        // Writing with a stored time a month back must empty the file before the new line, which
        // the assertion checks by the old line being gone.
        LogHelper.write("今天的日志");
        assertFalse(new String(Files.readAllBytes(LogHelper.getLogFile().toPath()), StandardCharsets.UTF_8).contains("上个月的日志"));
    }

    /** Runs the IM stand-in call once the app has connected (it connects after sign-in, asynchronously). */
    private static boolean imConnected(Runnable call) {
        try {
            call.run();
            return true;
        } catch (IllegalStateException notYet) {
            return false;
        }
    }

    /**
     * Visits the tree depth-first, parent before children, adding every view whose id matches;
     * this order decides which notice is last.
     */
    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Returns the first WebView met in a depth-first walk, or null when the tree holds none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView found = findWebView(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
