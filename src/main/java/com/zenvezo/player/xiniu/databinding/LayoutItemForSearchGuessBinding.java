/*
 * Binds the search-guess list item, whose root view is also its item layout and which holds one
 * title container. inflate creates the tree from R.layout.layout_item_for_search_guess and passes
 * it to bind. bind takes the item layout from the root itself and needs only one child lookup, for
 * ll_title, before it constructs the binding or throws.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * 搜索猜测项目布局视图绑定
 */
public final class LayoutItemForSearchGuessBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat root;
    /**
     * The same object as root: bind passes rootView for both, so changes made through either field
     * affect one view.
     */
    @NonNull public final LinearLayoutCompat itemLayout; // 项目布局
    @NonNull public final LinearLayout llTitle; // 标题布局

    public LayoutItemForSearchGuessBinding(@NonNull LinearLayoutCompat root,
                                           @NonNull LinearLayoutCompat layoutItem,
                                           @NonNull LinearLayout llTitle) {
        this.root = root;
        this.itemLayout = layoutItem;
        this.llTitle = llTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemForSearchGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemForSearchGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the item root as the inflated result while the parent still supplies
        // its LayoutParams; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_item_for_search_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemForSearchGuessBinding bind(@NonNull View rootView) {
        int id;
        missingId:

        {
            // The item layout is the root itself, so it is taken from rootView by a cast rather
            // than searched for; a root of another type throws a ClassCastException here, before
            // ll_title is checked.
            LinearLayoutCompat layoutItem = (LinearLayoutCompat) rootView;

            // This is the only ID assigned, so a missing-view error from this binding always names
            // ll_title.
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            return new LayoutItemForSearchGuessBinding((LinearLayoutCompat) rootView,
                    layoutItem, llTitle);
        }
        // The failed ID is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
