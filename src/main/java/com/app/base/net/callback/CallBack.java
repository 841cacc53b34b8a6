package com.app.base.net.callback;

/**
 * Result of one request.
 *
 * @param <D> Body
 */
public interface CallBack<D> {

    void onSuccess(D body);

    void onFailure(int errCode, String errMsg);
}
