/*
 * Holds typed references to the views of the space navigation item layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by ID and throws an
 * exception naming the first one that is missing. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.R;

public final class SpaceNavigationItemViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout badgeContainer;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final RelativeLayout rootView;

    public SpaceNavigationItemViewBinding(@NonNull RelativeLayout view, @NonNull RelativeLayout badgeContainer, @NonNull TextView badgeText, @NonNull ImageView itemIcon, @NonNull TextView itemText, @NonNull LinearLayout mainContent) {
        this.rootView = view;
        this.badgeContainer = badgeContainer;
        this.badgeText = badgeText;
        this.itemIcon = itemIcon;
        this.itemText = itemText;
        this.mainContent = mainContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpaceNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpaceNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then adds the root by hand, so the parent still
        // supplies layout params. When attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.space_navigation_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpaceNavigationItemViewBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress, so each exception names exactly the
        // view that was missing.
        int i = R.id.space_navigation_badge_container;
        RelativeLayout badgeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (badgeContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.space_navigation_badge_text_view;
        TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (badgeText != null) {
            i = R.id.space_navigation_item_icon;
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (itemIcon != null) {
                i = R.id.space_navigation_item_text;
                TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (itemText != null) {
                    i = R.id.space_navigation_main_content;
                    LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (mainContent != null) {
                        // The cast is unchecked, so a root of any other type throws
                        // ClassCastException.
                        return new SpaceNavigationItemViewBinding((RelativeLayout) rootView, badgeContainer, badgeText, itemIcon, itemText, mainContent);
                    }
                }
            }
        }
        // Reached when any lookup after the badge container returns null; i still holds the ID of
        // that failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
