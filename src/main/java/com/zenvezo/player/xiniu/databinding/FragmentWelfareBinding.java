/*
 * Binds the fragment_welfare layout: three image views, a NestedScrollView, a RecyclerView and
 * three text views under a root ConstraintLayout, each held in a final field. The inflate methods
 * build the view tree and pass its root to bind. bind resolves the eight children one after
 * another and stops at the first null. It then either builds the binding or throws a
 * NullPointerException carrying that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivTopGift;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinDesc;

  @NonNull
  public final AppCompatTextView tvLoginWithdrawal;

  /**
   * Takes the eight children in the same order bind finds them; the constructor itself checks
   * nothing, so a caller passing views directly bypasses bind's null checks.
   */
  public FragmentWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivTopBg,
      @NonNull AppCompatImageView ivTopGift, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvCoinDesc, @NonNull AppCompatTextView tvLoginWithdrawal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivTopBg = ivTopBg;
    this.ivTopGift = ivTopGift;
    this.nsvContent = nsvContent;
    this.rvList = rvList;
    this.tvCoin = tvCoin;
    this.tvCoinDesc = tvCoinDesc;
    this.tvLoginWithdrawal = tvLoginWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent;
    // attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All eight ids are searched only among the root's descendants, in field order; with rv_list
      // and tv_coin both absent, the error names rv_list.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_gift;
      AppCompatImageView ivTopGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGift == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_desc;
      AppCompatTextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_withdrawal;
      AppCompatTextView tvLoginWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithdrawal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentWelfareBinding((ConstraintLayout) rootView, btnBack, ivTopBg, ivTopGift,
          nsvContent, rvList, tvCoin, tvCoinDesc, tvLoginWithdrawal);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
