package com.common.lib.ui.update.model;

/** The newer version the server offers (body of the check answer). */
public class UpdateEntity {
    public final int versionCode;
    public final String downloadUrl;
    public final boolean force;

    public UpdateEntity(int versionCode, String downloadUrl, boolean force) {
        this.versionCode = versionCode;
        this.downloadUrl = downloadUrl;
        this.force = force;
    }
}
