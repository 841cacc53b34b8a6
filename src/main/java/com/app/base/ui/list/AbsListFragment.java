/*
 * Fragment counterpart of the list activity that owns its own SmartRefreshLayout. initViews wires
 * the refresh layout, optional top and bottom layouts, the RecyclerView and the adapter, adding a
 * trailing load-more row through QuickAdapterHelper when isLoadMoreEnabled is true. A pull refresh
 * reaches onRefresh and then prepareRefresh. A retry on the error view calls onRetry, which starts
 * a refresh programmatically. updateList replaces or appends a page, picks the list, empty or
 * error view and sets the trailing state, then always ends with finishLoad, which stops the
 * refresh animation.
 */
package com.app.base.ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.base.ui.base.AppMVPFragment;
import com.app.base.ui.widget.ErrorView;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;
import com.common.lib.ui.mvp.MvpContract;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import exceptions.LoadStateException;

import views.ViewVisibility;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 列表形Fragment
 */
public abstract class AbsListFragment<E extends BaseQuickAdapter, P extends MvpContract.MvpPresenter> extends AppMVPFragment<P> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    public FrameLayout topContainer;
    public FrameLayout bottomContainer;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public View noDataContainer;
    public TextView noDataText;
    public E adapter;
    public SmartRefreshLayout refreshLayout; // 刷新布局
    public QuickAdapterHelper adapterHelper;

    @Override
    public int getLayoutId() {
        // Unlike the activity, the refresh-list layout is used unconditionally; it must contain
        // rv_list, which initViews uses without a null check.
        return R.layout.base_layout_for_refresh_list;
    }

    // 创建适配器
    public abstract E createAdapter();

    // 创建布局管理器
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public String getErrorTip() {
        return getString(R.string.error_tip);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.divider_1)
                .setLeftPadding(R.dimen.base_margin)
                .setColorResource(R.color.default_bg_divider)
                .build();
    }

    public int getBottomLayoutId() {
        return 0;
    }

    public CharSequence getNoDataTip() {
        return getString(R.string.no_data_tip);
    }

    public int getNoDataIconRes() {
        return -1;
    }

    public int getTopLayoutId() {
        return 0;
    }

    public boolean isHeaderEnabled() {
        return false;
    }

    public boolean isFooterEnabled() {
        return false;
    }

    public boolean isItemClickEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        // The refresh layout is optional; without it, the refresh methods do nothing and
        // isRefreshing returns false.
        refreshLayout = findView(contentView, R.id.refresh_layout);
        if (refreshLayout != null) {
            // Pull refresh follows isRefreshEnabled, and initRefreshLayout then turns off the
            // refresh layout's own load-more so paging comes from the trailing row.
            setRefreshEnabled(isRefreshEnabled());
            initRefreshLayout();
        }
        topContainer = findView(contentView, R.id.fl_top_container);
        bottomContainer = findView(contentView, R.id.fl_bottom_container);
        // Only layout ids above zero are inflated, each into its container after that container is
        // made visible.
        if (getTopLayoutId() > 0 && topContainer != null) {
            setTopVisibility(View.VISIBLE);
            View.inflate(getContext(), getTopLayoutId(), topContainer);
        }
        if (getBottomLayoutId() > 0 && bottomContainer != null) {
            setBottomVisibility(View.VISIBLE);
            View.inflate(getContext(), getBottomLayoutId(), bottomContainer);
        }
        recyclerView = findView(contentView, R.id.rv_list);
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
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
                                // Blocks a trailing page load while a pull refresh is in progress;
                                // otherwise the library's default applies.
                                if (isRefreshEnabled()) {
                                    return !isRefreshing();
                                }
                                return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                            }

                            @Override
                            public void onFailRetry() {
                                logError("加载更多失败 重试");
                                // Both a retry and a fresh trailing load go to onLoadMore, which
                                // should report its result through updateList.
                                onLoadMore();
                            }

                            @Override
                            public void onLoad() {
                                logError("加载更多");
                                onLoadMore();
                            }
                        })
                        .build();
                // The helper's combined adapter adds the trailing load-state row after the items.
                recyclerView.setAdapter(adapterHelper.getAdapter());
            } else {
                recyclerView.setAdapter(adapter);
            }
        }

        errorView = findView(contentView, R.id.error_view);
        noDataContainer = findView(contentView, R.id.ll_no_data);
        // Unlike the activity, the no-data image and text are looked up in the whole content view,
        // and each is applied only if found.
        ImageView noDataImg = findView(contentView, R.id.no_data_img);
        TextView noDataTextView = findView(contentView, R.id.no_data_text);

        int noDataIconRes = getNoDataIconRes();
        // -1 from getNoDataIconRes means no icon; only positive ids are applied.
        if (noDataIconRes > 0 && noDataImg != null) {
            noDataImg.setBackgroundResource(noDataIconRes);
        }
        if (noDataTextView != null) {
            noDataTextView.setText(getNoDataTip());
        }
        // Without refresh support, the error view's retry control is hidden, so onRetry is reached
        // only when refresh is enabled.
        if (!isRefreshEnabled() && errorView != null) {
            ViewVisibility.setVisible(errorView.refreshView, false);
        }
        if (errorView != null) {
            errorView.setOnRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
            errorView.errorTip.setText(getErrorTip());
        }
        showContent();
    }

    public void initRefreshLayout() {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }

    public int getPageSize() {
        return 5;
    }


    /**
     * Ends any refresh animation and, when refresh is enabled, allows pulling again.
     */
    public void finishLoad() {
        setRefreshing(false);
        if (isRefreshEnabled() && refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
        }
    }

    public boolean isLoadingMore() {
        // False whenever load more is off or the helper is missing, so it can be called before
        // initViews.
        return isLoadMoreEnabled() && adapterHelper != null && adapterHelper.getTrailingLoadStateAdapter() != null && adapterHelper.getTrailingLoadStateAdapter().isLoading();
    }

    public boolean isRefreshing() {
        return refreshLayout != null && refreshLayout.isRefreshing();
    }

    public void onLoadMore() {

    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // A user pull lands here and is passed on to prepareRefresh, which subclasses can
        // override.
        prepareRefresh();
    }

    public void prepareRefresh() {
        if (isLoadMoreEnabled()) {

        }
    }

    public void setBottomVisibility(int visibility) {
        if (bottomContainer != null) {
            bottomContainer.setVisibility(visibility);
        }
    }

    /**
     * The fragment registers itself as the listener only when enabling; passing false disables
     * pulling but does not remove a listener set earlier.
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(refreshEnabled);
            if (refreshEnabled) {
                refreshLayout.setOnRefreshListener(this);
            }
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            if (refreshing) {
                // autoRefresh starts a refresh as if the user had pulled, while finishRefresh ends
                // it.
                refreshLayout.autoRefresh();
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    public void setTopVisibility(int visibility) {
        if (topContainer != null) {
            topContainer.setVisibility(visibility);
        }
    }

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

    public void updateList(List<?> list, boolean isSuccess, boolean isMore) {
        if (isSuccess) {
            // Replace the items on a reload, append otherwise. With refresh on, a result that
            // arrives while refreshing replaces the list. With refresh off, a result that arrives
            // with no trailing load running replaces the list. Example with refresh on: a pull
            // refresh followed by a 5-item result replaces the list, and a trailing load followed
            // by a 5-item result appends to it.
            if ((isRefreshEnabled() && isRefreshing()) || (!isRefreshEnabled() && !isLoadingMore())) {
                if (CollectionUtils.isNotEmpty(adapter.getItems())) {
                    adapter.getItems().clear();
                }
                adapter.submitList(list);
            } else {
                if (!CollectionUtils.isEmpty(list)) {
                    adapter.addAll(list);
                }
            }
            // The view state follows the adapter's total count, so an empty later page still
            // leaves earlier items shown.
            if (adapter.getItems().size() == 0) {
                showEmpty();
            } else {
                showContent();
            }
            if (isLoadMoreEnabled() && adapterHelper.getTrailingLoadStateAdapter() != null) {
                // NotLoading(!isMore): passing isMore false marks the end, so the trailing row
                // stops requesting pages.
                adapterHelper.getTrailingLoadStateAdapter().checkDisableLoadMoreIfNotFullPage();
                adapterHelper.setTrailingLoadState(new LoadState.NotLoading(!isMore));
            }
        } else {
            // A failed trailing load shows the row's error and retry state. Otherwise the error
            // view replaces the list only when no items are shown.
            if (isLoadMoreEnabled() && adapterHelper.getTrailingLoadStateAdapter() != null && adapterHelper.getTrailingLoadStateAdapter().isLoading()) {
                adapterHelper.setTrailingLoadState(new LoadState.Error(new LoadStateException("出错啦")));
            } else {
                if (adapter.getItems().size() == 0) {
                    showError();
                }
            }
        }
        // finishLoad runs on every path, so the refresh indicator stops whether the load succeeded
        // or failed.
        finishLoad();
    }


    public void onRetry() {
        // Ignored while a refresh is already running, so repeated retry taps start only one
        // refresh.
        if (isRefreshing()) return;
        setRefreshing(true);
    }

    public int[] getRefreshColors() {
        // The colour scheme holds one colour taken from the default_refresh_color resource.
        return new int[]{ContextCompat.getColor(getContext(), R.color.default_refresh_color)};
    }
}
