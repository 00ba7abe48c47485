/*
 * The app details the network layer needs: the version name and code, the debug flag and the
 * Application context.
 */
package com.meldetra.finance.base.ioslate.retrofit.base;

import android.app.Application;

public interface INetworkRequiredInfo {
    String getAppVersionName();

    String getAppVersionCode();

    boolean isDebug();

    Application getApplicationContext();
}
