// Stand-in for the app's back-end servers (not served by any registry): complaints and reports (types, filing, listing, deleting).
package stubserver;

import static stubserver.FinanceServer.GSON;
import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.reply;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class ComplaintEndpoints {
    private ComplaintEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/getComplaintType", r -> ok(rows("complaintTypes")));
        routes.put("/api/saveComplaintInfo", ComplaintEndpoints::saveReport);
        routes.put("/index.php?c=Complaint&a=addComplaint", ComplaintEndpoints::addComplaint);
        routes.put("/api/Portal/getComplaintList", ComplaintEndpoints::complaints);
        routes.put("/index.php?c=Complaint&a=delComplaint", ComplaintEndpoints::delComplaint);
    }

    /** Keeps a report (Type: the reason's 1-based place; Code/CodeType: what is reported) with its Images list. */
    private static Object saveReport(Req r) {
        JsonObject report = new JsonObject();
        for (String name : new String[]{"UCode", "Type", "CodeType", "Code", "Telephone", "Content"}) {
            report.addProperty(name, r.param(name, ""));
        }
        report.add("Images", GSON.toJsonTree(list(r.param("Images", ""))));
        db.getAsJsonArray("reports").add(report);
        return reply(200, "举报成功", null);
    }

    /** Keeps a complaint as the list gives it back: CID, CTitle, CContent, CreateDate, user, imageList. */
    private static Object addComplaint(Req r) {
        JsonObject user = LoginEndpoints.user(r.param("createUid", ""));
        JsonObject author = new JsonObject();
        author.addProperty("NickName", user == null ? "" : user.get("NickName").getAsString());
        author.addProperty("Headportrait", user == null ? "" : user.get("UserHead").getAsString());
        JsonObject complaint = new JsonObject();
        complaint.addProperty("CID", "c" + System.nanoTime());
        complaint.addProperty("CTitle", r.param("cTitle", ""));
        complaint.addProperty("CContent", r.param("cContent", ""));
        complaint.addProperty("Telephone", r.param("telephone", ""));
        complaint.addProperty("CreateDate", System.currentTimeMillis() / 1000);
        complaint.addProperty("createUid", r.param("createUid", ""));
        complaint.add("user", author);
        complaint.add("imageList", GSON.toJsonTree(list(r.param("images", ""))));
        db.getAsJsonArray("complaints").add(complaint);
        return reply(200, "投诉成功", null);
    }

    /** The user's (uid) complaints, newest first, pageSize of them older than minCreateTime if that is a number. */
    private static Object complaints(Req r) {
        String min = r.param("minCreateTime", "");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : rows("complaints")) {
            if (c.get("createUid").getAsString().equals(r.param("uid", ""))
                    && (!min.matches("\\d+") || c.get("CreateDate").getAsLong() < Long.parseLong(min))) {
                result.add(0, c);
            }
        }
        return ok(result.subList(0, Math.min(result.size(), r.intParam("pageSize", 15))));
    }

    private static Object delComplaint(Req r) {
        for (JsonObject c : rows("complaints")) {
            if (c.get("CID").getAsString().equals(r.param("cID", ""))) {
                db.getAsJsonArray("complaints").remove(c);
                return reply(200, "删除成功", null);
            }
        }
        return reply(404, "投诉不存在", null);
    }

    private static List<String> list(String joined) {
        return joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split(","));
    }
}
