/*
 * Holds typed references to the views of the custom_notification layout, so callers can reach them
 * without repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds the seven child views in a fixed order, then either builds the binding or
 * throws, naming the first view that is absent. The root must be a LinearLayout, because bind
 * casts it after every child is found. Every field is final and set once in the constructor, so a
 * binding always refers to the same view tree.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * All references are non-null by contract, because bind constructs an instance only after every
 * lookup succeeds.
 */
public final class CustomNotificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout layoutPlay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPlay;

    @NonNull
    public final TextView tvTitle;

    public CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull ImageView ivImg, @NonNull ImageView ivPlay, @NonNull LinearLayout layoutPlay,
            @NonNull TextView tvContent, @NonNull TextView tvPlay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
        this.layoutPlay = layoutPlay;
        this.tvContent = tvContent;
        this.tvPlay = tvPlay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater use the parent to build
        // layout params for the root, and the attaching is done by hand below; a caller passing
        // true must supply a non-null parent.
        View root = inflater.inflate(R.layout.custom_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.layout_play;
            LinearLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlay == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_play;
            TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes only after all seven lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException rather than with the missing-view
            // message.
            return new CustomNotificationBinding((LinearLayout) rootView, ivCancel, ivImg, ivPlay,
                    layoutPlay, tvContent, tvPlay, tvTitle);
        }
        // getResourceName gives the full name, e.g. "com.zenvezo.player.xiniu:id/iv_cancel", so the
        // message tells which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
