/*
 * Binds the recommend item layout, a FrameLayout root around one required RecommendVideoPlayer.
 * The inflate overloads build the tree and pass it to bind, which finds the player or throws an
 * exception naming the missing id.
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
import com.zenvezo.player.xiniu.ui.widget.RecommendVideoPlayer;

public final class LayoutItemRecommendViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecommendVideoPlayer videoPlayer;

  /**
   * The constructor parameter videoItemPlayer is stored in the field videoPlayer; both refer to
   * the view with id video_item_player.
   */
  public LayoutItemRecommendViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecommendVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_item_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecommendViewBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.video_item_player;
      // The lookup matches by id only. A view with id video_item_player that is not a
      // RecommendVideoPlayer fails with a ClassCastException at this assignment rather than
      // reaching the throw below.
      RecommendVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new LayoutItemRecommendViewBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
