/*
 * Bottom dialog that splits a drama's episodes into pages of AppConfig.pageSize. It shows one
 * DramaSelectionTab per page in a ViewPager linked to a tab strip. The caller sets totalCount and
 * subtitle before the views are built. setupViews then rebuilds the title list and the fragment
 * list in step, so index i of tabTitles always labels index i of tabFragments. The inner pager
 * adapter reads both lists directly. The up arrow closes the dialog.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import analytics.AppConfig;

import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.databinding.DialogDramaSelectionBinding;

import java.util.ArrayList;
import java.util.Objects;

public class DramaSelectionDialog extends BaseDialogFragment {
    /**
     * Total episode count; it is read only in setupViews, so later changes do not show.
     */
    public Integer totalCount = 0;
    public String subtitle = "";

    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();

    @NonNull
    public final DialogDramaSelectionBinding getBinding() {
        return (DialogDramaSelectionBinding) getViewBinding();
    }


    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        return DialogDramaSelectionBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        getBinding().textTotal.setText(totalCount.toString()+"集全");
        getBinding().textTitle.setText(subtitle);

        // Example with a page size of 30 and 75 episodes: 2 full tabs and a remainder of 5.
        Integer numberOfTabs = totalCount / AppConfig.pageSize;
        Integer remainder = totalCount % AppConfig.pageSize;

        // Both lists are cleared first so that rebuilding the views does not append duplicate
        // tabs.
        tabTitles.clear();
        tabFragments.clear();

        for (int tab = 0; tab < numberOfTabs; tab++) {
            // A full tab runs from pageSize*tab+1 to pageSize*(tab+1), e.g. 31-60 for the second
            // tab at size 30. The tabs are numbered from 1 for DramaSelectionTab.
            final String title = String.format("%d-%d集", AppConfig.pageSize * tab + 1, AppConfig.pageSize * (tab + 1));
            tabTitles.add(title);
            tabFragments.add(new DramaSelectionTab(tab + 1));
        }

        // A short last tab covers the leftover episodes, e.g. 61-65 for 65 episodes. It gets
        // remainder as its own page size so that it lists only those.
        if (remainder > 0) {
            final String title = String.format("%d-%d集", numberOfTabs * AppConfig.pageSize + 1, numberOfTabs * AppConfig.pageSize + remainder);
            tabTitles.add(title);
            tabFragments.add(new DramaSelectionTab(numberOfTabs+1, remainder));
        }

        // The child fragment manager is used because the tabs live inside this dialog fragment.
        getBinding().viewPage.setAdapter(new DramaPagerAdapter(getChildFragmentManager()));
        getBinding().tabLayout.setViewPager(getBinding().viewPage);


        getBinding().imageUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Serves the tabs straight from the two lists. The page count comes from tabFragments, so
     * tabTitles must stay the same length.
     */
    public class DramaPagerAdapter extends FragmentPagerAdapter {

        public DramaPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstances) {
        return super.onCreateDialog(savedInstances);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the window animation is customized here; size comes from the base class.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
}
