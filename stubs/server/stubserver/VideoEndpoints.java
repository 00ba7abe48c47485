// Stand-in for the app's back-end servers (not served by any registry): short videos (lists, search, detail, play info, recommend, delete, upload credentials, publish), follows, likes and comments.
package stubserver;

import static stubserver.FinanceServer.FILES;
import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.page;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

/**
 * Videos are served newest first; only approved ones (Status "1") in the public lists. An uploaded
 * video is the file the VOD stand-in copied into finance.upload.dir (else target/vod) under the
 * UploadAddress createUploadVideo gave; getVideoPlayInfo serves it at /files/vod/<name>.
 */
final class VideoEndpoints {
    private VideoEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/getVlogVideoList", r -> ok(videos(r, "")));
        routes.put("/api/getVlogSearchVideoList", r -> ok(videos(r, r.param("key", ""))));
        routes.put("/api/getMyVlogVideoList", r -> ok(page(mine(r.param("UCode", "-")), r.intParam("page", 1), r.intParam("pageSize", 10))));
        routes.put("/api/getVlogVideoDetail", VideoEndpoints::detail);
        routes.put("/api/getVideoPlayInfo", VideoEndpoints::playInfo);
        routes.put("/api/setVlogVideoRecommand", VideoEndpoints::recommend);
        routes.put("/api/deleteVlogVideo", VideoEndpoints::delete);
        routes.put("/api/getAllTopicType", r -> ok(rows("videoTypes")));
        routes.put("/api/storage/ossUploadFile", routes.get("/api/Portal/ossUploadFile"));
        routes.put("/api/createUploadVideo", VideoEndpoints::createUpload);
        routes.put("/api/addVlogVideo", VideoEndpoints::publish);
        routes.put("/api/attentionOption", VideoEndpoints::follow);
        routes.put("/api/zan", VideoEndpoints::like);
        routes.put("/api/Comment/getCommentNew", VideoEndpoints::comments);
        routes.put("/api/Comment/addComment", VideoEndpoints::addComment);
        routes.put("/api/delComment", VideoEndpoints::deleteComment);
    }

    /** The row of a table whose field equals value, or null. */
    static JsonObject find(String table, String field, String value) {
        for (JsonObject row : rows(table)) {
            if (row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** A user's row in the users table, or an empty one. */
    static JsonObject user(String ucode) {
        JsonObject user = db.has("users") ? find("users", "UCode", ucode) : null;
        return user != null ? user : new JsonObject();
    }

    private static String field(JsonObject row, String name) {
        return row.has(name) ? row.get(name).getAsString() : "";
    }

    /** One page of approved videos, newest first, of the type asked unless "0", recommended only if IsRecommend=1, matching key if given. */
    private static List<JsonObject> videos(Req r, String key) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : rows("videos")) {
            String type = r.param("type", "0");
            if (field(v, "Status").equals("1") && (type.equals("0") || type.equals(field(v, "Type")))
                    && (!r.param("IsRecommend", "0").equals("1") || field(v, "IsRecommend").equals("1"))
                    && (field(v, "Title") + field(v, "Intro") + field(v, "NickName")).contains(key)) {
                result.add(0, v);
            }
        }
        return page(result, r.intParam("page", 1), r.intParam("pageSize", 10));
    }

    private static List<JsonObject> mine(String ucode) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : rows("videos")) {
            if (field(v, "UCode").equals(ucode)) {
                result.add(0, v);
            }
        }
        return result;
    }

    private static boolean following(String ucode, String fcode) {
        for (JsonObject f : rows("follows")) {
            if (field(f, "UCode").equals(ucode) && field(f, "FCode").equals(fcode)) {
                return true;
            }
        }
        return false;
    }

    /** The video with one more click, the viewer's follow of its author, the author's VIP type and other recommended videos. */
    private static Object detail(Req r) {
        JsonObject v = find("videos", "VId", r.param("VId", ""));
        if (v == null) {
            return reply(404, "视频不存在", null);
        }
        v.addProperty("Clicks", String.valueOf(Integer.parseInt(field(v, "Clicks")) + 1));
        JsonObject data = v.deepCopy();
        data.addProperty("IsAttention", following(r.param("UCode", ""), field(v, "UCode")) ? "1" : "0");
        data.addProperty("VipType", field(user(field(v, "UCode")), "VipType"));
        data.addProperty("isBuy", "0");
        JsonArray recommend = new JsonArray();
        for (JsonObject other : rows("videos")) {
            if (other != v && field(other, "Status").equals("1") && field(other, "IsRecommend").equals("1")) {
                recommend.add(other);
            }
        }
        data.add("Recommand", recommend);
        return ok(data);
    }

    /** The uploaded file of a VOD video as one mp4 stream, the original. */
    private static Object playInfo(Req r) throws Exception {
        JsonObject vod = find("vodFiles", "VideoId", r.param("videoId", ""));
        if (vod == null) {
            return reply(404, "视频不存在", null);
        }
        String name = field(vod, "File");
        File file = new File(System.getProperty("finance.upload.dir", "target/vod"), name);
        if (file.exists()) {
            FILES.put("/files/vod/" + name, Files.readAllBytes(file.toPath()));
        }
        Map<String, Object> stream = new LinkedHashMap<>();
        stream.put("Format", "mp4");
        stream.put("Specification", "Original");
        stream.put("PlayURL", "http://" + r.host + "/files/vod/" + name);
        return ok(Collections.singletonList(stream));
    }

    /** Admins toggle a video's recommendation. */
    private static Object recommend(Req r) {
        JsonObject v = find("videos", "VId", r.param("VId", ""));
        if (v == null || !field(user(r.param("UCode", "")), "IsAdmin").equals("1")) {
            return reply(403, "无权操作", null);
        }
        v.addProperty("IsRecommend", field(v, "IsRecommend").equals("1") ? "0" : "1");
        return reply(200, "操作成功", null);
    }

    /** The owner or an admin deletes a video. */
    private static Object delete(Req r) {
        JsonObject v = find("videos", "VId", r.param("VId", ""));
        String ucode = r.param("UCode", "");
        if (v == null || !(field(v, "UCode").equals(ucode) || field(user(ucode), "IsAdmin").equals("1"))) {
            return reply(403, "无权操作", null);
        }
        db.getAsJsonArray("videos").remove(v);
        return reply(200, "删除成功", null);
    }

    /** A new VOD video id and the file name its upload is to be stored under. */
    private static Object createUpload(Req r) {
        String videoId = "vid" + (rows("vodFiles").size() + 1);
        JsonObject vod = new JsonObject();
        vod.addProperty("VideoId", videoId);
        vod.addProperty("File", videoId + "-" + r.param("fileName", "video.mp4").replaceAll("[^A-Za-z0-9._-]", "_"));
        db.getAsJsonArray("vodFiles").add(vod);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("VideoId", videoId);
        data.put("UploadAddress", field(vod, "File"));
        data.put("UploadAuth", "auth-" + videoId);
        return ok(data);
    }

    /** Adds a video (approved at once), or updates the one named by VId. */
    private static Object publish(Req r) {
        String ucode = r.param("CreateUCode", "");
        if (ucode.isEmpty() || find("vodFiles", "VideoId", r.param("VideoId", "")) == null) {
            return reply(400, ucode.isEmpty() ? "请先登录" : "视频不存在", null);
        }
        JsonObject v = find("videos", "VId", r.param("VId", ""));
        if (v == null) {
            v = new JsonObject();
            v.addProperty("VId", "v" + (System.currentTimeMillis() % 100000000));
            v.addProperty("UCode", ucode);
            v.addProperty("NickName", field(user(ucode), "NickName"));
            v.addProperty("UserHead", field(user(ucode), "UserHead"));
            v.addProperty("Clicks", "0");
            v.addProperty("IsRecommend", "0");
            v.addProperty("CreateDate", System.currentTimeMillis() / 1000);
            db.getAsJsonArray("videos").add(v);
        }
        for (String name : new String[]{"Type", "Title", "Intro", "VideoId", "IsSale", "isOnlyMoney", "Price", "CoverURL"}) {
            v.addProperty(name, r.param(name, ""));
        }
        int seconds = r.intParam("Duration", 0);
        v.addProperty("CoverURLOriginal", r.param("CoverURL", ""));
        v.addProperty("DurationOriginal", String.valueOf(seconds));
        v.addProperty("Duration", String.format("%02d:%02d", seconds / 60, seconds % 60));
        v.addProperty("Status", "1");
        return reply(200, "发布成功", Collections.singletonMap("VId", field(v, "VId")));
    }

    /** Follows PCode → FCode, or unfollows if already followed. */
    private static Object follow(Req r) {
        String ucode = r.param("PCode", "");
        String fcode = r.param("FCode", "");
        if (ucode.isEmpty()) {
            return reply(400, "请先登录", null);
        }
        boolean was = following(ucode, fcode);
        JsonArray follows = db.getAsJsonArray("follows");
        for (JsonObject f : rows("follows")) {
            if (field(f, "UCode").equals(ucode) && field(f, "FCode").equals(fcode)) {
                follows.remove(f);
            }
        }
        if (!was) {
            JsonObject f = new JsonObject();
            f.addProperty("UCode", ucode);
            f.addProperty("FCode", fcode);
            follows.add(f);
        }
        return reply(200, was ? "已取消关注" : "关注成功", Collections.singletonMap("IsAttention", was ? "0" : "1"));
    }

    /** Likes FCode (a comment, post or video) for UCode, or takes the like back. */
    private static Object like(Req r) {
        String ucode = r.param("UCode", "");
        if (ucode.isEmpty()) {
            return reply(400, "请先登录", null);
        }
        JsonArray likes = db.getAsJsonArray("likes");
        for (JsonObject l : rows("likes")) {
            if (field(l, "UCode").equals(ucode) && field(l, "FCode").equals(r.param("FCode", ""))) {
                likes.remove(l);
                FinEyeEndpoints.goods(r, -1);
                return reply(200, "已取消", null);
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("UCode", ucode);
        l.addProperty("FCode", r.param("FCode", ""));
        l.addProperty("GType", r.param("GType", ""));
        likes.add(l);
        FinEyeEndpoints.goods(r, 1);
        return reply(200, "点赞成功", null);
    }

    /** A comment or reply as listed: its author, like count and, for a reply, whom it answers. */
    private static JsonObject shown(JsonObject c) {
        JsonObject s = c.deepCopy();
        JsonObject author = user(field(c, "UCode"));
        if (author.has("NickName")) {
            s.addProperty("NickName", field(author, "NickName"));
            s.addProperty("UserHead", field(author, "UserHead"));
        }
        int likes = 0;
        for (JsonObject l : rows("likes")) {
            likes += field(l, "FCode").equals(field(c, "CCode")) ? 1 : 0;
        }
        s.addProperty("GoodsNum", likes);
        JsonObject answered = find("comments", "CCode", field(c, "RCode"));
        if (answered != null) {
            s.addProperty("responseUCode", field(answered, "UCode"));
            s.addProperty("responseNickName", field(user(field(answered, "UCode")), "NickName"));
        }
        return s;
    }

    /** One page of the comments on FCode, newest first, each with all its replies, oldest first; for a video (CType 9) with their count. */
    private static Object comments(Req r) {
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : rows("comments")) {
            if (field(c, "FCode").equals(r.param("FCode", "")) && field(c, "PCode").isEmpty()) {
                JsonObject s = shown(c);
                JsonArray replies = new JsonArray();
                for (JsonObject reply : rows("comments")) {
                    if (field(reply, "PCode").equals(field(c, "CCode"))) {
                        replies.add(shown(reply));
                    }
                }
                s.add("comments", replies);
                s.addProperty("SecondCount", replies.size());
                top.add(0, s);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", top.size());
        data.put("data", page(top, r.intParam("PageIndex", 1), r.intParam("PageSize", r.intParam("pageSize", 10))));
        return ok(r.param("CType", "").equals("9") ? data : data.get("data"));
    }

    /** Deletes a comment with its replies. */
    private static Object deleteComment(Req r) {
        String ccode = r.param("CCode", "-");
        for (JsonObject c : rows("comments")) {
            if (field(c, "CCode").equals(ccode) || field(c, "PCode").equals(ccode)) {
                db.getAsJsonArray("comments").remove(c);
            }
        }
        return reply(200, "删除成功", null);
    }

    /** Stores a comment (PCode empty) or a reply to comment PCode, answering reply RCode if given; a video's (CType 9) plain text is kept as one text segment. Data: the comment as listed. */
    private static Object addComment(Req r) {
        String text = r.param("Contents", "");
        if (r.param("UCode", "").isEmpty() || text.isEmpty()) {
            return reply(400, text.isEmpty() ? "请输入评论" : "请先登录", null);
        }
        JsonObject c = new JsonObject();
        c.addProperty("CCode", "c" + System.nanoTime());
        for (String name : new String[]{"FCode", "UCode", "PCode", "RCode", "CType"}) {
            c.addProperty(name, r.param(name, ""));
        }
        if (!text.startsWith("[") && r.param("CType", "").equals("9")) {
            JsonArray segments = new JsonArray();
            JsonObject segment = new JsonObject();
            segment.addProperty("type", "text");
            segment.addProperty("text", text);
            segments.add(segment);
            text = segments.toString();
        }
        c.addProperty("Contents", text);
        c.addProperty("CreateDate", System.currentTimeMillis() / 1000);
        db.getAsJsonArray("comments").add(c);
        return reply(200, "评论成功", shown(c));
    }
}
