/*
 * Pairs each presenter request with the view callback the implementation reports to:
 * submitExchange with onExchangeResult, applyWithdraw with onWithdrawResult, and loadWithdrawInfo
 * with onWithdrawInfoLoaded.
 */
package com.zenvezo.player.xiniu.ui.withdraw.withdraw;

import com.common.lib.ui.mvp.MvpContract;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawInfo;
import com.zenvezo.player.xiniu.domain.withdraw.WithdrawSubmit;

public interface WithdrawContract {
   interface WithdrawPresenter<V extends WithdrawView> extends MvpContract.MvpPresenter<V> {
      void submitExchange(WithdrawSubmit submit);
      void loadWithdrawInfo();
      void applyWithdraw(WithdrawSubmit submit);
   }

   interface WithdrawView extends MvpContract.MvpView {
      void onWithdrawResult(boolean success);
      void onExchangeResult(boolean success);
      void onWithdrawInfoLoaded(WithdrawInfo withdrawInfo);
   }
}
