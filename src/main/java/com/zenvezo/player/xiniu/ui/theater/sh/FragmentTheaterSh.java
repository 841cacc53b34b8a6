/*
 * Shows a paged three-column grid of videos with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. Refresh and load-more both go through requestData to the
 * presenter's loadVideos, which reports back through showVideos into the base list's updateList.
 * The presenter keeps the page counter, so this fragment only says whether a request is a refresh.
 */
package com.zenvezo.player.xiniu.ui.theater.sh;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.list.AbsListFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import router.Router;
import utils.ViewUtils;

@Route(path = "/tab/theater/sh")
public class FragmentTheaterSh extends AbsListFragment<ShAdapter, TheaterShContract.Presenter<TheaterShContract.View2>>
        implements TheaterShContract.View2 {

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Set after the base setup, so the first load waits for onLazyLoad instead of running
        // here.
        lazyLoadEnabled = true;
        // 7.5dp of padding on the left and right of the grid.
        final int horizontalPadding = SizeUtils.dp2px(7.5f);
        recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // The cast holds only while the list's parent in fragment_theater_sh is a FrameLayout; any
        // other parent throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(20.0f);
        recyclerView.setLayoutParams(layoutParams);
        // The placeholder is made visible and given the height from BarUtils.getStatusBarHeight(), so the list starts
        // below it.
        View statusBarView = findView(view, R.id.view_placeholder);
        statusBarView.setVisibility(View.VISIBLE);
        ViewUtils.setHeight(statusBarView, BarUtils.getStatusBarHeight());
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load is shown as a refresh, so the refresh indicator appears while page one is
        // fetched.
        setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // With false, the presenter asks for its current page number, which only earlier
        // successful loads have advanced.
        requestData(false);
    }

    @Override
    public void prepareRefresh() {
        super.prepareRefresh();
        // With true, the presenter asks for the first page and resets its counter once that
        // request succeeds.
        requestData(true);
    }

    @Override
    public String getNoDataTip() {
        return "暂无视频";
    }

    @Override
    public int getNoDataIconRes() {
        return com.app.base.R.mipmap.icon_no_data_history;
    }

    @Override
    public TheaterShContract.Presenter<TheaterShContract.View2> createPresenter() {
        return new TheaterShPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theater_sh;
    }

    @Override
    public ShAdapter createAdapter() {
        return new ShAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns per row.
        return new QuickGridLayoutManager(requireContext(), 3);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.padding_size_20)
                .setColorResource(R.color.white)
                .build();
    }

    @Override
    public void showVideos(List<VideoDetail> videoDetails, boolean success, boolean hasMore) {
        updateList(videoDetails, success, hasMore);
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can give null for a bad position; openDetail ignores null.
        openDetail(this.adapter.getItem(position));
    }

    public final void requestData(boolean isRefresh) {
        getPresenter().loadVideos(isRefresh);
    }

    /**
     * The whole VideoDetail goes under the "outer_drama" key, which TheaterShDetailActivity reads
     * back with the same key.
     */
    public final void openDetail(VideoDetail drama) {
        if (drama != null) {
            Router.build("/ui/theater/sh/detail")
                    .withSerializable("outer_drama", drama)
                    .navigation();
        }
    }
}
