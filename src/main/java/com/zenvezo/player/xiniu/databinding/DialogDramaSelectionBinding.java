/*
 * Binds the dialog_drama_selection layout: a ConstraintLayout root with an AppCompatImageView, two
 * AppCompatTextViews, a plain View, a SlidingTabLayout and a ViewPager. Inflation through either
 * inflate overload ends in bind. bind finds the six children by id in alphabetical order and
 * throws, naming the first one absent. The binding only holds the SlidingTabLayout and the
 * ViewPager and does not connect them to each other.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvezo.player.xiniu.R;

public final class DialogDramaSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageUp;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView textTotal;

    /**
     * Declared as a plain View, so a view of any type under view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * viewPage is a ViewPager from androidx.viewpager, not ViewPager2, and the layout must declare
     * that class or a subclass.
     */
    @NonNull
    public final ViewPager viewPage;

    public DialogDramaSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageUp, @NonNull SlidingTabLayout tabLayout,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTotal,
            @NonNull View viewLine, @NonNull ViewPager viewPage) {
        this.rootView = rootView;
        this.imageUp = imageUp;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
        this.textTotal = textTotal;
        this.viewLine = viewLine;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDramaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDramaSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for its layout params; attaching happens below, and only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_drama_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDramaSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image_up;
            AppCompatImageView imageUp = ViewBindings.findChildViewById(rootView, id);
            if (imageUp == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // A lookup returns null both when the id is absent and when the root is not a
            // ViewGroup, and in either case control leaves through the labeled break.
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_total;
            AppCompatTextView textTotal = ViewBindings.findChildViewById(rootView, id);
            if (textTotal == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_page;
            ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The cast runs after all six lookups, so a root of the wrong type surfaces as
            // ClassCastException only once every child exists.
            return new DialogDramaSelectionBinding((ConstraintLayout) rootView, imageUp, tabLayout,
                    textTitle, textTotal, viewLine, viewPage);
        }
        // Only the first missing view is reported, e.g. "com.zenvezo.player.xiniu:id/text_total".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
