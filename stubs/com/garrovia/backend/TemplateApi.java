// Stand-in for the app's own server (not reachable here): the backend stand-in's prescription
// templates under Template/*: classic formulas (types 1 and 2, from seed/classic_prescriptions.json),
// the doctor's common prescriptions (type 3) and agreement templates (type 4), stored in "templates"
// with their categories in "template_categories". A template's drugs must be catalogue drugs.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TemplateApi {

    private TemplateApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Template/getCategoryList", TemplateApi::categoryList);
        server.signedIn("api/Template/add_category", TemplateApi::addCategory);
        server.signedIn("api/Template/edit_category", TemplateApi::editCategory);
        server.signedIn("api/Template/del_category", TemplateApi::delCategory);
        server.signedIn("api/Template/getClassicPrescriptList", TemplateApi::classicList);
        server.signedIn("api/Template/getClassicPrescriptDetail", TemplateApi::classicDetail);
        server.signedIn("api/Template/getPrescribeList", TemplateApi::prescribeList);
        server.signedIn("api/Template/addPrescribe", call -> savePrescribe(call, null));
        server.signedIn("api/Template/editPrescribe", call -> savePrescribe(call, ownTemplate(call)));
        server.signedIn("api/Template/delPrescribe", TemplateApi::delPrescribe);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> classic(String part) {
        return (List<Map<String, Object>>) Seed.map("classic_prescriptions").get(part);
    }

    private static List<Map<String, Object>> ownCategories(Call call, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> category : call.store.find("template_categories", "doctor_uid", call.userId())) {
            if (Catalog.intOf(category.get("type")) == type) {
                list.add(category);
            }
        }
        return list;
    }

    private static Object categoryList(Call call) {
        int type = Catalog.intOf(call.field("type"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (Catalog.intOf(call.field("show_all")) == 1) {
            list.add(category(0, "全部", new ArrayList<>()));
        }
        if (type == 1 || type == 2) {
            for (Map<String, Object> category : classic("categories")) {
                if (Catalog.intOf(category.get("type")) == type) {
                    list.add(category(Catalog.intOf(category.get("id")), Catalog.text(category.get("title")), category.get("list")));
                }
            }
        } else {
            for (Map<String, Object> category : ownCategories(call, type)) {
                list.add(category(Catalog.intOf(category.get("id")), Catalog.text(category.get("title")), new ArrayList<>()));
            }
        }
        return list;
    }

    private static Map<String, Object> category(int id, String title, Object children) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("title", title);
        item.put("list", children);
        return item;
    }

    private static Map<String, Object> ownCategory(Call call, String field) throws ApiError {
        Map<String, Object> category = call.store.get("template_categories", Catalog.intOf(call.field(field)));
        if (category == null || Catalog.intOf(category.get("doctor_uid")) != call.userId()) {
            throw new ApiError("分组不存在");
        }
        return category;
    }

    private static String title(Call call, int type, long exceptId) throws ApiError {
        String title = call.required("title", "请输入分组名称");
        for (Map<String, Object> other : ownCategories(call, type)) {
            if (title.equals(other.get("title")) && (Long) other.get("id") != exceptId) {
                throw new ApiError("分组名称已存在");
            }
        }
        return title;
    }

    private static Object addCategory(Call call) throws ApiError {
        int type = Catalog.intOf(call.field("type"));
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("doctor_uid", call.userId());
        fields.put("type", type);
        fields.put("title", title(call, type, 0));
        call.store.insert("template_categories", fields);
        call.msg = "添加成功";
        return null;
    }

    private static Object editCategory(Call call) throws ApiError {
        Map<String, Object> category = ownCategory(call, "id");
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("title", title(call, Catalog.intOf(category.get("type")), (Long) category.get("id")));
        call.store.update("template_categories", (Long) category.get("id"), changes);
        call.msg = "修改成功";
        return null;
    }

    private static Object delCategory(Call call) throws ApiError {
        Map<String, Object> category = ownCategory(call, "id");
        call.store.delete("template_categories", (Long) category.get("id"));
        for (Map<String, Object> template : call.store.find("templates", "doctor_uid", call.userId())) {
            List<Integer> ids = categoryIds(template.get("category_id"));
            if (ids.remove(Integer.valueOf(Catalog.intOf(category.get("id"))))) {
                Map<String, Object> changes = new LinkedHashMap<>();
                changes.put("category_id", join(ids));
                call.store.update("templates", (Long) template.get("id"), changes);
            }
        }
        call.msg = "删除成功";
        return null;
    }

    private static Object classicList(Call call) {
        int type = Catalog.intOf(call.field("type"));
        int cateId = Catalog.intOf(call.field("cate_id"));
        String title = call.field("title");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> formula : classic("prescriptions")) {
            if (Catalog.intOf(formula.get("type")) != type || (cateId != 0 && !inCategory(formula, cateId))
                    || (!title.isEmpty() && !Catalog.text(formula.get("name")).contains(title))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(formula);
            item.remove("type");
            item.remove("cate_id");
            item.put("is_show_drug", 1);
            list.add(item);
        }
        return PrescriptApi.paged(list, PrescriptApi.page(call));
    }

    /** A formula is in a category when its sub-category is that category or one of its children. */
    @SuppressWarnings("unchecked")
    private static boolean inCategory(Map<String, Object> formula, int cateId) {
        int own = Catalog.intOf(formula.get("cate_id"));
        if (own == cateId) {
            return true;
        }
        for (Map<String, Object> category : classic("categories")) {
            if (Catalog.intOf(category.get("id")) == cateId) {
                for (Map<String, Object> child : (List<Map<String, Object>>) category.get("list")) {
                    if (Catalog.intOf(child.get("id")) == own) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Object classicDetail(Call call) throws ApiError {
        int id = Catalog.intOf(call.field("id"));
        for (Map<String, Object> formula : classic("prescriptions")) {
            if (Catalog.intOf(formula.get("id")) == id) {
                Map<String, Object> detail = new LinkedHashMap<>(formula);
                detail.remove("type");
                detail.remove("cate_id");
                return detail;
            }
        }
        throw new ApiError("处方不存在");
    }

    static List<Integer> categoryIds(Object text) {
        List<Integer> ids = new ArrayList<>();
        for (String id : Catalog.text(text).split(",")) {
            if (Catalog.intOf(id) > 0) {
                ids.add(Catalog.intOf(id));
            }
        }
        return ids;
    }

    private static String join(List<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (Integer id : ids) {
            text.append(text.length() == 0 ? "" : ",").append(id);
        }
        return text.toString();
    }

    private static Map<String, Object> ownTemplate(Call call) throws ApiError {
        Map<String, Object> template = call.store.get("templates", Catalog.intOf(call.field("prescribe_id")));
        if (template == null || Catalog.intOf(template.get("doctor_uid")) != call.userId()) {
            throw new ApiError("处方不存在");
        }
        return template;
    }

    private static Object prescribeList(Call call) {
        int type = Catalog.intOf(call.field("type"));
        int cateId = Catalog.intOf(call.field("cate_id"));
        String title = call.field("title");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> template : PrescriptApi.newestFirst(call.store.find("templates", "doctor_uid", call.userId()))) {
            List<Integer> ids = categoryIds(template.get("category_id"));
            if (Catalog.intOf(template.get("type")) != type || (cateId != 0 && !ids.contains(cateId))
                    || (!title.isEmpty() && !Catalog.text(template.get("title")).contains(title))) {
                continue;
            }
            List<String> titles = new ArrayList<>();
            for (Integer id : ids) {
                Map<String, Object> category = call.store.get("template_categories", id);
                if (category != null) {
                    titles.add(Catalog.text(category.get("title")));
                }
            }
            int classifyId = Catalog.intOf(template.get("drug_classify_id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("prescribe_id", template.get("id"));
            item.put("name", template.get("title"));
            item.put("tips", template.get("tips"));
            item.put("drugs_list", PrescriptApi.drugList(template.get("drugs_ids")));
            item.put("create_time", template.get("create_time"));
            item.put("create_time_text", PrescriptApi.date(template.get("create_time")));
            item.put("total_fee", template.get("total_fee"));
            item.put("drug_classify_id", classifyId);
            item.put("classify_name", Catalog.classifyName(classifyId));
            item.put("category_id", ids);
            item.put("category_title", String.join(",", titles));
            list.add(item);
        }
        return PrescriptApi.paged(list, PrescriptApi.page(call));
    }

    private static Object savePrescribe(Call call, Map<String, Object> existing) throws ApiError {
        String title = call.required("title", "请输入处方名称");
        List<Map<String, Object>> drugs = new ArrayList<>();
        for (Map<String, Object> posted : Catalog.jsonList(call.field("drugs_ids"))) {
            Map<String, Object> drug = Catalog.drug(Catalog.intOf(posted.get("drugs_id")));
            if (drug == null && posted.get("drugs_name") != null) {
                drug = Catalog.drugByName(Catalog.text(posted.get("drugs_name")));
            }
            if (drug == null) {
                throw new ApiError("药材不存在: " + Catalog.text(posted.get("drugs_name")));
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("drugs_id", drug.get("id"));
            line.put("drugs_name", drug.get("drugs_name"));
            line.put("alias_name", drug.get("alias_name"));
            line.put("unit", drug.get("unit"));
            line.put("g_min", drug.get("g_min"));
            line.put("g_max", drug.get("g_max"));
            line.put("medicine_num", Catalog.num(posted.get("medicine_num")));
            line.put("fryingMethod", posted.get("fryingMethod") instanceof List ? posted.get("fryingMethod") : drug.get("fry"));
            drugs.add(line);
        }
        if (drugs.isEmpty()) {
            throw new ApiError("请添加药材");
        }
        int type = Catalog.intOf(call.field("type"));
        List<Integer> categories = categoryIds(call.field("category_id"));
        for (Integer id : categories) {
            Map<String, Object> category = call.store.get("template_categories", id);
            if (category == null || Catalog.intOf(category.get("doctor_uid")) != call.userId()) {
                throw new ApiError("分组不存在");
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("doctor_uid", call.userId());
        fields.put("type", type);
        fields.put("title", title);
        fields.put("tips", call.field("tips"));
        fields.put("drugs_ids", Seed.GSON.toJson(drugs));
        fields.put("category_id", join(categories));
        fields.put("drug_classify_id", Catalog.intOf(call.field("drug_classify_id")));
        fields.put("total_fee", Catalog.num(call.field("total_fee")));
        if (existing == null) {
            call.store.insert("templates", fields);
            call.msg = "保存成功";
        } else {
            call.store.update("templates", (Long) existing.get("id"), fields);
            call.msg = "修改成功";
        }
        return null;
    }

    private static Object delPrescribe(Call call) throws ApiError {
        call.store.delete("templates", (Long) ownTemplate(call).get("id"));
        call.msg = "删除成功";
        return null;
    }
}
