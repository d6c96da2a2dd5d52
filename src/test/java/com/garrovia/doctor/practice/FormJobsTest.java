/*
 * Drives the inquiry form screens of the doctor app under Robolectric against the backend that
 * AppDriver starts. Forms are either built through the screens with startNewForm or seeded
 * straight on the backend with formOnServer, then listed, edited, configured, shared, deleted or
 * sent to a patient. Results pass between nested edit screens by deliverResult, starting with the
 * question editor, then the category, then the form. Backend state is read back with fetch and
 * savedForm, and private fields of two activities are reached by reflection where no view exposes
 * them.
 */
package com.garrovia.doctor.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.backend.ConsultApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.ui.consult.SendConsultationFormActivity;
import com.garrovia.doctor.ui.home.ConsultationFormActivity;
import com.garrovia.doctor.ui.home.ConsultationFormAddActivity;
import com.garrovia.doctor.ui.home.ConsultationFormEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormManageActivity;
import com.garrovia.doctor.ui.home.ConsultationFormSetActivity;
import com.garrovia.doctor.ui.home.ConsultationFormSupplementEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleClassifyEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleLibraryActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Building an inquiry form and sending it to a patient, with its rules. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {
    /**
     * Account the doctor signs in with; the patients' consults created below are addressed to it.
     */
    private static final String DOCTOR = "13800000291";
    private AppDriver app;
    private PracticeFixtures practice;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        practice = new PracticeFixtures(app);
        // Every form call needs the certified doctor's token that this sign-in leaves in
        // Constants.token.
        practice.signInCertified(DOCTOR, "周医生");
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the next test starts with a fresh app and backend.
        app.close();
    }

    /** From the home menu: a new form named in the popup, starting from the standard questions, with its fee. */
    private ConsultationFormAddActivity startNewForm(String title) {
        practice.openMenu("问诊管理");
        app.waitFor(ConsultationFormManageActivity.class);
        app.click(R.id.acty_right_llayout);
        // The top-right button offers a choice; this one starts an empty form from the standard
        // questions rather than from a copy.
        app.click(R.id.pcfa_new);
        app.type(R.id.pcfan_txt, title);
        app.click(R.id.pcfan_confirm);
        ConsultationFormAddActivity add = app.waitFor(ConsultationFormAddActivity.class);
        // The first standard category's name appearing is the sign that the standard questions
        // loaded into the new form.
        practice.waitForScreenText("基本情况");
        return add;
    }

    @Test
    public void aFormIsBuiltFromTheStandardQuestionsListedAndSentToAPatient() {
        // Opening a consult makes the patient this doctor's, which the send screen needs.
        long patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "张三", "13900000291", 1, 35, 3, 30.0, "失眠两周");
        startNewForm("失眠问诊单");
        app.type(R.id.act_cfa_fee, "20");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShadowToast.showedToast("添加成功"), "the form saved");

        app.click(R.id.acty_left_llayout);
        app.waitFor(MainActivity.class);
        practice.openMenu("问诊管理");
        app.waitFor(ConsultationFormManageActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "失眠问诊单") != null, "the new form in the list");
        // The row counts the questions; the standard set gives six, matching the six answers
        // posted at the end.
        assertTrue(PracticeFixtures.shows(practice.row(R.id.recycler, "失眠问诊单"), "共6题"));

        Intent fromChat = new Intent(RuntimeEnvironment.getApplication(), SendConsultationFormActivity.class);
        // Cast to int so the extra is stored as an int; an id above Integer.MAX_VALUE would wrap.
        fromChat.putExtra("patient_id", (int) patientId);
        app.open(fromChat);
        app.waitUntil(() -> practice.row(R.id.recycler, "失眠问诊单") != null, "the form offered for sending");
        practice.row(R.id.recycler, "失眠问诊单").findViewById(R.id.adapter_scf).performClick();
        app.idle();
        // Robolectric records started activities instead of launching them, so the detail screen's
        // intent is taken from the shadow and opened by hand.
        Intent detail = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        ConsultationFormActivity form = (ConsultationFormActivity) app.open(detail);
        app.waitForText(R.id.act_cf_fee, "20元");
        // Waits for the last picture question and its sample image, so the whole form has been
        // read before sending.
        app.waitUntil(() -> practice.row(R.id.ctc_recycler, "素颜正面拍摄") != null && ((ImageView) practice.row(R.id.ctc_recycler, "素颜正面拍摄")
                .findViewById(R.id.act_ct_image_pic)).getDrawable() != null, "the form read to its last picture question, its sample loaded");
        app.click(R.id.act_cf_send_layout);
        app.waitUntil(form::isFinishing, "the form sent");

        // The send screen hands back the chosen form as a serialized bean under "item".
        WadConsultDataBean sent = (WadConsultDataBean) shadowOf(form).getResultIntent().getSerializableExtra("item");
        assertEquals("失眠问诊单", sent.getConsult_info().getTitle());
        // Six answers in question order, the two pictures given by file name.
        ConsultApi.patientAnswersForm(app.backend, patientId, Arrays.asList("170cm 60kg", "无", "无", "入睡困难两周", "tongue.png", "face.png"));
    }

    /** The screen wants a title and a fee before it sends; the stand-in refuses a form for a patient no longer the doctor's. */
    @Test
    public void aFormNeedsATitleAndGoesOnlyToTheDoctorsOwnPatients() throws Exception {
        long patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "李四", "13900000292", 2, 40, 3, 30.0, "胃痛");
        startNewForm("胃痛问诊单");
        // A title of only spaces counts as empty.
        app.type(R.id.act_cfa_title, "  ");
        app.type(R.id.act_cfa_fee, "10");
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("请填写标题"));
        app.type(R.id.act_cfa_title, "胃痛问诊单");
        // With the title fixed, an empty fee is the next thing refused.
        app.type(R.id.act_cfa_fee, "");
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("请输入问诊金额"));
        app.type(R.id.act_cfa_fee, "10");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShadowToast.showedToast("添加成功"), "the form saved");

        // Deleting the patient first makes the send fail on the backend side even though the form
        // is offered.
        app.post("api/Patient/delPatient", Constants.token, "patient_id", String.valueOf(patientId));
        Intent fromChat = new Intent(RuntimeEnvironment.getApplication(), SendConsultationFormActivity.class);
        fromChat.putExtra("patient_id", (int) patientId);
        app.open(fromChat);
        app.waitUntil(() -> practice.row(R.id.recycler, "胃痛问诊单") != null, "the form offered for sending");
        practice.row(R.id.recycler, "胃痛问诊单").findViewById(R.id.adapter_scf).performClick();
        app.idle();
        app.open(shadowOf(app.current()).getNextStartedActivityForResult().intent);
        app.waitForText(R.id.act_cf_fee, "10元");
        app.click(R.id.act_cf_send_layout);
        app.waitUntil(() -> ShadowToast.showedToast("患者不存在"), "the stand-in's refusal");
    }

    /** A form saved earlier, as the add screen posts it: the standard questions and a fee. */
    private void formOnServer(String title, String fee) throws Exception {
        // The standard questions as the backend serves them, so the seeded form matches what the
        // add screen would post.
        JsonArray standard = app.post("api/Template/initialConsult", Constants.token).getAsJsonArray("data");
        // record is the questions' JSON text and problem_num its length, six for the standard set.
        app.post("api/Template/addConsult", Constants.token, "title", title, "explain", "", "is_readme", "0", "fee", fee,
                "record", standard.toString(), "problem_num", String.valueOf(standard.size()));
    }

    /** What the stand-in answers on this path now. */
    /** Opens a category of the form being edited and rewords one of its questions; the category screen stays open. */
    private ConsultationFormTitleClassifyEditActivity rewordQuestion(String categoryName, String title, String words) {
        // Opens the category from the edit screen's list; the question's own edit button is in the
        // category's rows.
        practice.tapRow(R.id.recycler, categoryName);
        ConsultationFormTitleClassifyEditActivity category = app.waitFor(ConsultationFormTitleClassifyEditActivity.class);
        practice.clickInRow(title, R.id.cftce_click);
        ConsultationFormTitleEditActivity question = app.waitFor(ConsultationFormTitleEditActivity.class);
        app.type(R.id.act_cfte_title, words);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(question::isFinishing, "the question kept");
        // The category screen shows the new wording only after it gets the question screen's
        // result.
        practice.fixtures.deliverResult(question, category);
        // Waiting for the new words confirms the category took the change before the caller goes
        // on.
        practice.waitForScreenText(words);
        return category;
    }

    /**
     * Wraps the checked IOException in an AssertionError so the call can be used inside waitUntil
     * lambdas, which cannot throw checked exceptions.
     */
    private JsonObject fetch(String path) {
        try {
            return app.post(path, Constants.token);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds the first stored form whose title matches, fetching the whole list on each call; null
     * means no such form, which callers use to check a deletion.
     */
    private JsonObject savedForm(String title) {
        for (com.google.gson.JsonElement form : fetch("api/Template/getConsultList").getAsJsonArray("data")) {
            if (title.equals(form.getAsJsonObject().get("title").getAsString())) {
                return form.getAsJsonObject();
            }
        }
        return null;
    }

    /** A saved form opened from the list: in a category a question reworded, one taken out and one taken from the library; a new title and fee, saved. */
    @Test
    public void aFormIsOpenedEditedAndSaved() throws Exception {
        formOnServer("失眠问诊单", "20");
        practice.openMenu("问诊管理");
        app.waitFor(ConsultationFormManageActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "失眠问诊单") != null, "the form in the list");
        practice.row(R.id.recycler, "失眠问诊单").findViewById(R.id.adapter_cfm).performClick();
        ConsultationFormActivity form = app.waitFor(ConsultationFormActivity.class);
        app.waitForText(R.id.act_cf_fee, "20元");
        app.click(R.id.acty_right_llayout);
        ConsultationFormEditActivity edit = app.waitFor(ConsultationFormEditActivity.class);
        app.waitForText(R.id.act_cfe_title, "失眠问诊单");

        // Rewords a question in the first category, removes another with confirmation, then brings
        // one in from the library, so the count stays at six.
        ConsultationFormTitleClassifyEditActivity category = rewordQuestion("基本情况", "您的身高和体重是多少？", "您的身高、体重和腰围是多少？");
        practice.clickInRow("您是否有过敏史？", R.id.cftce_delete);
        app.click(R.id.pct_confirm);
        app.click(R.id.act_cftce_import);
        ConsultationFormTitleLibraryActivity library = app.waitFor(ConsultationFormTitleLibraryActivity.class);
        app.waitUntil(() -> practice.row(R.id.act_cftl_title_recycler, "基本情况") != null, "the question library");
        // The search must narrow the library to the matching category, so the first category drops
        // out of the results.
        app.type(R.id.list_search_txt, "睡眠");
        app.click(R.id.list_search_search);
        app.waitUntil(() -> practice.row(R.id.act_cftl_title_recycler, "基本情况") == null
                && practice.row(R.id.act_cftl_title_recycler, "睡眠饮食") != null, "the questions found");
        practice.clickInRow("您的睡眠情况如何？", R.id.adapter_cftll_click);
        app.click(R.id.act_cftl_import);
        app.waitUntil(library::isFinishing, "the question taken from the library");
        // The category receives the imported question only through the library's result.
        practice.fixtures.deliverResult(library, category);
        practice.waitForScreenText("您的睡眠情况如何？");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(category::isFinishing, "the category kept");
        // The edit screen then receives the changed category from the category's result.
        practice.fixtures.deliverResult(category, edit);

        app.type(R.id.act_cfe_title, "失眠复诊单");
        app.type(R.id.act_cfe_fee, "30");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(edit::isFinishing, "the form saved");
        assertTrue(ShadowToast.showedToast("保存成功"));
        // After the edit screen's result the form's detail screen finishes too, as checked just
        // below.
        practice.fixtures.deliverResult(edit, form);
        assertTrue(form.isFinishing());
        JsonObject saved = savedForm("失眠复诊单");
        assertEquals("30", saved.get("fee").getAsString());
        // Six again: one question removed and one imported.
        assertEquals(6, saved.get("problem_num").getAsInt());
        assertTrue(saved.get("record").getAsString().contains("您的身高、体重和腰围是多少？"));
        assertTrue(saved.get("record").getAsString().contains("您的睡眠情况如何？"));
    }

    /** A picture question reworded without picking another picture keeps its stored picture. */
    @Test
    public void aRewordedPictureQuestionKeepsItsPicture() throws Exception {
        formOnServer("失眠问诊单", "20");
        practice.openMenu("问诊管理");
        app.waitFor(ConsultationFormManageActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "失眠问诊单") != null, "the form in the list");
        practice.row(R.id.recycler, "失眠问诊单").findViewById(R.id.adapter_cfm).performClick();
        app.waitFor(ConsultationFormActivity.class);
        app.click(R.id.acty_right_llayout);
        ConsultationFormEditActivity edit = app.waitFor(ConsultationFormEditActivity.class);
        app.waitForText(R.id.act_cfe_title, "失眠问诊单");

        // Rewords the face picture question without picking a new picture.
        ConsultationFormTitleClassifyEditActivity category = rewordQuestion("舌象面象", "请上传面部照片", "请上传素颜正面照片");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(category::isFinishing, "the category kept");
        practice.fixtures.deliverResult(category, edit);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(edit::isFinishing, "the form saved");
        String record = savedForm("失眠问诊单").get("record").getAsString();
        // The stored record must keep the old picture's file name next to the new wording.
        assertTrue(record, record.contains("请上传素颜正面照片") && record.contains("face.png"));
    }

    /** The settings screen makes another form the default for women, turns a reminder off and writes the supplement note. */
    @Test
    public void theSettingsChooseTheDefaultFormAndTurnAReminderOff() throws Exception {
        formOnServer("失眠问诊单", "20");
        formOnServer("妇科问诊单", "20");
        practice.openMenu("问诊管理");
        app.waitFor(ConsultationFormManageActivity.class);
        app.click(R.id.act_acf_set);
        ConsultationFormSetActivity settings = app.waitFor(ConsultationFormSetActivity.class);
        // The choices load in their own request, so the test waits both for the two forms and for
        // the settings rows.
        app.waitUntil(() -> formsOffered(settings) == 2 && practice.row(R.id.recycler, "女性患者") != null, "the settings and forms loaded");
        practice.clickInRow("女性患者", R.id.adapter_cfsi_txt);
        // Picks the second form as the default for the women's row; the commit button stores it.
        practice.clickInRow("妇科问诊单", R.id.adapter_cfc_protocol);
        app.click(R.id.btn_commit);
        // The backend marks the chosen form with default_woman 1.
        app.waitUntil(() -> savedForm("妇科问诊单").get("default_woman").getAsInt() == 1, "the default stored");
        practice.waitForScreenText("妇科问诊单");

        practice.clickInRow("问诊单提交后提醒我", R.id.adapter_cfsi_image);
        // Compares serialized JSON text, which works because Gson keeps the order fields were
        // added: title, code, then is_open.
        app.waitUntil(() -> fetch("api/Template/getConsultConfig").toString()
                .contains("\"title\":\"问诊单提交后提醒我\",\"code\":\"submit_remind\",\"is_open\":0"), "the reminder stored as off");

        // The supplement row's switch opens the note editor rather than toggling in place.
        practice.clickInRow("补充说明", R.id.adapter_cfsi_switch);
        ConsultationFormSupplementEditActivity supplement = app.waitFor(ConsultationFormSupplementEditActivity.class);
        app.type(R.id.act_cfse_content, "请如实填写，便于医生判断病情。");
        app.click(R.id.act_cfse_tab);
        // Saving asks for confirmation; the note and its switch are then stored in the config.
        app.click(R.id.acty_right_llayout);
        app.click(R.id.pct_confirm);
        app.waitUntil(supplement::isFinishing, "the supplement saved");
        practice.fixtures.deliverResult(supplement, settings);
        String config = fetch("api/Template/getConsultConfig").toString();
        assertTrue(config.contains("\"code\":\"supplement\",\"is_open\":1"));
        assertTrue(config.contains("请如实填写，便于医生判断病情。"));
    }

    /** The forms the settings screen offers to choose from (filled when its list request answers). */
    private static int formsOffered(ConsultationFormSetActivity settings) {
        // The list is a private field of the activity with no view telling when it filled, so it
        // is read by reflection.
        try {
            java.lang.reflect.Field forms = ConsultationFormSetActivity.class.getDeclaredField("mConsultationFormList");
            forms.setAccessible(true);
            return ((java.util.List<?>) forms.get(settings)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A form deleted from its long-press menu is gone from the list and from the stand-in. */
    @Test
    public void aFormIsDeletedFromItsLongPressMenu() throws Exception {
        formOnServer("失眠问诊单", "20");
        formOnServer("胃痛问诊单", "20");
        practice.openMenu("问诊管理");
        ConsultationFormManageActivity manage = app.waitFor(ConsultationFormManageActivity.class);
        app.waitForText(R.id.act_acf_num, "共2个");
        app.waitUntil(() -> practice.row(R.id.recycler, "胃痛问诊单") != null, "the forms in the list");
        View item = practice.row(R.id.recycler, "胃痛问诊单");
        // The touch goes to the list, not the row, so the item's coordinates are already in the
        // list's space.
        RecyclerView list = (RecyclerView) item.getParent();
        // Center of the row in the list's coordinates.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A press held at one point; the list sees the down event first.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling one second runs the long-press callback, which is longer than the system
        // long-press timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cancelling, instead of lifting, ends the gesture without also producing a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
        app.idle();
        // The long-press menu is a popup kept in a private field, so its delete entry is reached
        // by reflection.
        java.lang.reflect.Field menu = ConsultationFormManageActivity.class.getDeclaredField("oldPopWindow");
        menu.setAccessible(true);
        ((PopupWindow) menu.get(manage)).getContentView().findViewById(R.id.prompt_tips).performClick();
        app.idle();
        // The delete entry asks for confirmation before anything is posted.
        app.click(R.id.pct_confirm);
        // The count above the list drops from two to one once the delete answer arrives.
        app.waitForText(R.id.act_acf_num, "共1个");
        assertTrue(ShadowToast.showedToast("删除成功"));
        // Only the chosen form is gone from the backend; the other stays.
        assertTrue(savedForm("胃痛问诊单") == null && savedForm("失眠问诊单") != null);
        assertTrue(practice.row(R.id.recycler, "胃痛问诊单") == null);
    }

    /** A form's share card names the form and the doctor who invites the patient to fill it in. */
    @Test
    public void aFormsShareCardNamesTheFormAndTheDoctor() throws Exception {
        formOnServer("失眠问诊单", "20");
        practice.openMenu("问诊管理");
        app.waitFor(ConsultationFormManageActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "失眠问诊单") != null, "the form in the list");
        practice.row(R.id.recycler, "失眠问诊单").findViewById(R.id.adapter_cfm_share).performClick();
        app.waitForText(R.id.pfpi_title, "失眠问诊单");
        // The invite line is built from the name the doctor signed in with in setUp.
        assertEquals("周医生邀请您填写", app.text(R.id.pfpi_name));
    }
}
