/*
 * A single call starts a load, and implementations hand the result back through a callback rather
 * than a return value.
 */
package cc.shinichi.library.tool;

import java.util.Map;

/**
 * Loads one server reply of type T from a URL given a form of parameters.
 */
public interface MPresenter<T> {
    void loadData(Class<T> cls, String url, Map<String, String> params);
}
