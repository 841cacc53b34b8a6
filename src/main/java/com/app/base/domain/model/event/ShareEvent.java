package com.app.base.domain.model.event;

/**
 * Content of the "share_event" bus event; type says how the share ended.
 */
public class ShareEvent {

    public static final int TYPE_SUCCESS = 1;

    private final int type;

    public ShareEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
