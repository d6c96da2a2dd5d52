package com.garrovia.doctor.consult;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrovia.backend.ConsultApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.consult.AgoraLiveOneToOneActivity;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.consult.QuickResponseActivity;
import com.garrovia.doctor.ui.consult.QuickResponseEditActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.model.UiMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 11-15: the consult inbox, the chat with a patient, quick replies, a video call, the consultation summary. */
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

    /** Issue 5 and jobs 11-12: the patient's new consult reaches the inbox; a sent message and the reply stay in the history. */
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

    /** Job 12: ending the consultation from the chat menu; the reopened chat shows it ended and the patient can no longer write. */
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

    /** Job 12: a refund from the chat menu is made once; the stand-in refuses a second one. */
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

    /** Job 13: a quick reply written from the chat's quick-reply popup is listed under its category. */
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

    /** Job 13: an empty reply is refused by the stand-in and the edit screen stays. */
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

    /** Job 14: a video call from the chat opens the call screen on a room the stand-in made; hanging up closes it. */
    @Test
    public void aVideoCallOpensTheCallScreenAndHangingUpClosesTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        openChat();
        clickText("展开更多");
        clickText("视频通话");
        AgoraLiveOneToOneActivity call = app.waitFor(AgoraLiveOneToOneActivity.class);
        app.click(R.id.acty_live_onetoone_close_switch);
        app.waitUntil(() -> "通话已结束".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) || call.isFinishing(),
                "the room closed");
    }

    /** Job 15: the summary asks the patient for more; the patient's answers then show in the summary. */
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
