/*
 * Fetches coin statement pages and sends each outcome back to the view through showPage. One
 * PageInfo with a page size of 20 holds the paging position across calls. loadData(true) resets it
 * before the request, and loadData(false) continues from wherever earlier increment calls left it.
 * Requests run on the shared schedulers and are tied to the presenter's disposables, so their
 * lifetime follows the presenter.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement.coins;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.withdraw.StatementCoins;

import api.PageApi;

public class CoinsPresenter  extends BasePresenter<CoinsContract.View2> implements CoinsContract.Presenter<CoinsContract.View2> {

    /**
     * Shared paging state: every request reads its page number and size from here. After every
     * response, including failures, hasMore is read from here so the view knows whether to offer
     * another load.
     */
    public final PageInfo pageInfo;

    public CoinsPresenter(CoinsContract.View2 view) {
        super(view);
        pageInfo = new PageInfo(20);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if(isRefresh){
            pageInfo.reset();
        }
        PageApi.service.getCoinsStatement(pageInfo.getPageNum(),pageInfo.getPageSize())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<StatementCoins>>(disposables) {
                    @Override
                    public void onSuccess(Page<StatementCoins> t) {
                        super.onSuccess(t);
                        // A null body or null data still counts as success but skips increment, so
                        // the next load-more sends the same page number again.
                        if(t == null || t.getData() == null){
                            getView().showPage(null,true,pageInfo.hasMore(),isRefresh);
                        }else{
                            pageInfo.increment(t.getData());
                            if(isViewAttached()){
                                getView().showPage(t,true,pageInfo.hasMore(),isRefresh);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if(isViewAttached()){
                            getView().showPage(null,false,pageInfo.hasMore(),isRefresh);
                        }
                    }
                });
    }
}
