// Stand-in for the app's own server (not reachable here): the backend stand-in's patient-education
// articles (Doctor/*Article*). A doctor's list ("articles", by doctor_id) holds the articles they
// wrote (source 1, title and HTML content) and the platform articles they collected (source 3,
// source_id naming the seed/plat_articles.json article, whose text is read from the seed). Read
// and share counters count "article_reads" and "article_shares". Images in an article's content
// must be objects the object-store stand-in holds.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ArticleApi {

    static final int OWN = 1;
    static final int PLATFORM = 3;
    private static final List<Map<String, Object>> PLATFORM_ARTICLES = Seed.list("plat_articles");
    private static final Pattern IMAGE = Pattern.compile("<img[^>]*src=\"([^\"]+)\"");

    private ArticleApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/getArticleList", ArticleApi::list);
        server.signedIn("api/Doctor/getPlatArticleList", ArticleApi::platformList);
        server.signedIn("api/Doctor/articleInfo", ArticleApi::info);
        server.signedIn("api/Doctor/addArticle", call -> save(call, null));
        server.signedIn("api/Doctor/editArticle", call -> save(call, own(call)));
        server.signedIn("api/Doctor/delArticle", ArticleApi::delete);
        server.signedIn("api/Doctor/quoteArticle", ArticleApi::quote);
        server.signedIn("api/Doctor/addArticleShareNum", ArticleApi::share);
    }

    private static Map<String, Object> platform(long id) {
        for (Map<String, Object> article : PLATFORM_ARTICLES) {
            if (Records.intOf(article.get("id")) == id) {
                return article;
            }
        }
        return null;
    }

    static String plainText(Object html) {
        String text = Records.text(html).replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        return text.length() > 60 ? text.substring(0, 60) + "…" : text;
    }

    /** The text of an entry of the doctor's list (its own, or the collected platform article's). */
    private static Map<String, Object> text(Map<String, Object> entry) {
        if (Records.intOf(entry.get("source")) == PLATFORM) {
            return platform(Records.intOf(entry.get("source_id")));
        }
        return entry;
    }

    private static String key(int source, Object id) {
        return source + ":" + id;
    }

    /** ArticleListBean of one article; key names its counters. */
    private static Map<String, Object> item(Call call, Map<String, Object> text, int id, int source, int sourceId, Object created, String key) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("title", text.get("title"));
        item.put("content", text.get("content"));
        item.put("content_text", plainText(text.get("content")));
        item.put("source", source);
        item.put("source_id", sourceId);
        item.put("read_num", String.valueOf(call.store.count("article_reads", "key", key)));
        item.put("share_num", String.valueOf(call.store.count("article_shares", "key", key)));
        item.put("star_num", Records.text(text.get("star_num")).isEmpty() ? "0" : text.get("star_num"));
        item.put("tag_1", Records.text(text.get("tag_1")));
        item.put("tag_2", Records.text(text.get("tag_2")));
        item.put("author", Records.text(text.get("author")));
        item.put("logo", Records.text(text.get("logo")));
        item.put("create_time", created);
        item.put("create_time_text", Records.format("yyyy-MM-dd", created));
        item.put("status_text", "");
        item.put("select", 0);
        return item;
    }

    private static Map<String, Object> entryItem(Call call, Map<String, Object> entry) {
        int source = Records.intOf(entry.get("source"));
        int sourceId = source == PLATFORM ? Records.intOf(entry.get("source_id")) : Records.intOf(entry.get("id"));
        return item(call, text(entry), Records.intOf(entry.get("id")), source, sourceId, entry.get("create_time"), key(source, sourceId));
    }

    /** The newest article of the doctor's list as DoctorInfoBean.article reads it, or an empty map. */
    static Map<String, Object> latest(Call call, Object doctorId) {
        List<Map<String, Object>> entries = call.store.find("articles", "doctor_id", doctorId);
        if (entries.isEmpty()) {
            return new LinkedHashMap<>();
        }
        return entryItem(call, entries.get(entries.size() - 1));
    }

    private static boolean matches(Map<String, Object> text, String search) {
        return search.isEmpty() || Records.text(text.get("title")).contains(search) || Records.text(text.get("content")).contains(search);
    }

    private static Object list(Call call) throws ApiError {
        String search = call.field("search");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> entry : call.store.find("articles", "doctor_id", call.doctor().get("id"))) {
            if (matches(text(entry), search)) {
                items.add(entryItem(call, entry));
            }
        }
        return Records.page(call, items);
    }

    private static Object platformList(Call call) {
        String search = call.field("search");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> article : PLATFORM_ARTICLES) {
            if (matches(article, search)) {
                int id = Records.intOf(article.get("id"));
                items.add(0, item(call, article, id, PLATFORM, id, call.user.get("create_time"), key(PLATFORM, id)));
            }
        }
        return Records.page(call, items);
    }

    private static Map<String, Object> own(Call call) throws ApiError {
        Map<String, Object> entry = Records.owned(call, "articles", "article_id", "文章不存在");
        if (Records.intOf(entry.get("source")) != OWN) {
            throw new ApiError("平台文章不能编辑");
        }
        return entry;
    }

    private static Map<String, Object> collected(Call call, int platformId) throws ApiError {
        for (Map<String, Object> entry : call.store.find("articles", "doctor_id", call.doctor().get("id"))) {
            if (Records.intOf(entry.get("source")) == PLATFORM && Records.intOf(entry.get("source_id")) == platformId) {
                return entry;
            }
        }
        return null;
    }

    private static Object info(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        int source = Records.intOf(call.field("source"));
        Map<String, Object> text;
        Map<String, Object> item;
        if (source == PLATFORM) {
            int platformId = Records.intOf(call.field("source_id"));
            text = platform(platformId);
            if (text == null) {
                throw new ApiError("文章不存在");
            }
            Map<String, Object> entry = collected(call, platformId);
            item = item(call, text, platformId, PLATFORM, platformId,
                    entry == null ? call.user.get("create_time") : entry.get("create_time"), key(PLATFORM, platformId));
            item.put("is_quote", entry == null ? 0 : 1);
        } else {
            Map<String, Object> entry = Records.owned(call, "articles", "article_id", "文章不存在");
            text = text(entry);
            item = entryItem(call, entry);
            item.put("is_quote", 0);
        }
        item.put("doctor_id", doctor.get("id"));
        item.put("update_time", item.get("create_time"));
        item.put("is_del", 0);
        item.put("delete_time", 0);
        item.put("article_url", "");
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("qrcode", "");
        share.put("doctor_name", doctor.get("name"));
        share.put("doctor_avatar", Records.text(doctor.get("avatar")));
        share.put("doctor_title", Records.text(doctor.get("title_name")));
        share.put("title", text.get("title"));
        share.put("desc", plainText(text.get("content")));
        share.put("logo", Records.text(text.get("logo")));
        share.put("url", call.server.baseUrl() + "article?source=" + item.get("source") + "&id=" + item.get("source_id") + "&doctor_id=" + doctor.get("id"));
        share.put("page", "");
        share.put("wechat_mini_ghid", "");
        item.put("share", share);
        return item;
    }

    private static Object save(Call call, Map<String, Object> existing) throws ApiError {
        String title = call.required("title", "标题不能为空");
        String content = call.field("content");
        if (plainText(content).isEmpty() && !IMAGE.matcher(content).find()) {
            throw new ApiError("内容不能为空");
        }
        Matcher images = IMAGE.matcher(content);
        while (images.find()) {
            if (!OssApi.exists(call.server, images.group(1))) {
                throw new ApiError("图片未上传成功，请重新上传");
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("title", title);
        fields.put("content", content);
        if (existing == null) {
            if (Records.intOf(call.field("source")) != OWN) {
                throw new ApiError("文章来源不正确");
            }
            fields.put("doctor_id", call.doctor().get("id"));
            fields.put("source", OWN);
            fields.put("source_id", 0);
            fields.put("author", call.doctor().get("name"));
            call.store.insert("articles", fields);
            call.msg = "发布成功";
        } else {
            call.store.update("articles", (Long) existing.get("id"), fields);
            call.msg = "保存成功";
        }
        return Records.empty();
    }

    private static Object delete(Call call) throws ApiError {
        Map<String, Object> entry = Records.owned(call, "articles", "article_id", "文章不存在");
        call.store.delete("articles", (Long) entry.get("id"));
        call.msg = "删除成功";
        return Records.empty();
    }

    /** type 1 collects the platform article into the doctor's list, 0 takes it out again. */
    private static Object quote(Call call) throws ApiError {
        int platformId = Records.intOf(call.field("source_id"));
        if (platform(platformId) == null) {
            throw new ApiError("文章不存在");
        }
        int type = Records.intOf(call.field("type"));
        Map<String, Object> entry = collected(call, platformId);
        if (type == 1) {
            if (entry != null) {
                throw new ApiError("已收藏过该文章");
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("doctor_id", call.doctor().get("id"));
            fields.put("source", PLATFORM);
            fields.put("source_id", platformId);
            call.store.insert("articles", fields);
            call.msg = "收藏成功";
        } else if (type == 0) {
            if (entry == null) {
                throw new ApiError("未收藏该文章");
            }
            call.store.delete("articles", (Long) entry.get("id"));
            call.msg = "已取消收藏";
        } else {
            throw new ApiError("操作类型不正确");
        }
        return Records.empty();
    }

    private static Object share(Call call) throws ApiError {
        int source = Records.intOf(call.field("source"));
        int sourceId = Records.intOf(call.field("source_id"));
        if (source == PLATFORM ? platform(sourceId) == null : Records.owned(call, "articles", "article_id", "文章不存在") == null) {
            throw new ApiError("文章不存在");
        }
        if (source != PLATFORM) {
            sourceId = Records.intOf(call.field("article_id"));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("key", key(source == PLATFORM ? PLATFORM : OWN, sourceId));
        fields.put("doctor_id", call.doctor().get("id"));
        call.store.insert("article_shares", fields);
        call.msg = "分享成功";
        return Records.empty();
    }
}
