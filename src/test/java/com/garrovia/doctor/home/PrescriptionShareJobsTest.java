/*
 * Drives the doctor app under Robolectric through importing an earlier prescription, agreement
 * prescriptions and templates, their posters, and the proven-prescription editor, then checks both
 * the screens and what the backend holds afterwards. Each test seeds data with earlier(), which
 * posts straight to the backend with the doctor's token, then signs in through the UI and walks
 * the screens with the click, wait and lookup helpers at the bottom. setUp must run first: it
 * supplies the token, the certification and the patient id the tests rely on. Screens that hand a
 * result back are joined with fixtures.deliverResult, and every save tap is preceded by
 * allowNextClick.
 */
package com.garrovia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.backend.CertificationApi;
import com.garrovia.backend.ConsultApi;
import com.garrovia.backend.OssApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.fragment.home.HistoryPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionAgreementTemplateListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionPosterFragment;
import com.garrovia.doctor.ui.home.AddPrescriptionAgreementTemplateActivity;
import com.garrovia.doctor.ui.home.AgreementImportActivity;
import com.garrovia.doctor.ui.home.EditDrugActivity;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionImportActivity;
import com.garrovia.doctor.ui.home.PrescriptionPosterAddActivity;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.ui.home.PrescriptionVerificationActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Beyond PrescriptionJobsTest: importing the patient's earlier prescription, agreement
 * templates and posters, and the proven-prescription editor. The doctor is certified and has a patient from a
 * consult before signing in; what the doctor did earlier on another device is posted with the doctor's token.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionShareJobsTest {

    /**
     * Account number the doctor registers and signs in with; setUp and signIn both use it.
     */
    private static final String DOCTOR = "13800000132";
    /**
     * Two herbs, ids 101 and 102, at 15 and 10 units; the drug editor reports this pair as a count
     * of 2 and a total of 3.80.
     */
    private static final String DRUGS = "[{\"drugs_id\":101,\"medicine_num\":15},{\"drugs_id\":102,\"medicine_num\":10}]";
    /**
     * Usage with decoction_type 0; number 7, pack_num 2 and doses_num 2 are shared with
     * NOT_DECOCTED.
     */
    private static final String USAGE = "{\"number\":7,\"decoction_type\":0,\"pack_num\":2,\"doses_num\":2}";
    /**
     * Same as USAGE except decoction_type 1; the proven-prescription test checks that this 1
     * survives the save.
     */
    private static final String NOT_DECOCTED = "{\"number\":7,\"decoction_type\":1,\"pack_num\":2,\"doses_num\":2}";

    /**
     * Robolectric app and in-process backend, started afresh in each setUp and closed in tearDown.
     */
    private AppDriver app;
    /**
     * Shared helpers bound to the same app, used for certification, list rows, result delivery and
     * the click guard.
     */
    private AccountFixtures fixtures;
    /**
     * Patient created by the consult in setUp; the history import test posts its earlier order
     * against this id.
     */
    private long patientId;
    /**
     * Doctor's login token, used by earlier() for every backend post made outside the UI.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // A new driver per test, so no backend data carries over from one test to the next.
        app = AppDriver.start();
        fixtures = new AccountFixtures(app);
        app.registerDoctor(DOCTOR, "王医生", "secret1");
        // Logs in over the API, not the UI, only to obtain a token for the seeding posts.
        JsonObject login = app.post("api/user/login", null, "account", DOCTOR, "password", "secret1").getAsJsonObject("data");
        token = login.getAsJsonObject("userinfo").get("user_token").getAsString();
        // The certification fixture reads Constants.token, so the token is set only for that call
        // and reset right after.
        Constants.token = token;
        fixtures.submitCertification(DOCTOR);
        Constants.token = "";
        // Approval happens on the backend directly, so the home page reports the doctor as
        // certified once signed in.
        CertificationApi.approve(app.backend, DOCTOR);
        // The profile's department and disease ids are posted before any prescription work, as the
        // earlier doctor would have set them.
        earlier("api/Doctor/profile", "department_ids", "1", "disease_ids", "101");
        // The consult gives the doctor a patient, which the patient picker in openDrugEditor lists
        // as its first row.
        patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "张三", "13900000011", 1, 35, 3, 30.0, "头痛三天");
    }

    @After
    public void tearDown() {
        // Closing the driver ends this test's backend; setUp builds a new one for the next test.
        app.close();
    }

    /** The patient's earlier prescription is taken from the history list into the new one's drug editor. */
    @Test
    public void anEarlierPrescriptionIsImportedFromTheHistory() throws Exception {
        // A type 1 order for the setUp patient with the DRUGS herbs, which later appears in the
        // history list as its only row.
        earlier("api/Prescript/createOrder", "order_id", "0", "type", "1", "patient_id", String.valueOf(patientId),
                "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE);
        EditDrugActivity editor = openDrugEditor();
        // The first tab of the drug editor opens the import screen.
        app.click(R.id.fragment_news_tab1);
        PrescriptionImportActivity imports = app.waitFor(PrescriptionImportActivity.class);
        // The fourth tab shows the history list that the lookups below wait on.
        app.click(R.id.act_pr_tab_txt4);
        View history = fragmentView(imports, HistoryPrescriptionImportListFragment.class, 0);
        // The count label must read 1, matching the single order posted above.
        app.waitUntil(() -> "1".equals(((TextView) history.findViewById(R.id.histor_num)).getText().toString()), "the one earlier prescription counted");
        app.waitUntil(() -> row(history.findViewById(R.id.recycler), 0) != null, "the earlier prescription listed");
        assertTrue(textView(row(history.findViewById(R.id.recycler), 0), "张三") != null);
        // The import button on the row is clicked directly; app.idle lets the import screen finish
        // and set its result.
        row(history.findViewById(R.id.recycler), 0).findViewById(R.id.act_hil_import).performClick();
        app.idle();
        // Hands the import screen's result to the editor, since Robolectric does not return
        // results between activities by itself.
        fixtures.deliverResult(imports, editor);
        // 3.80 and 2 are the same total and count the editor shows for DRUGS elsewhere, so both
        // herbs came across.
        app.waitForText(R.id.act_ed_drugtotalmoney, "3.80");
        assertEquals("2", app.text(R.id.act_ed_drugnum));
    }

    /** An agreement prescription priced 60, saved from its screen, is kept and listed at 60; its poster screen shows it, with its QR code, on each background the backend serves. */
    @Test
    public void anAgreementPrescriptionsPosterShowsItOnTheServedBackgrounds() throws Exception {
        // Priced 60: the agreement screen posts the rest after the herbs (26.6), making (14) and freight (10) as its service fee.
        PrescriptionAddAgreementActivity agreement = openSavedAgreement("9.4");
        // The price is only checked once usageLoaded is true, since the total depends on the usage
        // being read; 26.6 + 14 + 10 + 9.4 gives 60.0.
        app.waitUntil(() -> usageLoaded(agreement) && "60.0".equals(app.text(R.id.act_p_totalmoney)), "the agreement's price read");
        // Saving an agreement prescription at or above its fees leads to the poster screen.
        produce();
        PrescriptionPosterAddActivity poster = app.waitFor(PrescriptionPosterAddActivity.class);
        // The agreement list (type2 4) is read back from the backend to get the saved total_fee of
        // the first, and only, entry.
        String total = earlier("api/Prescription/index", "type", "1", "page", "1", "search_content", "", "type2", "4")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("total_fee").getAsString();
        assertEquals("60.0", total);
        // One poster page is expected per background the backend serves, here two.
        app.waitUntil(() -> fragments(poster, PrescriptionPosterFragment.class).size() == 2, "a poster page for each background");
        app.waitUntil(() -> shows("雅致") && shows("清新"), "the backgrounds' names as tabs");
        View page = fragmentView(poster, PrescriptionPosterFragment.class, 0);
        assertEquals("协定一号", ((TextView) page.findViewById(R.id.fragment_p_title)).getText().toString());
        assertEquals("健脾益气", ((TextView) page.findViewById(R.id.fragment_p_content)).getText().toString());
        assertEquals("王医生", ((TextView) page.findViewById(R.id.my_tv_name)).getText().toString());
        // The money label is the saved total prefixed with a full-width yuan sign.
        assertEquals("￥" + total, ((TextView) page.findViewById(R.id.fragment_p_money)).getText().toString());
        // 0xFF333333 is an opaque dark grey text colour, checked on the first page's title.
        assertEquals(0xFF333333, ((TextView) page.findViewById(R.id.fragment_p_title)).getCurrentTextColor());
        ImageView background = page.findViewById(R.id.fragment_p_image);
        ImageView code = page.findViewById(R.id.fragment_p_qrcode);
        // Both images arrive asynchronously from the object store, so they are polled for rather
        // than asserted at once.
        app.waitUntil(() -> background.getDrawable() != null && code.getDrawable() != null, "the background and the QR code loaded from the object store");
    }

    /** An agreement prescription priced below its herbs, making and freight (40.6 against 50.6) is not saved from its screen. */
    @Test
    public void anAgreementPricedBelowItsOtherFeesIsNotSaved() throws Exception {
        // A service fee of -10.0 takes the price to 26.6 + 14 + 10 - 10 = 40.6, below the 50.6 of
        // the other fees.
        PrescriptionAddAgreementActivity agreement = openSavedAgreement("-10.0");
        app.waitUntil(() -> usageLoaded(agreement) && "40.6".equals(app.text(R.id.act_p_totalmoney)), "the agreement's price read");
        produce();
        // The refusal is shown as a toast, and the screen stays in front with no poster screen
        // opened.
        assertEquals("当前协定方金额大于定价,请重新调整", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() == agreement);
    }

    /** Saves the agreement prescription 协定一号 earlier with this service fee, signs in and opens it from the agreement list. */
    private PrescriptionAddAgreementActivity openSavedAgreement(String serviceFee) throws Exception {
        // Saved with id 0 over the API before sign-in, so the agreement list already holds this
        // entry when opened.
        earlier("api/Prescription/save_info", "id", "0", "prescription_name", "协定一号", "diagnosis", "脾虚", "efficacy", "健脾益气",
                "treat_symptoms", "[\"乏力\"]", "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE,
                "service_fee", serviceFee);
        signIn();
        openHomeMenu("处方协定");
        app.waitFor(PrescriptionAgreementActivity.class);
        app.waitUntil(() -> shows("协定一号"), "the agreement prescription in the list");
        // adapter_mpl_click on the first row opens the agreement in its own editor screen.
        clickInItem(R.id.recycler, 0, R.id.adapter_mpl_click);
        return app.waitFor(PrescriptionAddAgreementActivity.class);
    }

    /** An agreement prescription's poster is shared from the poster screen: drawn, uploaded, kept, and shown in the list. */
    @Test
    public void anAgreementPrescriptionsPosterIsSharedAndKept() throws Exception {
        // Must run before the save: the poster is drawn with the doctor's photo, and the fixture's
        // photo is not a real picture.
        reuploadPhotoAsPicture();
        earlier("api/Prescription/save_info", "id", "0", "prescription_name", "协定一号", "diagnosis", "脾虚", "efficacy", "健脾益气",
                "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS, "drug_usage_json", USAGE, "service_fee", "0.0");
        signIn();
        openHomeMenu("处方协定");
        app.waitFor(PrescriptionAgreementActivity.class);
        app.waitUntil(() -> shows("协定一号"), "the agreement prescription in the list");
        // The share button, not the row's open button, leads straight to the poster screen.
        clickInItem(R.id.recycler, 0, R.id.adapter_mpl_share);
        PrescriptionPosterAddActivity poster = app.waitFor(PrescriptionPosterAddActivity.class);
        // Producing needs both the upload credentials and the poster pages, so the click waits for
        // both.
        app.waitUntil(() -> fixtures.hasOssCredentials(poster) && fragments(poster, PrescriptionPosterFragment.class).size() == 2,
                "the poster pages and the upload credentials");
        app.click(R.id.act_p_produce);
        app.waitUntil(() -> {
            // Each poll advances the main looper by 200 ms so the drawing and upload steps queued
            // on it can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !posterUrl().isEmpty();
        }, "the drawn poster uploaded and kept");
        // The kept URL must name an object that really exists and is not empty in the object
        // store.
        assertTrue(OssApi.object(app.backend, posterUrl()).length > 0);
        // The left title-bar button goes back to the agreement list.
        app.click(R.id.acty_left_llayout);
        app.waitUntil(() -> app.current() instanceof PrescriptionAgreementActivity, "back on the agreement list");
        // The list row's icon gets a drawable only once it loads the kept poster.
        app.waitUntil(() -> fixtures.item(R.id.recycler, 0) != null
                && ((ImageView) fixtures.item(R.id.recycler, 0).findViewById(R.id.adapter_mpl_icon)).getDrawable() != null,
                "the kept poster shown in the list");
    }

    /**
     * Reads share_poster_url of the first agreement entry; it turns any failure into an
     * AssertionError so the polling lambda can call it without a checked exception.
     */
    private String posterUrl() {
        try {
            return earlier("api/Prescription/index", "type", "1", "page", "1", "search_content", "", "type2", "4")
                    .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("share_poster_url").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The doctor's photo, uploaded again on another device as a real picture under the same key (the fixture's is a few bytes). */
    private void reuploadPhotoAsPicture() throws Exception {
        // Temporary upload credentials, fetched with the doctor's token, give the endpoint,
        // bucket, key prefix and security token.
        JsonObject sts = earlier("api/Common/get_aliyun_sts").getAsJsonObject("data");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 60 by 60 black RGB image, encoded as PNG in memory.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // The key is the credentials' dir plus photo.png, so this PUT overwrites the photo kept
        // there.
        okhttp3.Request put = new okhttp3.Request.Builder()
                .url(sts.get("endpoint").getAsString() + "/" + sts.get("bucket").getAsString() + "/" + sts.get("dir").getAsString() + "photo.png")
                .header("x-oss-security-token", sts.get("SecurityToken").getAsString())
                .header("Authorization", "OSS " + sts.get("AccessKeyId").getAsString() + ":unsigned")
                .put(okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png.toByteArray()))
                .build();
        // The response is closed by try-with-resources; a non-2xx status fails the test before any
        // UI step.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(put).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /** A proven prescription is opened in its editor, given another herb and description, and saved. */
    @Test
    public void aProvenPrescriptionIsEditedAndSaved() throws Exception {
        // The saved proven prescription's id is read from the response so the backend copy can be
        // fetched after the edit.
        int id = earlier("api/Prescription/save_info", "id", "0", "prescription_name", "养血安神方", "diagnosis", "心脾两虚",
                "efficacy", "养血安神", "treat_symptoms", "[\"心悸\",\"失眠\"]", "drug_shop_id", "201", "drug_classify_id", "2",
                "drug_json", DRUGS, "drug_usage_json", NOT_DECOCTED, "service_fee", "0", "taboo", "[\"孕妇慎用\"]")
                .getAsJsonObject("data").get("id").getAsInt();
        signIn();
        // Proven prescriptions are listed under the verification menu entry.
        openHomeMenu("处方核验");
        app.waitFor(PrescriptionVerificationActivity.class);
        app.waitUntil(() -> shows("养血安神方"), "the proven prescription in the list");
        clickInItem(R.id.recycler, 0, R.id.adapter_mpl_click);
        PrescriptionAddActivity proven = app.waitFor(PrescriptionAddActivity.class);
        app.waitForText(R.id.act_p_effect, "养血安神");
        app.type(R.id.act_p_effect, "养血安神，健脾益气");
        RecyclerView herbs = app.view(R.id.act_p_drug_recycler);
        // Both herbs must be listed and the usage read before editing, or the save would lack its
        // usage.
        app.waitUntil(() -> herbs.getAdapter().getItemCount() == 2 && usageLoaded(proven), "the two herbs priced");
        app.click(R.id.act_p_select_pharmacy);
        EditDrugActivity editor = app.waitFor(EditDrugActivity.class);
        // 3.80 is the editor's total for the two DRUGS herbs, confirming it opened with them.
        app.waitForText(R.id.act_ed_drugtotalmoney, "3.80");
        // Row 2 is the empty search row after the two existing herbs; searching DS and adding 10
        // units takes the total from 3.80 to 5.40.
        addHerb(2, "DS", "10");
        app.waitForText(R.id.act_ed_drugtotalmoney, "5.40");
        // The right title-bar button ends editing; deliverResult then passes the three herbs back
        // to the proven editor.
        app.click(R.id.acty_right_llayout);
        fixtures.deliverResult(editor, proven);
        app.waitUntil(() -> herbs.getAdapter().getItemCount() == 3, "the three herbs in the proven prescription");
        // Picks the second making option; the undecocted-delivery warning must not be shown for
        // this pharmacy.
        app.click(R.id.act_p_usage_make2);
        assertFalse("the pharmacy sends pieces undecocted", shows("您选择的药库在当前配送地不支持不代煎"));
        produce();
        app.waitFor(PrescriptionPosterAddActivity.class);
        // The backend copy is read by id to check the edited efficacy, the three herbs with the
        // added one by name, and the decoction type.
        JsonObject saved = earlier("api/Prescription/get_info", "id", String.valueOf(id)).getAsJsonObject("data");
        assertEquals("养血安神，健脾益气", saved.getAsJsonObject("user_data").get("efficacy").getAsString());
        assertEquals(3, saved.getAsJsonObject("drugs_data").getAsJsonArray("drug_json").size());
        assertTrue(saved.getAsJsonObject("drugs_data").getAsJsonArray("drug_json").toString().contains("党参"));
        assertEquals(1, saved.getAsJsonObject("usage_data").getAsJsonObject("drug_usage_json").get("decoction_type").getAsInt());
    }

    /** A proven prescription deleted on another device while open in its editor: the stand-in refuses the save, the editor stays. */
    @Test
    public void aProvenPrescriptionDeletedElsewhereIsNotSaved() throws Exception {
        // Id kept to delete this prescription over the API while it is open in the editor.
        int id = earlier("api/Prescription/save_info", "id", "0", "prescription_name", "养血安神方", "diagnosis", "心脾两虚",
                "efficacy", "养血安神", "treat_symptoms", "[\"心悸\"]", "drug_shop_id", "201", "drug_classify_id", "2",
                "drug_json", DRUGS, "drug_usage_json", NOT_DECOCTED, "service_fee", "0", "taboo", "[\"孕妇慎用\"]")
                .getAsJsonObject("data").get("id").getAsInt();
        signIn();
        openHomeMenu("处方核验");
        app.waitFor(PrescriptionVerificationActivity.class);
        app.waitUntil(() -> shows("养血安神方"), "the proven prescription in the list");
        clickInItem(R.id.recycler, 0, R.id.adapter_mpl_click);
        PrescriptionAddActivity proven = app.waitFor(PrescriptionAddActivity.class);
        app.waitForText(R.id.act_p_effect, "养血安神");
        // Waits for the usage so the save is refused by the backend rather than by the screen's
        // own check.
        app.waitUntil(() -> usageLoaded(proven), "the herbs priced");
        // Deleted after the editor loaded it, so the screen still holds the old copy when saving.
        earlier("api/Prescription/del", "prescription_id", String.valueOf(id));
        produce();
        // The backend's refusal arrives as a toast; the editor must stay on top.
        app.waitUntil(() -> ShadowToast.showedToast("处方不存在"), "the save refused");
        assertTrue(app.current() instanceof PrescriptionAddActivity);
        // The proven list (type2 3) must be empty, so the save did not recreate the prescription.
        assertEquals(0, earlier("api/Prescription/index", "type", "1", "page", "1", "search_content", "", "type2", "3")
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** An agreement template saved earlier is imported into an agreement prescription's herbs and saved with it. */
    @Test
    public void anAgreementTemplateIsUsedInAnAgreementPrescription() throws Exception {
        // A type 4 template with herbs 103 and 104 at 10 units each, total 68.
        earlier("api/Template/addPrescribe", "title", "协定模板甲", "tips", "", "type", "4", "category_id", "", "drug_classify_id", "2",
                "total_fee", "68", "drugs_ids", "[{\"drugs_id\":103,\"medicine_num\":10},{\"drugs_id\":104,\"medicine_num\":10}]");
        // The template's id is read back so the saved prescription can be checked to reference it.
        int templateId = earlier("api/Template/getPrescribeList", "title", "", "type", "4", "cate_id", "0", "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("prescribe_id").getAsInt();
        // Saved with NOT_DECOCTED usage and service fee 0.0, so the save below is not refused for
        // price.
        int id = earlier("api/Prescription/save_info", "id", "0", "prescription_name", "协定一号", "diagnosis", "脾虚", "efficacy", "健脾",
                "treat_symptoms", "[\"乏力\"]", "drug_shop_id", "201", "drug_classify_id", "2", "drug_json", DRUGS,
                "drug_usage_json", NOT_DECOCTED, "service_fee", "0.0").getAsJsonObject("data").get("id").getAsInt();
        signIn();
        openHomeMenu("处方协定");
        app.waitFor(PrescriptionAgreementActivity.class);
        app.waitUntil(() -> shows("协定一号"), "the agreement prescription in the list");
        clickInItem(R.id.recycler, 0, R.id.adapter_mpl_click);
        PrescriptionAddAgreementActivity agreement = app.waitFor(PrescriptionAddAgreementActivity.class);
        RecyclerView herbs = app.view(R.id.act_p_drug_recycler);
        app.waitUntil(() -> herbs.getAdapter().getItemCount() == 2 && usageLoaded(agreement), "the agreement prescription's two herbs priced");
        app.click(R.id.act_p_select_pharmacy);
        EditDrugActivity editor = app.waitFor(EditDrugActivity.class);
        app.waitForText(R.id.act_ed_drugtotalmoney, "3.80");
        // In the drug editor the first tab opens the agreement template import screen.
        app.click(R.id.fragment_news_tab1);
        AgreementImportActivity imports = app.waitFor(AgreementImportActivity.class);
        clickInItem(R.id.recycler, 0, R.id.act_cpl_import);
        fixtures.deliverResult(imports, editor);
        // Importing the template's two herbs takes the count from 2 to 4 and the total from 3.80
        // to 6.40.
        app.waitForText(R.id.act_ed_drugtotalmoney, "6.40");
        assertEquals("4", app.text(R.id.act_ed_drugnum));
        app.waitUntil(() -> shows("党参(党参)") && shows("白术(炒白术)"), "the template's herbs in the editor");
        // Half a second of queued main-thread work runs, after which the imported herbs must still
        // be on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("the herbs still shown after the list scrolls to its search row", shows("党参(党参)") && shows("白术(炒白术)"));
        app.click(R.id.acty_right_llayout);
        fixtures.deliverResult(editor, agreement);
        // The agreement editor must now list all four herbs.
        app.waitUntil(() -> herbs.getAdapter().getItemCount() == 4 && shows("党参(党参)"), "the template's herbs added to the agreement prescription");
        produce();
        app.waitFor(PrescriptionPosterAddActivity.class);
        JsonObject saved = earlier("api/Prescription/get_info", "id", String.valueOf(id)).getAsJsonObject("data");
        assertEquals(4, saved.getAsJsonObject("drugs_data").getAsJsonArray("drug_json").size());
        // other_data.prescribe_id must equal the imported template's id.
        assertEquals(templateId, saved.getAsJsonObject("other_data").get("prescribe_id").getAsInt());
    }

    /** An agreement template opened from the template list is re-priced in its editor; a price of 0 is refused. */
    @Test
    public void anAgreementTemplateIsRepricedInItsEditor() throws Exception {
        // The same template as before but at 48, which the editor shows as 48.0.
        earlier("api/Template/addPrescribe", "title", "协定模板甲", "tips", "", "type", "4", "category_id", "", "drug_classify_id", "2",
                "total_fee", "48", "drugs_ids", "[{\"drugs_id\":103,\"medicine_num\":10},{\"drugs_id\":104,\"medicine_num\":10}]");
        signIn();
        openHomeMenu("处方协定");
        PrescriptionAgreementActivity agreements = app.waitFor(PrescriptionAgreementActivity.class);
        // The third tab shows the agreement template list.
        app.click(R.id.act_pr_tab_txt3);
        RecyclerView templates = fragmentView(agreements, PrescriptionAgreementTemplateListFragment.class, 0).findViewById(R.id.recycler);
        app.waitUntil(() -> row(templates, 0) != null && textView(row(templates, 0), "协定模板甲") != null, "the template listed");
        // These rows react to touch events, so a synthetic tap is sent instead of performClick.
        tap(templates, row(templates, 0));
        AddPrescriptionAgreementTemplateActivity editor = app.waitFor(AddPrescriptionAgreementTemplateActivity.class);
        assertEquals("协定模板甲", app.text(R.id.act_acp_title));
        assertEquals("48.0", app.text(R.id.act_acp_price));
        assertEquals("2", app.text(R.id.act_acp_drugnum));
        // A price of 0 is typed first; the save is refused with a toast and the editor stays open.
        app.type(R.id.act_acp_price, "0");
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("价格不能未0"));
        app.type(R.id.act_acp_price, "58");
        app.click(R.id.acty_right_llayout);
        // Saving at 58 asks for confirmation; pct_confirm accepts it and the editor finishes.
        app.click(R.id.pct_confirm);
        app.waitUntil(editor::isFinishing, "the editor closing after the save");
        JsonObject saved = earlier("api/Template/getPrescribeList", "title", "", "type", "4", "cate_id", "0", "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The backend's first template now has total_fee 58 and still its two herbs.
        assertEquals(58.0, saved.get("total_fee").getAsDouble(), 0.001);
        assertEquals(2, saved.getAsJsonArray("drugs_list").size());
    }

    /** A finger's tap on a row of a list that reads taps from touches. */
    private void tap(RecyclerView list, View row) {
        // The tap lands at the row's centre in the list's coordinates, e.g. a row at left 0, width
        // 1080 gives x = 540.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down event then an up event 50 ms later at the same point, with no movement between,
        // so it reads as a tap, not a scroll.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Lets the screen the tap opens start before the caller waits for it.
        app.idle();
    }

    /** Whether the editor has its herbs priced and their usage (decoction, doses) set, as its save needs. */
    private static boolean usageLoaded(android.app.Activity editor) {
        try {
            // Reads the editor's private drugUsageJson by reflection; non-null means the usage has
            // arrived, and a missing field fails the test.
            java.lang.reflect.Field usage = editor.getClass().getDeclaredField("drugUsageJson");
            usage.setAccessible(true);
            return usage.get(editor) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the editor's save button (the app's double-tap guard open, as after a pause). */
    private void produce() throws Exception {
        // The app ignores a second quick click, so the guard is released before each save tap.
        fixtures.allowNextClick();
        app.click(R.id.act_p_produce);
    }

    /** In the drug editor: searches by initials, takes the first hit into row `row` and gives its dose. */
    private void addHerb(int row, String initials, String dose) {
        // The row at this position is the search row where a herb can be typed.
        View searchRow = fixtures.item(R.id.act_ed_drug_liner_recycler, row);
        android.widget.EditText search = searchRow.findViewById(R.id.act_one_edit_ed_search_special);
        search.setText(initials);
        // Waits for the search results list to fill, then picks its first hit.
        app.waitUntil(() -> fixtures.item(R.id.act_ed_searchdrug_recycler, 0) != null, "drugs found for " + initials);
        clickInItem(R.id.act_ed_searchdrug_recycler, 0, R.id.adapter_sd_click);
        // The row is looked up again after the pick, so the dose goes into whatever view now holds
        // that position.
        View added = fixtures.item(R.id.act_ed_drug_liner_recycler, row);
        android.widget.EditText num = added.findViewById(R.id.adapter_ed_num_special);
        // Setting the text is enough for the editor to reprice; app.idle lets it update the total.
        num.setText(dose);
        app.idle();
    }

    /** Signs in and waits for the home page to know the doctor is certified. */
    private void signIn() throws Exception {
        MainActivity main = app.signIn(DOCTOR);
        // The certified text alone is not enough: the home fragment's own status field must also
        // be 1 before menus act on it.
        app.waitForText(R.id.home_cer_txt, "认证已通过");
        app.waitUntil(() -> homeDoctorStatus(main) == 1, "the home tab holding the certified status");
        // Releases the click guard so the first tap after sign-in is not dropped.
        fixtures.allowNextClick();
    }

    /**
     * Reads doctor_status from the first HomeFragment found by reflection; returns 0 while none is
     * attached, so the caller keeps waiting.
     */
    private static int homeDoctorStatus(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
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

    /** What the doctor did on another device, with the doctor's token; answers the envelope. */
    private JsonObject earlier(String path, String... fields) throws Exception {
        // Posts with the doctor's token and returns the whole envelope, so callers reach into
        // "data" themselves.
        JsonObject answer = app.post(path, token, fields);
        // Any code other than 1 fails the test at once with the path and the full answer.
        if (answer.get("code").getAsInt() != 1) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer;
    }

    /** Signs in, starts the patient's prescription at a pharmacy and opens the drug editor. */
    private EditDrugActivity openDrugEditor() throws Exception {
        signIn();
        // The home page's prescribe button opens the patient picker; the patient from setUp is its
        // first row.
        openFromHome(R.id.home_search_prescript);
        app.waitFor(SelectPatientActivity.class);
        clickInItem(R.id.recycler, 0, R.id.adapter_p);
        PrescriptionActivity prescription = app.waitFor(PrescriptionActivity.class);
        app.waitForText(R.id.act_p_name, "张三");
        // A pharmacy must be chosen before the drug editor can be opened from the prescription
        // screen.
        fixtures.choosePharmacy(prescription);
        app.click(R.id.act_p_noneselect_pharmacy);
        return app.waitFor(EditDrugActivity.class);
    }

    /**
     * Only fragments that have a view are kept, in the order the fragment manager lists them.
     */
    private <F extends Fragment> List<F> fragments(androidx.fragment.app.FragmentActivity screen, Class<F> type) {
        List<F> found = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                found.add(type.cast(fragment));
            }
        }
        return found;
    }

    /**
     * Waits until at least index + 1 such fragments have views, then returns that fragment's view.
     */
    private View fragmentView(androidx.fragment.app.FragmentActivity screen, Class<? extends Fragment> type, int index) {
        app.waitUntil(() -> fragments(screen, type).size() > index, type.getSimpleName() + " " + index);
        return fragments(screen, type).get(index).getView();
    }

    /** The row at this position of a list, laid out as on a phone; null while it is not bound. */
    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay lists out on its own, so it is measured at 1080 wide and up to
        // 4000 tall, then laid out, before rows are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Rows beyond the 4000 height cut-off are not bound, so they also come back null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Waits for the row, clicks the child view with this id, then lets the resulting work run.
     */
    private void clickInItem(int recycler, int position, int id) {
        app.waitUntil(() -> fixtures.item(recycler, position) != null, "row " + position);
        fixtures.item(recycler, position).findViewById(id).performClick();
        app.idle();
    }

    /** Taps a home page button until the screen it opens is started (the home page redraws while it loads). */
    private void openFromHome(int id) {
        // Each try clicks, idles, then asks whether an activity start was recorded; peeking does
        // not consume it, so the caller's waitFor still sees it.
        app.waitUntil(() -> {
            app.view(id).performClick();
            app.idle();
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, "the home page button opening its screen");
    }

    /** Taps the home menu entry with this name (again while the menu is redrawn under the finger). */
    private void openHomeMenu(String name) {
        app.waitUntil(() -> {
            // Only searches once the menu list has a first row; the text is matched anywhere
            // inside the list.
            View v = fixtures.item(R.id.home_recy, 0) == null ? null : textView(app.view(R.id.home_recy), name);
            if (v == null) {
                return false;
            }
            // Climbs from the label to the row view that is a direct child of the list, which
            // holds the click listener.
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            v.performClick();
            app.idle();
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, "the home menu entry " + name + " opening its screen");
    }

    /** Whether the screen on top shows this text, its lists laid out as on a phone. */
    private boolean shows(String text) {
        // Searches the whole window of the screen on top, so dialogs and other screens' views are
        // not seen.
        View root = app.current().getWindow().getDecorView();
        layOutLists(root);
        return textView(root, text) != null;
    }

    private static void layOutLists(View v) {
        // Only lists that are shown are laid out, so hidden tabs' rows are not bound and their
        // texts are not found.
        if (v instanceof RecyclerView && v.isShown()) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        // Recurses into every child, so lists nested inside list rows are laid out too.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layOutLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static TextView textView(View v, String text) {
        // Depth-first, returning the first TextView whose text equals this string exactly;
        // contentEquals compares a styled text by its characters.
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
        // Null when no view in the tree has this text.
        return null;
    }
}
