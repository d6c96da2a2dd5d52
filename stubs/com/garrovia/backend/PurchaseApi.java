// Stand-in for the app's own server (not reachable here): the consult packages patients bought
// from a doctor ("consult_orders": doctor_id, order_no, patient_name, sex, age, order_type_text,
// cents, status_text, is_evaluate), listed newest first by Prescript/consult_list_buy.
// buyConsult() is what a patient's app does when paying for one; the fee goes to the doctor's
// wallet as consult income.
package com.garrovia.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseApi {

    private PurchaseApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Prescript/consult_list_buy", PurchaseApi::list);
    }

    /** Operator: a patient bought a consult package (typeText, e.g. 图文问诊) of the doctor with this mobile. */
    public static void buyConsult(BackendServer server, String doctorMobile, String patientName, String sex, String age,
                                  String typeText, String amount) {
        Map<String, Object> user = server.store.last("users", "mobile", doctorMobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        if (doctor == null) {
            throw new IllegalStateException("no doctor with mobile " + doctorMobile);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("doctor_id", doctor.get("id"));
        order.put("order_no", "C" + System.currentTimeMillis() + BackendServer.RANDOM.nextInt(10));
        order.put("patient_name", patientName);
        order.put("sex", sex);
        order.put("age", age);
        order.put("order_type_text", typeText);
        order.put("cents", WalletApi.cents(amount));
        order.put("status_text", "已支付");
        order.put("is_evaluate", 0L);
        server.store.insert("consult_orders", order);
        WalletApi.post(server.store, doctor.get("id"), 0, WalletApi.CONSULT, 1, "income", WalletApi.cents(amount),
                typeText + "-" + patientName);
    }

    private static Object list(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : call.store.find("consult_orders", "doctor_id", call.doctor().get("id"))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("order_id", order.get("id"));
            item.put("order_no", order.get("order_no"));
            item.put("order_amount", (Long) order.get("cents") / 100.0);
            item.put("is_evaluate", order.get("is_evaluate"));
            item.put("patient_name", order.get("patient_name"));
            item.put("create_time", order.get("create_time"));
            item.put("sex", order.get("sex"));
            item.put("age", order.get("age"));
            item.put("order_type_text", order.get("order_type_text"));
            item.put("order_status_text", order.get("status_text"));
            item.put("order_substate_text", "");
            item.put("create_time_text", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) order.get("create_time") * 1000)));
            list.add(0, item);
        }
        return WalletApi.page(list, WalletApi.number(call, "page"));
    }
}
