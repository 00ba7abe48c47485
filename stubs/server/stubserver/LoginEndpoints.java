// Stand-in for the app's back-end servers (not served by any registry): third-party login, binding a phone with an SMS code, the user's profile, article share counts.
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class LoginEndpoints {
    private static final Random RANDOM = new Random();

    private LoginEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/thirdLogin", LoginEndpoints::thirdLogin);
        routes.put("/api/getUserInfoByUCode", r -> {
            JsonObject user = user(r.param("UCode", r.param("uid", "")));
            return user == null ? reply(404, "用户不存在", null) : ok(user);
        });
        routes.put("/api/sendMsgCodeTencent", LoginEndpoints::sendCode);
        routes.put("/api/bingTelephone", LoginEndpoints::bindPhone);
        routes.put("/api/articles/addArticleShareNum", LoginEndpoints::addShareNum);
    }

    static JsonObject user(String uCode) {
        for (JsonObject user : rows("users")) {
            if (user.get("UCode").getAsString().equals(uCode)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Finds the user of this third-party openId, or makes one from the sent profile (the login
     * sheet sends headUrl/gender, the login screen headportrait/sex); data.isBandMobile tells
     * whether a phone is bound.
     */
    private static Object thirdLogin(Req r) {
        String openId = r.param("openId", "");
        if (openId.isEmpty()) {
            return reply(400, "缺少openId", null);
        }
        JsonObject found = null;
        for (JsonObject user : rows("users")) {
            if (user.has("OpenId") && user.get("OpenId").getAsString().equals(openId)) {
                found = user;
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("UCode", "u" + (1001 + rows("users").size()));
            found.addProperty("OpenId", openId);
            found.addProperty("NickName", r.param("userName", "新用户"));
            found.addProperty("UserHead", r.param("headUrl", r.param("headportrait", "")));
            found.addProperty("Sex", r.param("gender", r.param("sex", "")));
            found.addProperty("Telephone", "");
            found.addProperty("IsAdmin", "0");
            found.addProperty("Introduction", "");
            found.addProperty("Birthday", "");
            found.addProperty("Addresses", "");
            db.getAsJsonArray("users").add(found);
        }
        JsonObject data = new JsonObject();
        data.add("UCode", found.get("UCode"));
        data.addProperty("isBandMobile", found.get("Telephone").getAsString().isEmpty() ? 0 : 1);
        return ok(data);
    }

    /** Makes a 6-digit code for an 11-digit number, prints it and keeps it in table smsCodes. */
    private static Object sendCode(Req r) {
        String telephone = r.param("telephone", "");
        if (!telephone.matches("1\\d{10}")) {
            return reply(400, "手机号格式不正确", null);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        System.out.println("SMS code for " + telephone + ": " + code);
        JsonObject row = new JsonObject();
        row.addProperty("telephone", telephone);
        row.addProperty("code", code);
        db.getAsJsonArray("smsCodes").add(row);
        return reply(200, "验证码已发送", null);
    }

    /** Binds Telephone to user UCode if Code is the last one sent to that number. */
    private static Object bindPhone(Req r) {
        String telephone = r.param("Telephone", "");
        String code = null;
        for (JsonObject row : rows("smsCodes")) {
            if (row.get("telephone").getAsString().equals(telephone)) {
                code = row.get("code").getAsString();
            }
        }
        JsonObject user = user(r.param("UCode", ""));
        if (code == null || !code.equals(r.param("Code", ""))) {
            return reply(400, "验证码错误", null);
        }
        if (user == null) {
            return reply(404, "用户不存在", null);
        }
        user.addProperty("Telephone", telephone);
        return reply(200, "绑定成功", null);
    }

    /** Adds one to the article's ShareNum. */
    private static Object addShareNum(Req r) {
        for (JsonObject article : rows("articles")) {
            if (article.get("Aid").getAsString().equals(r.param("Aid", ""))) {
                article.addProperty("ShareNum", (article.has("ShareNum") ? article.get("ShareNum").getAsInt() : 0) + 1);
                return ok(null);
            }
        }
        return reply(404, "文章不存在", null);
    }
}
