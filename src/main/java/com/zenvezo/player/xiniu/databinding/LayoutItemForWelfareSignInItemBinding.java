/*
 * Binds the welfare sign-in day layout: a ConstraintLayout root plus eight required children,
 * among them a nested ConstraintLayout, two plain View dividers, two image views and three text
 * views. Either inflate overload creates the tree from the layout resource and passes it to bind,
 * which can also be called directly on a view inflated elsewhere. A binding is built only when all
 * eight lookups succeed, so every field it exposes is non-null.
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

public final class LayoutItemForWelfareSignInItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerLast;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivCoinBg;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeek;

  public LayoutItemForWelfareSignInItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull View dividerFirst, @NonNull View dividerLast,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivCoinBg,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.dividerFirst = dividerFirst;
    this.dividerLast = dividerLast;
    this.ivCoin = ivCoin;
    this.ivCoinBg = ivCoinBg;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForWelfareSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForWelfareSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater uses parent only to
    // create layout params and the addView below does the attaching. Callers passing true must
    // also pass a parent.
    View root = inflater.inflate(R.layout.layout_item_for_welfare_sign_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForWelfareSignInItemBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found, for the error message.
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if both iv_coin and
    // tv_week were absent, id would hold iv_coin when the throw runs.
    missingId: {
      id = R.id.cl_coin;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches instead of throwing.
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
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

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new LayoutItemForWelfareSignInItemBinding((ConstraintLayout) rootView, clCoin,
          dividerFirst, dividerLast, ivCoin, ivCoinBg, tvCoin, tvTitle, tvWeek);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
