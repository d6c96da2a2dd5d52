/*
 * Robolectric tests of what a certified doctor publishes: announcements, patient-education
 * articles, the home page's introduction and departments, article sharing and the phone-consult
 * setting. Each test starts a new AppDriver, registers an IM connection listener before signing
 * in, and drives screens through PracticeFixtures. It then checks toasts, on-screen text and the
 * server's lists through app.post with Constants.token. The helpers publishAnnouncement,
 * publishArticle and openOwnArticle leave the app on known screens that later steps rely on. When
 * a child screen finishes, deliverResult passes its result to the screen below, which is how lists
 * and the home page show the change.
 */
package com.garrovia.doctor.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.backend.ConsultApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.consult.SendMyPatientActivity;
import com.garrovia.doctor.ui.home.ServiceSetDetailActivity;
import com.garrovia.doctor.ui.fragment.my.PatientEducationArticleListFragment;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.my.AnnouncementActivity;
import com.garrovia.doctor.ui.my.AnnouncementPublishActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleDetailActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticlePublishActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleSearchListActivity;
import com.garrovia.doctor.ui.my.OptimizeSelectDepartmentAndDiseaseActy;
import com.garrovia.doctor.ui.my.SynopsisPublishActivity;
import com.garrovia.doctor.ui.my.UserHomePageActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatArticlesMessage;
import com.garrovia.doctor.ui.ryim.model.UiMessage;

import com.umeng.socialize.ShareAction;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Announcements, patient-education articles and the public home page, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    private static final String DOCTOR = "13800000341";
    private AppDriver app;
    private PracticeFixtures practice;
    /**
     * An array so the listener lambda can write to it; |= latches true once CONNECTED is seen, and
     * no later status clears it.
     */
    private final boolean[] imConnected = new boolean[1];
    private final IRongCoreListener.ConnectionStatusListener imStatus =
            status -> imConnected[0] |= status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        practice = new PracticeFixtures(app);
        // Added before sign-in so a connection made during sign-in is not missed; tearDown removes
        // it so the static client does not keep the listener of an earlier test.
        RongCoreClient.addConnectionStatusListener(imStatus);
        practice.signInCertified(DOCTOR, "孙医生");
    }

    @After
    public void tearDown() {
        RongCoreClient.removeConnectionStatusListener(imStatus);
        app.close();
    }

    private void publishAnnouncement(String text) {
        practice.openMenu("公告");
        AnnouncementActivity list = app.waitFor(AnnouncementActivity.class);
        // The first click opens the publish screen; the second, on that screen, hits its own
        // toolbar button with the same id, which publishes.
        app.click(R.id.acty_right_llayout);
        AnnouncementPublishActivity publish = app.waitFor(AnnouncementPublishActivity.class);
        app.click(R.id.acty_right_llayout);
        // Empty content is refused at once with a toast, so the assertion needs no wait.
        assertTrue(ShadowToast.showedToast("请输入内容"));
        app.type(R.id.acty_ap_example_content, text);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(publish::isFinishing, "the announcement published");
        assertTrue(ShadowToast.showedToast("发布成功"));
        // The list is checked only after the publish screen's result has been handed to it.
        practice.fixtures.deliverResult(publish, list);
        app.waitUntil(() -> practice.row(R.id.recycler, text) != null, "the announcement in the list");
        // Closing the list returns to the home tab, so a second call's openMenu can find the
        // entry.
        app.current().finish();
    }

    /**
     * Unlike publishAnnouncement, this leaves the article list open, and callers continue from it.
     */
    private void publishArticle(String title, String body) {
        practice.openMenu("患者教育文章");
        PatientEducationArticleActivity articles = app.waitFor(PatientEducationArticleActivity.class);
        app.click(R.id.act_pea_new);
        PatientEducationArticlePublishActivity publish = app.waitFor(PatientEducationArticlePublishActivity.class);
        // The body is typed first, so the missing title is the only reason the first publish is
        // refused.
        app.type(R.id.act_peap_content, body);
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("标题不能为空"));
        app.type(R.id.act_peap_title, title);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(publish::isFinishing, "the article published");
        assertTrue(ShadowToast.showedToast("发布成功"));
        practice.fixtures.deliverResult(publish, articles);
        app.waitUntil(() -> practice.row(R.id.act_pea_recycler, title) != null, "the article in my list");
    }

    /** Adds an own article of one paragraph and opens it from 患者教育文章; returns the list it was opened from. */
    private PatientEducationArticleActivity openOwnArticle(String title, String text) throws Exception {
        // The article is added through the API rather than the editor, with its text wrapped in
        // one <p>; later tests compare the saved content against that exact form.
        app.post("api/Doctor/addArticle", Constants.token, "title", title, "content", "<p>" + text + "</p>", "source", "1");
        practice.openMenu("患者教育文章");
        PatientEducationArticleActivity articles = app.waitFor(PatientEducationArticleActivity.class);
        // tapRow is used because this list reacts to touches rather than clicks.
        practice.tapRow(R.id.act_pea_recycler, title);
        app.waitFor(PatientEducationArticleDetailActivity.class);
        // Waiting for the body text means callers start on a detail screen whose article has
        // loaded.
        practice.waitForScreenText(text);
        return articles;
    }

    /** An announcement needs text; published, it is listed newest first and held by the stand-in. */
    @Test
    public void announcementsArePublishedAndListedNewestFirst() throws Exception {
        publishAnnouncement("本周六上午停诊一次");
        publishAnnouncement("下周一恢复出诊");
        practice.openMenu("公告");
        app.waitFor(AnnouncementActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "下周一恢复出诊") != null, "the announcements");
        // The row's parent is the list; after laying out, its children are in display order, so
        // index 0 is the topmost row.
        RecyclerView list = (RecyclerView) practice.row(R.id.recycler, "下周一恢复出诊").getParent();
        assertTrue(PracticeFixtures.shows(list.getChildAt(0), "下周一恢复出诊"));
        assertTrue(PracticeFixtures.shows(list.getChildAt(1), "本周六上午停诊一次"));
        // Exactly two on the server, so each publish created one announcement and no more.
        assertEquals(2, app.post("api/Notice/getList", Constants.token, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** A sign-in ended elsewhere while writing: the stand-in answers 401, nothing is published and the app returns to sign-in. */
    @Test
    public void aLostSignInWhilePublishingReturnsToSignIn() throws Exception {
        practice.openMenu("公告");
        app.waitFor(AnnouncementActivity.class);
        app.click(R.id.acty_right_llayout);
        app.waitFor(AnnouncementPublishActivity.class);
        // The screen settles first, so the publish request below is the one that meets the ended
        // session.
        app.settle();
        // Ends the session on the server while Constants.token still holds the old value, which
        // the publish request then uses.
        app.post("api/User/logout", Constants.token);
        app.type(R.id.acty_ap_example_content, "明日停诊");
        app.click(R.id.acty_right_llayout);
        app.waitFor(LoginActivity.class);
        // A fresh login is needed because the old token is no longer accepted; the empty list
        // shows that the refused publish stored nothing.
        String token = app.post("api/user/login", null, "account", DOCTOR, "password", "secret1")
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        assertEquals(0, app.post("api/Notice/getList", token, "page", "1").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** A written article and a collected platform article are both in the doctor's list. */
    @Test
    public void anArticleIsWrittenAndAPlatformArticleCollected() {
        publishArticle("冬季进补要点", "进补前先调理脾胃。");
        // Switches to the platform tab, where the article to collect is listed.
        app.click(R.id.act_pr_tab_txt2);
        practice.tapRow(R.id.act_pea_recycler, "春季养肝小常识");
        PatientEducationArticleDetailActivity detail = app.waitFor(PatientEducationArticleDetailActivity.class);
        practice.waitForScreenText("春季是养肝的好时节");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShadowToast.showedToast("收藏成功"), "the article collected");
        // Back closes the detail screen; its result then goes to the article list, which is now
        // the top screen.
        app.click(R.id.acty_left_llayout);
        practice.fixtures.deliverResult(detail, app.current());
        // Back on the own-articles tab, both the written article and the collected one must be
        // listed.
        app.click(R.id.act_pr_tab_txt1);
        app.waitUntil(() -> practice.row(R.id.act_pea_recycler, "春季养肝小常识") != null
                && practice.row(R.id.act_pea_recycler, "冬季进补要点") != null, "both articles in my list");
    }

    /** The home page shows the latest announcement and article; the introduction needs text, then shows, and goes with the page's share. */
    @Test
    public void theHomePageShowsWhatTheDoctorPublished() {
        publishAnnouncement("下周起周三下午加诊");
        publishArticle("失眠的中医调理", "规律作息，睡前泡脚。");
        // Closing the article list returns to the home tab; the announcement list was already
        // closed by publishAnnouncement.
        app.current().finish();
        app.click(R.id.home_name_txt);
        UserHomePageActivity home = app.waitFor(UserHomePageActivity.class);
        app.waitForText(R.id.my_tv_notice_content, "下周起周三下午加诊");
        assertEquals("失眠的中医调理", app.text(R.id.my_tv_article_title));

        app.click(R.id.my_tv_synopsis_null);
        SynopsisPublishActivity synopsis = app.waitFor(SynopsisPublishActivity.class);
        // Whitespace alone counts as no content.
        app.type(R.id.acty_sp_content, "   ");
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("您未输入内容"));
        app.type(R.id.acty_sp_content, "从事中医内科临床二十年，擅长失眠、胃病调理。");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(synopsis::isFinishing, "the introduction saved");
        practice.fixtures.deliverResult(synopsis, home);
        app.waitForText(R.id.my_tv_synopsis, "从事中医内科临床二十年，擅长失眠、胃病调理。");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShareAction.lastShare() != null, "the home page shared to WeChat");
        // The title is the registered name 孙医生 followed by 医生的个人主页, and the description is the
        // introduction just saved.
        assertEquals("孙医生医生的个人主页", ShareAction.lastShare().getMedia().getTitle());
        assertEquals("从事中医内科临床二十年，擅长失眠、胃病调理。", ShareAction.lastShare().getMedia().getDescription());
        // Built from app.backend's base URL and the doctor_id that signInCertified waited to see
        // cached.
        assertEquals(app.backend.baseUrl() + "doctor/home?doctor_id=" + practice.fixtures.cached(Constants.KEY_ACACHE_doctor_id),
                ShareAction.lastShare().getMedia().toUrl());
    }

    /** The departments and specialities picked from the home page: each is needed; saved, the page shows them. */
    @Test
    public void theHomePageShowsTheDepartmentsAndSpecialitiesPicked() throws Exception {
        // Seeds one department and one disease through the API, so the page shows 中医内科 before the
        // picker is used.
        app.post("api/Doctor/profile", Constants.token, "department_ids", "1", "disease_ids", "101");
        app.click(R.id.home_name_txt);
        UserHomePageActivity home = app.waitFor(UserHomePageActivity.class);
        app.waitForText(R.id.my_good_at, "中医内科");
        app.click(R.id.my_department_disease_edit);
        OptimizeSelectDepartmentAndDiseaseActy picker = app.waitFor(OptimizeSelectDepartmentAndDiseaseActy.class);
        // 咳嗽 appearing means the picker's lists have loaded, so the rows below can be clicked.
        practice.waitForScreenText("咳嗽");
        // Clicking the preselected 中医内科 deselects it, leaving no department, which generate
        // refuses.
        practice.clickInRow("中医内科", R.id.adapter_sdl_click);
        app.click(R.id.act_sdad_generate);
        assertTrue(ShadowToast.showedToast("您未选择科室"));
        // With 中医妇科 chosen but no disease yet, generate is refused for the disease.
        practice.clickInRow("中医妇科", R.id.adapter_sdl_click);
        app.click(R.id.act_sdad_generate);
        assertTrue(ShadowToast.showedToast("您未选择疾病"));
        // 痛经 and then 月经不调 are chosen, and the page later lists them in that order joined by 、.
        practice.clickInRow("痛经", R.id.adapter_sddl_click);
        practice.clickInRow("月经不调", R.id.adapter_sddl_click);
        app.click(R.id.act_sdad_generate);
        app.waitUntil(picker::isFinishing, "the choice saved");
        practice.fixtures.deliverResult(picker, home);
        app.waitForText(R.id.my_good_at, "中医妇科");
        assertEquals("痛经、月经不调", app.text(R.id.my_major));
    }

    /** An article shared from its page to WeChat is a card with its title; sent to a patient, an article card in that patient's chat. */
    @Test
    public void anArticleSentToAPatientIsACardInTheirChat() throws Exception {
        // Starting a consult creates the patient 张三, who is then listed on the send screen and in
        // the consult tab; the IM connection must be up before an article can go out as a chat
        // card.
        ConsultApi.patientStartsConsult(app.backend, DOCTOR, "张三", "13900000351", 1, 35, 3, 30.0, "头痛三天");
        app.waitUntil(() -> imConnected[0], "the IM connection");
        openOwnArticle("头痛的调养", "规律作息，少熬夜。");
        // To 微信: the mini-program card is drawn from the article and handed to WeChat; the share is counted.
        app.click(R.id.act_pdea_confirm);
        app.click(R.id.p_share_wechat);
        // settle lets the share finish before share_num is read from the first article in the
        // list, the one just added.
        app.settle();
        assertEquals("1", app.post("api/Doctor/getArticleList", Constants.token, "page", "1", "search", "")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("share_num").getAsString());
        app.click(R.id.act_pdea_confirm);
        app.click(R.id.p_share_wechat);
        // lastShare holds the most recent share, whose title and description come from the
        // article.
        app.waitUntil(() -> ShareAction.lastShare() != null, "the article shared to WeChat");
        assertEquals("头痛的调养", ShareAction.lastShare().getMedia().getTitle());
        assertEquals("规律作息，少熬夜。", ShareAction.lastShare().getMedia().getDescription());
        app.click(R.id.act_pdea_confirm);
        app.click(R.id.p_share_patient);
        SendMyPatientActivity send = app.waitFor(SendMyPatientActivity.class);
        practice.waitForScreenText("张三");
        app.click(R.id.acty_right_llayout);
        // Sending with nobody chosen is refused.
        assertTrue(ShadowToast.showedToast("您未选择任何人"));
        // 张三 is listed on the 全部患者 page in front and on the 最近就诊 page beside it; 发送 sends to whom the page
        // in front has chosen.
        View allPatients = send.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_my_patient + ":0").getView();
        // Limiting the search to that page picks the 张三 row in front, not the copy on the
        // neighbouring page.
        practice.clickInRow(allPatients, "张三", R.id.click_room);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(send::isFinishing, "the article sent");

        // These finishes unwind the article screens, and the wait that follows confirms
        // MainActivity is on top.
        app.current().finish();
        app.current().finish();
        app.waitFor(MainActivity.class);
        app.click(R.id.main_tab_consult);
        practice.waitForScreenText("张三");
        View name = practice.row(R.id.recycler, "张三");
        name.performClick();
        app.waitFor(ConversationActivity.class);
        app.waitUntil(() -> {
            // The adapter's data is read rather than its views, so the card is found even if its
            // row is not laid out; the casts assume the conversation list uses BaseQuickAdapter
            // with UiMessage items.
            for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view(R.id.conversation_recyler)).getAdapter()).getData()) {
                if (((UiMessage) row).getMessage().getContent() instanceof ChatArticlesMessage
                        && "头痛的调养".equals(((ChatArticlesMessage) ((UiMessage) row).getMessage().getContent()).getTitle())) {
                    return true;
                }
            }
            return false;
        }, "the article card in the patient's chat");
    }

    /** An own article opened from the list is retitled on its edit screen and saved; the list shows the new title, the text is kept. */
    @Test
    public void anOwnArticleIsRetitled() throws Exception {
        PatientEducationArticleActivity articles = openOwnArticle("头痛的调养", "规律作息，少熬夜。");
        // The detail screen is already open from openOwnArticle; waitFor only returns it.
        PatientEducationArticleDetailActivity detail = app.waitFor(PatientEducationArticleDetailActivity.class);
        app.click(R.id.acty_right_llayout2);
        PatientEducationArticlePublishActivity publish = app.waitFor(PatientEducationArticlePublishActivity.class);
        // The retitle starts only once the editor holds the loaded body, so it is saved together
        // with the new title.
        app.waitUntil(() -> app.text(R.id.act_peap_content).contains("规律作息，少熬夜。"), "the article in the editor");
        app.type(R.id.act_peap_title, "头痛的日常调养");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(publish::isFinishing, "the article saved");
        assertTrue(ShadowToast.showedToast("保存成功"));
        practice.fixtures.deliverResult(publish, detail);
        // The detail screen finishes itself once given the editor's result, and its own result
        // then refreshes the list.
        assertTrue(detail.isFinishing());
        practice.fixtures.deliverResult(detail, articles);
        app.waitUntil(() -> practice.row(R.id.act_pea_recycler, "头痛的日常调养") != null, "the new title in my list");
        // The stored content is still the original single paragraph, markup included.
        assertEquals("<p>规律作息，少熬夜。</p>", app.post("api/Doctor/getArticleList", Constants.token, "page", "1", "search", "")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** An own article of several words, repeated ones among them, shows them apart and is saved from its edit screen unchanged. */
    @Test
    public void anOwnArticleOfSeveralWordsIsSavedUnchanged() throws Exception {
        openOwnArticle("睡眠的调养", "早睡早起 少熬夜 早睡早起");
        app.click(R.id.acty_right_llayout2);
        PatientEducationArticlePublishActivity publish = app.waitFor(PatientEducationArticlePublishActivity.class);
        app.waitUntil(() -> app.text(R.id.act_peap_content).contains("少熬夜"), "the article in the editor");
        // idle lets the editor finish its pending loading work before the save.
        app.idle();
        app.click(R.id.acty_right_llayout);
        app.waitUntil(publish::isFinishing, "the article saved");
        // An exact match: the repeated words, their order and the single <p> all survive the save.
        assertEquals("<p>早睡早起 少熬夜 早睡早起</p>", app.post("api/Doctor/getArticleList", Constants.token, "page", "1", "search", "")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** The article search finds the doctor's article by its words and keeps the word in its history. */
    @Test
    public void anArticleIsFoundBySearch() throws Exception {
        app.post("api/Doctor/addArticle", Constants.token, "title", "头痛的调养", "content", "<p>规律作息，少熬夜。</p>", "source", "1");
        app.post("api/Doctor/addArticle", Constants.token, "title", "胃痛的饮食", "content", "<p>少食多餐，忌生冷。</p>", "source", "1");
        practice.openMenu("患者教育文章");
        app.waitFor(PatientEducationArticleActivity.class);
        app.click(R.id.act_pea_search);
        app.waitFor(PatientEducationArticleSearchListActivity.class);
        // 生冷 appears only in the body of 胃痛的饮食, so a hit shows that search matches the article
        // text and not only titles.
        app.type(R.id.list_search_txt, "生冷");
        app.click(R.id.list_search_search);
        app.waitUntil(() -> practice.row(R.id.recycler, "胃痛的饮食") != null, "the article found");
        assertTrue(practice.row(R.id.recycler, "头痛的调养") == null);
        // An empty search shows the history list, where the earlier word must now be listed.
        app.type(R.id.list_search_txt, "");
        app.click(R.id.list_search_search);
        app.waitUntil(() -> practice.row(R.id.history_recycler, "生冷") != null, "the word in the search history");
    }

    /** An article deleted from its long-press menu is gone from the doctor's list and from the stand-in. */
    @Test
    public void anArticleIsDeletedFromItsLongPressMenu() throws Exception {
        app.post("api/Doctor/addArticle", Constants.token, "title", "头痛的调养", "content", "<p>规律作息，少熬夜。</p>", "source", "1");
        app.post("api/Doctor/addArticle", Constants.token, "title", "胃痛的饮食", "content", "<p>少食多餐，忌生冷。</p>", "source", "1");
        practice.openMenu("患者教育文章");
        PatientEducationArticleActivity articles = app.waitFor(PatientEducationArticleActivity.class);
        app.waitUntil(() -> practice.row(R.id.act_pea_recycler, "胃痛的饮食") != null, "my articles");
        // 胃痛的饮食 was added last and is the first row, which the press at (10, 10) below lands on.
        RecyclerView list = (RecyclerView) practice.row(R.id.act_pea_recycler, "胃痛的饮食").getParent();
        assertTrue(PracticeFixtures.shows(list.getChildAt(0), "胃痛的饮食"));
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Holding the press for one second of looper time triggers the long press; CANCEL then
        // ends the gesture without a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 10, 10, 0));
        app.idle();
        // The menu popup lives outside the activity's view tree and is reached through the
        // fragment's private oldPopWindow field.
        java.lang.reflect.Field field = PatientEducationArticleListFragment.class.getDeclaredField("oldPopWindow");
        field.setAccessible(true);
        PopupWindow menu = null;
        // Several list fragments exist; only the one that was pressed holds a non-null popup.
        for (androidx.fragment.app.Fragment page : articles.getSupportFragmentManager().getFragments()) {
            if (page instanceof PatientEducationArticleListFragment && field.get(page) != null) {
                menu = (PopupWindow) field.get(page);
            }
        }
        // The prompt_tips entry starts the delete, and pct_confirm confirms it in the dialog that
        // follows.
        menu.getContentView().findViewById(R.id.prompt_tips).performClick();
        app.idle();
        app.click(R.id.pct_confirm);
        app.waitUntil(() -> practice.row(R.id.act_pea_recycler, "胃痛的饮食") == null, "the article gone from my list");
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertTrue(practice.row(R.id.act_pea_recycler, "头痛的调养") != null);
        // One article is left on the server, the one not deleted.
        assertEquals(1, app.post("api/Doctor/getArticleList", Constants.token, "page", "1", "search", "")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** Phone consults, shown as not yet open on the home page, are opened from it; back on the page they show their fee. */
    @Test
    public void phoneConsultsAreOpenedFromTheHomePage() {
        app.click(R.id.home_name_txt);
        UserHomePageActivity home = app.waitFor(UserHomePageActivity.class);
        // 待开通 is shown while phone consults are still off.
        app.waitForText(R.id.my_phone, "待开通");
        app.click(R.id.my_phoneclick);
        ServiceSetDetailActivity detail = app.waitFor(ServiceSetDetailActivity.class);
        practice.clickInRow("开启电话问诊", R.id.adapter_ssdi_switch);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(detail::isFinishing, "the setting saved");
        practice.fixtures.deliverResult(detail, home);
        // Once the setting's result reaches the home page, it shows the fee per consult and the
        // set-up link text.
        app.waitForText(R.id.my_phone, "¥50/次");
        assertEquals("去设置", app.text(R.id.my_phone_set_txt));
    }
}
