/*
 * Pairs a view that can show toasts and report whether it is finishing with a presenter that
 * releases its resources in onDestroy.
 */
package com.common.lib.ui.mvp;

public interface MvpContract {

    /**
     * View
     */
    interface MvpView {

        void showToast(CharSequence msg);

        boolean isFinished();
    }

    /**
     * Presenter
     */
    interface MvpPresenter<V extends MvpView> {

        /**
         * 销毁时调用
         */
        void onDestroy();
    }
}
