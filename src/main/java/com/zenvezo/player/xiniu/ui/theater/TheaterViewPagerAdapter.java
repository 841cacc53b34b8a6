/*
 * Gives the ViewPager one theater list fragment per video type, built through the router with the
 * type's id and its tab position and cached by position. update swaps in the new list and drops
 * the cache. Together with POSITION_NONE, this makes the pager rebuild its pages.
 */
package com.zenvezo.player.xiniu.ui.theater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvezo.player.xiniu.domain.VideoInnerType;
import com.zenvezo.player.xiniu.ui.theater.list.FragmentTheaterList;

import router.Router;

import java.util.List;

public class TheaterViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by position, so it must be cleared whenever the list changes.
     */
    public ArrayMap<Integer, FragmentTheaterList> fragmentCache;
    public List<VideoInnerType> videoTypes;
    public int count;

    public TheaterViewPagerAdapter(@NonNull FragmentManager fm, List<VideoInnerType> videoTypes) {
        super(fm);
        this.videoTypes = videoTypes;
        // The list must be non-null here, because its size sets the count.
        count = videoTypes.size();
        fragmentCache = new ArrayMap<>(count);
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        FragmentTheaterList fragmentTheaterList = fragmentCache.get(position);
        if (fragmentTheaterList == null) {
            fragmentTheaterList = (FragmentTheaterList) Router.build("/theater/list")
                    .withLong("id", videoTypes.get(position).getInnerTypeId())
                    .withInt("theater_list_position", position)
                    .navigation();
            fragmentCache.put(position, fragmentTheaterList);
        }
        return fragmentTheaterList;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as changed, so notifyDataSetChanged makes the pager drop and re-create
        // all of them.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter names page fragments by this id, so pages are keyed by type id
        // rather than by position.
        return videoTypes.get(position).getInnerTypeId();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return videoTypes.get(position).getTabTitle();
    }

    public void update(List<VideoInnerType> videoTypes) {
        // A null or empty list is ignored and the current pages stay. The old list is cleared only
        // when it is a different object, because clearing the same instance would also empty the
        // new data.
        if (CollectionUtils.isNotEmpty(videoTypes)) {
            List<VideoInnerType> old = this.videoTypes;
            if (old != null && old != videoTypes) {
                old.clear();
            }
            if (fragmentCache != null) {
                fragmentCache.clear();
            }
            this.videoTypes = videoTypes;
            this.count = videoTypes.size();
            notifyDataSetChanged();
        }
    }
}
