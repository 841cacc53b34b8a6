/*
 * Binds the home-screen wrapper layout, exposing a container frame plus message and red-dot icons
 * on a FrameLayout root. inflate loads drama_home_frag_wrapper and calls bind, which requires all
 * three child views and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class DramaHomeFragWrapperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The FrameLayout found by the ID fl_dj_container; it is a child of the root, not the root
   * itself.
   */
  @NonNull
  public final FrameLayout djContainer;

  @NonNull
  public final AppCompatImageView msg;

  @NonNull
  public final AppCompatImageView redDot;

  /**
   * The arguments are stored in fields without their prefixes: flDjContainer becomes djContainer,
   * ivMsg becomes msg, ivRedDot becomes redDot.
   */
  public DramaHomeFragWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDjContainer, @NonNull AppCompatImageView ivMsg,
      @NonNull AppCompatImageView ivRedDot) {
    this.rootView = rootView;
    this.djContainer = flDjContainer;
    this.msg = ivMsg;
    this.redDot = ivRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaHomeFragWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaHomeFragWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the root take layout params from it; the explicit
    // addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.drama_home_frag_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaHomeFragWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, message icon, red dot, and the first null exits with id
    // naming it.
    missingId: {
      id = R.id.fl_dj_container;
      FrameLayout flDjContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDjContainer == null) {
        break missingId;
      }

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

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new DramaHomeFragWrapperBinding((FrameLayout) rootView, flDjContainer, ivMsg, ivRedDot);
    }
    // Example: with iv_red_dot absent, id is still R.id.iv_red_dot here, and the message ends with
    // a name of the form package:id/iv_red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
