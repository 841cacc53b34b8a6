/*
 * Declares the statement screen's view and presenter contracts, linked by the presenter's view
 * type parameter.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement;

import com.common.lib.ui.mvp.MvpContract;

public interface StatementContract {
    interface StatementView extends MvpContract.MvpView {

    }

    interface StatementPresenter<V extends StatementView> extends MvpContract.MvpPresenter<V> {

    }
}
