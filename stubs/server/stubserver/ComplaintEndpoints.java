// Stand-in for the app's back-end servers (not served by any registry): complaints and reports (the complaint types so far).
package stubserver;

import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.rows;

import java.util.Map;

import stubserver.FinanceServer.Handler;

final class ComplaintEndpoints {
    private ComplaintEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/getComplaintType", r -> ok(rows("complaintTypes")));
    }
}
