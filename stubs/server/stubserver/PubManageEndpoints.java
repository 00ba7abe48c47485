// Stand-in for the app's back-end servers (not served by any registry): the user's own articles in 发布管理 (delete).
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class PubManageEndpoints {
    private PubManageEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/Meldetra/deleteArticle", PubManageEndpoints::deleteArticle);
    }

    /** The author deletes article Aid. */
    private static Object deleteArticle(Req r) {
        for (JsonObject row : rows("articles")) {
            if (row.get("Aid").getAsString().equals(r.param("Aid", ""))
                    && row.get("UCode").getAsString().equals(r.param("UCode", "-"))) {
                db.getAsJsonArray("articles").remove(row);
                return reply(200, "删除成功", null);
            }
        }
        return reply(403, "无权操作", null);
    }
}
