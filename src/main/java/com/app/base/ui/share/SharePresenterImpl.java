/*
 * Presenter for share views that adds nothing to the MVP base presenter beyond its constructor.
 */
package com.app.base.ui.share;

import com.common.lib.ui.mvp.BasePresenter;

public class SharePresenterImpl<V extends ShareContract.ShareView>
        extends BasePresenter<V> implements ShareContract.SharePresenter<V> {

    public SharePresenterImpl(V view) {
        super(view);
    }
}
