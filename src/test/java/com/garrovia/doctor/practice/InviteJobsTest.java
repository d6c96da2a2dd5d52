/*
 * Robolectric tests that drive the doctor app through AppDriver and check both the screens and
 * app.backend's answers; each test starts a new app and signs in a certified doctor through
 * PracticeFixtures. The poster test goes from the patient-invite screen to the daily sign-in
 * screen and waits for upload credentials. It then compares the poster URL the server logged with
 * the URLs that ShareAction recorded on two taps. The invitation test signs up a second doctor
 * under this doctor's id and follows them through the pending list. It briefly swaps the global
 * Constants.token to certify that doctor, then restores it. Every request, from the app or the
 * test, reads that one token, so each swap must be undone before the app makes its next call.
 */
package com.garrovia.doctor.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garrovia.backend.CertificationApi;
import com.garrovia.backend.InviteApi;
import com.garrovia.backend.OssApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.home.DailySigninActivity;
import com.garrovia.doctor.ui.home.InvitePatientActivity;
import com.garrovia.doctor.ui.my.InviteDoctorActivity;
import com.garrovia.doctor.ui.my.InviteDoctorListActivity;
import com.garrovia.doctor.ui.my.InviteDoctorPendingListActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The daily poster, shared once a day, and inviting doctors and following the invitations. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    /**
     * Mobile numbers are the account keys in app.backend; INVITED is signed up under DOCTOR's
     * invitation and certified partway through the second test.
     */
    private static final String DOCTOR = "13800000371";
    private static final String INVITED = "13800000372";
    private AppDriver app;
    private PracticeFixtures practice;

    @Before
    public void setUp() throws Exception {
        // A fresh AppDriver for every test keeps screens and tokens from carrying over, and
        // tearDown closes it again.
        app = AppDriver.start();
        practice = new PracticeFixtures(app);
        practice.signInCertified(DOCTOR, "冯医生");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The day's poster is drawn, uploaded, logged and shared to WeChat; the day's poster is then shared again. */
    @Test
    public void theDailyPosterIsUploadedAndLoggedOnceADay() throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), InvitePatientActivity.class));
        app.click(R.id.acty_right_llayout);
        DailySigninActivity daily = app.waitFor(DailySigninActivity.class);
        // Tapping share before the upload credentials arrive would leave the poster nothing to
        // upload with, so the test waits for them first.
        app.waitUntil(() -> practice.fixtures.hasOssCredentials(daily), "the upload credentials");
        app.click(R.id.aip_chat);
        // poster() asks the server again on every poll; an empty poster_image means the day's
        // poster is not logged yet.
        app.waitUntil(() -> !poster().isEmpty(), "the day's poster logged");
        // Checks that the logged URL names an object really stored in OSS, not just any string.
        assertNotNull(OssApi.object(app.backend, poster()));

        String first = poster();
        app.waitUntil(() -> ShareAction.lastShare() != null, "the poster shared");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare().getPlatform());
        assertEquals(first, ShareAction.lastShare().getMedia().toUrl());
        // The reference is kept because the next wait compares by identity: any new ShareAction,
        // even one with equal content, marks the second share.
        ShareAction shared = ShareAction.lastShare();
        app.click(R.id.aip_chat);
        app.waitUntil(() -> ShareAction.lastShare() != shared, "the poster shared again");
        assertEquals(first, ShareAction.lastShare().getMedia().toUrl());
        // The second tap reuses the day's poster: both the shared URL and the server's record
        // still equal the first one.
        assertEquals(first, poster());
    }

    /**
     * Checked failures become AssertionError, which needs no throws clause, so this can be called
     * inside the waitUntil conditions; a missing data or poster_image field fails the same way.
     */
    private String poster() {
        try {
            return app.post("api/User/get_day_share_info", Constants.token).getAsJsonObject("data").get("poster_image").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An invited doctor waits until certified and may be reminded once a day; once certified the invitation counts. */
    @Test
    public void anInvitationIsFollowedUntilTheInvitedDoctorIsCertified() throws Exception {
        JsonObject me = app.post("api/Doctor/info", Constants.token).getAsJsonObject("data");
        // The invitation is tied to the doctor_id read just above, so the new doctor counts under
        // this account and the top line reads one invited person.
        InviteApi.signUpByInvitation(app.backend, me.get("doctor_id").getAsLong(), INVITED, "蒋医生");

        practice.openMenu("邀请医生");
        app.waitFor(InviteDoctorActivity.class);
        app.waitForText(R.id.act_id_top_num, "您已邀请1人，去查看");
        app.click(R.id.act_id_top_ll);
        app.waitFor(InviteDoctorPendingListActivity.class);
        app.waitUntil(() -> practice.row(R.id.act_idl_recycler, "蒋医生") != null, "the waiting invitation");
        // The reward stays "0" while the invitee has not finished certification.
        assertEquals("0", app.text(R.id.act_idl_money));
        assertTrue(PracticeFixtures.shows(practice.row(R.id.act_idl_recycler, "蒋医生"), "未完成资质认证"));
        practice.clickInRow("蒋医生", R.id.adapter_idl_notice);
        app.waitUntil(() -> ShadowToast.showedToast("提醒成功"), "the reminder sent");
        // A second reminder on the same day is refused, and this shows up only as a toast.
        practice.clickInRow("蒋医生", R.id.adapter_idl_notice);
        app.waitUntil(() -> ShadowToast.showedToast("今天已经提醒过了"), "the stand-in refusing a second reminder");

        // Certification runs as the invited doctor, and afterwards the token is back to DOCTOR's
        // for the rest of the test.
        certifyInvitedDoctor();
        // The two finishes close the pending list and the invite screen, returning to the home tab
        // so openMenu can find its entry; reopening the pending list makes it load the new counts.
        app.current().finish();
        app.current().finish();
        practice.openMenu("邀请医生");
        app.waitFor(InviteDoctorActivity.class);
        app.click(R.id.act_id_top_ll);
        app.waitFor(InviteDoctorPendingListActivity.class);
        // After certification the reward reads 50 and the people count 1, and the certified list
        // shows the invitee.
        app.waitForText(R.id.act_idl_money, "50");
        assertEquals("1", app.text(R.id.act_idl_people));
        app.click(R.id.act_idl_invite2);
        app.waitFor(InviteDoctorListActivity.class);
        app.waitUntil(() -> practice.row(R.id.act_idl_recycler, "已完成认证") != null, "the certified invitee");
    }

    /** The invited doctor signs in on their own phone, sends the certification and the operator approves it. */
    private void certifyInvitedDoctor() throws Exception {
        // Saved so the finally block puts it back even if the certification submission throws;
        // otherwise the app's later requests would go out as the invited doctor.
        String doctorsToken = Constants.token;
        app.post("api/Sms/send", null, "mobile", INVITED, "event", "mobilelogin");
        // The captcha is the code app.backend recorded for this number under the same
        // "mobilelogin" event that the send above used.
        JsonObject login = app.post("api/User/mobilelogin", null, "mobile", INVITED, "captcha", app.backend.lastSmsCode(INVITED, "mobilelogin"));
        Constants.token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        try {
            practice.fixtures.submitCertification(INVITED);
        } finally {
            Constants.token = doctorsToken;
        }
        // Approval goes straight to app.backend after the token is restored, so it does not depend
        // on either doctor's session.
        CertificationApi.approve(app.backend, INVITED);
    }
}
