// Stand-in for the app's back-end servers (not served by any registry): publishing and editing articles (image upload, addArticle), the user's own articles and an article's detail.
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class PublishEndpoints {
    private PublishEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/app/ossUploadFile", routes.get("/api/Portal/ossUploadFile"));
        routes.put("/api/app/addArticle", PublishEndpoints::addArticle);
        routes.put("/api/portal/getMyArticle", PublishEndpoints::myArticles);
        routes.put("/api/Meldetra/detail", PublishEndpoints::detail);
    }

    static JsonObject article(String aid) {
        for (JsonObject row : rows("articles")) {
            if (row.get("Aid").getAsString().equals(aid)) {
                return row;
            }
        }
        return null;
    }

    /** Stores a new article of UCode, or updates the user's article Aid; Message is kept as Content, Lmid also as TypeId. */
    private static Object addArticle(Req r) {
        JsonObject user = LoginEndpoints.user(r.param("UCode", ""));
        if (user == null || r.param("Title", "").isEmpty()) {
            return reply(400, user == null ? "请先登录" : "请输入标题", null);
        }
        JsonObject row = article(r.param("Aid", ""));
        if (row == null) {
            row = new JsonObject();
            long now = System.currentTimeMillis();
            row.addProperty("Aid", "a" + now);
            row.addProperty("CreateTime", now / 1000);
            row.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
            row.addProperty("GoodsNum", 0);
            row.addProperty("visit", 0);
            db.getAsJsonArray("articles").add(row);
        } else if (!row.get("UCode").getAsString().equals(user.get("UCode").getAsString())) {
            return reply(403, "无权修改", null);
        }
        row.add("UCode", user.get("UCode"));
        row.add("NickName", user.get("NickName"));
        row.addProperty("Content", r.param("Message", ""));
        row.addProperty("TypeId", r.param("Lmid", ""));
        for (String name : new String[] {"Title", "source", "isCom", "Lmid", "ArticleType", "keywords"}) {
            row.addProperty(name, r.param(name, ""));
        }
        JsonArray covers = new JsonArray();
        for (String cover : r.param("CoverImg", "").split(",")) {
            if (!cover.isEmpty()) {
                covers.add(cover);
            }
        }
        row.add("CoverImg", covers);
        return reply(200, "发布成功", null);
    }

    /** One page of UCode's articles, newest first, older than minCreateTime if given, as list rows. */
    private static Object myArticles(Req r) {
        long before = Long.parseLong(r.param("minCreateTime", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows("articles")) {
            long time = row.has("CreateTime") ? row.get("CreateTime").getAsLong() : 0;
            if (row.get("UCode").getAsString().equals(r.param("UCode", "-")) && time < before) {
                JsonObject article = row.deepCopy();
                article.addProperty("type", "1");
                article.addProperty("ArticleType", text(row, "ArticleType", "0"));
                article.addProperty("CreateTimeText", text(row, "CreateDate", ""));
                result.add(0, article);
            }
        }
        return ok(FinanceServer.page(result, 1, r.intParam("pageSize", 10)));
    }

    private static String text(JsonObject row, String name, String fallback) {
        return row.has(name) ? row.get(name).getAsString() : fallback;
    }

    /** The article Aid as its detail page reads it (Message is its content). */
    private static Object detail(Req r) {
        JsonObject row = article(r.param("Aid", ""));
        if (row == null) {
            return reply(404, "文章已删除", null);
        }
        JsonObject detail = row.deepCopy();
        detail.add("Message", row.get("Content"));
        detail.add("Uid", row.get("UCode"));
        return ok(detail);
    }
}
