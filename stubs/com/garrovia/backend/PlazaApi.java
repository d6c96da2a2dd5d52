// Stand-in for the app's own server (not reachable here): the backend stand-in's plaza (weibo)
// feed, as far as the app calls it: the banners and posts other doctors published (seed
// plaza_banners.json, weibos.json) and each user's likes ("weibo_favors": weibo_id, uid). toFavor
// likes a post or takes the like back; the feed counts the likes from the store and marks the
// caller's own. Type 1 lists the posts of followed doctors, type 2 the newest first, any other
// type (3, all) the most liked first.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlazaApi {

    private PlazaApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("index.php/live/weibo/bannerList", call -> Seed.list("plaza_banners"));
        server.signedIn("index.php/live/weibo/weiboList", PlazaApi::weiboList);
        server.signedIn("index.php/live/weibo/toFavor", PlazaApi::toFavor);
    }

    private static Map<String, Object> favor(Call call, Object weiboId) {
        for (Map<String, Object> favor : call.store.find("weibo_favors", "weibo_id", weiboId)) {
            if (favor.get("uid").equals(call.user.get("id"))) {
                return favor;
            }
        }
        return null;
    }

    private static Object weiboList(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> weibo : Seed.list("weibos")) {
            Map<String, Object> item = new LinkedHashMap<>(weibo);
            item.put("digg_count", (Long) weibo.get("digg_count") + call.store.count("weibo_favors", "weibo_id", weibo.get("id")));
            item.put("is_favor", favor(call, weibo.get("id")) == null ? 0 : 1);
            list.add(item);
        }
        long type = WalletApi.number(call, "type");
        if (type == 1) {
            list.removeIf(item -> PatientApi.asLong(item.get("is_follow")) != 1);
        } else if (type == 2) {
            list.sort((a, b) -> String.valueOf(b.get("create_time")).compareTo(String.valueOf(a.get("create_time"))));
        } else {
            list.sort((a, b) -> Long.compare((Long) b.get("digg_count"), (Long) a.get("digg_count")));
        }
        Map<String, Object> answer = WalletApi.page(list, WalletApi.number(call, "page"));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", "医生广场");
        share.put("content", "来看看医生们的分享");
        share.put("imageUrl", "");
        share.put("clickUrl", "");
        answer.put("share_info", share);
        return answer;
    }

    private static Object toFavor(Call call) throws ApiError {
        long weiboId = WalletApi.number(call, "weibo_id");
        boolean exists = false;
        for (Map<String, Object> weibo : Seed.list("weibos")) {
            exists |= (Long) weibo.get("id") == weiboId;
        }
        if (!exists) {
            throw new ApiError("动态不存在");
        }
        Map<String, Object> favor = favor(call, weiboId);
        if (favor != null) {
            call.store.delete("weibo_favors", (Long) favor.get("id"));
            call.msg = "已取消点赞";
        } else {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("weibo_id", weiboId);
            record.put("uid", call.user.get("id"));
            call.store.insert("weibo_favors", record);
            call.msg = "点赞成功";
        }
        return new LinkedHashMap<>();
    }
}
