package com.garrovia.doctor.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrovia.backend.AssistantLoginApi;
import com.garrovia.backend.ConsultApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.adapter.consult.ConsultAdapter;
import com.garrovia.doctor.ui.adapter.consult.ConsultCategoryAdapter;
import com.garrovia.doctor.ui.adapter.consult.IllnessCaseAdapter;
import com.garrovia.doctor.ui.consult.AgoraLiveOneToOneActivity;
import com.garrovia.doctor.ui.consult.ConsultSearchListActivity;
import com.garrovia.doctor.ui.consult.ConsultationInfoActivity;
import com.garrovia.doctor.ui.consult.ConsultationSummaryWithChatRecordActivity;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.consult.SeeConsultationInfoFormActivity;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.consult.QuickResponseActivity;
import com.garrovia.doctor.ui.consult.QuickResponseEditActivity;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleSendListActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatArticlesMessage;
import com.garrovia.doctor.ui.ryim.adapter.ConversationAdapter;
import com.garrovia.doctor.ui.ryim.model.UiMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The consult inbox, the chat with a patient, quick replies, a video call, the consultation summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ConsultJobsTest {
    private static final String DOCTOR = "13800000011";
    private AppDriver app;
    private long patientId;

    @Before
    public void setUp() throws Exception {
        // A fresh install: the sign-in an earlier test in this JVM kept (a static) is not this one's.
        Constants.token = "";
        app = AppDriver.start();
        app.registerDoctor(DOCTOR, "陈医生", "secret1");
        boolean[] connected = new boolean[1];
        RongCoreClient.addConnectionStatusListener(status -> connected[0] |= status == ConnectionStatus.CONNECTED);
        app.signIn(DOCTOR);
        app.waitUntil(() -> connected[0], "the IM connection");
        // The inbox's first list (empty) is in before the consult starts: a late answer would replace a newer one.
        app.settle();
        patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "张三", "13900000011", 1, 35, 3, 30.0, "头痛三天");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The inbox row of the patient, then the chat from it. */
    private ConversationActivity openChat() {
        app.click(R.id.main_tab_consult);
        app.waitUntil(() -> app.screenText().contains("张三"), "the patient in the inbox");
        clickText("张三");
        ConversationActivity chat = app.waitFor(ConversationActivity.class);
        app.waitForText(R.id.acty_conversation_name, "张三");
        return chat;
    }

    /** The patient's new consult reaches the inbox; a sent message and the reply stay in the history. */
    @Test
    public void aPatientsConsultOpensFromTheInboxAndTheChatKeepsBothSides() {
        ConversationActivity chat = openChat();
        app.waitUntil(() -> chatTexts().contains("头痛三天"), "the patient's first message in the chat");
        app.type(R.id.acty_conversation_content, "请问发热吗？");
        app.click(R.id.acty_conversation_send);
        app.waitUntil(() -> chatTexts().contains("请问发热吗？"), "the sent message in the chat");

        ConsultApi.patientSays(app.backend, patientId, "不发热，只是头痛");
        app.waitUntil(() -> chatTexts().contains("不发热，只是头痛"), "the patient's reply through the receive path");

        chat.finish();
        app.waitFor(MainActivity.class);
        openChat();
        app.waitUntil(() -> lastThree(chatTexts()).equals(Arrays.asList("头痛三天", "请问发热吗？", "不发热，只是头痛")),
                "the three messages in the reopened chat's history, oldest first");
    }

    /** Ending the consultation from the chat menu; the reopened chat shows it ended and the patient can no longer write. */
    @Test
    public void endingTheConsultClosesItForBothSides() {
        ConversationActivity chat = openChat();
        clickText("展开更多");
        clickText("结束问诊");
        tap(R.id.pct_confirm);
        app.waitUntil(() -> "已结束本次问诊".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the end confirmed");
        chat.finish();
        app.waitFor(MainActivity.class);
        openChat();
        app.waitForText(R.id.acty_conversation_type, "视频问诊已结束");
        try {
            ConsultApi.patientSays(app.backend, patientId, "还在吗");
            throw new AssertionError("an ended consultation took a message");
        } catch (IllegalStateException expected) {
            // the patient's side is refused too
        }
    }

    /** A refund from the chat menu is made once; the stand-in refuses a second one. */
    @Test
    public void aRefundIsMadeOnceOnly() {
        openChat();
        clickText("展开更多");
        clickText("退款");
        tap(R.id.pct_confirm);
        app.waitUntil(() -> "退款成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the refund made");
        clickText("退款");
        tap(R.id.pct_confirm);
        app.waitUntil(() -> "该问诊已退款".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the second refund refused");
    }

    /** A linked patient of the same account picked in the chat is the one its menu acts on: the refund is theirs. */
    @Test
    public void aRefundAfterPickingALinkedPatientIsTheirs() {
        long linkedId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "张小明", "13900000011", 1, 8, 3, 30.0, "发热一天");
        openChat();
        app.click(R.id.acty_conversation_link);
        tap(R.id.plp_confirm);
        app.waitForText(R.id.acty_conversation_name, "张小明");
        clickText("展开更多");
        clickText("退款");
        tap(R.id.pct_confirm);
        app.waitUntil(() -> "退款成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the refund made");
        try {
            ConsultApi.patientSays(app.backend, linkedId, "还在吗");
            throw new AssertionError("the picked patient's consultation is still open");
        } catch (IllegalStateException expected) {
            // refunded, it is closed
        }
        ConsultApi.patientSays(app.backend, patientId, "医生，我还在");
    }

    /** A patient blocked from the chat's record leaves the chat only its 取消屏蔽 bar; tapped, the input bar is back. */
    @Test
    public void aPatientBlockedFromTheChatIsUnblockedThere() {
        ConversationActivity chat = openChat();
        assertTrue(!app.view(R.id.acty_conversation_blackoff).isShown());
        app.click(R.id.acty_conversation_consult_illness_case);
        PatientProfileActivity record = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.acty_right_llayout, "屏蔽用户");
        app.click(R.id.acty_right_llayout);
        tap(R.id.php_confirm);
        app.waitForText(R.id.acty_right_llayout, "取消屏蔽用户");
        app.click(R.id.act_pp_chat);
        shadowOf(chat).receiveResult(record.getIntent(), shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        app.waitUntil(() -> !app.view(R.id.acty_conversation_content).isShown(), "the text input hidden");
        clickText("取消屏蔽");
        tap(R.id.php_confirm);
        app.waitUntil(() -> ShadowToast.showedToast("已取消屏蔽") && app.view(R.id.acty_conversation_content).isShown(), "the text input back");
        assertTrue(!app.view(R.id.acty_conversation_blackoff).isShown());
    }

    /** A quick reply written from the chat's quick-reply popup is listed under its category. */
    @Test
    public void aQuickReplyAddedFromTheChatIsListed() {
        openChat();
        clickText("快捷回复");
        tap(R.id.pqr_edit);
        app.waitFor(QuickResponseActivity.class);
        QuickResponseActivity list = app.waitFor(QuickResponseActivity.class);
        app.click(R.id.acty_right_llayout);
        QuickResponseEditActivity edit = app.waitFor(QuickResponseEditActivity.class);
        app.waitForText(R.id.act_qr_type_txt, "问候");
        app.type(R.id.act_qr_content, "请按时服药，忌辛辣");
        app.click(R.id.acty_right_llayout);
        app.waitFor(QuickResponseActivity.class);
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        app.waitUntil(() -> rows(R.id.item_recycler).contains("请按时服药，忌辛辣"), "the new reply in the list: " + rows(R.id.item_recycler));
    }

    /** An empty reply is refused by the stand-in and the edit screen stays. */
    @Test
    public void anEmptyQuickReplyIsRefused() {
        openChat();
        clickText("快捷回复");
        tap(R.id.pqr_edit);
        app.waitFor(QuickResponseActivity.class);
        app.click(R.id.acty_right_llayout);
        app.waitFor(QuickResponseEditActivity.class);
        app.waitForText(R.id.act_qr_type_txt, "问候");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> "请输入回复内容".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the refusal, not " + ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof QuickResponseEditActivity);
    }

    /** A video call from the chat opens the call screen on a room the stand-in made; hanging up closes it. */
    @Test
    public void aVideoCallOpensTheCallScreenAndHangingUpClosesTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        openChat();
        clickText("展开更多");
        clickText("视频通话");
        AgoraLiveOneToOneActivity call = app.waitFor(AgoraLiveOneToOneActivity.class);
        app.click(R.id.acty_live_onetoone_anchor_video_disconnect);
        app.waitUntil(() -> "通话已结束".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) || call.isFinishing(),
                "the room closed");
    }

    /** A video call from the consultation's detail screen, camera and microphone allowed, is placed once: no second room is asked for and refused. */
    @Test
    public void aCallFromTheConsultationDetailIsPlacedOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        openChat();
        String group = app.post("api/Doctor/initDialogueInfo", Constants.token, "patient_id", String.valueOf(patientId))
                .getAsJsonObject("data").get("dialogue_group_id").getAsString();
        int answer = app.post("api/Doctor/wadConsultData", Constants.token, "patient_id", String.valueOf(patientId), "restock_content", "1")
                .getAsJsonObject("data").get("consult_answer_id").getAsInt();
        app.open(new Intent(app.current(), ConsultationInfoActivity.class)
                .putExtra("consult_answer_id", answer).putExtra("isConversationJoin", 1).putExtra("target_id", group));
        app.waitUntil(() -> app.view(R.id.act_ci_voicevideo).isShown(), "the call button");
        app.click(R.id.act_ci_voicevideo);
        app.waitFor(AgoraLiveOneToOneActivity.class);
        app.settle();
        assertFalse(ShadowToast.showedToast("当前已有进行中的通话"));
    }

    /** The summary asks the patient for more; the patient's answers then show in the summary. */
    @Test
    public void theSummaryShowsTheFormThePatientAnswered() {
        openChat();
        app.click(R.id.acty_conversation_consult_info);
        ConsultationSummaryActivity summary = app.waitFor(ConsultationSummaryActivity.class);
        app.waitUntil(() -> app.screenText().contains("头痛三天"), "the illness in the summary");
        app.click(R.id.acty_right_llayout);
        clickText("舌苔和舌底照片");
        tap(R.id.pssms_confirm);
        app.waitUntil(() -> "提醒成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "the request sent");

        ConsultApi.patientAnswersForm(app.backend, patientId, Arrays.asList("舌淡苔白"));
        summary.finish();
        app.waitFor(ConversationActivity.class);
        app.click(R.id.acty_conversation_consult_info);
        app.waitFor(ConsultationSummaryActivity.class);
        app.waitUntil(() -> lists().contains("舌淡苔白"), "the answered form in the summary");
    }

    /** A patient marked from the inbox's long-press menu is listed under the marked category. */
    @Test
    public void aPatientMarkedInTheInboxIsListedUnderMarked() {
        RecyclerView inbox = inbox();
        RecyclerView categories = listOf(ConsultCategoryAdapter.class);
        row(inbox, 0).performLongClick();
        clickText("标为重点");
        app.waitUntil(() -> ShadowToast.showedToast("标记成功"), "the mark saved");
        row(categories, 2).performClick();
        app.waitUntil(() -> data(inbox).isEmpty(), "no ended consultation");
        row(categories, 3).performClick();
        app.waitUntil(() -> data(inbox).size() == 1, "the patient under marked");
        app.waitUntil(() -> row(inbox, 0).findViewById(R.id.user_mark).getVisibility() == View.VISIBLE, "the mark on the row");
    }

    /** "提醒" on a row of a patient with incomplete details reminds them once; the row then reads "已提醒". */
    @Test
    public void theInboxRemindsAPatientToCompleteTheirDetails() {
        RecyclerView inbox = inbox();
        assertEquals("提醒", ((TextView) row(inbox, 0).findViewById(R.id.user_prompt)).getText().toString());
        row(inbox, 0).findViewById(R.id.user_prompt).performClick();
        app.waitUntil(() -> ShadowToast.showedToast("已提醒患者完善资料"), "the reminder sent");
        row(categories(), 2).performClick();
        app.waitUntil(() -> data(inbox).isEmpty(), "no ended consultation");
        row(categories(), 1).performClick();
        app.waitUntil(() -> !data(inbox).isEmpty() && "已提醒".contentEquals(((TextView) row(inbox, 0).findViewById(R.id.user_prompt)).getText()),
                "the reminded row after reloading");
    }

    /** A patient removed from the inbox leaves it, and comes back with their next message. */
    @Test
    public void aPatientRemovedFromTheInboxComesBackWhenTheyWrite() {
        RecyclerView inbox = inbox();
        row(inbox, 0).performLongClick();
        clickText("删除");
        tap(R.id.pct_confirm);
        app.waitUntil(() -> ShadowToast.showedToast("删除成功") && data(inbox).isEmpty(), "the inbox without the patient");
        ConsultApi.patientSays(app.backend, patientId, "医生，又开始头痛了");
        app.waitUntil(() -> String.valueOf(data(inbox)).contains("张三"), "the patient back in the inbox");
    }

    /** The inbox search finds a patient by part of the name and opens the record. */
    @Test
    public void theInboxSearchFindsAPatientByName() {
        ConsultApi.patientStartsConsult(app.backend, DOCTOR, "李四", "13900000012", 2, 40, 1, 15.0, "咳嗽");
        app.click(R.id.main_tab_consult);
        app.click(R.id.fragment_consult_search);
        app.waitFor(ConsultSearchListActivity.class);
        app.type(R.id.list_search_txt, "张");
        app.click(R.id.list_search_search);
        app.waitUntil(() -> rows(R.id.recycler).contains("张三"), "the patient found");
        assertTrue(!rows(R.id.recycler).contains("李四"));
        row(app.view(R.id.recycler), 0).findViewById(R.id.click_room).performClick();
        app.waitFor(PatientProfileActivity.class);
        app.waitUntil(() -> app.screenText().contains("张三"), "the patient's record");
    }

    /** The doctor's assistant opens a consult from the inbox, which joins them to its group chat, and opens it again. */
    @Test
    public void anAssistantJoinsTheGroupChatOfAConsultFromTheInbox() throws Exception {
        AssistantLoginApi.addAssistant(app.backend, DOCTOR, "小李", "13900000019");
        app.settle();
        app.post("api/User/logout", Constants.token);
        app.click(R.id.main_tab_consult);
        app.waitFor(LoginActivity.class);
        app.click(R.id.ll_login_type_code);
        app.click(R.id.imgs_assist_click);
        app.enterMobileAndCode("13900000019", null);
        app.waitFor(MainActivity.class);
        // The inbox opens a consult as an assistant's only once the account info (is_assistant) is cached.
        app.settle();
        app.waitUntil(() -> Integer.valueOf(1).equals(com.garrovia.doctor.utils.ACache.get(RuntimeEnvironment.getApplication())
                .getAsObject(Constants.KEY_ACACHE_is_assistant)), "the assistant's account info");
        ConversationActivity chat = openChat();
        String group = app.post("api/Doctor/initDialogueInfo", Constants.token, "patient_id", String.valueOf(patientId))
                .getAsJsonObject("data").get("dialogue_group_id").getAsString();
        assertTrue(app.post("api/Doctor/get_group_user", Constants.token, "group_id", group).toString().contains("小李"));
        chat.finish();
        app.waitFor(MainActivity.class);
        openChat();
    }

    /** A picture picked in the gallery is sent into the chat. */
    @Test
    public void aPickedPictureIsSentIntoTheChat() throws Exception {
        ConversationActivity chat = openChat();
        app.click(R.id.acty_conversation_image);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tongue.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = FileProvider.getUriForFile(chat, "com.garrovia.doctor.fileprovider", picture);
        // The gallery's stream (the provider's own file-descriptor stream can't close under this JVM's module rules).
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new FileInputStream(picture));
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        app.waitUntil(() -> chatContents().stream().anyMatch(c -> c instanceof ImageMessage), "the picture in the chat");
    }

    /** Holding the voice button for three seconds sends a three-second voice message. */
    @Test
    public void holdingTheVoiceButtonSendsAVoiceMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openChat();
        View button = app.view(R.id.acty_conversation_voice);
        touch(button, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        touch(button, MotionEvent.ACTION_UP);
        app.waitUntil(() -> chatContents().stream().anyMatch(c -> c instanceof HQVoiceMessage && ((HQVoiceMessage) c).getDuration() == 3),
                "the voice message in the chat");
    }

    /** A sent message recalled from its long-press menu is gone from the chat, also when reopened. */
    @Test
    public void aSentMessageIsRecalled() throws Exception {
        ConversationActivity chat = openChat();
        // The history loads after the member list and replaces the rows: the menu's row is the one shown then.
        app.waitUntil(() -> chatTexts().contains("头痛三天"), "the chat's history");
        app.type(R.id.acty_conversation_content, "发错了");
        app.click(R.id.acty_conversation_send);
        app.waitUntil(() -> chatTexts().contains("发错了"), "the sent message in the chat");
        RecyclerView list = app.view(R.id.conversation_recyler);
        row(list, data(list).size() - 1).findViewById(R.id.conversation_right_txt_content).performLongClick();
        app.idle();
        Field menu = ConversationActivity.class.getDeclaredField("oldPopWindow");
        menu.setAccessible(true);
        ((PopupWindow) menu.get(chat)).getContentView().findViewById(R.id.popup_conversation_recall).performClick();
        app.waitUntil(() -> !chatTexts().contains("发错了") && chatContents().get(chatContents().size() - 1) instanceof RecallNotificationMessage,
                "the message recalled");
        chat.finish();
        app.waitFor(MainActivity.class);
        openChat();
        app.waitUntil(() -> chatContents().stream().anyMatch(c -> c instanceof RecallNotificationMessage), "the recall in the history");
        assertTrue(!chatTexts().contains("发错了"));
    }

    /** An article picked from the chat menu is sent as an article card. */
    @Test
    public void anArticleIsSentAsACardIntoTheChat() throws Exception {
        app.post("api/Doctor/addArticle", Constants.token, "title", "头痛的调养", "content", "<p>规律作息</p>", "source", "1");
        ConversationActivity chat = openChat();
        clickText("展开更多");
        clickText("患教文章");
        PatientEducationArticleSendListActivity send = app.waitFor(PatientEducationArticleSendListActivity.class);
        RecyclerView articles = app.view(R.id.act_pea_recycler);
        app.waitUntil(() -> data(articles).size() == 1, "the doctor's article");
        row(articles, 0).findViewById(R.id.adapter_article_click).performClick();
        app.click(R.id.act_pea_send);
        app.waitFor(ConversationActivity.class);
        shadowOf(chat).receiveResult(send.getIntent(), shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        app.waitUntil(() -> chatContents().stream().anyMatch(c -> c instanceof ChatArticlesMessage
                && "头痛的调养".equals(((ChatArticlesMessage) c).getTitle())), "the article card in the chat");
    }

    /** The form the patient filled in opens from the summary with the patient's answer. */
    @Test
    public void theFilledFormOpensFromTheSummary() throws Exception {
        app.post("api/Doctor/wadConsultData", Constants.token, "patient_id", String.valueOf(patientId), "restock_content", "1");
        ConsultApi.patientAnswersForm(app.backend, patientId, Arrays.asList("172cm 65kg 北京"));
        openChat();
        app.click(R.id.acty_conversation_consult_info);
        app.waitFor(ConsultationSummaryActivity.class);
        app.waitUntil(() -> app.screenText().contains("补充问诊"), "the answered form in the summary");
        tap(R.id.cif_adpter_see);
        app.waitFor(SeeConsultationInfoFormActivity.class);
        app.waitForText(R.id.act_scif_info_title, "补充问诊");
        app.waitUntil(() -> lists().contains("172cm 65kg 北京"), "the patient's answer in the form");
    }

    /** The consultation's chat history opens from the patient's record and shows both sides. */
    @Test
    public void theChatHistoryOfAConsultationShowsItsMessages() {
        openChat();
        app.type(R.id.acty_conversation_content, "多喝热水");
        app.click(R.id.acty_conversation_send);
        app.waitUntil(() -> chatTexts().contains("多喝热水"), "the sent message");
        app.click(R.id.acty_conversation_consult_illness_case);
        app.waitFor(PatientProfileActivity.class);
        RecyclerView records = listOf(IllnessCaseAdapter.class);
        app.waitUntil(() -> !data(records).isEmpty(), "the consultation in the record");
        row(records, 0).findViewById(R.id.ic_adpter_edit).performClick();
        app.waitFor(ConsultationSummaryWithChatRecordActivity.class);
        app.click(R.id.act_mw_tab_txt2);
        RecyclerView history = listOf(ConversationAdapter.class);
        app.waitUntil(() -> texts(history).containsAll(Arrays.asList("头痛三天", "多喝热水")), "both sides in the history: " + texts(history));
    }

    /** The inbox of the consult tab, once it lists the patient. */
    private RecyclerView inbox() {
        app.click(R.id.main_tab_consult);
        RecyclerView inbox = listOf(ConsultAdapter.class);
        app.waitUntil(() -> data(inbox).size() == 1, "the patient in the inbox");
        // The tab's other loads are answered before a category is chosen: a late answer would replace the newer list.
        app.settle();
        return inbox;
    }

    private RecyclerView categories() {
        return listOf(ConsultCategoryAdapter.class);
    }

    /** The list on the top screen whose adapter is of this type. */
    private RecyclerView listOf(Class<?> adapter) {
        RecyclerView[] found = new RecyclerView[1];
        app.waitUntil(() -> (found[0] = findList(app.current().getWindow().getDecorView(), adapter)) != null, adapter.getSimpleName());
        return found[0];
    }

    private static RecyclerView findList(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row view at this position, laid out. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    private void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        app.idle();
    }

    /** The contents of the chat's messages, oldest first. */
    private List<MessageContent> chatContents() {
        List<MessageContent> contents = new ArrayList<>();
        for (Object row : data(app.view(R.id.conversation_recyler))) {
            contents.add(((UiMessage) row).getMessage().getContent());
        }
        return contents;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (Object row : data(list)) {
            MessageContent content = ((UiMessage) row).getMessage().getContent();
            if (content instanceof TextMessage) {
                texts.add(((TextMessage) content).getContent());
            }
        }
        return texts;
    }

    /** Waits for the view (a popup's, say) and taps it. */
    private void tap(int id) {
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(id) != null, "view " + id);
        app.click(id);
    }

    /** The rows every list of the top screen holds, as text. */
    private String lists() {
        StringBuilder rows = new StringBuilder();
        collect(app.current().getWindow().getDecorView(), rows);
        return rows.toString();
    }

    private static void collect(View v, StringBuilder rows) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            rows.append(((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), rows);
            }
        }
    }

    /** The rows a list shows, as text. */
    private String rows(int id) {
        RecyclerView list = app.view(id);
        return String.valueOf(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }

    /** The text messages the chat's list holds, oldest first. */
    private List<String> chatTexts() {
        List<String> texts = new ArrayList<>();
        RecyclerView list = app.view(R.id.conversation_recyler);
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            MessageContent content = ((UiMessage) row).getMessage().getContent();
            if (content instanceof TextMessage) {
                texts.add(((TextMessage) content).getContent());
            }
        }
        return texts;
    }

    private static List<String> lastThree(List<String> texts) {
        return texts.subList(Math.max(0, texts.size() - 3), texts.size());
    }

    /** Taps the view showing the text, or the nearest click target around it (a row's tap area beside its label). */
    private void clickText(String text) {
        app.waitUntil(() -> find(app.current().getWindow().getDecorView(), text) != null, "\"" + text + "\" on screen");
        View v = find(app.current().getWindow().getDecorView(), text);
        View target = null;
        while (v != null && (target = clickable(v)) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (target == null) {
            throw new AssertionError("nothing clickable around \"" + text + "\"");
        }
        target.performClick();
        app.idle();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
