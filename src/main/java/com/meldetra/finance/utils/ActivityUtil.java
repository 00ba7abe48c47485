/*
 * Finishing by class or finishing everything works only for activities that registered through
 * addActivity. The goToActivity helpers set the target class on an intent and start it.
 */
package com.meldetra.finance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the running activities (they add and remove themselves) and starts screens.
 */
public class ActivityUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every running instance of the given screen. */
    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy, so removing from activities inside the loop cannot throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Only an exact class match is finished; a subclass of cls keeps running.
            if (activity.getClass() == cls) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    /** Finishes all running screens, which ends the app's UI. */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared here, so the list holds none of the finished activities even before they remove
        // themselves.
        activities.clear();
    }

    public static void goToActivity(Context context, Class<?> cls) {
        goToActivity(context, new Intent(), cls);
    }

    public static void goToActivity(Context context, Intent intent, Class<?> cls) {
        // setClass replaces any component already set on the intent, while its extras and flags
        // stay.
        intent.setClass(context, cls);
        context.startActivity(intent);
    }
}
