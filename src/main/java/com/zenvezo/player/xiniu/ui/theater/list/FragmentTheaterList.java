/*
 * Shows one theater video list, chosen by the id argument, with pages loaded through
 * TheaterListPresenter and results returned via showVideoList and updateFavorite. When the id
 * equals specialListId the list uses a two-column grid, the grid adapter, side padding and a
 * featured video header; otherwise it is a single-column list. A native ad is requested during
 * setup and handed to the adapter, and lifecycle and visibility callbacks pause, resume or release
 * the adapter's video previews. An event bus tag triggers a reload when this list's source key is
 * announced.
 */
package com.zenvezo.player.xiniu.ui.theater.list;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.ui.list.AbsListFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.VideoDetail;
import com.zenvezo.player.xiniu.domain.VideoList;

import app.ads.NativeAdManager;
import app.event.EventBus;
import episode.EpisodeUtils;
import theater.preview.VideoAutoPlayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/theater/list")
public class FragmentTheaterList extends AbsListFragment<TheaterBaseMultiAdapter, TheaterListContract.TheaterPresenterContract<TheaterListContract.TheaterViewContract>> implements TheaterListContract.TheaterViewContract, EventBus.EventListener {
    public final static String logTag = FragmentTheaterList.class.getSimpleName();
    public VideoAutoPlayHelper helper;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;

    public Integer listPosition;
    public ATNative nativeAd;
    public Long listId;
    /**
     * Static and not final; any fragment whose id matches it switches to the grid layout and
     * header behavior.
     */
    public static Long specialListId = 1001L;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_to_type_list) {
            EventBus.getInstance().postTag("refresh_video_type");
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Ad rows do nothing on click; every other row opens its video.
        if(!TheaterBaseMultiAdapter.TYPE_AD.equals(this.adapter.getItemViewType(position))){
            playVideo(this.adapter.getVideo(position));
        }
    }

    private void onCollectClicked(BaseQuickAdapter quickAdapter, View view, int position){
        getPresenter().collect(position, adapter.getVideo(position));
    }

    @Override
    public void updateFavorite(int position, Boolean favorites, Boolean noToast) {
        adapter.getVideo(position).setFavorites(favorites);
        adapter.notifyItemChanged(position);
        // The toast appears only when the item became a favorite and the caller did not ask for
        // silence.
        if(favorites && !noToast){
            showToast("收藏成功");
        }
    }

    @Override
    public void showVideoList(VideoList result, boolean success, boolean haveMore, boolean isRefresh) {
        List<VideoDetail> list = result == null ? null : result.getVideoList().getData();
        // On a successful refresh of the special list, the featured video from result.getVideo is
        // put first and the adapter is told there is one header row; a null page list is replaced
        // by a new one so the header still shows.
        if(isSpecialList() && success && isRefresh && result != null && result.getVideo() != null){
            if(list == null){
                list = new ArrayList<>(1);
            }
            list.add(0, result.getVideo());
            adapter.setHeaderCount(1);
        }
        updateList(list, success, haveMore);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        onRetry();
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
    public void initViews(View rootView) {
        // The arguments are read before super.initViews so that isSpecialList, used by
        // createAdapter and createLayoutManager, already sees listId; a missing id reads as 0 and
        // gives the ordinary list.
        listId = getArguments().getLong("id");
        listPosition = getArguments().getInt("theater_list_position");
        super.initViews(rootView);
        // The button in the empty-state view is shown and routed to onClick(View), which posts
        // refresh_video_type.
        View view = noDataContainer.findViewById(R.id.btn_to_type_list);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(this);
        if(isSpecialList()){
            int margin = SizeUtils.dp2px( 7.5f);
            recyclerView.setPadding(margin, 0, margin, 0);
        }
        adapter.addOnItemChildClickListener(R.id.tv_collect, this::onCollectClicked);
        // Subscribes for video_off_need_refresh, handled in onEvent; the subscription is added to
        // disposables.
        EventBus.getInstance().subscribeTag(this, disposables, "video_off_need_refresh");
        loadNativeAd();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more asks the presenter for the next page with isRefresh false, while
        // prepareRefresh passes true.
        refreshList(false);
    }

    @Override
    public void prepareRefresh() {
        super.prepareRefresh();
        refreshList(true);
    }
    @Override
    public void onInvisible() {
        super.onInvisible();
        // The null check covers a call that comes before createAdapter has produced the adapter.
        if(adapter != null){
            adapter.pausePreview();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if(adapter != null){
            adapter.resumePreview();
        }
    }

    @Override
    public TheaterBaseMultiAdapter createAdapter() {
        AppInitInfo initInfo = SpUtils.getObject("app_init", AppInitInfo.class);
        // Both ad intervals default to 4 when init info or a field is missing. gridAdInterval feeds the grid
        // adapter and listAdInterval the linear one.
        int gridAdInterval = 4;
        int listAdInterval = 4;
        if(initInfo != null){
            if(initInfo.getDefaultAdInterval() != null){
                gridAdInterval = initInfo.getDefaultAdInterval();
            }
            if(initInfo.getAdInterval() != null){
                listAdInterval = initInfo.getAdInterval();
            }
        }
        if(isSpecialList()){
            return new TheaterMultiGridAdapter(gridAdInterval);
        }else{
            return new TheaterMultiItemAdapter(listAdInterval);
        }
    }

    @Override
    public TheaterListContract.TheaterPresenterContract<TheaterListContract.TheaterViewContract> createPresenter() {
        return new TheaterListPresenter<>(this);
    }

    public final boolean isSpecialList(){
        // Comparing from the constant side gives false, not an exception, when listId is null.
        return specialListId.equals(listId);
    }


    public final void refreshList(boolean isRefresh){
        getPresenter().loadList(isRefresh, listId);
    }

    public ATNativeNetworkListener nativeAdListener = new ATNativeNetworkListener() {
        @Override
        public void onNativeAdLoaded() {
            Log.i(logTag, "native ad onNativeAdLoaded ");
        }

        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Log.e(logTag, "native ad onNativeAdLoadFail " + adError.getFullErrorInfo());
        }
    };

    public final void loadNativeAd(){
        NativeAdManager manager = NativeAdManager.getInstance(getContext());

        // The ATNative object is built once, with the placement id chosen for listPosition, and
        // reused on later calls; each call still sets the extras and requests a new ad.
        if(nativeAd == null){
            String key = manager.placementIdFor(listPosition);
            nativeAd = new ATNative(requireContext(), key, nativeAdListener);
        }
        // Width is the screen width minus SizeUtils.dp2px(15) on each side, and height is width / 2.4. For
        // example, 1080 wide with a margin of 45 gives 990 by 412.5. Note the height is stored as
        // a double.
        int w = requireActivity().getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(15) * 2;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", w);
        localExtra.put("key_height", w / 2.4);
        localExtra.put("tt_image_height", 0);
        localExtra.put("gdtad_height", FrameLayout.LayoutParams.WRAP_CONTENT);
        nativeAd.setLocalExtra(localExtra);
        // After the request the ad is passed to the adapter with the list position and layout
        // kind, and an ad loop is started for this position; list position 0 also starts the loop
        // for 10.
        nativeAd.makeAdRequest();
        adapter.setupAds(adapter, nativeAd, listPosition, isSpecialList());
        manager.startAdLoop(listPosition, 1);
        if(listPosition.equals(0)){
            manager.startAdLoop(10, 1);
        }
        Log.i(logTag, "adapter.list.curPosition = " + listPosition);
    }

    public final void playVideo(VideoDetail detail) {
        // The source key is 4_ followed by listId, for example 4_1001 for the special list;
        // onEvent compares against the same key.
        EpisodeUtils.openEpisode(detail, "4_" + listId);
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }


    @Override
    public void onDestroy() {
        if(adapter != null){
            // Previews are released before the base class tears down the fragment.
            adapter.releasePreview();
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBus.Event event) {
        // Events after the fragment is finished are dropped, and only content matching this list's
        // source key triggers onRetry, so other lists ignore it.
        if (event != null && !isFinished() && "video_off_need_refresh".equals(event.getTag())) {
            String key = "4_" + listId;
            if(key.equals(event.getContent())){
                onRetry();
            }
        }
    }

    @Override
    public void onPause() {
        // The previews also follow the host lifecycle, in addition to onVisible and onInvisible.
        super.onPause();
        if(adapter != null){
            adapter.pausePreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adapter != null){
            adapter.resumePreview();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        if(isSpecialList()){
            // Two columns for the special list; the manager is also kept in gridLayoutManager.
            gridLayoutManager = new QuickGridLayoutManager(requireContext(), 2);
            return gridLayoutManager;
        }
        linearLayoutManager = new LinearLayoutManager(getContext());
        return linearLayoutManager;
    }

    @Override
    public int getNoDataIconRes() {
        return com.app.base.R.mipmap.icon_no_data_collect;
    }
}
