/*
 * Drives the doctor app's patient screens end to end under Robolectric, against the backend that
 * AppDriver starts, and checks each result both on screen and by calling the backend directly with
 * the app's token. Each test starts from setUp's fresh install with a doctor who is registered and
 * signed in. It adds patients through the add form and usually opens a patient's record by posting
 * event 1011 with a row parsed from the backend's patient list. When a form returns, the test
 * itself hands the form's intent, result code and result intent to the calling screen with
 * receiveResult. Helpers read list rows from every BaseQuickAdapter on the top screen, lay out
 * RecyclerViews so their rows exist, and tap popup rows that have no id of their own.
 */
package com.garrovia.doctor.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.backend.CertificationApi;
import com.garrovia.backend.OssApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.ui.consult.EditMedicalNotesActivity;
import com.garrovia.doctor.ui.consult.MedicalNotesActivity;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.consult.PatientDescriptionActivity;
import com.garrovia.doctor.ui.consult.PutIllnessCaseActivity;
import com.garrovia.doctor.ui.consult.SetGroupLabelActivity;
import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;
import com.garrovia.doctor.ui.home.AddPatientActivity;
import com.garrovia.doctor.ui.home.ChangePatientInfoActivity;
import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.google.gson.JsonObject;

import io.rong.push.RongPushClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** The patients tab, adding a patient, a patient's record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PatientJobsTest {
    /**
     * The mobile number the doctor registers and signs in with. The medical-note test also submits
     * and approves the certification of this same account.
     */
    private static final String DOCTOR = "13800000021";
    /**
     * A new driver for each test, started in setUp and closed in tearDown. Its backend is reached
     * as app.backend by the fixtures below.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // A fresh install: the sign-in an earlier test in this JVM kept (a static) is not this one's.
        Constants.token = "";
        // The driver must be started before registering and signing in, since both go through it.
        app = AppDriver.start();
        app.registerDoctor(DOCTOR, "周医生", "secret1");
        // Signing in leaves Constants.token set. Every direct app.post below passes it, so those
        // backend calls act as this doctor.
        app.signIn(DOCTOR);
    }

    @After
    public void tearDown() {
        // Closed after every test, so the next test's setUp starts from a new driver.
        app.close();
    }

    /** Patients tab -> add -> the form, filled and confirmed; the form. */
    private AddPatientActivity addPatient(String name, String mobile, String age) {
        // The patients tab must be showing, because its right-hand title button is the one that
        // opens the add form.
        app.click(R.id.main_tab_patient);
        app.click(R.id.acty_right_llayout);
        AddPatientActivity form = app.waitFor(AddPatientActivity.class);
        app.type(R.id.act_ap_name, name);
        app.type(R.id.act_ap_phone, mobile);
        app.type(R.id.act_ap_age, age);
        // Confirming only sends the form. Whether it closes depends on the form's own check and on
        // the backend's answer, so each caller waits for the screen it expects. The form is
        // returned even if it has finished, because callers need its intent and result to deliver
        // to the main screen.
        app.click(R.id.act_ap_confirm);
        return form;
    }

    /** The rows the lists of the top screen hold, as text. */
    private String lists() {
        StringBuilder rows = new StringBuilder();
        // The walk starts at the current activity's decor view, so only the lists of the top
        // screen are read.
        collect(app.current().getWindow().getDecorView(), rows);
        return rows.toString();
    }

    private static void collect(android.view.View v, StringBuilder rows) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
            // Appends the adapter's whole data list in its string form. The checks rely on that
            // string carrying the names and texts they look for. Rows from several lists are
            // joined, so a contains check matches a row in any list on the screen.
            rows.append(((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData());
        }
        // Recurses into every child of each ViewGroup, so lists nested inside fragments and inside
        // other lists are found too.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), rows);
            }
        }
    }

    /** A patient added from the patients tab is stored and listed there. */
    @Test
    public void aPatientAddedFromThePatientsTabIsListed() throws Exception {
        AddPatientActivity form = addPatient("李四", "13900000021", "42");
        // A successful add closes the form and goes back to the main screen, where the toast has
        // already been shown.
        app.waitUntil(() -> app.current() instanceof MainActivity, "back on the main screen");
        assertTrue(ShadowToast.showedToast("添加成功"));
        // Delivers the form's result to the main screen by hand. The list check that follows waits
        // on the refresh this result leads to.
        shadowOf(app.current()).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        app.waitUntil(() -> lists().contains("李四"), "the new patient in the patients tab");
        // Besides the row on screen, the backend's own list must hold the new patient's mobile
        // number.
        JsonObject stored = patients();
        assertTrue(stored.toString(), stored.toString().contains("13900000021"));
    }

    /** The form's own check (no name) and the stand-in's refusal (the same patient twice). */
    @Test
    public void anUnnamedOrRepeatedPatientIsRefused() throws Exception {
        // An empty name must be stopped by the form itself before any request is sent, so the form
        // stays on top.
        addPatient("", "13900000022", "30");
        app.waitUntil(() -> ShadowToast.showedToast("请填写姓名"), "the form's check");
        assertTrue(app.current() instanceof AddPatientActivity);
        // The refused form is finished by hand to get back to the main screen.
        app.current().finish();
        app.waitFor(MainActivity.class);
        // The first add with a name succeeds. The identical second add is refused by the backend,
        // and the form again stays open.
        addPatient("王五", "13900000022", "30");
        app.waitFor(MainActivity.class);
        addPatient("王五", "13900000022", "30");
        app.waitUntil(() -> ShadowToast.showedToast("该患者已存在"), "the stand-in's refusal");
        assertTrue(app.current() instanceof AddPatientActivity);
    }

    /** The record opens from the list; a remark is stored and shown, also after reopening. */
    @Test
    public void aRemarkOnThePatientsRecordIsKept() throws Exception {
        addPatient("赵六", "13900000023", "28");
        app.waitFor(MainActivity.class);
        // Only one patient exists for this fresh doctor, so entry 0 of the backend's list is that
        // patient, parsed into the bean the app uses.
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        // The record is opened by posting an EventMessage with code 1011 and the row, not by
        // tapping a row. The next line waits for the record that this post opens.
        EventBusUtils.post(new EventMessage<>(1011, row));
        PatientProfileActivity profile = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "赵六");
        // The text shown before any remark has been set.
        app.waitForText(R.id.act_pp_remark_txt, "未设置备注名");
        app.click(R.id.act_pp_remark_icon);
        // The remark popup is found through the current window's decor view once its text field
        // exists.
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.pssi_txt) != null, "the remark popup");
        app.type(R.id.pssi_txt, "老病号");
        app.click(R.id.pssi_confirm);
        app.waitForText(R.id.act_pp_remark_txt, "老病号");
        // Closing and reopening the record proves the remark was stored on the backend, not only
        // shown.
        profile.finish();
        app.waitFor(MainActivity.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_remark_txt, "老病号");
    }

    /** A case history written from the record (the form wants a diagnosis first) is listed in the record. */
    @Test
    public void aCaseHistoryWrittenFromTheRecordIsListedThere() throws Exception {
        addPatient("孙八", "13900000024", "60");
        app.waitFor(MainActivity.class);
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        PatientProfileActivity profile = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "孙八");
        app.click(R.id.act_pp_enter);
        PutIllnessCaseActivity form = app.waitFor(PutIllnessCaseActivity.class);
        // Saving before a diagnosis has been typed must be refused by the form's check.
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShadowToast.showedToast("请填写诊断"), "the form's check");
        app.type(R.id.act_pic_diagnosis, "肝郁脾虚");
        app.type(R.id.act_pic_programme, "逍遥散加减");
        ((android.widget.TextView) app.view(R.id.act_pic_time)).setText("2026-12-28");
        // Saves with diagnosis, plan and visit time filled. The form then closes back to the
        // record.
        app.click(R.id.acty_right_llayout);
        app.waitFor(PatientProfileActivity.class);
        // The record refreshes its case list only after the form's result has been delivered to it
        // here.
        shadowOf(profile).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        app.waitUntil(() -> lists().contains("肝郁脾虚"), "the case history in the record");
    }

    /** A new label made from the record's label screen is set on the patient and shown in the record. */
    @Test
    public void aLabelMadeForThePatientShowsInTheRecord() throws Exception {
        addPatient("周九", "13900000025", "45");
        app.waitFor(MainActivity.class);
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        PatientProfileActivity profile = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "周九");
        // The label is created on the backend before the label screen opens, so that it is already
        // in the screen's first list.
        app.post("api/Patient/addClassify", Constants.token, "classify_name", "糖尿病");
        app.click(R.id.act_pp_group_label);
        SetGroupLabelActivity labels = app.waitFor(SetGroupLabelActivity.class);
        // The screen's first list is in before a label is added (a later first list would drop the new one).
        app.waitUntil(() -> lists().contains("糖尿病"), "the doctor's labels");
        // Adds a second label through the screen's own popup. The screen shows it ticked.
        app.click(R.id.act_sgl_add);
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.pssi_txt) != null, "the new-label popup");
        app.type(R.id.pssi_txt, "高血压");
        app.click(R.id.pssi_confirm);
        app.waitUntil(() -> lists().contains("高血压"), "the new label, ticked");
        // Saves the ticked labels and closes back to the record, which gets the result by hand two
        // lines below.
        app.click(R.id.acty_right_llayout);
        app.waitFor(PatientProfileActivity.class);
        shadowOf(profile).receiveResult(labels.getIntent(), shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        app.waitUntil(() -> lists().contains("高血压"), "the label in the record");
    }

    /** A description with a photo: the photo goes to the object-store stand-in, the record keeps both. */
    @Test
    public void aDescriptionWithAPhotoIsUploadedAndKept() throws Exception {
        addPatient("吴十", "13900000026", "33");
        app.waitFor(MainActivity.class);
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        PatientProfileActivity profile = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "吴十");
        app.click(R.id.act_pp_dec_edit);
        PatientDescriptionActivity description = app.waitFor(PatientDescriptionActivity.class);
        // Saving with no content must be refused by the form's check.
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShadowToast.showedToast("请填写内容"), "the form's check");
        app.type(R.id.act_pd_content, "反复咳嗽两周");
        // The photo picker hands back the picked photo's uri.
        java.io.File photo = new java.io.File(description.getFilesDir(), "cough.png");
        // Writes a few bytes into a file in the activity's files directory, to serve as the picked
        // photo.
        java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // operatePicture is private, so it is called through reflection with a one-item list of
        // the file's uri.
        java.lang.reflect.Method picked = PatientDescriptionActivity.class.getDeclaredMethod("operatePicture", java.util.List.class);
        picked.setAccessible(true);
        picked.invoke(description, java.util.Collections.singletonList(android.net.Uri.fromFile(photo)));
        // The screen asked for upload credentials on opening; saving before they arrive uploads nothing.
        java.lang.reflect.Field oss = PatientDescriptionActivity.class.getDeclaredField("mOss");
        oss.setAccessible(true);
        // Polls the private field mOss until it is non-null. After setAccessible an
        // IllegalAccessException is not expected, so one is rethrown as a failure.
        app.waitUntil(() -> { try { return oss.get(description) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } },
                "the upload credentials");
        app.click(R.id.acty_right_llayout);
        app.waitFor(PatientProfileActivity.class);
        // Delivers the description screen's result, so the record shows the new description text.
        shadowOf(profile).receiveResult(description.getIntent(), shadowOf(description).getResultCode(), shadowOf(description).getResultIntent());
        app.waitForText(R.id.act_pp_group_dec, "反复咳嗽两周");
        // Reads the record's patient_info straight from the backend to find the stored photo
        // address.
        JsonObject info = app.post("api/Patient/getDossierInfo", Constants.token, "patient_id", String.valueOf(row.getPatient_id()))
                .getAsJsonObject("data").getAsJsonObject("patient_info");
        String url = info.getAsJsonArray("patient_desc_image").get(0).getAsString();
        // The first photo address must name an object that exists in the backend's object store.
        assertTrue(url, OssApi.object(app.backend, url) != null);
    }

    /** Blocking the patient from the record hides the account's patients; unblocking brings them back. */
    @Test
    public void blockingFromTheRecordHidesThePatient() throws Exception {
        addPatient("郑十一", "13900000027", "52");
        app.waitFor(MainActivity.class);
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        app.waitFor(PatientProfileActivity.class);
        // Before blocking, the right-hand title button reads 屏蔽用户. After each confirmed change its
        // text flips, and the test waits on that flip.
        app.waitForText(R.id.acty_right_llayout, "屏蔽用户");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.php_confirm) != null, "the block popup");
        app.click(R.id.php_confirm);
        app.waitForText(R.id.acty_right_llayout, "取消屏蔽用户");
        // The backend's blocked list, read right after the flip, must hold the patient. After
        // unblocking it must not.
        assertTrue(blocked().contains("郑十一"));
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.php_confirm) != null, "the unblock popup");
        app.click(R.id.php_confirm);
        app.waitForText(R.id.acty_right_llayout, "屏蔽用户");
        assertTrue(!blocked().contains("郑十一"));
    }

    /** The blocked patients tab as the stand-in answers it. */
    private String blocked() throws Exception {
        // Same list call as patients() but with type 4. It returns the whole JSON as a string, so
        // callers can test names with contains.
        return app.post("api/Patient/getList", Constants.token, "type", "4", "classify_id", "", "page", "1", "search_name", "").toString();
    }

    /** A lost sign-in: once the stand-in drops the token, the next call takes the user back to sign-in. */
    @Test
    public void aLostSignInLeadsBackToSignIn() throws Exception {
        app.settle();
        // Logs out on the backend with the token the app still holds in Constants.token. The app's
        // next call then sends a token the backend no longer accepts.
        app.post("api/User/logout", Constants.token);
        // Opening the patients tab makes that next call, and the app answers the rejected token by
        // going back to LoginActivity.
        app.click(R.id.main_tab_patient);
        app.waitFor(LoginActivity.class);
    }

    /** The doctor's patients as the stand-in holds them (Patient/getList, type 1), read with the app's token. */
    private JsonObject patients() throws Exception {
        // Page 1 only, with no label and no search text. With the few patients each test adds,
        // that page holds them all.
        return app.post("api/Patient/getList", Constants.token,
                "type", "1", "classify_id", "", "page", "1", "search_name", "");
    }

    /** The stand-in's id of the doctor's patient with this name. */
    private int patientId(String name) throws Exception {
        // Scans page 1 for an exact name match and returns the first match's id.
        for (com.google.gson.JsonElement p : patients().getAsJsonObject("data").getAsJsonArray("list")) {
            if (name.equals(p.getAsJsonObject().get("patient_name").getAsString())) {
                return p.getAsJsonObject().get("patient_id").getAsInt();
            }
        }
        // A name that is not found fails the test with that name in the message, instead of
        // returning a made-up id.
        throw new AssertionError("no patient " + name);
    }

    /** Taps the text once it shows (popup rows have no id of their own). */
    private void tapText(String text) {
        app.waitUntil(() -> app.screenText().contains("\"" + text + "\""), "\"" + text + "\" on screen");
        // Taps the shown text through AccountFixtures, but only once the wait above has seen it on
        // screen.
        new AccountFixtures(app).clickText(text);
    }

    /** Taps the item of the record's menu (a popup list whose rows have no id of their own). */
    private void tapMenu(String item) {
        // The menu's list is looked up only after it exists in the current window.
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.pswc_recycler) != null, "the menu");
        RecyclerView menu = app.view(R.id.pswc_recycler);
        // Finds the item's position by its index in the adapter data, lays the list out, and taps
        // that row's name view. An item that is not in the menu gives index -1, which leaves no
        // row, and the call then fails with a NullPointerException.
        row(menu, ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getData().indexOf(item)).findViewById(R.id.iswc_name).performClick();
        // Lets the work posted by the click run before the caller goes on.
        app.idle();
    }

    /** The row at this position of the list, laid out as on a phone screen. */
    private static android.view.View row(RecyclerView list, int position) {
        // Measures the list at an exact width of 1080 pixels and at most 4000 pixels high, then
        // lays it out. This gives the list rows with view holders even though nothing has laid it
        // out in the test.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Returns null when no row holds that position, for example a position of -1 or one that
        // does not fit in the laid-out height.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The patient's profile changed from the record (the form wants a region first) shows in the record. */
    @Test
    public void theProfileChangedFromTheRecordShowsThere() throws Exception {
        addPatient("钱七", "13900000028", "40");
        app.waitFor(MainActivity.class);
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        PatientProfileActivity profile = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "钱七");
        // The manage button opens the record's popup menu, whose item is tapped by its text.
        app.click(R.id.act_pp_manage);
        tapMenu("修改患者信息");
        ChangePatientInfoActivity change = app.waitFor(ChangePatientInfoActivity.class);
        app.type(R.id.act_acpi_name, "钱小七");
        app.type(R.id.act_acpi_age, "41");
        app.click(R.id.act_acpi_female);
        app.click(R.id.act_acpi_confirm);
        // The first confirm, with no region chosen, must be refused by the form's check.
        app.waitUntil(() -> ShadowToast.showedToast("请选择地区"), "the form's check");
        app.click(R.id.rl_addr);
        // Accepts the region picker's initial choice, which the next line expects to show as 北京市.
        tapText("确定");
        app.waitForText(R.id.tv_addr, "北京市");
        app.click(R.id.act_acpi_confirm);
        app.waitFor(PatientProfileActivity.class);
        // Delivers the change form's result, so the record reloads and shows the new name, region,
        // sex and age.
        shadowOf(profile).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        app.waitForText(R.id.act_pp_name, "钱小七");
        app.waitForText(R.id.act_pp_province, "北京市");
        assertEquals("女", app.text(R.id.act_pp_sex));
        // Only the start of the age text is checked, so any text that follows the number does not
        // matter.
        assertTrue(app.text(R.id.act_pp_age), app.text(R.id.act_pp_age).startsWith("41"));
    }

    /** Deleting the patient from the record's menu takes the patient off the doctor's list. */
    @Test
    public void aPatientDeletedFromTheRecordLeavesTheList() throws Exception {
        addPatient("褚八", "13900000034", "36");
        app.waitFor(MainActivity.class);
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        PatientProfileActivity profile = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "褚八");
        app.click(R.id.act_pp_manage);
        tapMenu("删除患者");
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.pct_confirm) != null, "the delete popup");
        // Confirming the delete makes the record close itself. The test waits on isFinishing
        // rather than on a new screen.
        app.click(R.id.pct_confirm);
        app.waitUntil(profile::isFinishing, "the record closing after the delete");
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The backend's list must no longer hold the deleted patient.
        assertTrue(!patients().toString().contains("褚八"));
    }

    /** The record of a patient deleted on another device does not load; a tap on add-case is told so. */
    @Test
    public void aRecordThatDidNotLoadTakesATapOnAddCase() throws Exception {
        addPatient("蒋七", "13900000036", "39");
        app.waitFor(MainActivity.class);
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        // The patient is deleted on the backend before the record opens, so the record's load gets
        // the 患者不存在 refusal.
        app.post("api/Patient/delPatient", Constants.token, "patient_id", String.valueOf(row.getPatient_id()));
        EventBusUtils.post(new EventMessage<>(1011, row));
        app.waitFor(PatientProfileActivity.class);
        app.waitUntil(() -> ShadowToast.showedToast("患者不存在"), "the record refused");
        // Tapping add-case on a record that never loaded is refused with a toast, and the record
        // stays on top.
        app.click(R.id.act_pp_enter);
        assertTrue(ShadowToast.showedToast("未获取到当前信息"));
        assertTrue(app.current() instanceof PatientProfileActivity);
    }

    /**
     * The medical note of a patient's prescription order: opened from the order (a tapped push names it),
     * written (the form wants a title), shown, and changed again in the editor, which loads the note.
     */
    @Test
    public void aMedicalNoteOnTheOrderIsWrittenShownAndChanged() throws Exception {
        addPatient("冯九", "13900000029", "38");
        app.waitFor(MainActivity.class);
        // The doctor's certification is submitted and approved on the backend before the order is
        // created with this account's token.
        new AccountFixtures(app).submitCertification(DOCTOR);
        CertificationApi.approve(app.backend, DOCTOR);
        // An order_id of 0 asks the backend for a new order. The id it returns is what the push
        // payload below names.
        int orderId = app.post("api/Prescript/createOrder", Constants.token, "order_id", "0", "type", "1",
                "patient_id", String.valueOf(patientId("冯九")), "drug_shop_id", "201", "drug_classify_id", "2",
                "drug_json", "[{\"drugs_id\":101,\"medicine_num\":15}]",
                "drug_usage_json", "{\"number\":7,\"decoction_type\":0,\"pack_num\":2,\"doses_num\":2}")
                .getAsJsonObject("data").get("prescript_order_id").getAsInt();
        // The order screen reads the doctor's point rate the home tab caches.
        app.waitUntil(() -> ACache.get(app.current()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate) != null, "the doctor's info cached");
        // Simulates a tap on a push whose JSON payload carries the order id. This opens the order
        // screen.
        RongPushClient.clickNotification(app.current(), RongPushClient.ConversationType.PUSH_SERVICE, "处方已支付", "{\"order_id\":" + orderId + "}");
        app.waitFor(PrescriptionOrderActivity.class);
        // The order screen's right-hand title button opens its medical note.
        app.click(R.id.acty_right_llayout);
        MedicalNotesActivity notes = app.waitFor(MedicalNotesActivity.class);
        // A note with nothing written yet shows the default title 诊疗笔记.
        app.waitForText(R.id.act_mn_title, "诊疗笔记");
        app.click(R.id.act_mn_edit);
        EditMedicalNotesActivity edit = app.waitFor(EditMedicalNotesActivity.class);
        // Saving before a title has been typed must be refused by the form's check.
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShadowToast.showedToast("请输入标题"), "the form's check");
        // The editor loads the (still empty) note meanwhile, which empties the fields when it answers late: fill them again then.
        app.waitUntil(() -> {
            // Fills and saves only while the editor is open and its title is empty. Polls while
            // the title still holds the typed text leave it alone. If the late load empties the
            // fields again, they are filled once more.
            if (!edit.isFinishing() && ((android.widget.TextView) edit.findViewById(R.id.act_emn_title)).length() == 0) {
                app.type(R.id.act_emn_title, "复诊要点");
                app.type(R.id.act_emn_content, "舌淡苔白，脉弦");
                app.click(R.id.acty_right_llayout);
            }
            // The wait ends only when the editor finishes, which happens after a save is accepted.
            return edit.isFinishing();
        }, "the note saved");
        app.waitFor(MedicalNotesActivity.class);
        // Delivers the editor's result to the notes screen, so it shows the saved title and
        // content.
        shadowOf(notes).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        app.waitForText(R.id.act_mn_title, "复诊要点");
        app.waitForText(R.id.act_mn_content, "舌淡苔白，脉弦");
        app.click(R.id.act_mn_edit);
        // A second editor opened from the notes screen must load the saved title before only the
        // content is changed.
        EditMedicalNotesActivity again = app.waitFor(EditMedicalNotesActivity.class);
        app.waitForText(R.id.act_emn_title, "复诊要点");
        app.type(R.id.act_emn_content, "舌淡红，脉缓");
        app.click(R.id.acty_right_llayout);
        app.waitFor(MedicalNotesActivity.class);
        // Same delivery as before; the notes screen must then show the changed content.
        shadowOf(notes).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        app.waitForText(R.id.act_mn_content, "舌淡红，脉缓");
    }

    /** A case history in the record is opened from its row, changed, and then deleted there. */
    @Test
    public void aCaseHistoryIsChangedAndDeletedFromTheRecord() throws Exception {
        addPatient("卫十", "13900000035", "55");
        app.waitFor(MainActivity.class);
        // Written earlier, from the record on another device.
        app.post("api/Patient/putDiseaseHistory", Constants.token, "patient_id", String.valueOf(patientId("卫十")),
                "diagnosis", "湿热内蕴", "treatment_plan", "三仁汤", "visit_time", "2026-12-30");
        ClassifyPatientListBean row = new com.google.gson.Gson().fromJson(
                patients().getAsJsonObject("data").getAsJsonArray("list").get(0), ClassifyPatientListBean.class);
        EventBusUtils.post(new EventMessage<>(1011, row));
        PatientProfileActivity profile = app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "卫十");
        // The case history written on the backend must be listed in the record before its row is
        // tapped.
        app.waitUntil(() -> lists().contains("湿热内蕴"), "the case history in the record");
        // Lays out the record's list and taps the edit view of the first and only case row.
        row(app.view(R.id.act_pp_recycler), 0).findViewById(R.id.ic_adpter_edit).performClick();
        PutIllnessCaseActivity form = app.waitFor(PutIllnessCaseActivity.class);
        // The form opens with the stored diagnosis already loaded, and the typed text replaces it.
        app.waitForText(R.id.act_pic_diagnosis, "湿热内蕴");
        app.type(R.id.act_pic_diagnosis, "湿热渐退");
        app.click(R.id.acty_right_llayout);
        app.waitFor(PatientProfileActivity.class);
        shadowOf(profile).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Both conditions are needed, so the wait proves the old diagnosis was replaced rather
        // than a second case added.
        app.waitUntil(() -> lists().contains("湿热渐退") && !lists().contains("湿热内蕴"), "the changed case history in the record");
        row(app.view(R.id.act_pp_recycler), 0).findViewById(R.id.ic_adpter_edit).performClick();
        PutIllnessCaseActivity again = app.waitFor(PutIllnessCaseActivity.class);
        app.waitForText(R.id.act_pic_diagnosis, "湿热渐退");
        // The delete button of the reopened form asks for confirmation in a popup.
        app.click(R.id.act_pic_del);
        app.waitUntil(() -> app.current().getWindow().getDecorView().findViewById(R.id.pct_confirm) != null, "the delete popup");
        app.click(R.id.pct_confirm);
        app.waitFor(PatientProfileActivity.class);
        shadowOf(profile).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The record hides its list once nothing is left in it.
        app.waitUntil(() -> app.view(R.id.act_pp_recycler).getVisibility() == android.view.View.GONE, "the record's list emptied");
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The backend's list of type 6 for this patient must now be an empty data array.
        assertEquals(0, app.post("api/Patient/getDossierList", Constants.token, "patient_id", String.valueOf(row.getPatient_id()), "type", "6")
                .getAsJsonArray("data").size());
    }

    /** A search by name from the patients tab finds that patient only, and its row opens the record. */
    @Test
    public void aSearchByNameFindsThePatient() throws Exception {
        // Two patients are added, so that the search has one name to find and one to leave out.
        addPatient("陈一", "13900000030", "50");
        app.waitFor(MainActivity.class);
        addPatient("林二", "13900000031", "51");
        app.waitFor(MainActivity.class);
        app.click(R.id.patient_search);
        app.waitFor(SearchListActivity.class);
        // Searches by a single character that only one of the two names contains.
        app.type(R.id.list_search_txt, "林");
        app.click(R.id.list_search_search);
        app.waitUntil(() -> lists().contains("林二"), "the patient found");
        assertTrue(lists(), !lists().contains("陈一"));
        // Tapping the first result row's click view opens that patient's record.
        row(app.view(R.id.recycler), 0).findViewById(R.id.click_room).performClick();
        app.waitFor(PatientProfileActivity.class);
        app.waitForText(R.id.act_pp_name, "林二");
    }

    /** My patients (from the My tab), group tab: picking a label lists the patients that carry it. */
    @Test
    public void aGroupListsThePatientsOfItsLabel() throws Exception {
        addPatient("黄三", "13900000032", "30");
        app.waitFor(MainActivity.class);
        addPatient("杨四", "13900000033", "31");
        app.waitFor(MainActivity.class);
        // The label was set on 黄三 earlier, from the record on another device.
        int label = app.post("api/Patient/addClassify", Constants.token, "classify_name", "糖尿病")
                .getAsJsonObject("data").get("classify_id").getAsInt();
        // Sets that label on one of the two patients only.
        app.post("api/Patient/setClassify", Constants.token, "patient_id", String.valueOf(patientId("黄三")),
                "classify_ids", String.valueOf(label));
        app.click(R.id.main_tab_my);
        // My patients is opened from the My tab, and its group tab is then picked by its text.
        app.click(R.id.my_tv_click_patinet);
        MyPatientActivity mine = app.waitFor(MyPatientActivity.class);
        tapText("分组");
        MyPatientListFragment groups = null;
        // Takes the fragment whose getType() is 5, and the last one wins if there are several. If
        // none is found, groups stays null and the next line fails.
        for (androidx.fragment.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPatientListFragment && ((MyPatientListFragment) f).getType() == 5) {
                groups = (MyPatientListFragment) f;
            }
        }
        RecyclerView labels = groups.getView().findViewById(R.id.label_recycler);
        RecyclerView list = groups.getView().findViewById(R.id.recycler);
        // Waits until the label list has a first row. This fresh doctor has only the one label, so
        // row 0 is that label.
        app.waitUntil(() -> row(labels, 0) != null, "the doctor's labels");
        row(labels, 0).findViewById(R.id.adapter_sddl_txt).performClick();
        app.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().toString().contains("黄三"), "the label's patients");
        // The patient without the label must be missing from the label's list.
        assertTrue(!((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().toString().contains("杨四"));
        // The patient's row opens one record: the main screen is stopped under My patients, as on a phone.
        row(list, 0).findViewById(R.id.click_room).performClick();
        app.idle();
        // Exactly one activity was started by the tap, and it is the record. The second read
        // confirms that nothing else was started.
        assertEquals(PatientProfileActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
