package com.common.lib.ui.update.model;

import java.util.LinkedHashMap;

/** Parameters of the update check, in insertion order. */
public class RequestParams extends LinkedHashMap<String, Object> {

    public static RequestParams get() {
        return new RequestParams();
    }
}
