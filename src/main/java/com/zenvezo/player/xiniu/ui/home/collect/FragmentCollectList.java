/*
 * Shows the favourites list, with an edit mode for bulk deletion and a banner ad. The edit
 * checkbox drives CollectAdapter's mode and the bottom bar. In edit mode, row taps toggle
 * selection, and the SelectionListener callback keeps the select-all box and the delete button in
 * step. Delete asks for confirmation before handing the selection to the presenter. The presenter
 * answers through onDataLoaded for each page and through onActionCompleted(3) after a deletion,
 * which removes the rows locally and leaves edit mode. Pull-down refresh and load-more both go
 * through refreshData into the presenter.
 */
package com.zenvezo.player.xiniu.ui.home.collect;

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
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.List;

import app.ads.AdCloseListener;
import app.ads.BannerAd;
import app.track.StatisticUtils;
import episode.EpisodeUtils;

/**
 * @description: 收藏列表
 */
public class FragmentCollectList  extends AbsListFragment<CollectAdapter, CollectContract.CollectPresenter<CollectContract.CollectView>> implements
        CollectContract.CollectView, CollectAdapter.SelectionListener, CompoundButton.OnCheckedChangeListener {

    public AppCompatCheckBox editCheckBox;
    public AppCompatCheckBox selectAllCheckBox;
    public AppCompatButton deleteButton;
    public FrameLayout adContainer;

    /**
     * Created by setupAd only when null, and cleared when the ad closes, so a later setupAd builds
     * a fresh banner.
     */
    public BannerAd adHelper = null;

    @Override
    public CollectAdapter createAdapter() {
        return new CollectAdapter(this);
    }

    @Override
    public CollectContract.CollectPresenter<CollectContract.CollectView> createPresenter() {
        return  new CollectPresenterImpl(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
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
    public String getNoDataTip() {
        return "暂无收藏";
    }

    @Override
    public int getNoDataIconRes() {
        return com.app.base.R.mipmap.icon_no_data_collect;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_bottom_for_collect_list;
    }

    /**
     * Select-all and delete go through the click handler, while the edit box uses the checked
     * listener so that changing it in code still switches modes. The bottom bar starts out
     * matching the adapter's current mode.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        mIsPadding = true;

        editCheckBox = findView(rootView,R.id.cb_edit);
        selectAllCheckBox = findView(rootView,R.id.cb_select_all);
        deleteButton = findView(rootView,R.id.btn_delete);
        adContainer = findView(rootView,R.id.ad_banner_container);

        editCheckBox.setOnCheckedChangeListener(this);
        selectAllCheckBox.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        updateBottomBar(adapter.isEditMode());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();

        // By the time onClick runs, the box has already toggled: checked selects every current row
        // and unchecked clears the selection. setSelectedItems does not notify the listener, so
        // the delete button is updated here instead.
        if(id == R.id.cb_select_all){
            //选择所有
            List<VideoDetail> selected = selectAllCheckBox.isChecked() ? adapter.getItems() : null;
            adapter.setSelectedItems(selected);
            deleteButton.setEnabled(adapter.getSelectedItems().size() != 0);
        }else if(id == R.id.btn_delete){
            //删除选中
           if(CollectionUtils.isEmpty(adapter.getSelectedItems())){
               return;
           }
           CustomDialog dialog = new CustomDialog(getActivity(), false);
           dialog.setBodyText("是否删除收藏记录", Gravity.CENTER);
           dialog.show();
           dialog.setPositiveButton("确定", new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.dismiss();
                   // Passes an array copy of the selection with type 3, which is the type
                   // onActionCompleted handles.
                   getPresenter().delete(3, adapter.getSelectedItems().toArray(new VideoDetail[adapter.getSelectedItems().size()]));
               }
           });
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        refreshData(false);
    }

    /**
     * setChecked(true) followed by performClick toggles the box back to unchecked. From either
     * starting state, every refresh therefore ends in normal mode with the selection cleared
     * before the first page is requested.
     */
    @Override
    public void prepareRefresh() {
        super.prepareRefresh();
        editCheckBox.setChecked(true);
        editCheckBox.performClick();
        refreshData(true);
    }

    /**
     * Sets up the banner before onRetry. onResume repeats both steps, and setupAd does nothing
     * while a banner is already held.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        setupAd();
        onRetry();
    }

    /**
     * In normal mode a row tap opens its detail; in edit mode it toggles that row's selection.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        if(!this.adapter.isEditMode()){
            openDetail(this.adapter.getItem(position));
        }else {
            this.adapter.toggleSelection(position);
        }
    }

    @Override
    public void onDataLoaded(List<VideoDetail> list, boolean success, boolean hasMore) {
        updateList(list, success, hasMore);
        // The edit box is hidden while the adapter has no rows, checked after updateList has
        // applied the result.
        editCheckBox.setVisibility(CollectionUtils.isEmpty(adapter.getItems())? View.GONE : View.VISIBLE);
    }

    /**
     * Only type 3 is handled, and the rows are removed locally rather than reloaded. Unchecking
     * the edit box fires onCheckedChanged, which hides the bottom bar and restores the label, and
     * an emptied list shows the empty state.
     */
    @Override
    public void onActionCompleted(int type) {
        //删除成功
        if(3 == type) {
            adapter.deleteSelected(true);
            editCheckBox.setChecked(false);
            editCheckBox.setVisibility(CollectionUtils.isEmpty(adapter.getItems())? View.GONE : View.VISIBLE);
            //空数据
            if(CollectionUtils.isEmpty(adapter.getItems())){
                showEmpty();
            }
        }
    }

    /**
     * Mirrors the adapter's all-selected flag. setChecked does not re-enter onClick, because
     * select-all listens only for clicks.
     */
    @Override
    public void onSelectionChanged(boolean isSelectedAll) {
        selectAllCheckBox.setChecked(isSelectedAll);
        deleteButton.setEnabled(adapter.getSelectedItems().size() != 0);
    }

    public final void setupAd() {
        if(null == adHelper){
            // onAdClose destroys and drops the banner, so the next onResume or lazy load creates a
            // new one.
            adHelper = new BannerAd(getActivity(),
                    getActivity(),
                    "YOUR_BANNER_AD_ID", 0,
                    6.6666666f,
                    15,
                    adContainer,
                    new AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            adHelper.destroy();
                            adHelper = null;
                        }
                    });
        }
    }

    public final void updateBottomBar(boolean isEditMode) {
        setBottomVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }
    public final void refreshData(boolean isPullDown) {
        getPresenter().refresh(isPullDown);
    }

    /**
     * A null item is ignored; otherwise the episode is opened and a click event is reported with
     * the video id.
     */
    public final void openDetail(VideoDetail info) {
        if(info != null){
            EpisodeUtils.openEpisode(info, "2");
            //埋点
            StatisticUtils.reportEventWithExtras(
                    "sysc",
                    "click",
                    "bf",
                    null,
                    "点击",
                    null,
                    info.getVideoId(),
                    null,
                    null);
        }
    }

    /**
     * Switches the mode and the bottom bar together and always unchecks select-all, because
     * entering or leaving edit mode starts with an empty selection.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.setMode(isChecked ? CollectAdapter.MODE_EDIT : CollectAdapter.MODE_NORMAL);
        updateBottomBar(adapter.isEditMode());
        selectAllCheckBox.setChecked(false);
        if(isChecked) {
            editCheckBox.setText("取消");
        } else {
            editCheckBox.setText("编辑");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner, if one is still held, before the base teardown.
        if(null != adHelper){
            adHelper.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupAd();
        onRetry();
    }
}
