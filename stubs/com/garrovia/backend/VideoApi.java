// Stand-in for the app's own server (not reachable here): the backend stand-in's video rooms
// (Video/powerCheck, createRoom, getRoomInfo, changeRoomStatus, closeRoom, monitor). A call
// belongs to an open consultation whose type includes calls (its surplus voice or video
// duration); a room ("video_rooms") names the RTC channel and the IM chat room (group_id) the two
// sides join, and carries a channel token this server issues (the RTC stand-in checks none).
// Status: 0 calling, 1 connected, 2 closed; closing books the call's length against the
// consultation's allowance.
package com.garrovia.backend;

import java.util.Map;

final class VideoApi {

    static final long VIDEO = 1;
    static final long VOICE = 2;

    private VideoApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Video/powerCheck", call -> {
            check(call, 0);
            return null;
        });
        server.signedIn("api/Video/createRoom", VideoApi::createRoom);
        server.signedIn("api/Video/getRoomInfo", call -> info(call, room(call)));
        server.signedIn("api/Video/changeRoomStatus", VideoApi::changeStatus);
        server.signedIn("api/Video/closeRoom", VideoApi::close);
        server.signedIn("api/Video/monitor", VideoApi::monitor);
    }

    /** The open consultation of the group, checked to allow a call of the style (0: any). */
    private static Map<String, Object> check(Call call, long style) throws ApiError {
        Map<String, Object> p = call.store.last("patients", "dialogue_group_id", call.required("dialogue_group_id", "参数错误: dialogue_group_id"));
        if (p == null) {
            throw new ApiError("问诊不存在");
        }
        p = PatientApi.patient(call, (Long) p.get("id"));
        Map<String, Object> d = ConsultApi.openDialogue(call.store, (Long) p.get("id"));
        if (d == null) {
            throw new ApiError("问诊已结束，无法发起通话");
        }
        long video = PatientApi.asLong(d.get("surplus_video_duration"));
        long voice = PatientApi.asLong(d.get("surplus_voice_duration"));
        if (style == VIDEO && video <= 0 || style == VOICE && voice <= 0 || style == 0 && video <= 0 && voice <= 0) {
            throw new ApiError("当前问诊不含" + (style == VOICE ? "语音" : "视频") + "通话时长");
        }
        return d;
    }

    private static Object createRoom(Call call) throws ApiError {
        long style = PatientApi.number(call, "room_style");
        if (style != VIDEO && style != VOICE) {
            throw new ApiError("参数错误: room_style");
        }
        Map<String, Object> d = check(call, style);
        for (Map<String, Object> r : call.store.find("video_rooms", "dialogue_id", d.get("id"))) {
            if (PatientApi.asLong(r.get("status")) != 2) {
                throw new ApiError("当前已有进行中的通话");
            }
        }
        Map<String, Object> room = PatientApi.one("dialogue_id", d.get("id"));
        room.put("doctor_id", d.get("doctor_id"));
        room.put("patient_id", d.get("patient_id"));
        room.put("dialogue_group_id", call.field("dialogue_group_id"));
        room.put("room_style", style);
        room.put("status", 0L);
        room.put("agora_token", BackendServer.randomText(32));
        room = call.store.insert("video_rooms", room);
        Map<String, Object> ids = PatientApi.one("room_id", "room" + room.get("id"));
        ids.put("group_id", "chatroom" + room.get("id"));
        call.store.update("video_rooms", (Long) room.get("id"), ids);
        call.msg = "创建成功";
        return ids;
    }

    private static Map<String, Object> room(Call call) throws ApiError {
        Map<String, Object> room = call.store.last("video_rooms", "room_id", call.required("room_id", "参数错误: room_id"));
        if (room == null || !String.valueOf(room.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("房间不存在");
        }
        return room;
    }

    private static Object info(Call call, Map<String, Object> room) throws ApiError {
        if (PatientApi.asLong(room.get("status")) == 2) {
            throw new ApiError("通话已结束");
        }
        Map<String, Object> resolution = PatientApi.one("type", 1);
        resolution.put("min_bit_rate", 200);
        resolution.put("max_bit_rate", 800);
        Map<String, Object> answer = PatientApi.one("room_id", room.get("room_id"));
        answer.put("group_id", room.get("group_id"));
        answer.put("main_resolution", resolution);
        answer.put("sub_resolution", resolution);
        answer.put("agora_token", room.get("agora_token"));
        return answer;
    }

    private static Object changeStatus(Call call) throws ApiError {
        Map<String, Object> room = room(call);
        long status = PatientApi.number(call, "status");
        if (status != 1 || PatientApi.asLong(room.get("status")) != 0) {
            throw new ApiError("房间状态错误");
        }
        Map<String, Object> changes = PatientApi.one("status", 1L);
        changes.put("connect_time", PatientApi.now());
        call.store.update("video_rooms", (Long) room.get("id"), changes);
        return null;
    }

    private static Object close(Call call) throws ApiError {
        Map<String, Object> room = room(call);
        if (PatientApi.asLong(room.get("status")) == 2) {
            throw new ApiError("通话已结束");
        }
        long now = PatientApi.now();
        Map<String, Object> changes = PatientApi.one("status", 2L);
        changes.put("close_time", now);
        call.store.update("video_rooms", (Long) room.get("id"), changes);
        long connected = PatientApi.asLong(room.get("connect_time"));
        Map<String, Object> d = call.store.get("dialogues", PatientApi.asLong(room.get("dialogue_id")));
        if (connected > 0 && d != null) {
            String field = PatientApi.asLong(room.get("room_style")) == VIDEO ? "surplus_video_duration" : "surplus_voice_duration";
            long left = Math.max(0, PatientApi.asLong(d.get(field)) - (now - connected));
            call.store.update("dialogues", (Long) d.get("id"), PatientApi.one(field, left));
        }
        call.msg = "通话已结束";
        return null;
    }

    /** Who is in the room: the doctor once connected (the patient's side joins through the RTC service). */
    private static Object monitor(Call call) throws ApiError {
        Map<String, Object> room = room(call);
        long status = PatientApi.asLong(room.get("status"));
        Map<String, Object> answer = PatientApi.one("guard_count", 0);
        answer.put("room_total_ticket", 0);
        answer.put("viewer_count", status == 1 ? 1 : 0);
        return answer;
    }
}
