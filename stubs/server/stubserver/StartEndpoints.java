// Stand-in for the app's back-end servers (not served by any registry): endpoints met at start (update check, privacy guide, channels, picture posts, uploads).
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.keep;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.page;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;
import stubserver.FinanceServer.Upload;

final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/app/version.php", r -> db.get("version"));
        routes.put("/api/getWeishootPrivacyProtectGuide", r -> ok(db.get("privacy")));
        routes.put("/api/portal/getType", r -> ok(rows("channels")));
        routes.put("/api/getPhotoSpeakType", r -> ok(rows("photoSpeakTypes")));
        routes.put("/api/getPhotoSpeakList", r -> ok(photoSpeaks(r, false)));
        routes.put("/api/getMyPhotoSpeakList", r -> ok(photoSpeaks(r, true)));
        routes.put("/api/updateAvatar", StartEndpoints::updateAvatar);
        routes.put("/api/Portal/ossUploadFile", StartEndpoints::uploadFile);
    }

    /**
     * One page of picture posts: the user's own (uCode) or everyone's, of one type unless typeId
     * is absent or "0", only top ones if isTop=1, only recommended ones if isRecommend=1; the post
     * named by tCode comes first.
     */
    private static List<JsonObject> photoSpeaks(Req r, boolean mine) {
        String typeId = r.param("typeId", "0");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject post : rows("photoSpeaks")) {
            if ((mine && !post.get("UCode").getAsString().equals(r.param("uCode", "")))
                    || (!typeId.equals("0") && !typeId.equals(post.get("TypeId").getAsString()))
                    || (r.param("isTop", "0").equals("1") && post.get("isTop").getAsInt() != 1)
                    || (r.param("isRecommend", "0").equals("1") && post.get("IsRecommend").getAsInt() != 1)) {
                continue;
            }
            FinEyeEndpoints.mark(r, post);
            if (post.get("TCode").getAsString().equals(r.param("tCode", ""))) {
                result.add(0, post);
            } else {
                result.add(post);
            }
        }
        return page(result, r.intParam("page", 1), r.intParam("pageSize", 10));
    }

    /** Keeps the uploaded avatar (the user's new UserHead) or image; data.UserHead and data.path[0] give its address. */
    private static Object updateAvatar(Req r) {
        Upload upload = r.file();
        if (upload == null) {
            return reply(400, "no file", null);
        }
        String url = keep(r, upload);
        JsonObject user = r.files.containsKey("Avatar") ? LoginEndpoints.user(r.param("UCode", "")) : null;
        if (user != null) {
            user.addProperty("UserHead", url);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("UserHead", url);
        data.put("path", Collections.singletonList(url));
        return ok(data);
    }

    /** Keeps the uploaded file; data.imgName, url and path give its address, width and height its size if an image. */
    private static Object uploadFile(Req r) throws IOException {
        Upload upload = r.file();
        if (upload == null) {
            return reply(400, "no file", null);
        }
        String url = keep(r, upload);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(upload.data));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgName", url);
        data.put("url", url);
        data.put("path", url);
        data.put("width", image == null ? 0 : image.getWidth());
        data.put("height", image == null ? 0 : image.getHeight());
        return ok(data);
    }
}
