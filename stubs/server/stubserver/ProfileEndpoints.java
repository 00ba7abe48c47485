// Stand-in for the app's back-end servers (not served by any registry): the profile's endpoints (the user's fields and address).
package stubserver;

import static stubserver.FinanceServer.reply;

import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/account/updateUser", ProfileEndpoints::updateUser);
        routes.put("/api/Portal/updateUser", ProfileEndpoints::updateUser);
    }

    /** Stores each posted field (NickName, Sex, Birthday, Introduction, Addresses...) on the user UCode names. */
    private static Object updateUser(Req r) {
        JsonObject user = LoginEndpoints.user(r.param("UCode", ""));
        if (user == null) {
            return reply(400, "用户不存在", null);
        }
        for (Map.Entry<String, String> field : r.params.entrySet()) {
            user.addProperty(field.getKey(), field.getValue());
        }
        return reply(200, "修改成功", null);
    }
}
