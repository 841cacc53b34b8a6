/*
 * Lists the device's MediaStore videos in pages of 20, newest modified first, inside a lazily
 * loaded tab that shows one of three panels: no permission, no videos, or the list. onLazyLoad and
 * onResume check the all-files storage permission. A grant, the scan button and each load-more all
 * lead to startLoading, which after a delay calls loadVideos. loadVideos calls queryLocalVideos
 * and hands the page to updateList. pageIndex and loadedCount are shared across these calls: the
 * query takes its offset from pageIndex and advances it, and loadedCount decides whether an empty
 * page means there are no videos at all. Tapping a row routes to the detail player with that row's
 * VideoInfo.
 */
package com.zenvezo.player.xiniu.ui.local;

import permission.PermissionInterceptor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.list.AbsListFragment;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zenvezo.player.xiniu.R;

import router.Router;
import model.VideoInfo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tab/local")
public class FragmentLocal extends AbsListFragment<LocalVideoAdapter, LocalContract.Presenter<LocalContract.View2>> implements LocalContract.View2 {
    public String tag = "FragmentLocal";

    /**
     * Set by onLazyLoad and onResume when they find storage access granted; while it is false,
     * onResume may recheck after a trip to settings.
     */
    public boolean storageGranted = false;
    public boolean pendingPermissionCheck = false; //第二次返回settings页面是否需要判断权限.
    /**
     * Only read to tell a first empty page, which shows the no-video panel, from an empty later
     * page, which changes nothing.
     */
    public int loadedCount = 0; //目前已经加在多少条视频
    /**
     * Advanced only by queryLocalVideos when a query returns at least one row, so an empty page is
     * asked for again at the same offset next time.
     */
    public int pageIndex = 0; //未加载是 0，看第一次就是第 1 页，以此类推
    /**
     * Also serves as the full-page test: a page of exactly 20 rows means more may follow.
     */
    public static final int PAGE_SIZE = 20; // 每页数量

    public LinearLayout loadingLayout;
    public LinearLayout noPermissionLayout;
    public TextView goSettingText;
    public LinearLayout videoListContainer;
    public TextView scanVideoText;
    public LinearLayout noVideoLayout;
    public RecyclerView videoRecyclerView;

    public List<VideoInfo> videos;


    @Override
    public LocalContract.Presenter<LocalContract.View2> createPresenter() {
        return new LocalPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local;
    }

    /**
     * Pull-to-refresh is off, so paging is driven only by load-more.
     */
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadMore() {
        // Each load-more fetches the next page through the same delayed path as the first load.
        super.onLoadMore();
        startLoading();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No decoration is added; the adapter shows or hides its own view_line divider on each
        // row.
        return null;
    }

    @Override
    public LocalVideoAdapter createAdapter() {
        return new LocalVideoAdapter();
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        isViewCreated = true;
        videoRecyclerView = (RecyclerView) findView(root, R.id.rv_list);
        noVideoLayout = (LinearLayout) findView(root, R.id.ll_no_video);
        scanVideoText = (TextView) findView(root, R.id.tv_scan_video);
        videoListContainer = (LinearLayout) findView(root, R.id.ll_video_list_container);
        noPermissionLayout = (LinearLayout) findView(root, R.id.ll_no_permission);
        loadingLayout = (LinearLayout) findView(root, R.id.ll_loading);
        goSettingText = (TextView) findView(root, R.id.tv_no_permission_go_setting);
    }

    @Override
    public void initListeners(View root) {
        super.initListeners(root);
        // The fragment itself is the click listener, and onClick(View) tells the two buttons apart
        // by view id.
        goSettingText.setOnClickListener(this);
        scanVideoText.setOnClickListener(this);
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the fragment's list adapter, not the callback parameter; the item is
        // passed on as it is, and the detail screen finishes itself if its extra is null or its
        // file is missing.
        VideoInfo item = this.adapter.getItem(position);
        openDetail(item);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_no_permission_go_setting) {
            pendingPermissionCheck = true;  //跳转到设置页了，等待返回的标识
            // The request may send the user to a settings page; the flag set just above lets
            // onResume recheck the permission when the user returns.
            requestStoragePermission();
        } else if (id == R.id.tv_scan_video) {
            // Scanning continues from the current pageIndex rather than reloading from the first
            // page.
            startLoading();
        }
    }

    @Override
    public void prepareRefresh() {
        super.prepareRefresh();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Runs on first visibility and chooses between loading the first page and showing the
        // no-permission panel.
        if (hasStoragePermission()) {
            storageGranted = true;
            startLoading();
        } else {
            storageGranted = false;
            showNoPermissionView();
        }
    }

    /**
     * 判断存储权限
     */
    public final boolean hasStoragePermission() {
        // Only MANAGE_EXTERNAL_STORAGE is checked; requireContext throws if the fragment is not
        // attached.
        return XXPermissions.isGranted(requireContext(), Permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * A grant goes straight to startLoading, a plain denial does nothing, and a denial marked
     * do-not-ask-again shows a dialog whose confirm button opens the permission settings page.
     */
    public final void requestStoragePermission() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        startLoading();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // A denial without do-not-ask-again leaves the current panel unchanged.
                        if (doNotAskAgain) {
                            CustomDialog customDialog = new CustomDialog(requireContext(), false);
                            customDialog.setCancelable(true);
                            customDialog.setHeaderText("提示");
                            customDialog.setNegativeButton("取消");
                            customDialog.setPositiveButton("确定", v -> openPermissionSettings(customDialog, v));
                            customDialog.setBodyText("存储权限已被禁用请前往设置页面开启", Gravity.CENTER);
                            customDialog.setBodyTextColor(Color.parseColor("#ff222328"));
                            customDialog.show();
                        }
                    }

                    private void openPermissionSettings(CustomDialog customDialog, View v) {
                        pendingPermissionCheck = true;  //跳转到设置页了，等待返回的标识
                        customDialog.dismiss();
                        // The flag set before this launch is what makes onResume recheck the
                        // permission when the user comes back.
                        XXPermissions.startPermissionActivity(requireActivity(), new String[]{Permission.MANAGE_EXTERNAL_STORAGE});
                    }
                });
    }

    /**
     * The query runs on the main thread 300 ms later, after the loading layout has been shown,
     * unless the fragment has left its screen by then. Each call queues one query, so two quick
     * calls load two consecutive pages.
     */
    public final void startLoading() {
        // loadVideos hides the loading layout again at its end, whether or not rows were found.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.postDelayed(() -> {
            if (isAdded()) loadVideos();
        }, 300);
    }

    /**
     * Each of these three helpers shows exactly one of the three panels and hides the other two;
     * loadingLayout is handled separately.
     */
    public final void showNoPermissionView() {
        noVideoLayout.setVisibility(View.GONE);
        videoListContainer.setVisibility(View.GONE);
        noPermissionLayout.setVisibility(View.VISIBLE);
    }

    public final void showNoVideoView() {
        noVideoLayout.setVisibility(View.VISIBLE);
        videoListContainer.setVisibility(View.GONE);
        noPermissionLayout.setVisibility(View.GONE);
    }

    public final void showVideoList() {
        noVideoLayout.setVisibility(View.GONE);
        videoListContainer.setVisibility(View.VISIBLE);
        noPermissionLayout.setVisibility(View.GONE);
    }


    /**
     * Example with 45 videos: successive calls get 20, 20 and 5 rows, so loadedCount goes 20, 40,
     * 45 and hasMore is true, true, false; a fourth call gets 0 rows and, since loadedCount is 45,
     * leaves the panels as they are.
     */
    private void loadVideos() {
        List<VideoInfo> videoInfos = queryLocalVideos();

        if (ObjectUtils.isNotEmpty(videoInfos)) {
            loadedCount += videoInfos.size();
            // A short page ends paging; if the last page holds exactly 20 rows, one more empty
            // query is needed to reach the end.
            boolean hasMore = videoInfos.size() == PAGE_SIZE;
            showVideoList();
            updateList(videoInfos, true, hasMore);
        } else {
            // An empty result after earlier pages only means the end of the list, so the no-video
            // panel appears only when nothing was ever loaded.
            if (loadedCount == 0) {
                showNoVideoView();
            }
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * 查询本地存储的视频资源
     */
    public final List<VideoInfo> queryLocalVideos() {
        List<VideoInfo> videos = new ArrayList<>();
        String[] projection = {
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.HEIGHT,
                MediaStore.Video.VideoColumns.WIDTH,
                MediaStore.Video.VideoColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.SIZE,
                MediaStore.Video.VideoColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.RESOLUTION,
        };
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Offset example: pageIndex 2 gives offset 40, so rows 41 to 60 in DATE_MODIFIED
        // descending order are returned.
        int offset = pageIndex * PAGE_SIZE; // 根据页码计算偏移量
        Bundle queryArgs = new Bundle();
        // The Bundle form of query passes sort order, offset and limit as query arguments instead
        // of a selection string.
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
        queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, PAGE_SIZE);
        Cursor cursor = requireContext().getContentResolver().query(uri, projection, queryArgs, null);

        // A null cursor or zero rows returns an empty list and leaves pageIndex unchanged.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Each column read here is listed in the projection above, so getColumnIndex finds
                // it instead of returning -1.
                @SuppressLint("Range") String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                @SuppressLint("Range") String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                @SuppressLint("Range") long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                @SuppressLint("Range") int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT));
                @SuppressLint("Range") int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH));
                @SuppressLint("Range") String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE));
                @SuppressLint("Range") long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                @SuppressLint("Range") long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED));
                @SuppressLint("Range") long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED));
                @SuppressLint("Range") String resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.RESOLUTION));
                VideoInfo videoInfo = new VideoInfo(path, displayName, duration, height, width, mimeType, size, dateAdded, dateModified, resolution);
                videos.add(videoInfo);
            } while (cursor.moveToNext());
            // Advanced once per non-empty page, after all its rows are read.
            pageIndex++;
        }
        if (cursor != null) cursor.close();
        return videos;
    }

    public final void openDetail(VideoInfo item) {
        // The route is LocalVideoDetailActivity's, which reads the VideoInfo back from the
        // outer_drama extra; withSerializable requires VideoInfo to be Serializable.
        Router.build("/ui/local/video/detail")
                .withSerializable("outer_drama", item)
                .navigation();
    }


    /**
     * 从设置页返回后重新检查权限状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared as soon as this branch runs, whether or not the permission is now
        // granted, so a later resume does not recheck; if still denied, the no-permission panel
        // stays.
        if (!storageGranted && pendingPermissionCheck) {
            pendingPermissionCheck = false;  //重置标识
            if (hasStoragePermission()) {
                storageGranted = true;
                startLoading();
            }
        }
    }
}
