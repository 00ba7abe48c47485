// Stand-in for the app's back-end servers (not served by any registry): the organisations tab (organisations, brands, their themes with articles and special topics, article likes, topic comments).
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class OrganEndpoints {
    private OrganEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/org/theme", r -> ok(organisations()));
        routes.put("/api/org/brandList", r -> ok(filter("themes", "brand", "1")));
        routes.put("/api/Portal/themeDetail", OrganEndpoints::themeDetail);
        routes.put("/api/Portal/themeArtList", r -> ok(newestFirst(filter("topics", "themeID", r.param("themeID", "")), r)));
        routes.put("/api/Portal/themeArtDetail", r -> ok(find("topics", "themeAid", r.param("themeAid", ""))));
        routes.put("/index.php?c=Article&a=zan", OrganEndpoints::zan);
        routes.put("/index.php?c=Comment&a=addComment", OrganEndpoints::addComment);
    }

    /** The themes grouped by OrgName, in seed order: [{OrgName, ThemeList}]. */
    private static List<Map<String, Object>> organisations() {
        Map<String, Map<String, Object>> orgs = new LinkedHashMap<>();
        for (JsonObject theme : rows("themes")) {
            String name = theme.get("OrgName").getAsString();
            if (!orgs.containsKey(name)) {
                Map<String, Object> org = new LinkedHashMap<>();
                org.put("OrgName", name);
                org.put("ThemeList", new ArrayList<JsonObject>());
                orgs.put(name, org);
            }
            ((List<JsonObject>) orgs.get(name).get("ThemeList")).add(theme);
        }
        return new ArrayList<>(orgs.values());
    }

    /** A theme and one page of its articles, newest first, older than minCreateTime if given. */
    private static Object themeDetail(Req r) throws Exception {
        JsonObject theme = find("themes", "ThemeID", r.param("themeID", ""));
        if (theme == null) {
            return reply(404, "主题不存在", null);
        }
        List<JsonObject> arts = new ArrayList<>();
        for (JsonElement aid : theme.getAsJsonArray("aids")) {
            JsonObject a = find("articles", "Aid", aid.getAsString());
            JsonObject art = new JsonObject();
            art.addProperty("aid", a.get("Aid").getAsString());
            art.add("title", a.get("Title"));
            art.add("coverImg", a.get("CoverImg"));
            art.add("keywords", a.get("SubTitle"));
            art.add("zan", a.get("GoodsNum"));
            art.add("visitshow", a.get("visit"));
            art.addProperty("iszan", liked(r.param("uid", ""), aid.getAsString()) ? "1" : "0");
            art.add("h5Url", a.get("H5Url"));
            art.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(a.get("CreateDate").getAsString()).getTime() / 1000);
            arts.add(art);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", theme.get("Title"));
        data.put("descrip", theme.get("descrip"));
        data.put("coverImg", theme.get("coverImg"));
        data.put("artList", newestFirst(arts, r));
        return ok(data);
    }

    /** Likes the article for UCode, or takes the like back; GoodsNum counts the likes. */
    private static Object zan(Req r) {
        String user = r.param("UCode", "");
        String aid = r.param("aid", "");
        JsonObject article = find("articles", "Aid", aid);
        if (find("users", "UCode", user) == null || article == null) {
            return reply(400, article == null ? "文章不存在" : "请先登录", null);
        }
        boolean undo = liked(user, aid);
        if (undo) {
            db.getAsJsonArray("articleLikes").remove(likeRow(user, aid));
        } else {
            db.getAsJsonArray("articleLikes").add(likeRow(user, aid));
        }
        article.addProperty("GoodsNum", article.get("GoodsNum").getAsInt() + (undo ? -1 : 1));
        return ok(null);
    }

    /** Stores a comment by uid on an article or topic (articleID) in the videos' comments table; data.commentId names it. */
    private static Object addComment(Req r) {
        JsonObject user = find("users", "UCode", r.param("uid", ""));
        String contents = r.param("contents", "").trim();
        if (user == null || contents.isEmpty()) {
            return reply(400, user == null ? "请先登录" : "评论内容不能为空", null);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("CCode", "c" + System.nanoTime());
        comment.addProperty("FCode", r.param("articleID", ""));
        comment.add("UCode", user.get("UCode"));
        comment.addProperty("PCode", "");
        comment.addProperty("Contents", contents);
        comment.addProperty("CreateDate", System.currentTimeMillis() / 1000);
        db.getAsJsonArray("comments").add(comment);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("commentId", comment.get("CCode").getAsString());
        return ok(data);
    }

    private static boolean liked(String user, String aid) {
        return db.getAsJsonArray("articleLikes").contains(likeRow(user, aid));
    }

    private static JsonObject likeRow(String user, String aid) {
        JsonObject like = new JsonObject();
        like.addProperty("UCode", user);
        like.addProperty("aid", aid);
        return like;
    }

    /** Rows sorted by createTime, newest first: pageSize of them older than minCreateTime if given. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows, Req r) {
        long before = Long.parseLong(r.param("minCreateTime", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.get("createTime").getAsLong() < before) {
                result.add(row);
            }
        }
        result.sort(Comparator.comparingLong((JsonObject row) -> row.get("createTime").getAsLong()).reversed());
        return result.subList(0, Math.min(result.size(), r.intParam("pageSize", 10)));
    }

    private static List<JsonObject> filter(String table, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (row.get(field).getAsString().equals(value)) {
                result.add(row);
            }
        }
        return result;
    }

    private static JsonObject find(String table, String field, String value) {
        List<JsonObject> found = filter(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
