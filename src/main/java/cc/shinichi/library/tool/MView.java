/*
 * Implemented by a screen and driven by MPresenterImpl. Every load calls onSart and onCompleted
 * around exactly one of the two middle methods.
 */
package cc.shinichi.library.tool;

/**
 * What a screen shows while MPresenterImpl loads one reply: start, the parsed data or a failure
 * message, then completion.
 */
public interface MView<T> {
    void onSart();

    void refreshData(T data);

    void showLoadFailMsg(String msg);

    void onCompleted();
}
