/*
 * Binds the view tree of layout_view_pager2, holding its ConstraintLayout root and three children
 * in final fields. The inflate overloads build the tree and end in bind, which finds all three ids
 * or throws naming the first one absent.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvezo.player.xiniu.R;

public final class LayoutViewPager2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final ViewPager2 vpVideo;

  /**
   * Stores the views without checks; bind provides the non-null guarantee.
   */
  public LayoutViewPager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMsg, @NonNull AppCompatImageView ivRedDot,
      @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivRedDot = ivRedDot;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_view_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPager2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the unmatched id for the message. For
    // example, with iv_msg present and iv_red_dot absent, iv_red_dot is reported and vp_video is
    // never searched.
    missingId: {
      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      AppCompatImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutViewPager2Binding((ConstraintLayout) rootView, ivMsg, ivRedDot, vpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
