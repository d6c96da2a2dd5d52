package com.garrovia.doctor.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrovia.backend.ConsultApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.ui.consult.SendConsultationFormActivity;
import com.garrovia.doctor.ui.home.ConsultationFormActivity;
import com.garrovia.doctor.ui.home.ConsultationFormAddActivity;
import com.garrovia.doctor.ui.home.ConsultationFormManageActivity;
import com.garrovia.doctor.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 29: building an inquiry form and sending it to a patient, with its rules. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {
    private static final String DOCTOR = "13800000291";
    private AppDriver app;
    private PracticeFixtures practice;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        practice = new PracticeFixtures(app);
        practice.signInCertified(DOCTOR, "周医生");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** From the home menu: a new form named in the popup, starting from the standard questions, with its fee. */
    private ConsultationFormAddActivity startNewForm(String title) {
        practice.openMenu("问诊管理");
        app.waitFor(ConsultationFormManageActivity.class);
        app.click(R.id.acty_right_llayout);
        app.click(R.id.pcfa_new);
        app.type(R.id.pcfan_txt, title);
        app.click(R.id.pcfan_confirm);
        ConsultationFormAddActivity add = app.waitFor(ConsultationFormAddActivity.class);
        practice.waitForScreenText("基本情况");
        return add;
    }

    @Test
    public void aFormIsBuiltFromTheStandardQuestionsListedAndSentToAPatient() {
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
        assertTrue(PracticeFixtures.shows(practice.row(R.id.recycler, "失眠问诊单"), "共6题"));

        Intent fromChat = new Intent(RuntimeEnvironment.getApplication(), SendConsultationFormActivity.class);
        fromChat.putExtra("patient_id", (int) patientId);
        app.open(fromChat);
        app.waitUntil(() -> practice.row(R.id.recycler, "失眠问诊单") != null, "the form offered for sending");
        practice.row(R.id.recycler, "失眠问诊单").findViewById(R.id.adapter_scf).performClick();
        app.idle();
        Intent detail = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        ConsultationFormActivity form = (ConsultationFormActivity) app.open(detail);
        app.waitForText(R.id.act_cf_fee, "20元");
        app.click(R.id.act_cf_send_layout);
        app.waitUntil(form::isFinishing, "the form sent");

        WadConsultDataBean sent = (WadConsultDataBean) shadowOf(form).getResultIntent().getSerializableExtra("item");
        assertEquals("失眠问诊单", sent.getConsult_info().getTitle());
        ConsultApi.patientAnswersForm(app.backend, patientId, Arrays.asList("170cm 60kg", "无", "无", "入睡困难两周", "tongue.png", "face.png"));
    }

    /** The screen wants a title and a fee before it sends; the stand-in refuses a form for a patient no longer the doctor's. */
    @Test
    public void aFormNeedsATitleAndGoesOnlyToTheDoctorsOwnPatients() throws Exception {
        long patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "李四", "13900000292", 2, 40, 3, 30.0, "胃痛");
        startNewForm("胃痛问诊单");
        app.type(R.id.act_cfa_title, "  ");
        app.type(R.id.act_cfa_fee, "10");
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("请填写标题"));
        app.type(R.id.act_cfa_title, "胃痛问诊单");
        app.type(R.id.act_cfa_fee, "");
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("请输入问诊金额"));
        app.type(R.id.act_cfa_fee, "10");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(() -> ShadowToast.showedToast("添加成功"), "the form saved");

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
}
