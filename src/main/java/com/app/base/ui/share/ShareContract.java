/*
 * Empty view and presenter contracts that link the share feature to the shared MVP base types.
 */
package com.app.base.ui.share;

import com.common.lib.ui.mvp.MvpContract;

/**
 * description : 接口
 */
public interface ShareContract {

    interface ShareView extends MvpContract.MvpView {

    }

    interface SharePresenter<V extends ShareView> extends MvpContract.MvpPresenter<V> {

    }
}
