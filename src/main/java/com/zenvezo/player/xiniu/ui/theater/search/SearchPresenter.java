/*
 * Loads the hint, the default or guess lists and keyword search results, and reports each back to
 * the view. searchVideos and loadVideos share one pageInfo. A refresh resets it before the
 * request, each successful page feeds it the returned list, and its page number and size go out
 * with the next request. Interleaved requests of different kinds would therefore share the same
 * paging. The callbacks skip the view once it is detached.
 */
package com.zenvezo.player.xiniu.ui.theater.search;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxSchedulers;
import com.common.lib.ui.mvp.BasePresenter;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import api.PageApi;

public class SearchPresenter extends BasePresenter<SearchContract.SearchViewContract> implements SearchContract.SearchPresenterContract<SearchContract.SearchViewContract> {
    public SearchPresenter(SearchContract.SearchViewContract view) {
        super(view);
    }

    /**
     * Shared by both list requests. The activity also resets it through reset on every type
     * change.
     */
    public final PageInfo pageInfo = new PageInfo();

    @Override
    public void searchVideos(final String value, final boolean refresh) {
        // A first page restarts paging; a next page reuses the current state.
        if (refresh) {
            reset();
        }
        PageApi.service.search(value, pageInfo.getPageNum(), pageInfo.getPageSize(), "").compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<VideoDetail>>(disposables) {
            @Override
            public void onSuccess(Page<VideoDetail> data) {
                super.onSuccess(data);
                // pageInfo is fed the page before hasMore is read, so the flag sent with this page
                // already accounts for it. A null page or null list leaves paging as it was.
                if (data != null && data.getData() != null) {
                    pageInfo.increment(data.getData());
                }
                if (isViewAttached()) {
                    getView().onSearchResult(data, true, pageInfo.hasMore());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isViewAttached()) {
                    // A failed page sends null data with the existing hasMore.
                    getView().onSearchResult(null, false, pageInfo.hasMore());
                }
            }
        });
    }

    @Override
    public void loadSearchHint() {
        PageApi.service.getSearchHint().compose(RxSchedulers.applySchedulers()).subscribe(new SimpleCallBack<Object>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (isViewAttached()) {
                    // The reply is cast to String for showHint. Failures reach no view method, so
                    // the current hint stays.
                    getView().showHint((String) data);
                }
            }
        });
    }

    @Override
    public void loadVideos(boolean refresh, int type) {
        if (refresh) {
            reset();
        }
        // type is sent as given, so TYPE_RESULT and TYPE_GUESS fetch different lists through the
        // same call.
        PageApi.service.getVideos(type, pageInfo.getPageNum(), pageInfo.getPageSize()).compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<VideoDetail>>(disposables) {
            @Override
            public void onSuccess(Page<VideoDetail> data) {
                super.onSuccess(data);
                if (data != null && data.getData() != null) {
                    pageInfo.increment(data.getData());
                }
                if (isViewAttached()) {
                    // refresh is echoed back so the view adds the guess placeholder only on a first
                    // page.
                    getView().onVideosLoaded(data, true, pageInfo.hasMore(), refresh);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isViewAttached()) {
                    getView().onVideosLoaded(null, false, pageInfo.hasMore(), refresh);
                }
            }
        });
    }

    @Override
    public void reset() {
        pageInfo.reset();
    }
}
