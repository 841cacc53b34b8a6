// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: a load or show failure.
package com.anythink.core.api;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getFullErrorInfo() {
        return message;
    }
}
