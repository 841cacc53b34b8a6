/*
 * Binds the local video list item, exposing its poster image, title, duration-and-size text and
 * divider line as typed fields. inflate builds the tree from R.layout.layout_item_for_local_video
 * and hands it to bind. bind checks the four child IDs in order and constructs the binding only
 * when all of them are present; otherwise it throws with the resource name of the first missing
 * ID.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * 本地视频项目布局视图绑定
 */
public final class LayoutItemForLocalVideoBinding implements ViewBinding {
    /**
     * bind casts the inflated root to RelativeLayout, so the layout's root element must be a
     * RelativeLayout.
     */
    @NonNull public final RelativeLayout root;
    @NonNull public final ImageView posterImage; // 视频封面图
    @NonNull public final TextView timeSizeText; // 视频时长和大小文本
    @NonNull public final TextView titleText; // 视频标题
    /**
     * Typed only as View, so only generic operations such as visibility or background are
     * available on the divider through this field.
     */
    @NonNull public final View lineView; // 分割线

    public LayoutItemForLocalVideoBinding(@NonNull RelativeLayout root, @NonNull ImageView ivVideoPoster,
                                          @NonNull TextView tvVideoTimeSize, @NonNull TextView tvVideoTitle,
                                          @NonNull View viewLine) {
        this.root = root;
        this.posterImage = ivVideoPoster;
        this.timeSizeText = tvVideoTimeSize;
        this.titleText = tvVideoTitle;
        this.lineView = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemForLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemForLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false gives the root LayoutParams from the parent
        // while keeping the returned view the item root, which bind needs.
        View root = inflater.inflate(R.layout.layout_item_for_local_video, parent, false);
        // The manual addView requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemForLocalVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The first lookup that returns null ends the search, so the error names that ID even
            // if later ones are also absent.
            id = R.id.iv_video_poster;
            ImageView ivVideoPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPoster == null) {
                break missingId;
            }

            id = R.id.tv_video_time_size;
            TextView tvVideoTimeSize = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTimeSize == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after all four children are found.
            return new LayoutItemForLocalVideoBinding((RelativeLayout) rootView,
                    ivVideoPoster, tvVideoTimeSize, tvVideoTitle, viewLine);
        }
        // id still holds the ID whose lookup failed, because each lookup assigns it just before
        // the search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
