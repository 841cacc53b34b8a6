/*
 * A one-method callback that passes a boolean bind outcome back.
 */
package com.zenvezo.player.xiniu.domain;

public interface DramaListOnBindCallBack {
    void onBind(boolean bind);
}
