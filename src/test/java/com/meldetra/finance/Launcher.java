/*
 * Boots the app under Robolectric the way a launcher would and prints what ends up on screen. It
 * resolves the package's MAIN/LAUNCHER activity through the package manager and builds it through
 * setup. If that activity finishes at once, it follows the activity it started, and pages through
 * the guide when that is GuideActivity. show lets background requests reply and drains the main
 * looper, then print walks the view tree depth-first and prints the visible, non-empty texts of
 * the screen and of any open dialog.
 */
package com.meldetra.finance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetra.finance.activity.GuideActivity;
import com.meldetra.finance.base.ioslate.HttpClients;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.FinanceServer;

/**
 * Starts the app in Robolectric, its host here: the Application, then the manifest's launcher
 * activity, with the app's requests pointed at the server stand-in. Prints the screen's texts.
 * Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // FinanceServer is started only when no server address was given as a system property, so
        // a run can point the app elsewhere with -D.
        if (System.getProperty(HttpClients.SERVER_PROPERTY) == null) {
            System.setProperty(HttpClients.SERVER_PROPERTY, "http://127.0.0.1:" + FinanceServer.start());
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With flags 0, resolveActivity returns the activity this package registers for MAIN with
        // the LAUNCHER category.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name;
        // setup drives the activity through create, start and resume, with the launcher intent as
        // its intent.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName());
        // A finishing launcher screen has handed over to another one, which ServerTest.next builds
        // from the intent it started.
        if (activity.isFinishing()) {
            activity = show(ServerTest.next(activity));
            if (activity instanceof GuideActivity) {
                System.out.println("Paging through the guide and tapping its button");
                activity = ServerTest.passGuide(activity);
            }
        }
        // On the finishing path this prints the final screen again: either the guide's successor
        // or the same screen already shown.
        show(activity);
    }

    /** Prints what the screen and its dialog, if one is open, show. */
    private static Activity show(Activity activity) throws InterruptedException {
        // The one-second pause lets requests on other threads reply before idling the looper runs
        // the callbacks they posted.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        System.out.println("Showing " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        // getLatestDialog returns the last dialog created even if it was dismissed, hence the
        // isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println(" with a dialog:");
            print(dialog.getWindow().getDecorView());
        }
        return activity;
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A word whose button is gone is laid out to nothing: not shown.
        if (view instanceof TextView && view.isLaidOut() && view.getWidth() == 0) {
            return;
        }
        // EditTexts and Buttons are TextViews too and are printed. Hints are not, and empty texts
        // are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
