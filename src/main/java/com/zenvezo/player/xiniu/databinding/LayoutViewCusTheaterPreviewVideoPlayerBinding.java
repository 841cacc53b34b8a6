/*
 * Wraps the view tree inflated from layout_view_cus_theater_preview_video_player, keeping its root
 * RelativeLayout and seven child views as final typed fields. The inflate overloads create the
 * tree and delegate to bind. Only bind checks that every child exists before the constructor runs,
 * and it throws with the first missing id otherwise.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.DYLoadingView;
import com.zenvezo.player.xiniu.R;

public final class LayoutViewCusTheaterPreviewVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final DYLoadingView loading;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  /**
   * Assigns the views as given with no null checks; bind is what confirms each was found.
   */
  public LayoutViewCusTheaterPreviewVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMute, @NonNull LinearLayout layoutBottom, @NonNull DYLoadingView loading,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.ivMute = ivMute;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewCusTheaterPreviewVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params set on the layout root are discarded and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewCusTheaterPreviewVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. attachToRoot is false so the returned view is
    // the layout root, which the next step adds to the parent if asked.
    View root = inflater.inflate(R.layout.layout_view_cus_theater_preview_video_player, parent, false);
    // attachToParent may be true only with a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewCusTheaterPreviewVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, so a break leaves the unmatched id behind for the message; a full
    // match returns from inside the block.
    missingId: {
      // Order matters only for the report: with iv_mute and thumb both absent, iv_mute is the one
      // named.
      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      DYLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new LayoutViewCusTheaterPreviewVideoPlayerBinding((RelativeLayout) rootView,
          ivMute, layoutBottom, loading, start, surfaceContainer, thumb, thumbImage);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
