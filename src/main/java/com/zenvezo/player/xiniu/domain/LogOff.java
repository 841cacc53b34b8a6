package com.zenvezo.player.xiniu.domain;

/**
 * Body of the account deletion request: whether the user agreed to the notice.
 */
public class LogOff {

    private boolean agree;

    public LogOff(boolean agree) {
        this.agree = agree;
    }
}
