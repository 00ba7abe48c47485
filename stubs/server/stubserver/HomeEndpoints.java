// Stand-in for the app's back-end servers (not served by any registry): the home tab's article feed, its ads, the article pages and the article comments (kept in the comments and likes tables of seed-videos.json; OrganEndpoints stores them).
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.page;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    /** The comments on an article (FCode in the comments table; plain or segment text), oldest first, after minCreateTime when given. */
    private static Object comments(Req r) {
        long after = Long.parseLong(r.param("minCreateTime", "0"));
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : rows("comments")) {
            if (text(c, "FCode").equals(r.param("articleID", "")) && c.get("CreateDate").getAsLong() > after) {
                JsonObject shown = new JsonObject();
                shown.addProperty("commentid", text(c, "CCode"));
                shown.addProperty("Uid", text(c, "UCode"));
                shown.addProperty("CreateTime", text(c, "CreateDate"));
                String contents = text(c, "Contents");
                if (contents.startsWith("[")) {
                    StringBuilder joined = new StringBuilder();
                    for (JsonElement segment : FinanceServer.GSON.fromJson(contents, JsonArray.class)) {
                        joined.append(text(segment.getAsJsonObject(), "text"));
                    }
                    contents = joined.toString();
                }
                shown.addProperty("Contents", contents);
                for (JsonObject user : rows("users")) {
                    if (text(user, "UCode").equals(text(c, "UCode"))) {
                        shown.addProperty("NickName", text(user, "NickName"));
                        shown.addProperty("Headportrait", text(user, "UserHead"));
                    }
                }
                int zan = 0;
                for (JsonObject like : rows("likes")) {
                    if (text(like, "FCode").equals(text(c, "CCode"))) {
                        zan++;
                    }
                    if (text(like, "FCode").equals(text(c, "CCode")) && text(like, "UCode").equals(r.param("uid", ""))) {
                        shown.addProperty("isZan", 1);
                    }
                }
                shown.addProperty("zan", zan);
                result.add(shown);
            }
        }
        result.sort((a, b) -> Long.compare(a.get("CreateTime").getAsLong(), b.get("CreateTime").getAsLong()));
        return ok(page(result, 1, r.intParam("pageSize", 15)));
    }

    /** Likes the comment for uid, once. */
    private static Object likeComment(Req r) {
        for (JsonObject like : rows("likes")) {
            if (text(like, "FCode").equals(r.param("commentID", "")) && text(like, "UCode").equals(r.param("uid", ""))) {
                return ok(null);
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("UCode", r.param("uid", ""));
        like.addProperty("FCode", r.param("commentID", ""));
        like.addProperty("GType", "comment");
        db.getAsJsonArray("likes").add(like);
        return ok(null);
    }
}
