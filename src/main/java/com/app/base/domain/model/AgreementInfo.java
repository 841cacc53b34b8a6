package com.app.base.domain.model;

import java.io.Serializable;

/**
 * One agreement link (user agreement, privacy policy...): its title and page URL.
 */
public class AgreementInfo implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
