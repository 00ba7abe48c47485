// Stand-in for the app's back-end servers (not served by any registry): picture posts (金融眼) published, edited, deleted, liked, shared and commented on.
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.keep;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.page;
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

final class FinEyeEndpoints {
    private FinEyeEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/createPhotoSpeak", r -> save(r, null));
        routes.put("/api/modifyPhotoSpeak", r -> save(r, find("photoSpeaks", "TCode", r.param("tCode", ""))));
        routes.put("/api/delTopic", r -> delete("photoSpeaks", "TCode", r.param("TCode", ""), r));
        routes.put("/api/zan", FinEyeEndpoints::zan);
        routes.put("/api/photoSpeakShareReport", FinEyeEndpoints::share);
        routes.put("/api/Comment/getCommentNew", FinEyeEndpoints::comments);
        routes.put("/api/Comment/addComment", FinEyeEndpoints::addComment);
        routes.put("/api/delComment", r -> delete("comments", "CCode", r.param("CCode", ""), r));
    }

    /** Sets a listed post's IsGood for the asking user (uCode) and its commentCount. */
    static void mark(Req r, JsonObject post) {
        String tCode = post.get("TCode").getAsString();
        post.addProperty("IsGood", find("zans", "key", r.param("uCode", "") + "/1/" + tCode) != null ? 1 : 0);
        int count = 0;
        for (JsonObject comment : rows("comments")) {
            count += tCode.equals(comment.get("FCode").getAsString()) ? 1 : 0;
        }
        post.addProperty("commentCount", count);
    }

    /** The first row of a table whose field has the value, or null. */
    static JsonObject find(String table, String field, String value) {
        for (JsonObject row : rows(table)) {
            if (row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** Sets the author's code, name and head from the users table. */
    private static void author(JsonObject row, String uCode) {
        JsonObject user = LoginEndpoints.user(uCode);
        row.addProperty("UCode", uCode);
        row.addProperty("NickName", user == null ? uCode : user.get("NickName").getAsString());
        row.addProperty("UserHead", user == null ? "" : user.get("UserHead").getAsString());
    }

    /** A new post (multipart uCode, typeId, title, subTitle, content, contentImg) or an edit of the author's own. */
    private static Object save(Req r, JsonObject post) {
        String uCode = r.param("uCode", "");
        JsonObject type = find("photoSpeakTypes", "TypeId", r.param("typeId", ""));
        if (uCode.isEmpty() || type == null || r.param("title", "").isEmpty() || r.param("content", "").isEmpty()) {
            return reply(400, "请填写完整", null);
        }
        if (post == null) {
            if (r.file() == null) {
                return reply(400, "请选择图片", null);
            }
            post = new JsonObject();
            post.addProperty("TCode", "t" + System.currentTimeMillis());
            author(post, uCode);
            for (String zero : new String[]{"isTop", "IsRecommend", "isBest", "GoodsNum", "commentCount", "IsGood"}) {
                post.addProperty(zero, 0);
            }
            post.addProperty("PhotoNum", 1);
            post.addProperty("CreateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            post.add("PhotoList", new JsonObject());
            JsonArray posts = new JsonArray();
            posts.add(post);
            posts.addAll(db.getAsJsonArray("photoSpeaks"));
            db.add("photoSpeaks", posts);
        } else if (!post.get("UCode").getAsString().equals(uCode)) {
            return reply(403, "只能编辑自己的帖子", null);
        }
        post.addProperty("Title", r.param("title", ""));
        post.addProperty("SubTitle", r.param("subTitle", ""));
        post.addProperty("Content", r.param("content", ""));
        post.addProperty("TypeId", type.get("TypeId").getAsString());
        post.addProperty("TypeName", type.get("TypeName").getAsString());
        JsonObject photo = post.getAsJsonObject("PhotoList");
        JsonObject template = type.getAsJsonObject("TypeTemplate");
        photo.addProperty("PCode", post.get("TCode").getAsString() + "-1");
        photo.addProperty("TemplateFontColor", template.get("FontColor").getAsString());
        photo.addProperty("TemplateBaseMap", template.get("BaseMap").getAsString());
        photo.addProperty("TemplateTopImg", template.get("TopTemplate").getAsString());
        photo.addProperty("TemplateBottomImg", template.get("BottomTemplate").getAsString());
        if (r.file() != null) {
            photo.addProperty("PicImgUrl", keep(r, r.file()));
        }
        return reply(200, "发布成功", null);
    }

    /** Removes the user's own row (a post, or a comment with its replies). */
    private static Object delete(String table, String field, String code, Req r) {
        JsonObject row = find(table, field, code);
        if (row == null || !row.get("UCode").getAsString().equals(r.param("UCode", ""))) {
            return reply(403, "不能删除", null);
        }
        JsonArray rows = db.getAsJsonArray(table);
        rows.remove(row);
        for (JsonObject reply : rows(table)) {
            if (reply.has("PCode") && reply.get("PCode").getAsString().equals(code)) {
                rows.remove(reply);
            }
        }
        return ok(null);
    }

    /** Likes (or, a second time, unlikes) FCode of kind GType for UCode; a liked post's GoodsNum follows. */
    private static Object zan(Req r) {
        String uCode = r.param("UCode", "");
        if (uCode.isEmpty()) {
            return reply(401, "请先登录", null);
        }
        String key = uCode + "/" + r.param("GType", "") + "/" + r.param("FCode", "");
        JsonObject like = find("zans", "key", key);
        int step = like == null ? 1 : -1;
        if (like == null) {
            like = new JsonObject();
            like.addProperty("key", key);
            db.getAsJsonArray("zans").add(like);
        } else {
            db.getAsJsonArray("zans").remove(like);
        }
        JsonObject post = r.param("GType", "").equals("1") ? find("photoSpeaks", "TCode", r.param("FCode", "")) : null;
        if (post != null) {
            post.addProperty("GoodsNum", post.get("GoodsNum").getAsInt() + step);
        }
        return ok(null);
    }

    /** Counts a share of the post tCode. */
    private static Object share(Req r) {
        JsonObject post = find("photoSpeaks", "TCode", r.param("tCode", ""));
        if (post == null) {
            return reply(404, "帖子不存在", null);
        }
        post.addProperty("ShareNum", (post.has("ShareNum") ? post.get("ShareNum").getAsInt() : 0) + 1);
        return ok(null);
    }

    /** One page (PageIndex from 1; 0 is the first too) of FCode's comments of kind CType, newest first, each with its replies. */
    private static Object comments(Req r) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject comment : rows("comments")) {
            if (!comment.has("PCode") && comment.get("FCode").getAsString().equals(r.param("FCode", ""))
                    && comment.get("CType").getAsString().equals(r.param("CType", ""))) {
                JsonArray replies = new JsonArray();
                for (JsonObject reply : rows("comments")) {
                    if (reply.has("PCode") && reply.get("PCode").equals(comment.get("CCode"))) {
                        replies.add(reply);
                    }
                }
                comment.add("comments", replies);
                result.add(0, comment);
            }
        }
        List<JsonObject> page = page(result, r.intParam("PageIndex", 1),
                r.intParam("PageSize", r.intParam("pageSize", 10)));
        if (r.param("CType", "").equals("9")) {
            JsonObject data = new JsonObject();
            data.addProperty("count", result.size());
            data.add("data", FinanceServer.GSON.toJsonTree(page));
            return ok(data);
        }
        return ok(page);
    }

    /** A comment by UCode on FCode of kind CType, or a reply to the comment PCode; data is the new row. */
    private static Object addComment(Req r) {
        String uCode = r.param("UCode", "");
        if (uCode.isEmpty()) {
            return reply(401, "请先登录", null);
        }
        if (r.param("Contents", "").isEmpty()) {
            return reply(400, "请输入评论", null);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("CCode", "c" + System.nanoTime());
        comment.addProperty("CType", r.param("CType", ""));
        comment.addProperty("FCode", r.param("FCode", ""));
        if (!r.param("PCode", "").isEmpty()) {
            comment.addProperty("PCode", r.param("PCode", ""));
        }
        comment.addProperty("Contents", r.param("Contents", ""));
        comment.addProperty("CreateDate", System.currentTimeMillis() / 1000);
        author(comment, uCode);
        db.getAsJsonArray("comments").add(comment);
        return ok(comment);
    }
}
