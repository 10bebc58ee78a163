/*
 * Stand-in server (see AppServer): the calls of the health-education tab (categories, the article
 * pages in their orders, the user's favourites, the articles pushed to the user's patients, the
 * patients' record numbers). One method per endpoint; register() lists their routes. Answers come
 * from the Store (articles, articleCategories, articleCollects, articlePushes, patients).
 */
package com.lordator.sino.server;

import static com.lordator.sino.server.AppServer.Access.LOGIN;
import static com.lordator.sino.server.AppServer.Access.PUBLIC;
import static com.lordator.sino.server.AppServer.Envelope.CHRONIC;
import static com.lordator.sino.server.AppServer.Envelope.HEALTH;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class TeachApi {

    private final Store store;

    TeachApi(Store store) {
        this.store = store;
    }

    void register(AppServer server) {
        server.post("/health/openapi/masterdata/DictionaryList", CHRONIC, PUBLIC, this::categories);
        server.post("/health/openapi/article/patiendEducation/Page", CHRONIC, PUBLIC, this::page);
        server.post("/health/openapi/article/patiendEducation/CollectPage", CHRONIC, LOGIN, this::collectPage);
        server.post("/health/openapi/article/patiendEducation/HealthInfoPage", CHRONIC, PUBLIC, this::pushedPage);
        server.get("/health/Admin/Api/Register/GetRegisterPats", HEALTH, LOGIN, this::recordNumbers);
    }

    /** CategoriesBean: the article categories as dictionary entries. */
    Object categories(Call call) {
        JsonObject reqDto = reqDto(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("articleCategories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("DictionaryType", Store.str(reqDto, "DictionaryType"));
            d.addProperty("DictionaryParentCode", Store.str(reqDto, "DictionaryParentCode"));
            d.addProperty("DictionaryCode", String.valueOf(c.get("id").getAsInt()));
            d.addProperty("DictionaryValue", Store.str(c, "name"));
            d.addProperty("DictionaryValueEn", Store.str(c, "nameEn"));
            list.add(d);
        }
        JsonObject bean = result();
        bean.add("Data", list);
        return bean;
    }

    /**
     * NewTeachBaseBean: one page of the articles of the asked category (categoryNames; empty: all)
     * whose title or summary holds searchValue (if any), in pageOrder: New newest first, Recommend
     * most read first, else as published.
     */
    Object page(Call call) {
        JsonObject reqDto = reqDto(call);
        String search = Store.str(reqDto, "searchValue");
        List<JsonObject> found = articles(reqDto, a -> search == null || search.isEmpty() || matches(a, search));
        String order = Store.str(reqDto, "pageOrder");
        if ("New".equals(order)) {
            found.sort(Comparator.comparing((JsonObject a) -> Store.str(a, "createTime")).reversed());
        } else if ("Recommend".equals(order)) {
            found.sort(Comparator.comparingInt((JsonObject a) -> clicks(a)).reversed());
        }
        return page(call, reqDto, found, 0);
    }

    /** NewTeachBaseBean: the caller's favourite articles, newest favourite first. */
    Object collectPage(Call call) {
        JsonObject reqDto = reqDto(call);
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> collects = new ArrayList<>();
        for (JsonElement e : store.list("articleCollects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsInt() == userId) collects.add(c);
        }
        collects.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createTime")).reversed());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : collects) {
            int id = c.get("articleId").getAsInt();
            found.addAll(articles(reqDto, a -> a.get("id").getAsInt() == id));
        }
        return page(call, reqDto, found, 0);
    }

    /** NewTeachBaseBean: the articles pushed to the patients of reqDto.Pid (comma list); UnReadQty unread. */
    Object pushedPage(Call call) {
        JsonObject reqDto = reqDto(call);
        List<String> asked = asked(reqDto);
        List<Integer> ids = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : store.list("articlePushes")) {
            JsonObject p = e.getAsJsonObject();
            if (!asked.contains(Store.str(p, "pid"))) continue;
            ids.add(p.get("articleId").getAsInt());
            if (!p.get("isRead").getAsBoolean()) unread++;
        }
        List<JsonObject> found = articles(reqDto, a -> ids.contains(a.get("id").getAsInt()));
        return page(call, reqDto, found, unread);
    }

    /** PidListBean list: the record numbers of the caller's patients. */
    Object recordNumbers(Call call) {
        int userId = call.user().get("id").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("patients")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() != userId || Store.str(p, "patMrn") == null) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("PatMrn", Store.str(p, "patMrn"));
            list.add(bean);
        }
        return list;
    }

    // --- helpers ---

    private static JsonObject reqDto(Call call) {
        return call.json().has("reqDto") ? call.json().getAsJsonObject("reqDto") : new JsonObject();
    }

    /** The patients of reqDto.Pid (a comma list of record numbers). */
    private static List<String> asked(JsonObject reqDto) {
        String pids = Store.str(reqDto, "Pid");
        return pids == null ? List.of() : Arrays.asList(pids.split(","));
    }

    /** Whether the article was pushed to one of the patients and read there ("articlePushes" isRead). */
    private boolean read(List<String> pids, int articleId) {
        for (JsonElement e : store.list("articlePushes")) {
            JsonObject p = e.getAsJsonObject();
            if (pids.contains(Store.str(p, "pid")) && p.get("articleId").getAsInt() == articleId
                    && p.get("isRead").getAsBoolean()) return true;
        }
        return false;
    }

    /**
     * The articles that pass the filter and belong to the category in categoryNames (if any): its
     * DictionaryCode (a tab) or its name (the category picker).
     */
    private List<JsonObject> articles(JsonObject reqDto, Predicate<JsonObject> filter) {
        String category = null;
        if (reqDto.has("categoryNames")) {
            for (JsonElement n : reqDto.getAsJsonArray("categoryNames")) {
                if (!n.isJsonNull() && !n.getAsString().isEmpty()) category = n.getAsString();
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (!filter.test(a)) continue;
            JsonObject c = categoryOf(a);
            if (category != null && (c == null || !category.equals(String.valueOf(c.get("id").getAsInt()))
                    && !category.equals(Store.str(c, "name")) && !category.equals(Store.str(c, "nameEn")))) continue;
            found.add(a);
        }
        return found;
    }

    private JsonObject page(Call call, JsonObject reqDto, List<JsonObject> found, int unread) {
        boolean en = "en-us".equals(Store.str(reqDto, "lang"));
        int size = reqDto.has("pageSize") ? Math.max(1, reqDto.get("pageSize").getAsInt()) : 10;
        int index = reqDto.has("pageIndex") ? Math.max(1, reqDto.get("pageIndex").getAsInt()) : 1;
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) {
            JsonObject a = found.get(i);
            JsonObject c = categoryOf(a);
            JsonObject bean = new JsonObject();
            bean.addProperty("ContentCategory", c == null ? "" : Store.str(c, en ? "nameEn" : "name"));
            bean.addProperty("EducationContentGroupSeq", String.valueOf(a.get("id").getAsInt()));
            bean.addProperty("ContentDescription", Store.str(a, en ? "summaryEn" : "summary"));
            bean.addProperty("CoverImageUrl", absolute(call, Store.str(a, "img")));
            bean.addProperty("EducationTagDesc", c == null ? "" : Store.str(c, en ? "nameEn" : "name"));
            bean.addProperty("ActualClick", String.valueOf(clicks(a)));
            bean.addProperty("ContentTitle", Store.str(a, en ? "titleEn" : "title"));
            bean.addProperty("ContentLink", call.origin() + "/web/article/" + a.get("id").getAsInt());
            bean.addProperty("ContentType", a.get("type").getAsInt() == 2 ? "Video" : "Article");
            bean.addProperty("videoTime", a.has("videoTime") ? Store.str(a, "videoTime") : "");
            bean.addProperty("IsRead", read(asked(reqDto), a.get("id").getAsInt()));
            page.add(bean);
        }
        JsonObject bean = result();
        bean.add("PageData", page);
        bean.addProperty("UnReadQty", unread);
        return bean;
    }

    private JsonObject categoryOf(JsonObject article) {
        for (JsonElement e : store.list("articleCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == article.get("categoryId").getAsInt()) return c;
        }
        return null;
    }

    /** Whether the article's title or summary, in either language, holds the text (any case). */
    private static boolean matches(JsonObject article, String text) {
        String t = text.toLowerCase();
        for (String field : new String[] {"title", "titleEn", "summary", "summaryEn"}) {
            String value = Store.str(article, field);
            if (value != null && value.toLowerCase().contains(t)) return true;
        }
        return false;
    }

    private static int clicks(JsonObject article) {
        return article.has("clicks") ? article.get("clicks").getAsInt() : 0;
    }

    private static JsonObject result() {
        JsonObject bean = new JsonObject();
        bean.addProperty("ResultStatus", 0);
        bean.addProperty("UserMessageIndex", "");
        bean.addProperty("UserMessageType", 0);
        return bean;
    }

    private static String absolute(Call call, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return call.origin() + path;
    }
}
