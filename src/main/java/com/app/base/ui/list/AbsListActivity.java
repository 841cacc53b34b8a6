/*
 * Activity base that shows a paged list in a RecyclerView and switches between list, empty and
 * error views. initViews builds the screen from subclass hooks: optional top and bottom layouts, a
 * layout manager, a divider and the adapter. When isLoadMoreEnabled is true, the adapter is
 * wrapped in a QuickAdapterHelper with a trailing load-more row. Results arrive through
 * updateList, which replaces or appends items depending on whether a refresh or a trailing load is
 * running, then picks the visible view and the trailing state. The trailing row's load and retry
 * both call onLoadMore, which subclasses override to fetch a page and then call updateList.
 */
package com.app.base.ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.widget.ErrorView;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.common.lib.ui.mvp.MvpContract;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;

import exceptions.LoadStateException;

import views.ViewVisibility;

import java.util.List;

/**
 * 列表形Activity
 */
public abstract class AbsListActivity<E extends BaseQuickAdapter, P extends MvpContract.MvpPresenter> extends AppMVPActivity<P> implements BaseQuickAdapter.OnItemClickListener {
    public FrameLayout topContainer;
    public FrameLayout bottomContainer;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public View noDataContainer;
    public TextView noDataText;
    public E adapter;
    public QuickAdapterHelper adapterHelper;

    @Override
    public int getLayoutId() {
        // The layout follows the inherited toolbar flag; either layout must contain rv_list and
        // ll_no_data, because initViews uses both without null checks.
        if (isToolbarEnabled()) {
            return R.layout.base_layout_for_abs_list;
        } else {
            return R.layout.base_layout_for_refresh_list;
        }
    }

    // 创建适配器
    public abstract E createAdapter();

    // 创建布局管理器
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public String getErrorTip() {
        return getString(R.string.error_tip);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_1)
                .setLeftPadding(R.dimen.base_margin)
                .setColorResource(R.color.default_bg_divider)
                .build();
    }

    /**
     * Zero means no bottom layout; only ids above zero are inflated into the bottom container,
     * which is then made visible.
     */
    public int getBottomLayoutId() {
        return 0;
    }

    public CharSequence getNoDataTip() {
        return getString(R.string.no_data_tip);
    }

    /**
     * -1 means no icon; initViews applies the value only when it is above zero.
     */
    public int getNoDataIconRes() {
        return -1;
    }

    /**
     * Zero means no top layout; only ids above zero are inflated into the top container.
     */
    public int getTopLayoutId() {
        return 0;
    }

    public boolean isItemClickEnabled() {
        return true;
    }

    /**
     * Returning true makes initViews add the trailing load row and lets updateList drive its
     * state; in this class it is the only way onLoadMore gets called.
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Called both for a new trailing load and for a retry after a failed one; an override should
     * fetch the next page and report it through updateList.
     */
    public void onLoadMore() {

    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefreshRequested() {
        if (isLoadMoreEnabled()) {

        }
    }

    public void disableRefreshLayout() {
        // Turns off the refresh layout's own load-more, leaving paging to the adapter's trailing
        // row.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }


    @Override
    public void initViews() {
        super.initViews();
        disableRefreshLayout();
        topContainer = findView(R.id.fl_top_container);
        bottomContainer = findView(R.id.fl_bottom_container);
        if (getTopLayoutId() > 0 && topContainer != null) {
            topContainer.setVisibility(View.VISIBLE);
            View.inflate(this, getTopLayoutId(), topContainer);
        }
        if (getBottomLayoutId() > 0 && bottomContainer != null) {
            bottomContainer.setVisibility(View.VISIBLE);
            View.inflate(this, getBottomLayoutId(), bottomContainer);
        }
        // rv_list must exist, since it is used right away without a null check.
        recyclerView = (RecyclerView) findView(R.id.rv_list);
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // createAdapter may return null, in which case neither an adapter nor adapterHelper is
        // installed.
        adapter = createAdapter();
        if (adapter != null) {
            if (isItemClickEnabled()) {
                adapter.setOnItemClickListener(this);
            }
            if (isLoadMoreEnabled()) {
                adapterHelper = new QuickAdapterHelper.Builder(adapter)
                        .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                            @Override
                            public boolean isAllowLoading() {
                                // While a refresh is running, the trailing row will not start a
                                // page load.
                                if (isRefreshEnabled()) {
                                    return !isRefreshing();
                                }
                                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                            }

                            @Override
                            public void onFailRetry() {
                                logError("加载更多失败 重试");
                                onLoadMore();
                            }

                            @Override
                            public void onLoad() {
                                logError("加载更多");
                                onLoadMore();
                            }
                        })
                        .build();
                // The RecyclerView gets the helper's combined adapter, which places the trailing
                // load-state row after the items, rather than the bare adapter.
                recyclerView.setAdapter(adapterHelper.getAdapter());
            } else {
                recyclerView.setAdapter(adapter);
            }
        }
        errorView = findView(R.id.error_view);
        noDataContainer = findView(R.id.ll_no_data);
        // noDataContainer is dereferenced directly, so ll_no_data must be present in the layout.
        ImageView noDataImg = noDataContainer.findViewById(R.id.no_data_img);
        TextView noDataTextView = noDataContainer.findViewById(R.id.no_data_text);

        int noDataIconRes = getNoDataIconRes();
        if (noDataIconRes > 0 && noDataImg != null) {
            noDataImg.setBackgroundResource(noDataIconRes);
        }
        if (noDataTextView != null) {
            noDataTextView.setText(getNoDataTip());
        }
        // Without refresh support, the error view's refresh control is hidden.
        if (!isRefreshEnabled() && errorView != null) {
            ViewVisibility.setVisible(errorView.refreshView, false);
        }
        if (errorView != null) {
            errorView.setOnRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishLoadMore();
                }
            });
            errorView.errorTip.setText(getErrorTip());
        }
        // Start in the content state; the empty and error states appear only after updateList.
        showContent();
    }

    public int getPageSize() {
        return 5;
    }

    public void setBottomVisibility(int visibility) {
        if (bottomContainer != null) {
            bottomContainer.setVisibility(visibility);
        }
    }

    public void setTopVisibility(int visibility) {
        if (topContainer != null) {
            topContainer.setVisibility(visibility);
        }
    }

    /**
     * Receives one page of results. isSuccess selects the data path or the failure path, and
     * isMore tells whether more pages follow.
     */
    public void updateList(List<?> list, boolean isSuccess, boolean isMore) {
        if (isSuccess) {
            // Items are replaced when the result belongs to a reload. With refresh on, that means
            // only while the refresh layout is refreshing; with refresh off, it means whenever no
            // trailing load is running. Otherwise the page is appended. Example with refresh off:
            // the first call finds no trailing load and replaces the list, and a call made after
            // the trailing row started loading appends.
            if ((isRefreshEnabled() && isRefreshing()) || (!isRefreshEnabled() && !isLoadingMore())) {
                if (CollectionUtils.isNotEmpty(adapter.getItems())) {
                    adapter.getItems().clear();
                }
                adapter.submitList(list);
            } else {
                // A null or empty page appends nothing but still updates the view state below.
                if (!CollectionUtils.isEmpty(list)) {
                    adapter.addAll(list);
                }
            }
            // The empty or content state follows the adapter's total item count, not the size of
            // this page.
            if (adapter.getItems().size() == 0) {
                showEmpty();
            } else {
                showContent();
            }
            // isMore false gives NotLoading(true), which marks the end of the data so the trailing
            // row stops requesting more. The library first checks whether the items fill the page.
            if (isLoadMoreEnabled() && adapterHelper.getTrailingLoadStateAdapter() != null) {
                adapterHelper.getTrailingLoadStateAdapter().checkDisableLoadMoreIfNotFullPage();
                adapterHelper.setTrailingLoadState(new LoadState.NotLoading(!isMore));
            }
        } else {
            // A failed trailing load puts the row into its error state and keeps the existing
            // items. Any other failure shows the error view only when the list is empty, so items
            // already shown stay on screen.
            if (isLoadMoreEnabled() && adapterHelper.getTrailingLoadStateAdapter() != null && adapterHelper.getTrailingLoadStateAdapter().isLoading()) {
                adapterHelper.setTrailingLoadState(new LoadState.Error(new LoadStateException("出错啦")));
            } else {
                if (adapter.getItems().size() == 0) {
                    showError();
                }
            }
        }
        // Runs after every result, successful or not.
        resetLoadState();
    }

    public boolean isLoadingMore() {
        // Returns false whenever load more is off or the helper has not been built, so it can be
        // called before initViews.
        return isLoadMoreEnabled() && adapterHelper != null && adapterHelper.getTrailingLoadStateAdapter() != null && adapterHelper.getTrailingLoadStateAdapter().isLoading();
    }

    /**
     * Each of the three show methods makes exactly one of the no-data view, the list and the error
     * view visible.
     */
    public void showError() {
        ViewVisibility.setVisible(noDataContainer, false);
        ViewVisibility.setVisible(recyclerView, false);
        ViewVisibility.setVisible(errorView, true);
    }

    public void showContent() {
        ViewVisibility.setVisible(noDataContainer, false);
        ViewVisibility.setVisible(recyclerView, true);
        ViewVisibility.setVisible(errorView, false);
    }

    public void showEmpty() {
        ViewVisibility.setVisible(noDataContainer, true);
        ViewVisibility.setVisible(recyclerView, false);
        ViewVisibility.setVisible(errorView, false);
    }

}
