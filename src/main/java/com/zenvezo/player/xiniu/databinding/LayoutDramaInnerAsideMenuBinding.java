/*
 * Binds the drama aside menu layout to final fields: a LinearLayout root holding collect and
 * wechat images, a Lottie animation view and a collect text. The inflate overloads inflate the
 * layout resource and pass its root to bind. bind resolves the four children in a fixed order and
 * builds the instance only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first absent id, so a caller gets either a complete binding or an exception.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvezo.player.xiniu.R;

public final class LayoutDramaInnerAsideMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageCollect;

  @NonNull
  public final AppCompatImageView imageWechat;

  @NonNull
  public final LottieAnimationView lavViewAward;

  @NonNull
  public final AppCompatTextView textCollect;

  public LayoutDramaInnerAsideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageCollect, @NonNull AppCompatImageView imageWechat,
      @NonNull LottieAnimationView lavViewAward, @NonNull AppCompatTextView textCollect) {
    this.rootView = rootView;
    this.imageCollect = imageCollect;
    this.imageWechat = imageWechat;
    this.lavViewAward = lavViewAward;
    this.textCollect = textCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDramaInnerAsideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDramaInnerAsideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so that the root is returned rather than the parent.
    // Attaching is done below with addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_drama_inner_aside_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaInnerAsideMenuBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The four lookups run in the order image_collect, image_wechat, lav_view_award, text_collect.
    // If, for example, the first two are found and the Lottie view is missing, id is left as
    // lav_view_award when the block is exited.
    missingId: {
      id = R.id.image_collect;
      AppCompatImageView imageCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      id = R.id.image_wechat;
      AppCompatImageView imageWechat = ViewBindings.findChildViewById(rootView, id);
      if (imageWechat == null) {
        break missingId;
      }

      id = R.id.lav_view_award;
      LottieAnimationView lavViewAward = ViewBindings.findChildViewById(rootView, id);
      if (lavViewAward == null) {
        break missingId;
      }

      id = R.id.text_collect;
      AppCompatTextView textCollect = ViewBindings.findChildViewById(rootView, id);
      if (textCollect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutDramaInnerAsideMenuBinding((LinearLayout) rootView, imageCollect, imageWechat,
          lavViewAward, textCollect);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
