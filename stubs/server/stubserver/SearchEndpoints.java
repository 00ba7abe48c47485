// Stand-in for the app's back-end servers (not served by any registry): search (hot words and history, and the article and picture post searches; VideoEndpoints answers the video search).
package stubserver;

import static stubserver.FinanceServer.db;
import static stubserver.FinanceServer.ok;
import static stubserver.FinanceServer.page;
import static stubserver.FinanceServer.rows;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.FinanceServer.Handler;
import stubserver.FinanceServer.Req;

final class SearchEndpoints {
    private SearchEndpoints() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("/api/Meldetra/searchRecommand", SearchEndpoints::recommend);
        // The articles tab asks first for every search, so its first pages are what is kept as searches.
        routes.put("/api/News/search", r -> ok(articles(r, find(r, "articles", r.param("Key", ""), true))));
        routes.put("/api/portal/search", r -> ok(find(r, "photoSpeaks", r.param("Key", ""), false)));
    }

    /** data.hot: the words searched most, most first; data.history: the user's own, newest first. */
    private static Object recommend(Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<String> history = new ArrayList<>();
        for (JsonObject s : rows("searches")) {
            String key = s.get("Key").getAsString();
            counts.merge(key, 1, Integer::sum);
            if (s.get("UCode").getAsString().equals(r.param("UCode", "-"))) {
                history.remove(key);
                history.add(0, key);
            }
        }
        List<String> hot = new ArrayList<>(counts.keySet());
        hot.sort((a, b) -> counts.get(b) - counts.get(a));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hot", hot);
        data.put("history", history);
        return ok(data);
    }

    /** The articles with the list row's fields, as HomeEndpoints' feed gives them (its /article.html serves H5Url). */
    private static List<JsonObject> articles(Req r, List<JsonObject> rows) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject article = row.deepCopy();
            article.addProperty("type", row.has("type") ? row.get("type").getAsString() : "1");
            article.addProperty("ArticleType", row.has("ArticleType") ? row.get("ArticleType").getAsString() : "0");
            article.addProperty("CreateTimeText", row.get("CreateDate").getAsString());
            article.addProperty("typeText", row.get("NickName").getAsString());
            article.addProperty("H5Url", "http://" + r.host + "/article.html?Aid=" + row.get("Aid").getAsString());
            result.add(article);
        }
        return result;
    }

    /** One page of the table's rows whose Title, SubTitle or Content hold the key; record: a first page is kept as the user's search. */
    private static List<JsonObject> find(Req r, String table, String key, boolean record) {
        int page = r.intParam("page", 1);
        if (record && page == 1 && !key.isEmpty()) {
            JsonObject search = new JsonObject();
            search.addProperty("UCode", r.param("UCode", ""));
            search.addProperty("Key", key);
            db.getAsJsonArray("searches").add(search);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            for (String field : new String[] {"Title", "SubTitle", "Content"}) {
                if (!key.isEmpty() && row.has(field) && row.get(field).getAsString().contains(key)) {
                    found.add(row);
                    break;
                }
            }
        }
        return page(found, page, r.intParam("pageSize", 10));
    }
}
