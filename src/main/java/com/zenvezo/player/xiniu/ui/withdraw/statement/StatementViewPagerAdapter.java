/*
 * Supplies the statement pages to the ViewPager. Titles come from the StatementType list, and
 * pages are built through the router, with positions 0 and 1 mapping to the coins and withdraw
 * fragments, and cached per position. update swaps the list, empties the cache and notifies, and
 * getItemPosition makes the pager drop its old pages so new ones are requested.
 */
package com.zenvezo.player.xiniu.ui.withdraw.statement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvezo.player.xiniu.domain.withdraw.StatementType;
import com.zenvezo.player.xiniu.ui.withdraw.statement.coins.FragmentTabCoins;
import com.zenvezo.player.xiniu.ui.withdraw.statement.withdraw.FragmentTabWithdraw;

import java.util.List;

import router.Router;

public class StatementViewPagerAdapter extends FragmentPagerAdapter {

    public List<StatementType> titles;
    /**
     * Kept separately from titles and reported by getCount, so it is reset whenever titles is
     * replaced.
     */
    public int count;
    /**
     * Position-keyed cache so getItem returns the same fragment instead of routing a new one on
     * each call.
     */
    public ArrayMap<Integer, Fragment> fragmentCache;

    public StatementViewPagerAdapter(@NonNull FragmentManager fm, List<StatementType> statementTypes) {
        super(fm);
        titles = statementTypes;
        count = titles.size();
        fragmentCache = new ArrayMap<>(count);
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each handled position looks in the cache first and stores a newly routed fragment there.
        Fragment fragment = null;
        if (position == 0) {
            fragment = fragmentCache.get(position);
            if (fragment == null) {
                fragment = (FragmentTabCoins) Router.build("/statement/coins").navigation();
                fragmentCache.put(position, fragment);
            }
        }

        if (position == 1) {
            fragment = fragmentCache.get(position);
            if (fragment == null) {
                fragment = (FragmentTabWithdraw) Router.build("/statement/withdraw").navigation();
                fragmentCache.put(position, fragment);
            }
        }
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the
        // pager removes them and asks getItem again.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getName();
    }

    public void update(List<StatementType> statementTypes) {
        // Null or empty lists are ignored and the old data stays; otherwise the cache is cleared
        // so getItem routes fresh fragments for the new list.
        if (CollectionUtils.isNotEmpty(statementTypes)) {
            if (null != titles) {
                titles.clear();
            }
            if (null != fragmentCache) {
                fragmentCache.clear();
            }
            titles = statementTypes;
            count = titles.size();
            notifyDataSetChanged();
        }
    }
}
