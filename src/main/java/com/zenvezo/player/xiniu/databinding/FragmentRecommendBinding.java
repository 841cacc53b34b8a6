/*
 * Wraps the fragment_recommend layout, exposing its root ConstraintLayout, two image views and a
 * ViewPager2 as typed final fields. inflate builds the view tree and passes its root to bind. bind
 * looks up the three children by id and either constructs the binding or throws, naming the first
 * id it could not find.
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

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final ViewPager2 vpVideo;

  public FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is allowed only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in the order iv_msg, iv_red_dot, vp_video; a layout missing both iv_msg and
      // vp_video reports iv_msg.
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

      // The root is cast, not looked up, so a root of any other type throws ClassCastException,
      // and only after all three children were found.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, ivMsg, ivRedDot, vpVideo);
    }
    // id is the last one tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
