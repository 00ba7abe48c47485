/*
 * Serializable, so the whole reply can go into an Intent as a single extra; force marks an update
 * that cannot be skipped.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;

/**
 * Reply of the version check: newest version name, APK download URL and whether the update is
 * forced. Passed on to UpdateAppService as an extra.
 */
public class VersionUpdateBean implements Serializable {
    private String version;
    private String url;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
