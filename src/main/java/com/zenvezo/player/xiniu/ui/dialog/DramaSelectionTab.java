/*
 * One page of the episode picker: a five-column grid of episode cells for the given page, with
 * pageSize cells, fewer for a short last page. setupViews builds the cells from stored preferences
 * (the VIP flag and the current episode) and from the unlocked-episode list of EpisodeUtils, then
 * hands them to DramaSelectionAdapter. Tapping a cell posts the absolute episode number under
 * "switch_episode" on the EventBus. The tab neither closes itself nor changes the selection.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import app.event.EventBus;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import model.SelectionItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.utils.SpUtils;
import com.zenvezo.player.xiniu.databinding.FragmentBottomSelectBinding;

import java.util.ArrayList;
import java.util.List;

import episode.EpisodeUtils;

import analytics.AppConfig;

public class DramaSelectionTab extends BaseDialogFragment {
    /**
     * 1-based page index; the episode numbers below are computed from page-1.
     */
    public Integer page = 0;
    /**
     * Number of cells on this page; it is smaller than AppConfig.pageSize only for a short last
     * page.
     */
    public Integer pageSize = 15;

    public DramaSelectionAdapter adapter = new DramaSelectionAdapter();

    /**
     * For the fragment manager, which re-creates the tab through this constructor when the screen
     * is rebuilt (rotation, process restore).
     */
    public DramaSelectionTab() {
    }

    public DramaSelectionTab(int page){
        this.page = page;
    }

    public DramaSelectionTab(int page, int pageSize){
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        return FragmentBottomSelectBinding.inflate(inflater);
    }


    @Override
    public void setupViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 5);
        ((FragmentBottomSelectBinding) getViewBinding()).recycler.setLayoutManager(layoutManager);
        ((FragmentBottomSelectBinding) getViewBinding()).recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SelectionItem>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<SelectionItem, ?> adapter, @NonNull View view, int position) {
                // Maps the grid position back to the absolute episode using the full page size.
                // For example, page 2, position 4 and size 30 give 30+5 = 35. A short last page
                // starts at the same offset, so the mapping holds there too.
                final Integer episode = (page - 1) * AppConfig.pageSize + (position + 1);
                EventBus.getInstance().postEvent("switch_episode", episode);
            }
        });

        // 创建剧集数据
        Integer episodeStart = (page-1) * AppConfig.pageSize + 1;
        // The end is exclusive: page*full+1 minus the cells this page lacks. For page 3, full size
        // 30 and pageSize 5, that is 91-25 = 66, so the page lists episodes 61-65.
        Integer episodeEnd = page * AppConfig.pageSize + 1 - (AppConfig.pageSize - pageSize);
        List<SelectionItem> episodes = new ArrayList<>();
        Boolean isVip = SpUtils.getBoolean("isVIPUser", false);
        Integer currentIndex = SpUtils.getInt("current_index", 0);
        ArrayList<String> cache = EpisodeUtils.getUnlockedEpisodeNumbers();

        for (int episode = episodeStart; episode < episodeEnd; episode++){
            // Marks the cell that matches the stored current_index. The default 0 matches no cell
            // on pages numbered from 1.
            Boolean isCurrent = episode == currentIndex;
            // 前10集免费，其他集如果不是VIP则需要锁定
            if (episode >= 0 && episode <= 10) {
                episodes.add(new SelectionItem(episode, false, false, isCurrent));
            } else {
                // Unlocked numbers are stored as strings, so the episode is converted with
                // Integer.toString before the lookup.
                Boolean locked = (!isVip) && (!cache.contains(Integer.toString(episode))); // VIP用户不锁定，非VIP用户锁定
                episodes.add(new SelectionItem(episode, true, locked, isCurrent));
            }

        }

         adapter.submitList(episodes);
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }
}
