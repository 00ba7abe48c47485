// Stand-in for the app's back-end servers (not served by any registry): picture posts (金融眼) published, edited, deleted and shared; their likes and comments are VideoEndpoints' (tables likes, comments).
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.keep;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;
import static stubserver.VideoEndpoints.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class FinEyeEndpoints {
    private FinEyeEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/createPhotoSpeak", r -> save(r, null));
        routes.put("/api/modifyPhotoSpeak", r -> save(r, find("photoSpeaks", "TCode", r.param("tCode", ""))));
        routes.put("/api/delTopic", FinEyeEndpoints::delete);
        routes.put("/api/photoSpeakShareReport", FinEyeEndpoints::share);
    }

    /** Sets a listed post's IsGood for the asking user (uCode) and its commentCount. */
    static void mark(Req r, JsonObject post) {
        String tCode = post.get("TCode").getAsString();
        int liked = 0;
        for (JsonObject like : rows("likes")) {
            liked += like.get("FCode").getAsString().equals(tCode) && like.get("UCode").getAsString().equals(r.param("uCode", "")) ? 1 : 0;
        }
        int count = 0;
        for (JsonObject comment : rows("comments")) {
            count += tCode.equals(comment.get("FCode").getAsString()) ? 1 : 0;
        }
        post.addProperty("IsGood", liked);
        post.addProperty("commentCount", count);
    }

    /** Adds step to the GoodsNum of the post a like (GType 1) is for. */
    static void goods(Req r, int step) {
        JsonObject post = r.param("GType", "").equals("1") ? find("photoSpeaks", "TCode", r.param("FCode", "")) : null;
        if (post != null) {
            post.addProperty("GoodsNum", post.get("GoodsNum").getAsInt() + step);
        }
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
            JsonObject user = VideoEndpoints.user(uCode);
            post = new JsonObject();
            post.addProperty("TCode", "t" + System.currentTimeMillis());
            post.addProperty("UCode", uCode);
            post.addProperty("NickName", user.has("NickName") ? user.get("NickName").getAsString() : uCode);
            post.addProperty("UserHead", user.has("UserHead") ? user.get("UserHead").getAsString() : "");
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

    /** Removes the user's (UCode) own post TCode. */
    private static Object delete(Req r) {
        JsonObject post = find("photoSpeaks", "TCode", r.param("TCode", ""));
        if (post == null || !post.get("UCode").getAsString().equals(r.param("UCode", ""))) {
            return reply(403, "不能删除", null);
        }
        db.getAsJsonArray("photoSpeaks").remove(post);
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
}
