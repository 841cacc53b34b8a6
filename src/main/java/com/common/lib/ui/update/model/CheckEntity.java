package com.common.lib.ui.update.model;

/** Where and with which query parameters the update check asks. */
public class CheckEntity {
    public String url;
    public RequestParams params = RequestParams.get();

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }
}
