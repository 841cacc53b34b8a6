/*
 * Presenter for the statement screen that adds no behaviour of its own and only hands the view to
 * BasePresenter; the activity creates it in createPresenter.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement;

import com.common.lib.ui.mvp.BasePresenter;
import com.zenvezo.player.xiniu.ui.withdraw.statement.StatementContract.StatementPresenter;
import com.zenvezo.player.xiniu.ui.withdraw.statement.StatementContract.StatementView;

public class StatementPresenterImpl extends BasePresenter<StatementView> implements StatementPresenter<StatementView> {
    public StatementPresenterImpl(StatementView mvpView) {
        super(mvpView);
    }
}
