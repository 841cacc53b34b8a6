/*
 * Shows the coin statement as a list that supports refresh and load-more, reachable at the
 * /statement/coins route. The list base class drives the calls. initData starts the first load
 * through onRetry, pull-to-refresh calls prepareRefresh, and reaching the end calls onLoadMore.
 * The last two forward to the presenter with isRefresh set to true and false. The presenter
 * answers in showPage, which passes the rows, success flag and more flag on to updateList.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement.coins;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.R;
import com.app.base.ui.list.AbsListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvezo.player.xiniu.domain.Page;
import com.zenvezo.player.xiniu.domain.withdraw.StatementCoins;

import app.event.EventBus;

@Route(path = "/statement/coins")
public class FragmentTabCoins extends AbsListFragment<TabCoinsBaseMultiAdapter, CoinsContract.Presenter<CoinsContract.View2>> implements CoinsContract.View2 , EventBus.EventListener  {
    public static final String TAG = "FragmentTabCoins";

    @Override
    public TabCoinsBaseMultiAdapter createAdapter() {
        return new TabCoinsBaseMultiAdapter();
    }

    @Override
    public CoinsContract.Presenter<CoinsContract.View2> createPresenter() {
        return new CoinsPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load goes through the base class retry path, not through a direct loadData
        // call.
        onRetry();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // false leaves the presenter's PageInfo as it is, so paging goes on from the last page
        // counted.
        loadData(false);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void prepareRefresh() {
        super.prepareRefresh();
        // true makes the presenter reset its PageInfo before it sends the request.
        loadData(true);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    public final void loadData(boolean isRefresh){
        getPresenter().loadData(isRefresh);
    }

    @Override
    public void showPage(Page<StatementCoins> page, boolean isSuccess, boolean hasMore, boolean isRefresh) {
        // Both a failure and an empty body reach here as a null page, which becomes a null list.
        // Only isSuccess tells updateList which case it was, and isRefresh is not passed on.
        updateList(page == null ? null : page.getData(), isSuccess, hasMore);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if(id == R.id.tv_left){
            // A tap on the tv_left view posts the refresh_video_type tag on the app event bus.
            EventBus.getInstance().postTag("refresh_video_type");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBus.Event event) {
        if (event != null) {
            isFinished();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getNoDataIconRes() {
        return R.mipmap.icon_no_data_collect;
    }
}
