/*
 * Sets nativeLibraryDir to the app's files folder before calling MyApp.onCreate, so the value is
 * in place during MyApp's startup.
 */
package com.meldetra.finance.activity;

/**
 * Robolectric runs this in MyApp's place: it gives the app the native library folder that a
 * device always has and Robolectric leaves unset, which Fresco's SoLoader needs.
 */
public class TestMyApp extends MyApp {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        super.onCreate();
    }
}
