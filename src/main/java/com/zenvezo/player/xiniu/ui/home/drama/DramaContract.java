package com.zenvezo.player.xiniu.ui.home.drama;

import mvp.BaseContract;

public interface DramaContract {
    interface DramaView extends BaseContract.MvpView {
        /**
         * Null or false hides the dot.
         */
        void setRedDotVisible(Boolean flag);
    }

    interface DramaPresenter<T extends DramaView> extends BaseContract.MvpPresenter<T> {
        /**
         * Fetches and uploads drama data only when the server allows it.
         */
        void loadDramaIfAvailable();
        void checkUnread();
    }
}
