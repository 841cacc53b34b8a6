/*
 * Shows the watch-history list with paging, an edit mode for choosing several entries to delete,
 * and a banner ad. Loading goes through the presenter's loadData, which answers through
 * showVideos. The edit checkbox drives the adapter mode in onCheckedChanged, and the bottom bar
 * appears only in edit mode. Delete asks for confirmation, then calls the presenter's delete with
 * type 4. On success onOperation(4) removes the selection, leaves edit mode and updates the stored
 * "latest_history" entry. The ad is created lazily whenever the page becomes visible or resumes,
 * and is released on close or destroy.
 */
package com.zenvezo.player.xiniu.ui.home.history;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.list.AbsListFragment;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.ui.home.collect.CollectAdapter;

import java.util.List;

import episode.EpisodeUtils;

import app.ads.AdCloseListener;
import app.ads.BannerAd;
import app.track.StatisticUtils;

/**
 * 历史列表
 */
public class FragmentHistory extends AbsListFragment<CollectAdapter,HistoryContract.Presenter<HistoryContract.View2>> implements HistoryContract.View2, CollectAdapter.SelectionListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Checked means edit mode: its checked-change listener switches the adapter mode and the label
     * between "取消" and "编辑". It is hidden whenever the list has no items.
     */
    public AppCompatCheckBox edit;
    public AppCompatCheckBox selectAll;
    public AppCompatButton delete;
    public FrameLayout adContainer;
    /**
     * Null until initAd runs, and set back to null when the ad closes, so the next initAd builds a
     * fresh banner.
     */
    public BannerAd adLoader = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public int getNoDataIconRes() {
        return com.app.base.R.mipmap.icon_no_data_history;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        isViewCreated = true;
        edit = (AppCompatCheckBox) findView(root, R.id.cb_edit);
        selectAll = (AppCompatCheckBox) findView(root, R.id.cb_select_all);
        delete = (AppCompatButton) findView(root, R.id.btn_delete);
        adContainer = (FrameLayout) findView(root, R.id.ad_banner_container);
        // The edit box reacts to checked changes, while select-all and delete go through
        // onClick(View) below.
        edit.setOnCheckedChangeListener(this);
        selectAll.setOnClickListener(this);
        delete.setOnClickListener(this);
        // The bottom bar starts out matching whatever mode the adapter is already in.
        setBottomBarVisible(adapter.isEditMode());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // 获取分页数据
        refreshData(false);
    }

    @Override
    public void prepareRefresh() {
        super.prepareRefresh();
        // Checking and then performClick toggles the box back to unchecked, firing
        // onCheckedChanged twice. A refresh therefore always ends in normal mode with select-all
        // cleared.
        edit.setChecked(true);
        edit.performClick();
        refreshData(true);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        initAd();
        // Runs on both onVisible and onResume; initAd does nothing while a banner already exists,
        // so the repeats only reload data.
        onRetry();//加载数据
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_bottom_for_collect_list;
    }

    @Override
    public void onOperation(int flag) {
        // 4 is the type this fragment passes to the presenter's delete, which echoes it back here
        // on success.
        if (4 == flag) {
            adapter.deleteSelected(true);
            // 删除数据后主动退出编辑模式
            edit.setChecked(false);
            // The edit box is hidden when deletion emptied the list, since there is nothing left
            // to edit.
            edit.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.GONE : View.VISIBLE);
            if (CollectionUtils.isEmpty(adapter.getItems())) {
                showEmpty();
                SpUtils.remove("latest_history");
            } else {
                // The first remaining item is saved under "latest_history"; the key is removed
                // when the list becomes empty.
                SpUtils.put("latest_history", adapter.getItem(0));
            }
        }
    }

    @Override
    public void showVideos(List<VideoDetail> videos, boolean success, boolean hasMore) {
        updateList(videos, success, hasMore);
        // Same rule as after deletion: no items means no edit box.
        edit.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getNoDataTip() {
        return "暂无观看";
    }

    public final void setBottomBarVisible(boolean visible) {
        setBottomVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HistoryContract.Presenter<HistoryContract.View2> createPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public CollectAdapter createAdapter() {
        return new CollectAdapter(this);
    }

    @Override
    public void onSelectionChanged(boolean isSelectedAll) {
        selectAll.setChecked(isSelectedAll);
        // Delete is enabled only while at least one item is selected.
        delete.setEnabled(adapter.getSelectedItems().size() != 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.cb_select_all) {
            // By the time onClick runs the box has already toggled, so checked selects every item
            // and unchecked passes null.
            adapter.setSelectedItems(selectAll.isChecked() ? adapter.getItems() : null);
            delete.setEnabled(adapter.getSelectedItems().size() != 0);
        } else if (v.getId() == R.id.btn_delete) { // 删除
            // 选中的数据不存在时，不允许删除
            if (CollectionUtils.isEmpty(adapter.getSelectedItems())) return;
            // 删除
            CustomDialog dialog = new CustomDialog(getActivity(), false);
            dialog.setBodyText("是否删除最近记录", Gravity.CENTER);
            dialog.show();
            // Confirming dismisses the dialog and sends the current selection as an array. The
            // list changes only when onOperation(4) comes back.
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 关闭弹窗
                    dialog.dismiss();
                    // 删除操作
                    getPresenter().delete(4, adapter.getSelectedItems().toArray(new VideoDetail[adapter.getSelectedItems().size()]));
                }
            });
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // 正常模式下，进入视频详情页
        if (!this.adapter.isEditMode()) {
            // In normal mode a tap opens the item; openVideo ignores a null item.
            openVideo(this.adapter.getItem(position));
        } else {
            // 编辑模式时，切换选中或取消选中状态
            this.adapter.toggleSelection(position);
        }
    }

    public final void initAd() {
        if (adLoader == null) {
            // Closing the ad destroys the loader and clears the field, so a later onVisible or
            // onResume creates a new banner.
            adLoader = new BannerAd(getActivity(), getActivity(), "YOUR_PLACEMENT_ID", 0, 20f / 3f, 15, adContainer, new AdCloseListener() {
                @Override
                public void onAdClose() {
                    adLoader.destroy();
                    adLoader = null;
                }
            });
        }
    }


    /**
     * @param clearData true-重新加载，第一页数据
     *                  false-加载下一页数据
     */
    public final void refreshData(boolean clearData) {
        // true makes the presenter reset its paging to the first page; false asks for the next
        // page.
        getPresenter().loadData(clearData);
    }

    /**
     * 打开视频详情页
     */
    public final void openVideo(VideoDetail videoDetail) {
        if (videoDetail != null) {
            EpisodeUtils.openEpisode(videoDetail, "1");
            // The click event carrying the video id is reported only after the episode screen is
            // opened for a non-null item.
            StatisticUtils.reportEventWithExtras("syzj", "click", "bf", null, "点击", null, videoDetail.getVideoId(), null, null);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The new checked state sets the mode, and select-all is unchecked on every switch.
        adapter.setMode(isChecked ? CollectAdapter.MODE_EDIT : CollectAdapter.MODE_NORMAL);
        setBottomBarVisible(adapter.isEditMode());
        selectAll.setChecked(false);
        if (isChecked) {
            edit.setText("取消");
        } else {
            edit.setText("编辑");
        }
    }


    @Override
    public void onDestroy() {
        // The banner is destroyed before the base teardown runs.
        if (adLoader != null) adLoader.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        initAd();
        onRetry();//加载数据
    }
}
