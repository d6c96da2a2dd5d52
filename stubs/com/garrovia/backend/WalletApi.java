// Stand-in for the app's own server (not reachable here): the backend stand-in's wallet. Every
// money movement is a row of the ledger (collection "account_logs": doctor_id, assistant_id (0 for
// the doctor's own wallet), type 1 prescription fee / 2 consult / 3 other, alteration_type 1 in /
// 2 out, event (income, refund, withdraw, transfer, score), cents, details); a balance is the sum
// of its wallet's rows, so it always adds up. Doctor/account, account_log and accountMonthLog are
// views of the doctor's rows, Assistant/* the same of the calling assistant's rows. Withdrawal
// accounts ("bank_accounts") are bound per kind (seed wallet.json's withdraw_types); withdraw
// checks amount, balance, account and the payout contract, then writes a pending "withdrawals"
// record and its debit row. The income password ("income_passwords", salted SHA-256) is set with
// an SMS code (event account_password) and checked by checkAccountPassword. income() is the
// operator call for money a patient paid; doctorInfoFields() gives Doctor/info its wallet fields.
package com.garrovia.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletApi {

    static final int PAGE_SIZE = 10;
    static final int PRESCRIPTION_FEE = 1;
    static final int CONSULT = 2;
    static final int OTHER = 3;

    private WalletApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/account", call -> account(call, 0));
        server.signedIn("api/Doctor/account_log", call -> accountLog(call, 0));
        server.signedIn("api/Doctor/accountMonthLog", call -> monthLog(call, 0));
        server.signedIn("api/Assistant/account", call -> account(call, assistant(call)));
        server.signedIn("api/Assistant/account_log", call -> accountLog(call, assistant(call)));
        server.signedIn("api/Assistant/accountMonthLog", call -> monthLog(call, assistant(call)));
        server.signedIn("api/Doctor/setAccountPassword", WalletApi::setAccountPassword);
        server.signedIn("api/Doctor/checkAccountPassword", WalletApi::checkAccountPassword);
        server.signedIn("api/Doctor/bank_list", WalletApi::bankList);
        server.signedIn("api/Doctor/bank_add", WalletApi::bankAdd);
        server.signedIn("api/Doctor/bank_delete", WalletApi::bankDelete);
        server.signedIn("api/Doctor/withdraw_type_list", WalletApi::withdrawTypeList);
        server.signedIn("api/Doctor/withdraw", WalletApi::withdraw);
    }

    /** Operator: a patient paid the doctor with this mobile (type PRESCRIPTION_FEE or CONSULT). */
    public static void income(BackendServer server, String doctorMobile, String amount, int type, String details) {
        Map<String, Object> user = server.store.last("users", "mobile", doctorMobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        if (doctor == null) {
            throw new IllegalStateException("no doctor with mobile " + doctorMobile);
        }
        post(server.store, doctor.get("id"), 0, type, 1, "income", cents(amount), details);
    }

    /** DoctorInfoBean's wallet, points and payout-contract fields of a doctor (for Doctor/info). */
    static Map<String, Object> doctorInfoFields(Store store, Object doctorId) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("money", balance(store, doctorId, 0) / 100.0);
        fields.put("score", ScoreApi.balance(store, doctorId));
        fields.put("score_frozen", 0);
        fields.put("score_rate", ScoreApi.rate());
        fields.put("rmb_to_score", 0);
        fields.put("is_sign", SignApi.signed(store, doctorId) ? 1 : 0);
        fields.put("show_sign", SignApi.showSign(store));
        fields.put("to_sign_company", SignApi.company());
        return fields;
    }

    /** Writes one ledger row. */
    static Map<String, Object> post(Store store, Object doctorId, long assistantId, int type, int alteration, String event,
                                    long cents, String details) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("doctor_id", doctorId);
        row.put("assistant_id", assistantId);
        row.put("type", (long) type);
        row.put("alteration_type", (long) alteration);
        row.put("event", event);
        row.put("cents", cents);
        row.put("details", details);
        return store.insert("account_logs", row);
    }

    /** The rows of one wallet, newest first. */
    static List<Map<String, Object>> rows(Store store, Object doctorId, long assistantId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.find("account_logs", "doctor_id", doctorId)) {
            if ((Long) row.get("assistant_id") == assistantId) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    static long balance(Store store, Object doctorId, long assistantId) {
        long sum = 0;
        for (Map<String, Object> row : rows(store, doctorId, assistantId)) {
            sum += signed(row);
        }
        return sum;
    }

    static long cents(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return -1;
        }
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** A whole-number form field (0 when not sent). */
    static long number(Call call, String field) throws ApiError {
        String value = call.field(field);
        try {
            return value.isEmpty() ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误: " + field);
        }
    }

    private static String hash(String salt, String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long signed(Map<String, Object> row) {
        long cents = (Long) row.get("cents");
        return (Long) row.get("alteration_type") == 1 ? cents : -cents;
    }

    private static String tip(Map<String, Object> row) {
        return ((Long) row.get("alteration_type") == 1 ? "+" : "-") + yuan((Long) row.get("cents"));
    }

    /** The assistant binding the calling session acts through. */
    private static long assistant(Call call) throws ApiError {
        Map<String, Object> session = call.store.last("tokens", "token", call.token);
        Object assistantId = session == null ? null : session.get("assistant_id");
        if (assistantId == null) {
            throw new ApiError("当前账号不是助理账号");
        }
        return (Long) assistantId;
    }

    private static String date(Object seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date((Long) seconds * 1000));
    }

    private static Object account(Call call, long assistantId) throws ApiError {
        Object doctorId = call.doctor().get("id");
        List<Map<String, Object>> rows = rows(call.store, doctorId, assistantId);
        Map<String, Map<String, Map<String, Object>>> years = new LinkedHashMap<>();
        Map<String, Long> monthIncome = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            String ym = date(row.get("create_time"), "yyyy-MM");
            monthIncome.merge(ym, (Long) row.get("alteration_type") == 1 ? (Long) row.get("cents") : 0L, Long::sum);
            Map<String, Map<String, Object>> months = years.computeIfAbsent(ym.substring(0, 4), k -> new LinkedHashMap<>());
            months.computeIfAbsent(ym, k -> new LinkedHashMap<>());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Object>>> year : years.entrySet()) {
            List<Map<String, Object>> months = new ArrayList<>();
            for (String ym : year.getValue().keySet()) {
                Map<String, Object> month = new LinkedHashMap<>();
                month.put("title", Integer.parseInt(ym.substring(5)) + "月");
                month.put("money", yuan(monthIncome.get(ym)));
                month.put("unit", "元");
                month.put("tip_text", "收入");
                month.put("create_ym", ym);
                months.add(month);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("title", year.getKey() + "年");
            entry.put("list", months);
            list.add(entry);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("money", balance(call.store, doctorId, assistantId) / 100.0);
        info.put("mobile", call.user.get("mobile"));
        info.put("is_need_pass", call.store.last("income_passwords", "uid", call.userId()) == null ? 0 : 1);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("explain_url", "");
        answer.put("doctor_info", info);
        answer.put("sub_list", new ArrayList<>());
        answer.put("score_entrance_show", assistantId == 0 ? 1 : 0);
        answer.put("btn_tx_show", 1);
        return answer;
    }

    private static Object accountLog(Call call, long assistantId) throws ApiError {
        long type = number(call, "type");
        long alteration = number(call, "alteration_type");
        String start = call.field("start_date");
        String end = call.field("end_date");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows(call.store, call.doctor().get("id"), assistantId)) {
            String day = date(row.get("create_time"), "yyyy-MM-dd");
            if ((type == 0 || type == (Long) row.get("type")) && (alteration == 0 || alteration == (Long) row.get("alteration_type"))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", row.get("id"));
                item.put("alteration_type", row.get("alteration_type"));
                item.put("amount", yuan((Long) row.get("cents")));
                item.put("create_time", date(row.get("create_time"), "yyyy-MM-dd HH:mm:ss"));
                item.put("details", row.get("details"));
                item.put("tip", tip(row));
                found.add(item);
            }
        }
        return page(found, number(call, "page"));
    }

    private static Object monthLog(Call call, long assistantId) throws ApiError {
        String ym = call.required("create_ym", "请选择月份");
        long type = number(call, "type");
        long income = 0;
        long refund = 0;
        long total = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows(call.store, call.doctor().get("id"), assistantId)) {
            if (!ym.equals(date(row.get("create_time"), "yyyy-MM")) || (type != 0 && type != (Long) row.get("type"))) {
                continue;
            }
            total += signed(row);
            if ((Long) row.get("alteration_type") == 1) {
                income += (Long) row.get("cents");
            } else if ("refund".equals(row.get("event"))) {
                refund += (Long) row.get("cents");
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("doctor_id", row.get("doctor_id"));
            item.put("type", row.get("type"));
            item.put("alteration_type", row.get("alteration_type"));
            item.put("amount", yuan((Long) row.get("cents")));
            item.put("create_time", row.get("create_time"));
            item.put("create_date", date(row.get("create_time"), "yyyy-MM-dd HH:mm"));
            item.put("create_y", ym.substring(0, 4));
            item.put("create_m", ym.substring(5));
            item.put("details", row.get("details"));
            item.put("create_ym", ym);
            item.put("tip", tip(row));
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("has_more", false);
        answer.put("total_money", yuan(total));
        answer.put("refund_money", yuan(refund));
        answer.put("income_money", yuan(income));
        return answer;
    }

    /** {list, has_more} of one page (1-based; 0 counts as 1). */
    static Map<String, Object> page(List<Map<String, Object>> all, long page) {
        int from = (int) Math.max(0, (Math.max(page, 1) - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", from < to ? new ArrayList<>(all.subList(from, to)) : new ArrayList<>());
        answer.put("has_more", to < all.size());
        return answer;
    }

    private static Object setAccountPassword(Call call) throws ApiError {
        String password = call.required("password", "请输入密码");
        if (!password.matches("\\d{6}")) {
            throw new ApiError("收益密码须为6位数字");
        }
        SmsApi.consume(call, (String) call.user.get("mobile"), "account_password", call.field("captcha"));
        Map<String, Object> record = new LinkedHashMap<>();
        String salt = BackendServer.randomText(16);
        record.put("uid", call.userId());
        record.put("salt", salt);
        record.put("hash", hash(salt, password));
        call.store.insert("income_passwords", record);
        call.msg = "设置成功";
        return new LinkedHashMap<>();
    }

    private static Object checkAccountPassword(Call call) throws ApiError {
        String password = call.required("password", "请输入收益密码");
        Map<String, Object> record = call.store.last("income_passwords", "uid", call.userId());
        if (record == null) {
            throw new ApiError("请先设置收益密码");
        }
        if (!hash((String) record.get("salt"), password).equals(record.get("hash"))) {
            throw new ApiError("收益密码错误");
        }
        call.msg = "验证成功";
        return new LinkedHashMap<>();
    }

    private static List<Map<String, Object>> accounts(Call call) throws ApiError {
        return call.store.find("bank_accounts", "doctor_id", call.doctor().get("id"));
    }

    private static Object bankList(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> account : accounts(call)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", account.get("id"));
            item.put("username", account.get("username"));
            item.put("account", account.get("account"));
            item.put("bank_name", account.get("bank_name"));
            item.put("type", account.get("type"));
            list.add(item);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> withdrawType(String type) throws ApiError {
        for (Map<String, Object> kind : (List<Map<String, Object>>) Seed.map("wallet").get("withdraw_types")) {
            if (kind.get("type").equals(type)) {
                return kind;
            }
        }
        throw new ApiError("提现方式不正确");
    }

    private static Object bankAdd(Call call) throws ApiError {
        String type = call.field("type");
        withdrawType(type);
        String username = call.required("username", "请输入姓名");
        String account = call.required("account", "bank".equals(type) ? "请输入银行卡号" : "请输入账号");
        String bankName = call.field("bank_name");
        if ("bank".equals(type)) {
            if (!account.matches("\\d{12,19}")) {
                throw new ApiError("银行卡号格式不正确");
            }
            if (bankName.isEmpty()) {
                throw new ApiError("请输入开户行");
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("username", username);
        fields.put("account", account);
        fields.put("bank_name", bankName);
        long id = number(call, "id");
        if (id != 0) {
            Map<String, Object> existing = call.store.get("bank_accounts", id);
            if (existing == null || !existing.get("doctor_id").equals(call.doctor().get("id")) || !type.equals(existing.get("type"))) {
                throw new ApiError("账户不存在");
            }
            call.store.update("bank_accounts", id, fields);
            call.msg = "修改成功";
            return new LinkedHashMap<>();
        }
        for (Map<String, Object> existing : accounts(call)) {
            if (type.equals(existing.get("type"))) {
                throw new ApiError("该提现方式已绑定账户");
            }
        }
        fields.put("doctor_id", call.doctor().get("id"));
        fields.put("type", type);
        call.store.insert("bank_accounts", fields);
        call.msg = "绑定成功";
        return new LinkedHashMap<>();
    }

    private static Object bankDelete(Call call) throws ApiError {
        Map<String, Object> account = call.store.get("bank_accounts", number(call, "id"));
        if (account == null || !account.get("doctor_id").equals(call.doctor().get("id"))) {
            throw new ApiError("账户不存在");
        }
        call.store.delete("bank_accounts", (Long) account.get("id"));
        call.msg = "删除成功";
        return new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Object withdrawTypeList(Call call) throws ApiError {
        Map<String, Object> wallet = Seed.map("wallet");
        List<Map<String, Object>> accounts = accounts(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> kind : (List<Map<String, Object>>) wallet.get("withdraw_types")) {
            Map<String, Object> item = new LinkedHashMap<>(kind);
            item.put("need_bind", 1);
            item.put("select", 0);
            for (Map<String, Object> account : accounts) {
                if (kind.get("type").equals(account.get("type"))) {
                    String number = (String) account.get("account");
                    item.put("need_bind", 0);
                    item.put("id", account.get("id"));
                    item.put("account", number);
                    item.put("bank_name", account.get("bank_name"));
                    item.put("account_mask", number.length() > 4 ? "****" + number.substring(number.length() - 4) : number);
                }
            }
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("sub_list", new ArrayList<>());
        answer.put("rule", wallet.get("withdraw_rule"));
        return answer;
    }

    private static Object withdraw(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        long cents = cents(call.required("amount", "请输入提现金额"));
        if (cents <= 0) {
            throw new ApiError("提现金额不正确");
        }
        Map<String, Object> account = call.store.get("bank_accounts", number(call, "bank_id"));
        if (account == null || !account.get("doctor_id").equals(doctor.get("id"))) {
            throw new ApiError("请选择提现方式");
        }
        if (!SignApi.signed(call.store, doctor.get("id"))) {
            throw new ApiError("请先签署服务协议");
        }
        if (cents > balance(call.store, doctor.get("id"), 0)) {
            throw new ApiError("超出可提现金额");
        }
        Map<String, Object> row = post(call.store, doctor.get("id"), 0, OTHER, 2, "withdraw", cents,
                "提现到" + withdrawType((String) account.get("type")).get("name"));
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("doctor_id", doctor.get("id"));
        withdrawal.put("bank_account_id", account.get("id"));
        withdrawal.put("cents", cents);
        withdrawal.put("status", 0L);
        withdrawal.put("account_log_id", row.get("id"));
        call.store.insert("withdrawals", withdrawal);
        call.msg = "提现申请已提交";
        return new LinkedHashMap<>();
    }
}
