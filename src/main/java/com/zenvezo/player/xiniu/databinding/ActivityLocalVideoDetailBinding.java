/*
 * Gives typed access to the local video detail screen, whose only required child is a
 * LocalDetailVideoPlayer. inflate builds R.layout.activity_local_video_detail and passes its root
 * to bind. bind returns a binding holding the root and the player, or throws if no view with the
 * player ID is found under the root.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.ui.widget.LocalDetailVideoPlayer;

public final class ActivityLocalVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LocalDetailVideoPlayer videoPlayer;

  public ActivityLocalVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalDetailVideoPlayer videoPlayer) {
    this.root = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLocalVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters here; the returned view stays this
    // layout's root, and attaching happens separately.
    View root = inflater.inflate(R.layout.activity_local_video_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoDetailBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, the block is left with its ID.
    int id;
    missingId: {
      id = R.id.video_player;
      LocalDetailVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityLocalVideoDetailBinding((ConstraintLayout) rootView, videoPlayer);
    }
    // With a single lookup, id can only be R.id.video_player when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
