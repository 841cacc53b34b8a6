/*
 * Holds the browse URL and save path for an uploaded file, both null until set.
 */
package com.app.base.domain.model;

public class FileUploadVO {
    private String fileBrowseUrl;
    private String fileSavePath;

    public String getFileBrowseUrl() {
        return fileBrowseUrl;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileBrowseUrl(String fileBrowseUrl) {
        this.fileBrowseUrl = fileBrowseUrl;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }
}
