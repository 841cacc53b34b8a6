/*
 * Pairs a list view with a presenter for withdrawal records: the presenter's loadData fetches one
 * page and reports the result, success flag and more-pages flag through the view's showPage.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement.withdraw;

import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.withdraw.StatementWithdraw;

public interface WithdrawContract {
    interface View2 extends MvpContract.MvpView {
        void showPage(Page<StatementWithdraw> page, boolean isSuccess, boolean hasMore, boolean isRefresh);

    }

    interface Presenter<V extends View2> extends MvpContract.MvpPresenter<V>{

        void loadData(boolean isRefresh);
    }
}
