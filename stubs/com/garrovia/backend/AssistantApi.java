// Stand-in for the app's own server (not reachable here): the backend stand-in's assistant
// management by a doctor. Assistants are the doctor's bindings in "assistants" (the records
// AssistantLoginApi signs assistants in through); index lists them with each one's wallet balance
// (WalletApi's ledger, assistant_id = the binding id, which the list also hands out as
// assistant_doctor_id) and the doctor's own balance; add/edit/del change the bindings (deleting
// one also ends the sessions acting through it); Doctor/transfer moves money from the doctor's
// wallet to an assistant's as a debit and a credit row.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AssistantApi {

    private AssistantApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Assistant/index", AssistantApi::index);
        server.signedIn("api/Assistant/add", AssistantApi::add);
        server.signedIn("api/Assistant/edit", AssistantApi::edit);
        server.signedIn("api/Assistant/del", AssistantApi::del);
        server.signedIn("api/Doctor/transfer", AssistantApi::transfer);
    }

    private static Object index(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> assistant : call.store.find("assistants", "doctor_id", doctorId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", assistant.get("id"));
            item.put("name", assistant.get("name"));
            item.put("mobile", assistant.get("mobile"));
            for (String power : new String[]{"is_patient_power", "is_open_power", "is_consult_power", "is_set_power", "is_salary"}) {
                item.put(power, assistant.get(power));
            }
            item.put("money", WalletApi.yuan(WalletApi.balance(call.store, doctorId, (Long) assistant.get("id"))));
            item.put("money_max", ((Number) assistant.get("money_max")).longValue());
            item.put("select", 0);
            item.put("assistant_doctor_id", assistant.get("id"));
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("show_patient", 1);
        answer.put("show_open_power", 1);
        answer.put("show_consult", 1);
        answer.put("show_set", 1);
        answer.put("notice", "助理可代您管理患者、处方、问诊与接诊设置，请按需授权");
        answer.put("show_salary", 1);
        answer.put("show_money_max", 1);
        answer.put("money", WalletApi.balance(call.store, doctorId, 0) / 100.0);
        return answer;
    }

    private static int flag(Call call, String name) throws ApiError {
        long value = WalletApi.number(call, name);
        if (value != 0 && value != 1) {
            throw new ApiError("参数错误: " + name);
        }
        return (int) value;
    }

    private static Object add(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        String name = call.required("name", "请输入助理姓名");
        String mobile = SmsApi.mobile(call);
        if (mobile.equals(call.user.get("mobile"))) {
            throw new ApiError("不能添加自己为助理");
        }
        for (Map<String, Object> assistant : call.store.find("assistants", "doctor_id", doctorId)) {
            if (mobile.equals(assistant.get("mobile"))) {
                throw new ApiError("该手机号已是您的助理");
            }
        }
        AssistantLoginApi.newAssistant(call.store, doctorId, name, mobile, flag(call, "is_patient_power"), flag(call, "is_open_power"),
                flag(call, "is_consult_power"), flag(call, "is_set_power"), flag(call, "is_salary"), WalletApi.number(call, "money_max"));
        call.msg = "添加成功";
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> own(Call call) throws ApiError {
        Map<String, Object> assistant = call.store.get("assistants", WalletApi.number(call, "assistant_id"));
        if (assistant == null || !assistant.get("doctor_id").equals(call.doctor().get("id"))) {
            throw new ApiError("助理不存在");
        }
        return assistant;
    }

    private static Object edit(Call call) throws ApiError {
        Map<String, Object> assistant = own(call);
        Map<String, Object> changes = new LinkedHashMap<>();
        for (String power : new String[]{"is_patient_power", "is_open_power", "is_consult_power", "is_set_power", "is_salary"}) {
            changes.put(power, (long) flag(call, power));
        }
        changes.put("money_max", (double) WalletApi.number(call, "money_max"));
        call.store.update("assistants", (Long) assistant.get("id"), changes);
        call.msg = "修改成功";
        return new LinkedHashMap<>();
    }

    private static Object del(Call call) throws ApiError {
        Map<String, Object> assistant = own(call);
        call.store.delete("assistants", (Long) assistant.get("id"));
        for (Map<String, Object> session : call.store.find("tokens", "assistant_id", assistant.get("id"))) {
            call.store.delete("tokens", (Long) session.get("id"));
        }
        call.msg = "删除成功";
        return new LinkedHashMap<>();
    }

    private static Object transfer(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        Map<String, Object> assistant = call.store.get("assistants", WalletApi.number(call, "assistant_doctor_id"));
        if (assistant == null || !assistant.get("doctor_id").equals(doctorId)) {
            throw new ApiError("请选择助理");
        }
        long cents = WalletApi.cents(call.required("money", "请输入转账金额"));
        if (cents <= 0) {
            throw new ApiError("转账金额不正确");
        }
        if (cents > WalletApi.balance(call.store, doctorId, 0)) {
            throw new ApiError("超出可提现金额");
        }
        WalletApi.post(call.store, doctorId, 0, WalletApi.OTHER, 2, "transfer", cents, "转账给助理" + assistant.get("name"));
        WalletApi.post(call.store, doctorId, (Long) assistant.get("id"), WalletApi.OTHER, 1, "transfer", cents,
                "医生" + call.doctor().get("name") + "转账");
        call.msg = "转账成功";
        return new LinkedHashMap<>();
    }
}
