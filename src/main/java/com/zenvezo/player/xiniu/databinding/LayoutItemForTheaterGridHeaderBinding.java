/*
 * Gives typed access to the two image views and two text views of the grid header layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which checks that each of the
 * four children exists under the root before constructing the binding. The first absent child
 * aborts binding with a NullPointerException carrying its resource name. Callers that already hold
 * an inflated header view can call bind directly.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutItemForTheaterGridHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoLove;

  @NonNull
  public final AppCompatImageView ivVideoNew;

  @NonNull
  public final AppCompatTextView tvVideoLove;

  @NonNull
  public final AppCompatTextView tvVideoNew;

  /**
   * Assigns the views without validation; only bind ensures they were found under the same root.
   */
  public LayoutItemForTheaterGridHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideoLove, @NonNull AppCompatImageView ivVideoNew,
      @NonNull AppCompatTextView tvVideoLove, @NonNull AppCompatTextView tvVideoNew) {
    this.rootView = rootView;
    this.ivVideoLove = ivVideoLove;
    this.ivVideoNew = ivVideoNew;
    this.tvVideoLove = tvVideoLove;
    this.tvVideoNew = tvVideoNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForTheaterGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach; addView does
   * that only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static LayoutItemForTheaterGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_for_theater_grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForTheaterGridHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id first, so a break from any check leaves the missing ID available for the
    // error message.
    missingId: {
      id = R.id.iv_video_love;
      AppCompatImageView ivVideoLove = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLove == null) {
        break missingId;
      }

      id = R.id.iv_video_new;
      AppCompatImageView ivVideoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNew == null) {
        break missingId;
      }

      id = R.id.tv_video_love;
      AppCompatTextView tvVideoLove = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLove == null) {
        break missingId;
      }

      id = R.id.tv_video_new;
      AppCompatTextView tvVideoNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNew == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of another type fails
      // with ClassCastException rather than the missing-ID error.
      return new LayoutItemForTheaterGridHeaderBinding((ConstraintLayout) rootView, ivVideoLove,
          ivVideoNew, tvVideoLove, tvVideoNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
