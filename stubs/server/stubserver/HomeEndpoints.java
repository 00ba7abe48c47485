// Stand-in for the app's back-end servers (not served by any registry): the home tab's article feed, its ads, the article pages and the article comments.
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.page;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/Portal/index", HomeEndpoints::feed);
        routes.put("/api/getADs", r -> ok(db.get("ads")));
        routes.put("/article.html", HomeEndpoints::articlePage);
        routes.put("/index.php?c=Comment&a=getComment", HomeEndpoints::comments);
        routes.put("/index.php?c=Comment&a=addComment", HomeEndpoints::addComment);
        routes.put("/index.php?c=Comment&a=addCommentGood", HomeEndpoints::likeComment);
    }

    static String text(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : "";
    }

    /** One page of a channel's articles (TypeId or Lmid equal to type), newest first, with the feed's row fields. */
    private static Object feed(Req r) {
        String type = r.param("type", "");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows("articles")) {
            if (type.equals(text(row, "TypeId")) || type.equals(text(row, "Lmid"))) {
                JsonObject article = row.deepCopy();
                article.addProperty("type", text(row, "type").isEmpty() ? "1" : text(row, "type"));
                article.addProperty("ArticleType", text(row, "ArticleType").isEmpty() ? "0" : text(row, "ArticleType"));
                if (!row.has("CoverImg") || !row.get("CoverImg").isJsonArray()) {
                    article.add("CoverImg", new JsonArray());
                }
                article.addProperty("CreateTimeText", text(row, "CreateDate"));
                article.addProperty("typeText", text(row, "NickName"));
                article.addProperty("H5Url", "http://" + r.host + "/article.html?Aid=" + text(row, "Aid"));
                result.add(0, article);
            }
        }
        return ok(page(result, r.intParam("page", 1), r.intParam("pageSize", 10)));
    }

    /** The article's web page: its title and content. */
    private static Object articlePage(Req r) {
        for (JsonObject row : rows("articles")) {
            if (text(row, "Aid").equals(r.param("Aid", ""))) {
                return ("<html><body><h1>" + text(row, "Title") + "</h1>" + text(row, "Content") + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        return reply(404, "文章不存在", null);
    }

    /** An article's comments, oldest first, after minCreateTime when given, with isZan for uid. */
    private static Object comments(Req r) {
        long after = Long.parseLong(r.param("minCreateTime", "0"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows("comments")) {
            if (text(row, "articleID").equals(r.param("articleID", "")) && row.get("CreateTime").getAsLong() > after) {
                JsonObject comment = row.deepCopy();
                comment.addProperty("zan", row.getAsJsonArray("likers").size());
                comment.addProperty("isZan", row.getAsJsonArray("likers").contains(new JsonPrimitive(r.param("uid", ""))) ? 1 : 0);
                result.add(comment);
            }
        }
        result.sort((a, b) -> Long.compare(a.get("CreateTime").getAsLong(), b.get("CreateTime").getAsLong()));
        return ok(page(result, 1, r.intParam("pageSize", 15)));
    }

    private static Object addComment(Req r) {
        if (r.param("uid", "").isEmpty() || r.param("contents", "").isEmpty()) {
            return reply(400, "请先登录", null);
        }
        JsonObject user = new JsonObject();
        for (JsonObject row : db.has("users") ? rows("users") : Collections.<JsonObject>emptyList()) {
            if (text(row, "UCode").equals(r.param("uid", ""))) {
                user = row;
            }
        }
        JsonObject comment = new JsonObject();
        String id = "c" + (db.getAsJsonArray("comments").size() + 1);
        comment.addProperty("commentid", id);
        comment.addProperty("articleID", r.param("articleID", ""));
        comment.addProperty("Uid", r.param("uid", ""));
        comment.addProperty("NickName", text(user, "NickName"));
        comment.addProperty("Headportrait", text(user, "UserHead"));
        comment.addProperty("Contents", r.param("contents", ""));
        comment.addProperty("CreateTime", System.currentTimeMillis() / 1000);
        comment.add("likers", new JsonArray());
        db.getAsJsonArray("comments").add(comment);
        JsonObject data = new JsonObject();
        data.addProperty("commentId", id);
        return reply(200, "评论成功", data);
    }

    /** Adds uid's like to the comment once. */
    private static Object likeComment(Req r) {
        for (JsonObject row : rows("comments")) {
            JsonPrimitive uid = new JsonPrimitive(r.param("uid", ""));
            if (text(row, "commentid").equals(r.param("commentID", "")) && !uid.getAsString().isEmpty()
                    && !row.getAsJsonArray("likers").contains(uid)) {
                row.getAsJsonArray("likers").add(uid);
            }
        }
        return ok(null);
    }
}
