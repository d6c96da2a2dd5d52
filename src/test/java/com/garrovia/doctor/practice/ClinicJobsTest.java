/*
 * Drives the clinic screens of the doctor app under Robolectric against the backend that AppDriver
 * starts, mixing taps on real views with direct API posts. Each test signs in a certified doctor
 * in setUp, seeds clinics, hours, day schedules and patient bookings through app.post, ConsultApi
 * and ClinicApi, then walks the screens. It checks both what the screens show and what the backend
 * stores, reading the latter through firstClinic. A screen waiting on a child screen gets the
 * child's result through deliverResult once the child is finishing. The weekly calendar grid is
 * reached through cell, which lays out its nested lists by hand before reading their holders.
 */
package com.garrovia.doctor.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.backend.ClinicApi;
import com.garrovia.backend.ConsultApi;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.home.ClinicAddActivity;
import com.garrovia.doctor.ui.home.ClinicAppointmentDetailActivity;
import com.garrovia.doctor.ui.home.ClinicAppointmentRecordActivity;
import com.garrovia.doctor.ui.home.ClinicDateEditActivity;
import com.garrovia.doctor.ui.home.ClinicDateSetInfoActivity;
import com.garrovia.doctor.ui.home.ClinicDateSetTimeActivity;
import com.garrovia.doctor.ui.home.ClinicManageActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** Clinic places and times, and appointment bookings, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class ClinicJobsTest {
    /**
     * Account the doctor signs in with in setUp; patients' consults are addressed to it, so their
     * bookings land on this doctor's clinics.
     */
    private static final String DOCTOR = "13800000301";
    /**
     * Recreated for every test in setUp and closed in tearDown, so no state carries between tests.
     */
    private AppDriver app;
    private PracticeFixtures practice;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
        practice = new PracticeFixtures(app);
        // Every test needs a certified doctor, since the clinic menu and API calls below use the
        // token this sign-in leaves in Constants.token.
        practice.signInCertified(DOCTOR, "吴医生");
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so each test starts against a fresh app and backend.
        app.close();
    }

    /**
     * Re-reads the clinic list from the backend on every call, so each assertion sees what the
     * last save stored. Gson's get(0) throws on an empty list, which means it may only be called
     * once a clinic exists.
     */
    private JsonObject firstClinic() throws Exception {
        return app.post("api/Register/getClinicList", Constants.token).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** A clinic added through its form shows in the list, its copied link and WeChat card name the doctor and the clinic, its picture card is saved and sent to WeChat; its morning hours and its guide for patients are kept and shown. */
    @Test
    public void aClinicIsAddedAndItsMorningHoursAreSet() throws Exception {
        practice.openMenu("坐诊机构");
        ClinicManageActivity manage = app.waitFor(ClinicManageActivity.class);
        app.click(R.id.act_cm_add_layout);
        ClinicAddActivity add = app.waitFor(ClinicAddActivity.class);
        // The first save has no city picked, so the form must refuse it before anything else.
        app.click(R.id.acty_right_llayout);
        assertTrue(ShadowToast.showedToast("请选择城市"));
        app.click(R.id.acty_ca_area);
        // Confirms the area picker with its preselected choice; the test only needs some city, not
        // a particular one.
        practice.fixtures.clickText("确定");
        app.type(R.id.acty_ca_name, "仁心诊所");
        app.type(R.id.acty_ca_address, "东城区东四北大街1号");
        app.click(R.id.acty_right_llayout);
        // Name and address are filled now, so the next missing field the form reports is the
        // hospital type.
        assertTrue(ShadowToast.showedToast("请选择医院性质"));
        app.click(R.id.acty_ca_type);
        practice.clickInRow("公立医院", R.id.iswc_name);
        app.click(R.id.acty_right_llayout);
        // Saving asks for a confirmation in a popup; without this tap nothing is posted.
        app.click(R.id.pct_confirm);
        app.waitUntil(add::isFinishing, "the clinic saved");
        // The list screen only refreshes once it gets the add screen's result.
        practice.fixtures.deliverResult(add, manage);
        app.waitUntil(() -> practice.row(R.id.recycler, "仁心诊所") != null, "the clinic in the list");
        assertTrue(PracticeFixtures.shows(practice.row(R.id.recycler, "仁心诊所"), "公立医院"));
        assertEquals("东城区东四北大街1号", firstClinic().get("address").getAsString());
        app.click(R.id.act_p_generate);
        app.waitUntil(() -> practice.fixtures.visible(R.id.p_share_face), "the share popup");
        app.click(R.id.p_share_face);
        // The same query string must appear both in the copied link and in the mini-program card
        // path, so it is built once from the cached doctor id and the new clinic's id.
        String ids = "doctor_id=" + practice.fixtures.cached(Constants.KEY_ACACHE_doctor_id) + "&clinic_ids=" + firstClinic().get("id").getAsString();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) manage.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy button puts the full registration link on the clipboard: backend base URL, the
        // doctor registration path and the ids query.
        assertEquals(app.backend.baseUrl() + "register/doctor?" + ids, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.click(R.id.p_share_wechat);
        app.waitUntil(() -> ShareAction.lastShare() != null, "the clinic shared to WeChat");
        UMMin card = (UMMin) ShareAction.lastShare().getMedia();
        // Only the ending is checked, since the start of the title carries the doctor's display
        // name.
        assertTrue(card.getTitle(), card.getTitle().endsWith("的出诊信息-仁心诊所"));
        assertTrue(card.getPath(), card.getPath().endsWith("?" + ids));
        // 保存图片 opens the clinic's card; the card is saved and sent to 微信 as a picture.
        app.click(R.id.p_share_save);
        app.waitForText(R.id.pcsi_cname, "仁心诊所");
        // The first tap opened the card; this second tap on the same button saves it as a picture.
        app.click(R.id.p_share_save);
        // The main looper is paused under Robolectric; idling two seconds runs the delayed work of
        // the save so its toast has been shown before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowToast.showedToast("保存成功"));
        app.click(R.id.p_share_wechat);
        // With the card open, the WeChat button shares an image rather than the mini-program card
        // checked above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare().getPlatform());
        assertTrue(ShareAction.lastShare().getMedia() instanceof UMImage);
        app.click(R.id.p_share_close);
        // Polls until the card's name view is gone, so the later row taps don't hit the card.
        app.waitUntil(() -> !practice.fixtures.has(R.id.pcsi_cname), "the card closed");

        // Tapping the row body, not its delete button, opens the clinic's date editing screen.
        practice.row(R.id.recycler, "仁心诊所").findViewById(R.id.adapter_cm).performClick();
        ClinicDateEditActivity edit = app.waitFor(ClinicDateEditActivity.class);
        app.waitForText(R.id.act_cde_name_txt, "仁心诊所");
        app.click(R.id.act_cde_time);
        ClinicDateSetTimeActivity times = app.waitFor(ClinicDateSetTimeActivity.class);
        app.click(R.id.acty_cdst_morning_time_area);
        // Turns the hour wheel so the chosen hours differ from the default; whatever it lands on
        // is read back at the next step rather than assumed.
        practice.turnWheel(R.id.right_hour);
        app.click(R.id.btnConfirm);
        // Read after the picker's confirm so it holds the exact text that must be stored and later
        // shown.
        String morning = app.text(R.id.acty_cdst_morning_time_area_txt);
        app.click(R.id.acty_right_llayout);
        app.click(R.id.pct_confirm);
        // Hours alone are not enough to save; a morning duration is also required.
        assertTrue(ShadowToast.showedToast("请选择上午问诊时长"));
        app.click(R.id.acty_cdst_morning_time_duration);
        // Confirming the duration picker without scrolling takes its first option, which shows as
        // one minute and is stored as the number 1.
        app.click(R.id.pcdstd_confirm);
        assertTrue(app.text(R.id.acty_cdst_morning_time_duration_txt).startsWith("1分钟"));
        app.click(R.id.acty_right_llayout);
        app.click(R.id.pct_confirm);
        app.waitUntil(times::isFinishing, "the hours saved");
        assertEquals(morning, firstClinic().getAsJsonArray("morning").get(0).getAsJsonObject().get("time").getAsString());
        assertEquals(1, firstClinic().getAsJsonArray("morning").get(0).getAsJsonObject().get("duration").getAsInt());
        // The edit screen shows the new hours only after it receives the times screen's result.
        practice.fixtures.deliverResult(times, edit);
        assertTrue(app.text(R.id.act_cde_time_txt1).contains(morning));

        app.click(R.id.act_cde_info);
        ClinicDateSetInfoActivity guide = app.waitFor(ClinicDateSetInfoActivity.class);
        // Text with digits and full-width punctuation is checked verbatim both on screen and in
        // the stored clinic.
        app.type(R.id.act_cdsi_guide, "地铁5号线东四站B口出，步行200米。");
        app.click(R.id.acty_right_llayout);
        app.waitUntil(guide::isFinishing, "the guide saved");
        practice.fixtures.deliverResult(guide, edit);
        assertEquals("地铁5号线东四站B口出，步行200米。", app.text(R.id.act_cde_info_txt));
        assertEquals("地铁5号线东四站B口出，步行200米。", firstClinic().get("guide").getAsString());
    }

    /** A patient's booking is listed by day, opened and marked done; the stand-in refuses to cancel it afterwards. */
    @Test
    public void aBookingIsListedOpenedAndCompleted() throws Exception {
        // Local calendar date, in the same yyyy-MM-dd form the schedule and booking calls expect.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        app.post("api/Register/addClinic", Constants.token, "province", "北京市", "city", "北京市", "address", "东四1号", "name", "仁心诊所", "type", "1");
        String clinicId = firstClinic().get("id").getAsString();
        // Sets one morning period; a day schedule can only be opened once the clinic has hours.
        app.post("api/Register/editClinicConfig", Constants.token, "id", clinicId, "set_one", "0", "set_two", "0",
                "morning", "[{\"time\":\"08:00-12:00\",\"duration\":15}]", "afternoon", "", "night", "", "pay_mode", "0");
        // Opens today with num 1, a single place, so the next booking fills it and a second one
        // must be refused.
        app.post("api/Register/setClinicTime", Constants.token, "id", clinicId, "clinic_date", today, "clinic_type", "1",
                "is_clinic", "1", "num", "1", "price", "25", "same", "0", "end_day", today);
        long patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "王五", "13900000301", 1, 52, 3, 30.0, "腰痛");
        long orderId = ClinicApi.book(app.backend, patientId, Long.parseLong(clinicId), today, 1, "腰痛复诊");
        // The AssertionError thrown inside is an Error, not an Exception, so the catch below never
        // swallows it; the test fails if the second booking goes through.
        try {
            ClinicApi.book(app.backend, patientId, Long.parseLong(clinicId), today, 1, "再约一次");
            throw new AssertionError("a full slot took a second booking");
        } catch (Exception full) {
            // A full slot is refused with this exact backend message.
            assertEquals("该时段已约满", full.getMessage());
        }

        practice.openMenu("坐诊机构");
        app.waitFor(ClinicManageActivity.class);
        // On the clinic list screen the top-right button opens the booking records, not a clinic.
        app.click(R.id.acty_right_llayout);
        app.waitFor(ClinicAppointmentRecordActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "王五") != null, "the booking under its day");
        // Tapping the row's click area opens the booking's detail screen.
        practice.row(R.id.recycler, "王五").findViewById(R.id.adapter_carli_click).performClick();
        app.waitFor(ClinicAppointmentDetailActivity.class);
        app.waitForText(R.id.act_cad_status_txt, "待就诊");
        assertEquals("腰痛复诊", app.text(R.id.act_cad_order_desc));
        // Marking the booking done goes through a confirmation popup; the status text then changes
        // from waiting to completed.
        app.click(R.id.act_cad_mark2);
        app.click(R.id.pct_confirm);
        app.waitForText(R.id.act_cad_status_txt, "已完成");

        // After completion the backend must answer a cancel with its completed-order message
        // instead of cancelling.
        JsonObject cancel = app.post("api/Register/cancelRegisterOrder", Constants.token, "order_id", String.valueOf(orderId));
        assertEquals("该预约已完成", cancel.get("msg").getAsString());
    }

    /** The calendar cell at this position (8 columns, morning row 17-23 = Monday-Sunday) of a week row (0 = this week). */
    private View cell(int week, int position) {
        // Robolectric does not lay out views by itself, so without layOut
        // findViewHolderForAdapterPosition finds no holders.
        RecyclerView weeks = app.view(R.id.recycler);
        layOut(weeks);
        RecyclerView.ViewHolder row = weeks.findViewHolderForAdapterPosition(week);
        // A week row not yet bound gives null, which the waitUntil callers poll on until the data
        // has loaded.
        if (row == null) {
            return null;
        }
        // Each week row holds its own inner list of day cells, which needs its own layout pass.
        RecyclerView days = row.itemView.findViewById(R.id.adapter_cde_recyler);
        layOut(days);
        RecyclerView.ViewHolder cell = days.findViewHolderForAdapterPosition(position);
        return cell == null ? null : cell.itemView;
    }

    private static void layOut(View list) {
        // Exactly 1080 wide and at most 8000 tall, so the lists bind every row and cell that fits
        // in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        // Keeps the current left and top and only applies the measured size.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
    }

    /** Next Wednesday morning, tapped in the clinic's calendar, is opened with 3 places at 20 yuan and repeated weekly; once booked, its places can't go below the bookings. */
    @Test
    public void aDaysMorningIsOpenedForBookingsAndRepeatedWeekly() throws Exception {
        app.post("api/Register/addClinic", Constants.token, "province", "北京市", "city", "北京市", "address", "东四1号", "name", "仁心诊所", "type", "1");
        String clinicId = firstClinic().get("id").getAsString();
        app.post("api/Register/editClinicConfig", Constants.token, "id", clinicId, "set_one", "0", "set_two", "0",
                "morning", "[{\"time\":\"08:00-12:00\",\"duration\":15}]", "afternoon", "", "night", "", "pay_mode", "0");
        // Becomes Wednesday of next week: the calendar row with index 1 in cell.
        Calendar wednesday = Calendar.getInstance();
        // Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7; for Monday (2): (2+5)%7+1 =
        // 1, for Sunday (1): 6%7+1 = 7.
        int weekday = (wednesday.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        // 3 - weekday + 7 lands on next week's Wednesday from any day; from Friday (5) it adds 5
        // days, from Monday (1) it adds 9.
        wednesday.add(Calendar.DATE, 3 - weekday + 7);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(wednesday.getTime());

        practice.openMenu("坐诊机构");
        app.waitFor(ClinicManageActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "仁心诊所") != null, "the clinic in the list");
        practice.row(R.id.recycler, "仁心诊所").findViewById(R.id.adapter_cm).performClick();
        app.waitFor(ClinicDateEditActivity.class);
        app.waitForText(R.id.act_cde_name_txt, "仁心诊所");
        // Row 1 is next week; position 19 is the morning cell for Wednesday, since the morning row
        // runs 17 (Monday) to 23 (Sunday).
        app.waitUntil(() -> cell(1, 19) != null, "next week's row");
        cell(1, 19).findViewById(R.id.adapter_cmi).performClick();
        app.idle();
        // Calendar.MONTH counts from zero, hence the +1; the fourth of March reads as 3月4日上午·周三.
        assertEquals((wednesday.get(Calendar.MONTH) + 1) + "月" + wednesday.get(Calendar.DAY_OF_MONTH) + "日上午·周三", app.text(R.id.pcds_name));
        app.click(R.id.pcds_set);
        // Three places at a price of 20; pcds_select is the weekly repeat toggle from the test's
        // description.
        app.type(R.id.pcds_num, "3");
        app.type(R.id.pcds_money, "20");
        app.click(R.id.pcds_select);
        app.click(R.id.pcds_confirm);
        app.waitUntil(() -> ShadowToast.showedToast("设置成功"), "the morning saved");
        // The cell shows booked/places, so 0/3 means three places and no bookings yet.
        app.waitUntil(() -> cell(1, 19) != null && "0/3".contentEquals(((android.widget.TextView) cell(1, 19).findViewById(R.id.adapter_cmi_txt3)).getText()),
                "the cell showing its places");

        // An empty end_date still returns days from the Wednesday on, and the count of those days
        // is what the weekly repeat is checked by.
        JsonObject data = app.post("api/Register/getClinicData", Constants.token, "id", clinicId, "start_date", date, "end_date", "").getAsJsonObject("data");
        assertEquals(3, data.getAsJsonArray("day_list").size());
        JsonObject first = data.getAsJsonArray("day_list").get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        // The first day's first slot carries the places and price entered in the popup.
        assertEquals(3, first.get("num").getAsInt());
        assertEquals(20, first.get("price").getAsInt());

        long patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "王五", "13900000302", 1, 52, 3, 30.0, "腰痛");
        ClinicApi.book(app.backend, patientId, Long.parseLong(clinicId), date, 1, "腰痛复诊");
        // Finishing the date editor returns to the clinic list, so reopening the clinic loads the
        // calendar again with the new booking.
        app.current().finish();
        practice.row(R.id.recycler, "仁心诊所").findViewById(R.id.adapter_cm).performClick();
        app.waitFor(ClinicDateEditActivity.class);
        app.waitUntil(() -> cell(1, 19) != null && "1/3".contentEquals(((android.widget.TextView) cell(1, 19).findViewById(R.id.adapter_cmi_txt3)).getText()),
                "the booking counted in the cell");
        cell(1, 19).findViewById(R.id.adapter_cmi).performClick();
        app.idle();
        // Zero places is below the one booking, so saving must be refused with the
        // places-below-bookings message.
        app.type(R.id.pcds_num, "0");
        app.click(R.id.pcds_confirm);
        assertTrue(ShadowToast.showedToast("号源数量不能低于已预约数量"));
    }

    /** The stand-in refuses to delete a clinic with a waiting booking; once the booking is cancelled the clinic is deleted. */
    @Test
    public void aClinicIsDeletedOnlyWithoutWaitingBookings() throws Exception {
        // Today's date in the form the schedule and booking calls expect.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        app.post("api/Register/addClinic", Constants.token, "province", "北京市", "city", "北京市", "address", "东四1号", "name", "仁心诊所", "type", "1");
        String clinicId = firstClinic().get("id").getAsString();
        app.post("api/Register/editClinicConfig", Constants.token, "id", clinicId, "set_one", "0", "set_two", "0",
                "morning", "[{\"time\":\"08:00-12:00\",\"duration\":15}]", "afternoon", "", "night", "", "pay_mode", "0");
        app.post("api/Register/setClinicTime", Constants.token, "id", clinicId, "clinic_date", today, "clinic_type", "1",
                "is_clinic", "1", "num", "2", "price", "25", "same", "0", "end_day", today);
        long patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "赵六", "13900000303", 2, 47, 3, 30.0, "颈痛");
        long orderId = ClinicApi.book(app.backend, patientId, Long.parseLong(clinicId), today, 1, "颈痛复诊");

        practice.openMenu("坐诊机构");
        app.waitFor(ClinicManageActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "仁心诊所") != null, "the clinic in the list");
        // The row's own delete button, followed by a confirm popup.
        practice.row(R.id.recycler, "仁心诊所").findViewById(R.id.adapter_cm_delete).performClick();
        app.click(R.id.pct_confirm);
        // A clinic with a waiting booking must be refused, and the backend list keeps it.
        app.waitUntil(() -> ShadowToast.showedToast("该诊所还有待就诊的预约，不能删除"), "the stand-in's refusal");
        assertEquals(1, app.post("api/Register/getClinicList", Constants.token).getAsJsonObject("data").getAsJsonArray("list").size());

        // Cancelling the only waiting booking removes the obstacle, so the same delete then goes
        // through.
        app.post("api/Register/cancelRegisterOrder", Constants.token, "order_id", String.valueOf(orderId));
        practice.row(R.id.recycler, "仁心诊所").findViewById(R.id.adapter_cm_delete).performClick();
        app.click(R.id.pct_confirm);
        // Polls until the row is gone, since the list reloads after the delete answer.
        app.waitUntil(() -> practice.row(R.id.recycler, "仁心诊所") == null, "the clinic gone from the list");
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, app.post("api/Register/getClinicList", Constants.token).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** New morning hours for a clinic with a booking bring a warning naming the booking; chosen anyway, they are stored. */
    @Test
    public void newHoursForABookedClinicAreWarnedOf() throws Exception {
        // Becomes next Monday, always a future day.
        Calendar monday = Calendar.getInstance();
        // (DAY_OF_WEEK+5)%7 is 0 for Monday up to 6 for Sunday; 7 minus it gives 7 on a Monday
        // (next week's Monday) and 1 on a Sunday.
        monday.add(Calendar.DATE, 7 - (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(monday.getTime());
        app.post("api/Register/addClinic", Constants.token, "province", "北京市", "city", "北京市", "address", "东四1号", "name", "仁心诊所", "type", "1");
        String clinicId = firstClinic().get("id").getAsString();
        app.post("api/Register/editClinicConfig", Constants.token, "id", clinicId, "set_one", "0", "set_two", "0",
                "morning", "[{\"time\":\"08:00-12:00\",\"duration\":15}]", "afternoon", "", "night", "", "pay_mode", "0");
        // Opens that Monday with two places so the booking below lands inside the morning hours
        // that are about to change.
        app.post("api/Register/setClinicTime", Constants.token, "id", clinicId, "clinic_date", date, "clinic_type", "1",
                "is_clinic", "1", "num", "2", "price", "25", "same", "0", "end_day", date);
        long patientId = ConsultApi.patientStartsConsult(app.backend, DOCTOR, "钱七", "13900000304", 1, 60, 3, 30.0, "膝痛");
        ClinicApi.book(app.backend, patientId, Long.parseLong(clinicId), date, 1, "膝痛复诊");

        practice.openMenu("坐诊机构");
        app.waitFor(ClinicManageActivity.class);
        app.waitUntil(() -> practice.row(R.id.recycler, "仁心诊所") != null, "the clinic in the list");
        practice.row(R.id.recycler, "仁心诊所").findViewById(R.id.adapter_cm).performClick();
        app.waitFor(ClinicDateEditActivity.class);
        app.click(R.id.act_cde_time);
        ClinicDateSetTimeActivity times = app.waitFor(ClinicDateSetTimeActivity.class);
        app.click(R.id.acty_cdst_morning_time_area);
        // Moves the hours away from 08:00-12:00, which now overlap a booked day.
        practice.turnWheel(R.id.right_hour);
        app.click(R.id.btnConfirm);
        // The warning pops up as soon as the picker confirms, before saving, and its text starts
        // with the count of affected bookings.
        app.waitUntil(() -> practice.fixtures.visible(R.id.pct_name) && app.text(R.id.pct_name).startsWith("该时间段已有1位患者预约"), "the warning");
        // Choosing to go on anyway keeps the new hours on the screen.
        app.click(R.id.pct_confirm);
        String morning = app.text(R.id.acty_cdst_morning_time_area_txt);
        // Proves the wheel really changed the hours, so the stored value checked below can't just
        // be the old one.
        assertTrue(!"08:00-12:00".equals(morning));
        app.click(R.id.acty_right_llayout);
        app.click(R.id.pct_confirm);
        app.waitUntil(times::isFinishing, "the hours saved");
        assertEquals(morning, firstClinic().getAsJsonArray("morning").get(0).getAsJsonObject().get("time").getAsString());
    }
}
