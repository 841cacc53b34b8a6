/*
 * Binds the time-line entry layout of the watching-dramas section: a ConstraintLayout root and
 * nine required children. These are three plain View dividers, three image views, a
 * LinearLayoutCompat and two text views. The inflate overloads create the tree from the layout
 * resource and hand it to bind, which resolves each child by id in a fixed order. Fields are final
 * and assigned once in the constructor, so a binding keeps the same view references for its whole
 * life and holds no other state.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutItemForWelfareWatchingDramasTimeLinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerLast;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivCoinBg;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The constructor stores the views as given and does no lookups or checks; bind is the path that
   * verifies each one exists.
   */
  public LayoutItemForWelfareWatchingDramasTimeLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerFirst, @NonNull View dividerLast,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivCoinBg,
      @NonNull AppCompatImageView ivRedDot, @NonNull LinearLayoutCompat llCoin,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerFirst = dividerFirst;
    this.dividerLast = dividerLast;
    this.ivCoin = ivCoin;
    this.ivCoinBg = ivCoinBg;
    this.ivRedDot = ivRedDot;
    this.llCoin = llCoin;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForWelfareWatchingDramasTimeLinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForWelfareWatchingDramasTimeLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params suited to
    // that parent. When attachToParent is true, addView below attaches it, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_item_for_welfare_watching_dramas_time_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForWelfareWatchingDramasTimeLinesBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found, for the error message.
    int id;
    // All nine checks share one exit: whichever lookup fails first breaks here with id naming that
    // view. So with only tv_time missing, every earlier lookup succeeds and the message names
    // tv_time.
    missingId: {
      id = R.id.divider;
      // divider, divider_first and divider_last are typed as plain View, so any view class
      // carrying these ids satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_last;
      View dividerLast = ViewBindings.findChildViewById(rootView, id);
      if (dividerLast == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coin_bg;
      AppCompatImageView ivCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      // iv_red_dot is required like the rest, so a layout without it fails the whole bind rather
      // than leaving the field null.
      AppCompatImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutItemForWelfareWatchingDramasTimeLinesBinding((ConstraintLayout) rootView,
          divider, dividerFirst, dividerLast, ivCoin, ivCoinBg, ivRedDot, llCoin, tvCoin, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
