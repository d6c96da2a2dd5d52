// Stand-in for the app's own server (not reachable here): the backend stand-in's doctor invitations
// and daily poster (User/share_info, get_share_sms, share_list_wait, share_list,
// notice_doctor_up_info, get_day_share_info, set_day_share_log). A doctor who signs up through
// another doctor's invitation link (signUpByInvitation, what the sign-up page does) is an "invites"
// record of the inviter; the invitation waits until the invited doctor's certification is
// approved, then earns the reward of seed/invite.json. The inviter may remind a waiting
// doctor once a day. The daily poster of the day comes from seed/day_posters.json; the poster a
// doctor made of it (an object in the object-store stand-in) is kept once per day in
// "day_share_logs".
package com.garrovia.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class InviteApi {

    private static final Map<String, Object> SEED = Seed.map("invite");
    private static final List<Map<String, Object>> POSTERS = Seed.list("day_posters");

    private InviteApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/User/share_info", InviteApi::shareInfo);
        server.signedIn("api/User/get_share_sms", InviteApi::shareSms);
        server.signedIn("api/User/share_list_wait", call -> list(call, false));
        server.signedIn("api/User/share_list", call -> list(call, true));
        server.signedIn("api/User/notice_doctor_up_info", InviteApi::remind);
        server.signedIn("api/User/get_day_share_info", InviteApi::dayShareInfo);
        server.signedIn("api/User/set_day_share_log", InviteApi::dayShareLog);
    }

    /**
     * A doctor signs up through the invitation link of the doctor with id inviterDoctorId, as the
     * sign-up page does: a new account and doctor record (certification not uploaded) and the
     * invitation. Returns the new user's id.
     */
    public static long signUpByInvitation(BackendServer server, long inviterDoctorId, String mobile, String name) throws Exception {
        Store store = server.store;
        if (store.get("doctors", inviterDoctorId) == null) {
            throw new ApiError("邀请人不存在");
        }
        if (!mobile.matches("1\\d{10}") || store.last("users", "mobile", mobile) != null) {
            throw new ApiError("该手机号不能注册");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("mobile", mobile);
        user.put("username", name);
        user.put("province", "");
        user.put("city", "");
        user.put("avatar", "");
        user.put("is_assistant", 0L);
        user = store.insert("users", user);
        Map<String, Object> doctor = new LinkedHashMap<>();
        doctor.put("uid", user.get("id"));
        doctor.put("name", name);
        doctor.put("avatar", "");
        doctor.put("gender", 0L);
        doctor.put("province", "");
        doctor.put("city", "");
        doctor.put("status", -1L);
        doctor.put("status_tips", "请先完成资质认证");
        doctor = store.insert("doctors", doctor);
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("inviter_doctor_id", inviterDoctorId);
        invite.put("doctor_id", doctor.get("id"));
        invite.put("mobile", mobile);
        invite.put("reminded_day", "");
        store.insert("invites", invite);
        return (Long) user.get("id");
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static String link(Call call, Object doctorId) {
        return call.server.baseUrl() + "invite/doctor?inviter=" + doctorId;
    }

    private static boolean approved(Call call, Map<String, Object> invite) {
        Map<String, Object> doctor = call.store.get("doctors", (Long) invite.get("doctor_id"));
        return doctor != null && Records.intOf(doctor.get("status")) == 1;
    }

    private static int approvedCount(Call call, Object doctorId) {
        int count = 0;
        for (Map<String, Object> invite : call.store.find("invites", "inviter_doctor_id", doctorId)) {
            count += approved(call, invite) ? 1 : 0;
        }
        return count;
    }

    private static Object shareInfo(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("list", SEED.get("rewards"));
        info.put("url", link(call, doctor.get("id")));
        info.put("invite_num", call.store.count("invites", "inviter_doctor_id", doctor.get("id")));
        info.put("score_entrance_show", 1);
        info.put("share_title", SEED.get("share_title"));
        info.put("share_desc", SEED.get("share_desc"));
        info.put("share_logo", Records.text(doctor.get("avatar")));
        return info;
    }

    private static Object shareSms(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        String mobile = call.field("mobile");
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("content", String.format((String) SEED.get("sms"), doctor.get("name"), link(call, doctor.get("id"))));
        return sms;
    }

    /** The doctor's invitations, approved (done) or still waiting, as InviteDoctorBean / InviteDoctorPendingBean. */
    private static Object list(Call call, boolean done) throws ApiError {
        Object doctorId = call.doctor().get("id");
        String today = today();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> invite : call.store.find("invites", "inviter_doctor_id", doctorId)) {
            if (approved(call, invite) != done) {
                continue;
            }
            Map<String, Object> invited = call.store.get("doctors", (Long) invite.get("doctor_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", invite.get("id"));
            row.put("doctor_id", invite.get("doctor_id"));
            row.put("url", "");
            if (done) {
                row.put("doctor_name", invited.get("name"));
                row.put("doctor_avatar", Records.text(invited.get("avatar")));
                row.put("create_time", Records.dateTime(invite.get("create_time")));
                row.put("notes", "已完成认证，奖励" + SEED.get("reward_per_doctor") + "积分");
            } else {
                int status = Records.intOf(invited.get("status"));
                boolean reminded = today.equals(invite.get("reminded_day"));
                row.put("mobile", invite.get("mobile"));
                row.put("status", status);
                row.put("name", invited.get("name"));
                row.put("avatar", Records.text(invited.get("avatar")));
                row.put("show_btn", reminded || status == 0 ? 0 : 1);
                row.put("notes", status == 0 ? "资质审核中" : status == 2 ? "资质审核未通过" : reminded ? "今日已提醒" : "未完成资质认证");
            }
            rows.add(row);
        }
        Map<String, Object> page = Records.page(call, rows);
        int pageNo = Math.max(1, Records.intOf(call.field("page")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", rows.size());
        answer.put("per_page", Records.PAGE_SIZE);
        answer.put("current_page", pageNo);
        answer.put("last_page", Math.max(1, (rows.size() + Records.PAGE_SIZE - 1) / Records.PAGE_SIZE));
        answer.put("data", page.get("list"));
        answer.put("has_more", page.get("has_more"));
        answer.put("invite_num", call.store.count("invites", "inviter_doctor_id", doctorId));
        answer.put("invite_money", approvedCount(call, doctorId) * Records.intOf(SEED.get("reward_per_doctor")));
        return answer;
    }

    /** Reminds an invited doctor who has not finished certification, once a day. */
    private static Object remind(Call call) throws ApiError {
        Map<String, Object> invite = call.store.get("invites", Records.id(call.field("uid")));
        if (invite == null || !Records.same(invite.get("inviter_doctor_id"), call.doctor().get("id"))) {
            throw new ApiError("邀请记录不存在");
        }
        Map<String, Object> invited = call.store.get("doctors", (Long) invite.get("doctor_id"));
        int status = Records.intOf(invited.get("status"));
        if (status == 1 || status == 0) {
            throw new ApiError(status == 1 ? "该医生已完成认证" : "该医生资质正在审核中");
        }
        if (today().equals(invite.get("reminded_day"))) {
            throw new ApiError("今天已经提醒过了");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("reminded_day", today());
        call.store.update("invites", (Long) invite.get("id"), changes);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("uid", invited.get("uid"));
        message.put("content", call.doctor().get("name") + "医生提醒您尽快完成资质认证");
        call.store.insert("user_messages", message);
        call.msg = "提醒成功";
        return Records.empty();
    }

    private static Map<String, Object> posterOfToday() {
        return POSTERS.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % POSTERS.size());
    }

    private static Map<String, Object> todaysLog(Call call, Object doctorId) {
        for (Map<String, Object> log : call.store.find("day_share_logs", "doctor_id", doctorId)) {
            if (today().equals(log.get("day"))) {
                return log;
            }
        }
        return null;
    }

    private static Object dayShareInfo(Call call) throws ApiError {
        Map<String, Object> poster = posterOfToday();
        Map<String, Object> log = todaysLog(call, call.doctor().get("id"));
        Map<String, Object> info = new LinkedHashMap<>(poster);
        info.put("poster_image", log == null ? "" : log.get("poster_image"));
        return info;
    }

    private static Object dayShareLog(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        if (Records.intOf(call.field("cid")) != Records.intOf(posterOfToday().get("cid"))) {
            throw new ApiError("今日海报已更新，请刷新后重试");
        }
        String image = call.required("poster_image", "请先生成海报");
        if (!OssApi.exists(call.server, image)) {
            throw new ApiError("海报未上传成功，请重试");
        }
        Map<String, Object> log = todaysLog(call, doctorId);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("poster_image", image);
        if (log == null) {
            fields.put("doctor_id", doctorId);
            fields.put("day", today());
            fields.put("cid", Records.intOf(call.field("cid")));
            call.store.insert("day_share_logs", fields);
            call.msg = "今日签到成功";
        } else {
            call.store.update("day_share_logs", (Long) log.get("id"), fields);
            call.msg = "今日已签到";
        }
        return Records.empty();
    }
}
