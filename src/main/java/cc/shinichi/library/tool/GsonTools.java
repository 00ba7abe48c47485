/*
 * Wraps one default-configured Gson so every caller shares the same converter.
 */
package cc.shinichi.library.tool;

import com.google.gson.Gson;

/**
 * One shared Gson for turning beans into JSON and back.
 */
public class GsonTools {
    /**
     * Gson instances are thread-safe, so this one static instance serves all threads.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Throws JsonSyntaxException on malformed JSON; returns null for null or empty input. */
    public static <T> T getObj(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
