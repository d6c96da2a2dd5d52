// Stand-in for the app's own server (not reachable here): the backend stand-in's shipping addresses
// (User/address, addAddress, editAddress, delAddress, address_parse). Addresses ("addresses") belong
// to the signed-in user; area is "province/city/district" as the app's picker writes it; one
// address at most is the default. address_parse splits pasted text into name, mobile and area.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AddressApi {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern AREA = Pattern.compile("(.+?(?:省|自治区|市))(.+?(?:自治州|地区|盟|市))?(.+?(?:区|县|市|旗))?(.*)");

    private AddressApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/User/address", AddressApi::list);
        server.signedIn("api/User/addAddress", call -> save(call, null));
        server.signedIn("api/User/editAddress", call -> save(call, own(call)));
        server.signedIn("api/User/delAddress", AddressApi::delete);
        server.signedIn("api/User/address_parse", AddressApi::parse);
    }

    private static Map<String, Object> own(Call call) throws ApiError {
        Map<String, Object> address = call.store.get("addresses", Catalog.intOf(call.field("address_id")));
        if (address == null || Catalog.intOf(address.get("uid")) != call.userId()) {
            throw new ApiError("地址不存在");
        }
        return address;
    }

    private static Object list(Call call) {
        String search = call.field("seach_content");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> address : PrescriptApi.newestFirst(call.store.find("addresses", "uid", call.userId()))) {
            String text = Catalog.text(address.get("name")) + Catalog.text(address.get("mobile")) + Catalog.text(address.get("area"))
                    + Catalog.text(address.get("details"));
            if (!search.isEmpty() && !text.contains(search)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("address_id", address.get("id"));
            for (String name : new String[]{"uid", "name", "mobile", "area", "details", "house_num", "is_default", "create_time", "update_time"}) {
                item.put(name, address.get(name));
            }
            item.put("area_arr", Arrays.asList(Catalog.text(address.get("area")).split("/")));
            if (Catalog.intOf(address.get("is_default")) == 1) {
                list.add(0, item);
            } else {
                list.add(item);
            }
        }
        return PrescriptApi.paged(list, PrescriptApi.page(call));
    }

    private static Object save(Call call, Map<String, Object> existing) throws ApiError {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("uid", call.userId());
        fields.put("name", call.required("name", "请填写收件人"));
        String mobile = call.required("mobile", "请填写收件人手机号");
        if (!MOBILE.matcher(mobile).matches()) {
            throw new ApiError("手机号格式不正确");
        }
        fields.put("mobile", mobile);
        fields.put("area", call.required("area", "请选择地址"));
        fields.put("details", call.required("details", "请填写收件人地址"));
        fields.put("house_num", call.field("house_num"));
        int isDefault = Catalog.intOf(call.field("is_default")) == 1 ? 1 : 0;
        fields.put("is_default", isDefault);
        fields.put("update_time", PrescriptApi.now());
        if (isDefault == 1) {
            for (Map<String, Object> other : call.store.find("addresses", "uid", call.userId())) {
                Map<String, Object> off = new LinkedHashMap<>();
                off.put("is_default", 0);
                call.store.update("addresses", (Long) other.get("id"), off);
            }
        }
        if (existing == null) {
            call.store.insert("addresses", fields);
            call.msg = "添加成功";
        } else {
            call.store.update("addresses", (Long) existing.get("id"), fields);
            call.msg = "修改成功";
        }
        return null;
    }

    private static Object delete(Call call) throws ApiError {
        call.store.delete("addresses", (Long) own(call).get("id"));
        call.msg = "删除成功";
        return null;
    }

    private static Object parse(Call call) throws ApiError {
        String text = call.required("address", "请输入地址");
        Map<String, Object> answer = new LinkedHashMap<>();
        String rest = text;
        Matcher mobile = MOBILE.matcher(rest);
        answer.put("mobile", "");
        if (mobile.find()) {
            answer.put("mobile", mobile.group());
            rest = rest.substring(0, mobile.start()) + " " + rest.substring(mobile.end());
        }
        String name = "";
        String place = "";
        for (String part : rest.trim().split("[\\s,，]+")) {
            if (AREA.matcher(part).matches() && place.isEmpty()) {
                place = part;
            } else if (name.isEmpty() && !part.isEmpty()) {
                name = part;
            }
        }
        answer.put("name", name);
        Matcher area = AREA.matcher(place);
        if (!area.matches()) {
            throw new ApiError("未能识别地址");
        }
        String province = area.group(1);
        String city = area.group(2) == null ? province : area.group(2);
        answer.put("province", province);
        answer.put("city", city);
        answer.put("county", area.group(3) == null ? "" : area.group(3));
        answer.put("detail", area.group(4));
        return answer;
    }
}
