/*
 * Drives the app under Robolectric through the consultation-service settings of a signed-in
 * certified doctor. Each change is checked twice: once on screen and once in the backend's stored
 * values, read through ServiceSetApi or the doctor API. Every test starts on ServiceSetActivity,
 * opened by setUp, and moves down into detail pages by tapping views inside rows found by their
 * text. Waits poll until a page finishes, a stored value changes or a text appears. The results of
 * finished child pages are passed back by hand with deliverResult before the parent page is
 * checked.
 */
package com.garrovia.doctor.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrovia.backend.ServiceSetApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.home.ServiceSetActivity;
import com.garrovia.doctor.ui.home.ServiceSetConvertActivity;
import com.garrovia.doctor.ui.home.ServiceSetDetailActivity;
import com.garrovia.doctor.ui.my.CommonlyUsedDrugClassifyActivity;
import com.garrovia.doctor.ui.my.CommonlyUsedPharmacyActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Service prices and switches, and the default pharmacy per drug type, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * Sign-in account used by every test.
     */
    private static final String DOCTOR = "13800000321";
    private AppDriver app;
    private PracticeFixtures practice;

    /**
     * Every test begins on ServiceSetActivity with a certified doctor signed in; waitFor blocks
     * until that page is the one in front.
     */
    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        practice = new PracticeFixtures(app);
        practice.signInCertified(DOCTOR, "郑医生");
        practice.openMenu("接诊服务设置");
        app.waitFor(ServiceSetActivity.class);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Reads a stored setting straight from the backend for the signed-in doctor, so the assertions
     * do not depend on the screen; the doctor id is fetched anew on each call.
     */
    private String setting(String key) {
        return ServiceSetApi.value(app.backend, doctorId(), key);
    }

    private Object doctorId() {
        // Any exception from post is rethrown as AssertionError, so setting needs no throws clause
        // and can be used inside the waitUntil lambdas.
        try {
            return app.post("api/Doctor/info", Constants.token).getAsJsonObject("data").get("doctor_id").getAsLong();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A switch flips on the stand-in and on screen; the picture-consult fee set on its page is kept and shown. */
    @Test
    public void aServiceIsSwitchedOffAndAFeeIsSet() {
        // Waiting for the starting fee makes sure the list has loaded before a row is tapped.
        practice.waitForScreenText("30元/次");
        practice.clickInRow("接受新患者问诊", R.id.adapter_ss_switch_btn);
        app.waitUntil(() -> "0".equals(setting("accept_new_patient")), "the switch stored as off");

        practice.clickInRow("图文问诊", R.id.adapter_ss_txt);
        ServiceSetDetailActivity detail = app.waitFor(ServiceSetDetailActivity.class);
        practice.clickInRow("问诊费", R.id.adapter_ssdi_click);
        // Typing 5000 leaves 1000 in the field, so the input is capped at 1000 before the real fee
        // of 45 is typed.
        app.type(R.id.pssi_txt, "5000");
        assertEquals("1000", app.text(R.id.pssi_txt));
        app.type(R.id.pssi_txt, "45");
        app.click(R.id.pssi_confirm);
        // The title bar's right button saves; the detail page finishing is the signal that the
        // backend can be read.
        app.click(R.id.acty_right_llayout);
        app.waitUntil(detail::isFinishing, "the page saved");
        assertEquals("45", setting("image_text_fee"));

        // Closing the page now in front and opening the menu again makes the list load afresh, so
        // 45元/次 shows the saved fee read back rather than text left on screen.
        app.current().finish();
        practice.openMenu("接诊服务设置");
        app.waitFor(ServiceSetActivity.class);
        practice.waitForScreenText("45元/次");
    }

    /** A pharmacy chosen for a drug type becomes its default and shows on the list; the list needs a choice first. */
    @Test
    public void aDefaultPharmacyIsChosenForADrugType() throws Exception {
        practice.clickInRow("处方设置", R.id.adapter_ss_txt);
        app.waitFor(ServiceSetDetailActivity.class);
        practice.clickInRow("常用药库", R.id.adapter_ssdi_click);
        CommonlyUsedDrugClassifyActivity classifies = app.waitFor(CommonlyUsedDrugClassifyActivity.class);
        practice.clickInRow("中药饮片", R.id.adapter_cupl_click);
        CommonlyUsedPharmacyActivity pharmacies = app.waitFor(CommonlyUsedPharmacyActivity.class);
        practice.waitForScreenText("同济堂药房");
        // Saving before any pharmacy is picked is refused with this toast.
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("请选择药库"));
        practice.clickInRow("同济堂药房", R.id.adapter_sp_bg);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(pharmacies::isFinishing, "the default stored");
        // The finished pharmacy page's result is handed to the classify page by the fixtures, so
        // the classify page can show the choice.
        practice.fixtures.deliverResult(pharmacies, classifies);
        // Polls because the list may not be bound yet; row gives null until a row with that text
        // exists.
        app.waitUntil(() -> {
            View row = practice.row(R.id.act_ps_recycler, "中药饮片");
            return row != null && PracticeFixtures.shows(row, "同济堂药房");
        }, "the chosen pharmacy on the drug type");
        // Cross-checks the backend: the defaults response must name the chosen pharmacy somewhere
        // in its JSON.
        JsonObject defaults = app.post("api/Doctor/getDefaultDrugsShop", Constants.token);
        assertTrue(defaults.toString().contains("同济堂药房"));
    }

    /** On the dose conversion page a rate is raised in steps and the doctor's own rates chosen; both are kept and shown. */
    @Test
    public void theDoseConversionIsSetToTheDoctorsRates() {
        practice.clickInRow("处方设置", R.id.adapter_ss_txt);
        ServiceSetDetailActivity detail = app.waitFor(ServiceSetDetailActivity.class);
        practice.clickInRow("剂量换算", R.id.adapter_ssdi_click);
        ServiceSetConvertActivity convert = app.waitFor(ServiceSetConvertActivity.class);
        practice.waitForScreenText("颗粒剂 : 饮片");
        // Two taps on this row's add button raise the rate to the 1.2 checked next.
        practice.clickInRow("颗粒剂 : 饮片", R.id.adapter_ssc_add);
        practice.clickInRow("颗粒剂 : 饮片", R.id.adapter_ssc_add);
        assertTrue(PracticeFixtures.shows(practice.row(R.id.pssc_recycler, "颗粒剂 : 饮片"), "1.2"));
        // Choosing the doctor's own rates is stored as dose_input_method 1.
        app.click(R.id.pssc_bg2);
        app.click(R.id.acty_right_llayout);
        app.waitUntil(convert::isFinishing, "the conversion saved");
        assertEquals("1.2", setting("dose_rate_1"));
        assertEquals("1", setting("dose_input_method"));
        // The convert page's result goes back to the detail page, which then shows the chosen
        // method's label.
        practice.fixtures.deliverResult(convert, detail);
        practice.waitForScreenText("按比例换算");
    }
}
