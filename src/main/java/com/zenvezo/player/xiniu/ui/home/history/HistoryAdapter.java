/*
 * Splits watch history into at most two header-only sections: videos updated within the last seven
 * days, and earlier ones. setVideos merges an appended page into the existing sections, while
 * resetVideos rebuilds both sections from scratch. In select mode, taps toggle entries in
 * selectedVideos, and each change reports to the SelectListener whether every video is selected.
 * removeSelected drops selected videos and any section left empty, then returns to normal mode.
 */
package com.zenvezo.player.xiniu.ui.home.history;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.domain.HistoryGroupEntity;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import log.Logger;
import image.ImageLoader;

public class HistoryAdapter extends GroupedRecyclerViewAdapter {

    public static int MODE_NORMAL = 0;
    public static int MODE_SELECT = 1;

    /**
     * Starts in normal mode; selection markers are drawn and toggles accepted only when this
     * equals MODE_SELECT.
     */
    public int mode = MODE_NORMAL;
    public List<HistoryGroupEntity> groups;
    /**
     * Membership is checked with contains and remove, so it relies on VideoDetail equality.
     */
    public ArrayList<VideoDetail> selectedVideos;
    public SelectListener listener;

    public HistoryAdapter(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        selectedVideos = new ArrayList<>();
        groups = new ArrayList<>();
    }

    public interface SelectListener {
        void onSelectAllChanged(boolean isSelectedAll);
    }

    public static boolean isWithinWeek(VideoDetail videoDetail) {
        // True when the update time plus seven days is still in the future, e.g. updated three
        // days ago gives four days ahead, so true. A time exactly seven days old makes both this
        // and isBeforeWeek false, so such a video lands in neither section.
        return videoDetail.getUpdateTime().plusDays(7).isAfter(LocalDateTime.now());
    }

    public static boolean isBeforeWeek(VideoDetail videoDetail) {
        return videoDetail.getUpdateTime().plusDays(7).isBefore(LocalDateTime.now());
    }

    public static boolean isRecentVideo(VideoDetail videoDetail) {
        // Same test as isWithinWeek, used by resetVideos.
        return videoDetail.getUpdateTime().plusDays(7).isAfter(LocalDateTime.now());
    }

    public static boolean isOlderVideo(VideoDetail videoDetail) {
        // Same test as isBeforeWeek, used by resetVideos.
        return videoDetail.getUpdateTime().plusDays(7).isBefore(LocalDateTime.now());
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.layout_header_for_history_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_header, groups.get(groupPosition).getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.layout_item_for_collect;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        VideoDetail videoDetail = getVideo(groupPosition, childPosition);
        // 选择按钮绑定数据
        AppCompatImageView select = (AppCompatImageView) holder.get(R.id.iv_select);
        // 编辑模式时，显示选择按钮
        select.setVisibility(isSelectMode() ? View.VISIBLE : View.GONE);
        // The selected look is refreshed only in select mode; in normal mode the marker is hidden
        // anyway.
        if (isSelectMode()) select.setSelected(selectedVideos.contains(videoDetail));
        // 标题、描述、更新、热度绑定数据
        holder.setText(R.id.tv_title, videoDetail.getName());
        holder.setText(R.id.tv_desc, "观看到第" + videoDetail.getCurrentEpisodes() + "集");
        holder.setText(R.id.tv_update, "更新至" + videoDetail.getRenewEpisodes() + "集");
        holder.setText(R.id.tv_hot, "热度：" + videoDetail.getHeatDesc());
        // The hot-ranking badge views from the shared item layout are always hidden in this list.
        holder.setVisible(R.id.iv_hot_bg, false);
        holder.setVisible(R.id.tv_hot_ranking, false);
        // 封面绑定图片
        AppCompatImageView cover = (AppCompatImageView) holder.get(R.id.iv_cover);
        // The same default drawable serves as placeholder and error image.
        ImageLoader.getInstance().loadImage(mContext, videoDetail.getImage(), cover, R.drawable.bg_default, R.drawable.bg_default);
    }

    /**
     * Ignored outside select mode. Only the tapped child is redrawn, and the listener gets true
     * when the selection size equals the total video count.
     */
    public void toggleSelection(int groupPosition, int childPosition) {
        // 非编辑模式时，不允许操作
        if (!isSelectMode()) return;
        // 获取当前位置的数据
        VideoDetail video = getVideo(groupPosition, childPosition);
        if (video == null) return;
        // 判断是否选中，更改选中的数据
        if (selectedVideos.contains(video)) selectedVideos.remove(video);
        else selectedVideos.add(video);
        // 数据更新，界面刷新
        notifyChildChanged(groupPosition, childPosition);
        // 监听选择控制
        if (listener != null) listener.onSelectAllChanged(selectedVideos.size() == getVideoCount());
    }

    /**
     * Appends a page of videos. flag records which section changed: -1 means refresh everything, 0
     * the first section, 1 the last section. Example: the sections are [in-week, earlier] and the
     * page holds only old videos. The recent branch is skipped, older videos append to the last
     * section, flag becomes 1, and only group 1 is redrawn.
     */
    public void setVideos(List<VideoDetail> videos) {
        if (!CollectionUtils.isEmpty(videos)) {
            // 记录数据变化范围 -1=全部更新 0=一周内更新 1=更早更新
            int flag = -1;
            // 一周以内的数据
            List<VideoDetail> recentVideos = videos.stream().filter(HistoryAdapter::isWithinWeek).collect(Collectors.toList());
            // When a week section is missing but an earlier one exists, the new week section is
            // inserted at index 0 so it stays first.
            if (!CollectionUtils.isEmpty(recentVideos)) {
                // 本地无数据
                if (groups.size() < 1) {
                    // 增加一周内
                    groups.add(new HistoryGroupEntity(HistoryGroupEntity.HEADER_IN_WEEK, recentVideos));
                } else {
                    // 本地有一周内数据
                    if (HistoryGroupEntity.HEADER_IN_WEEK.equals(groups.get(0).getHeader())) {
                        // 追加一周内数据
                        groups.get(0).getList().addAll(recentVideos);
                        flag = 0;
                    } else {
                        // 新增一周内
                        groups.add(0, new HistoryGroupEntity(HistoryGroupEntity.HEADER_IN_WEEK, recentVideos));
                    }
                }
            }
            // 一周以前的数据
            List<VideoDetail> olderVideos = videos.stream().filter(HistoryAdapter::isBeforeWeek).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(olderVideos)) {
                // 本地无数据
                if (groups.size() < 1) {
                    // 增加更早
                    groups.add(new HistoryGroupEntity(HistoryGroupEntity.HEADER_EARLIER, olderVideos));
                } else {
                    // 本地有更早数据
                    if (HistoryGroupEntity.HEADER_EARLIER.equals(groups.get(groups.size() - 1).getHeader())) {
                        // 追加更早数据，一周内数据也有变化时全部更新
                        groups.get(groups.size() - 1).getList().addAll(olderVideos);
                        // When the week section already changed (flag 0), the older branch
                        // switches back to -1 so both sections are refreshed together.
                        if (flag == -1) flag = 1;
                        else flag = -1;
                    } else {
                        // 新增更早
                        groups.add(new HistoryGroupEntity(HistoryGroupEntity.HEADER_EARLIER, olderVideos));
                    }
                }
            }
            // 数据刷新
            Logger.e("flag : " + flag);
            if (flag == -1) {
                Logger.e("变更所有数据");
                notifyDataChanged();
            } else if (flag == 0) {
                Logger.e("变更一周内数据");
                notifyGroupChanged(0);// 更新一周内
            } else if (flag == 1) {
                Logger.e("变更更早数据");
                notifyGroupChanged(groups.size() - 1);//更新更早
            }
        }
        // 处理全选按钮状态
        if (listener != null) {
            Logger.e("getItemCount() : " + getItemCount());
            listener.onSelectAllChanged(selectedVideos.size() == getVideoCount());
        }
    }

    /**
     * Rebuilds both sections from the given list. selectedVideos is kept as is, and the listener
     * compares its size with the new total.
     */
    public void resetVideos(List<VideoDetail> videos) {
        // 数据刷新
        for (HistoryGroupEntity group : groups) group.getList().clear();
        groups.clear();
        if (!CollectionUtils.isEmpty(videos)) {
            // 一周以内的数据
            List<VideoDetail> recentVideos = videos.stream().filter(HistoryAdapter::isRecentVideo).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(recentVideos)) {
                groups.add(new HistoryGroupEntity(HistoryGroupEntity.HEADER_IN_WEEK, recentVideos));
            }
            // 一周以前的数据
            List<VideoDetail> olderVideos = videos.stream().filter(HistoryAdapter::isOlderVideo).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(olderVideos)) {
                groups.add(new HistoryGroupEntity(HistoryGroupEntity.HEADER_EARLIER, olderVideos));
            }
        }
        notifyDataChanged();
        // 处理全选按钮状态
        if (listener != null) {
            Logger.e("getItemCount() : " + getItemCount());
            listener.onSelectAllChanged(selectedVideos.size() == getVideoCount());
        }
    }

    public void selectVideos(List<VideoDetail> videos) {
        // 非编辑模式时，不进行处理
        if (!isSelectMode()) return;
        // 传入null时清空选中数据
        if (videos != null) {
            // Removing before adding keeps entries that were already selected from appearing
            // twice; null clears the selection. The listener is not called here.
            selectedVideos.removeAll(videos);
            selectedVideos.addAll(videos);
        }
        else selectedVideos.clear();
        // 数据刷新
        notifyDataChanged();
    }

    /**
     * Totals every section's size; used for the all-selected comparison.
     */
    private int getVideoCount() {
        int count = 0;
        for (HistoryGroupEntity group : groups) count += group.getList().size();
        return count;
    }

    public VideoDetail getVideo(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getList().get(childPosition);
    }

    public HistoryGroupEntity getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public ArrayList<VideoDetail> getSelectedVideos() {
        return selectedVideos;
    }

    public boolean isSelectMode() {
        return mode == MODE_SELECT;
    }

    public void setMode(int mode) {
        // Redraws only when the mode actually changes, but any call that leaves normal mode in
        // place also clears the selection.
        if (this.mode != mode) {
            this.mode = mode;
            notifyDataChanged();
        }
        // 切换到正常模式，清空选中数据
        if (!isSelectMode()) selectedVideos.clear();
    }

    public int getMode() {
        return mode;
    }

    public void exitSelectMode() {
        mode = MODE_NORMAL;
        selectedVideos.clear();
        notifyDataChanged();
    }

    /**
     * With false nothing is removed; in both cases the adapter ends in normal mode with an empty
     * selection and a full redraw.
     */
    public void removeSelected(boolean isDelete) {
        if (isDelete) {
            if (selectedVideos.size() > 0) {
                Iterator<HistoryGroupEntity> iterator = groups.listIterator();
                while (iterator.hasNext()) {
                    HistoryGroupEntity group = iterator.next();
                    group.getList().removeAll(selectedVideos);
                    // 分组为空时移除分组
                    if (CollectionUtils.isEmpty(group.getList())) iterator.remove();
                }
            }
        }
        exitSelectMode();
    }
}
