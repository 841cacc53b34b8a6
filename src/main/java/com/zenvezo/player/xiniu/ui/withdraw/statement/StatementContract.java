package com.zenvezo.player.xiniu.ui.withdraw.statement;

import com.common.lib.ui.mvp.BaseContract;

/**
 * View and presenter contract for the statement screen.
 */
public interface StatementContract {
    interface StatementView extends BaseContract.MvpView {

    }

    interface StatementPresenter<V extends StatementView> extends BaseContract.MvpPresenter<V> {

    }
}
