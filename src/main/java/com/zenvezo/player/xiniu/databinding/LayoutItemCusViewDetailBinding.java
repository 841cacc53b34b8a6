/*
 * Binds a detail item layout whose FrameLayout root holds a single CusDetailVideoPlayer view. The
 * inflate overloads inflate the layout and hand the root to bind, which is also usable on a root
 * inflated elsewhere. bind looks up the player by id and returns a binding only when it exists.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.ui.widget.CusDetailVideoPlayer;

public final class LayoutItemCusViewDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CusDetailVideoPlayer videoItemPlayer;

  public LayoutItemCusViewDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CusDetailVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCusViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCusViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the root view. An attach requested by the
    // caller is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_cus_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCusViewDetailBinding bind(@NonNull View rootView) {
    // The result is assigned straight to CusDetailVideoPlayer. A null result means no view with
    // this id exists under the root, and it is reported by resource name.
    int id = R.id.video_item_player;
    CusDetailVideoPlayer videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
    if (videoItemPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws a ClassCastException.
    return new LayoutItemCusViewDetailBinding((FrameLayout) rootView, videoItemPlayer);
  }
}
