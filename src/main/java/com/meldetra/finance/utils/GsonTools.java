/*
 * Forwards JSON writing and typed parsing to the library helper of the same name, so callers only
 * import this package.
 */
package com.meldetra.finance.utils;

/**
 * The app's name for the library Gson helper.
 */
public class GsonTools {

    public static String toJson(Object value) {
        return cc.shinichi.library.tool.GsonTools.toJson(value);
    }

    public static <T> T getObj(String json, Class<T> cls) {
        return cc.shinichi.library.tool.GsonTools.getObj(json, cls);
    }
}
