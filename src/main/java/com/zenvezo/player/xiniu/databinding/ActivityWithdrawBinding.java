/*
 * Gives typed access to the views of the activity_withdraw layout: the ConstraintLayout root plus
 * twenty-three required children, including a RecyclerView, several TextViews and three plain
 * divider Views. inflate creates the tree from the layout and passes it to bind. bind checks each
 * id in the same order as the fields are declared, stops at the first absent one, and otherwise
 * hands every found view to the constructor. No child is optional, so a layout change that drops
 * or renames any of these ids makes bind throw instead of returning a binding with nulls.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountSelectorWrap;

  @NonNull
  public final TextView amountSelectorWrapTitle;

  /**
   * Typed only as View, so the lookup merely checks presence and any view class satisfies it.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerTop2;

  @NonNull
  public final View dividerTop3;

  @NonNull
  public final LinearLayout goldAmountWrap;

  @NonNull
  public final LinearLayout goldTitle;

  @NonNull
  public final ImageView iconWeiXin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llSubmitWithdraw;

  @NonNull
  public final LinearLayout llWithdrawDetail;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RecyclerView rvAmountList;

  @NonNull
  public final TextView tipsWrap;

  @NonNull
  public final ConstraintLayout topWrap;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the layout must use that class
   * or a subclass for tv_bind_wx.
   */
  @NonNull
  public final AppCompatTextView tvBindWx;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvExchangeRatio;

  @NonNull
  public final TextView tvExpenditureAmount;

  @NonNull
  public final TextView tvExpenditureText;

  @NonNull
  public final ConstraintLayout withdrawWrap;

  @NonNull
  public final RelativeLayout xwBindWrap;

  /**
   * Twenty-four positional parameters, many sharing a type such as TextView or LinearLayout.
   * Swapping two of the same type in bind's call still compiles but stores the wrong view, so that
   * call must keep this order.
   */
  public ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountSelectorWrap, @NonNull TextView amountSelectorWrapTitle,
      @NonNull View dividerTop, @NonNull View dividerTop2, @NonNull View dividerTop3,
      @NonNull LinearLayout goldAmountWrap, @NonNull LinearLayout goldTitle,
      @NonNull ImageView iconWeiXin, @NonNull ImageView ivBack, @NonNull LinearLayout llBindWx,
      @NonNull LinearLayout llSubmitWithdraw, @NonNull LinearLayout llWithdrawDetail,
      @NonNull RelativeLayout rlNav, @NonNull RecyclerView rvAmountList, @NonNull TextView tipsWrap,
      @NonNull ConstraintLayout topWrap, @NonNull AppCompatTextView tvBindWx,
      @NonNull TextView tvCoins, @NonNull TextView tvExchangeRatio,
      @NonNull TextView tvExpenditureAmount, @NonNull TextView tvExpenditureText,
      @NonNull ConstraintLayout withdrawWrap, @NonNull RelativeLayout xwBindWrap) {
    this.rootView = rootView;
    this.amountSelectorWrap = amountSelectorWrap;
    this.amountSelectorWrapTitle = amountSelectorWrapTitle;
    this.dividerTop = dividerTop;
    this.dividerTop2 = dividerTop2;
    this.dividerTop3 = dividerTop3;
    this.goldAmountWrap = goldAmountWrap;
    this.goldTitle = goldTitle;
    this.iconWeiXin = iconWeiXin;
    this.ivBack = ivBack;
    this.llBindWx = llBindWx;
    this.llSubmitWithdraw = llSubmitWithdraw;
    this.llWithdrawDetail = llWithdrawDetail;
    this.rlNav = rlNav;
    this.rvAmountList = rvAmountList;
    this.tipsWrap = tipsWrap;
    this.topWrap = topWrap;
    this.tvBindWx = tvBindWx;
    this.tvCoins = tvCoins;
    this.tvExchangeRatio = tvExchangeRatio;
    this.tvExpenditureAmount = tvExpenditureAmount;
    this.tvExpenditureText = tvExpenditureText;
    this.withdrawWrap = withdrawWrap;
    this.xwBindWrap = xwBindWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false keeps parent's layout params without adding the view;
    // the explicit addView below does the attaching, so a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing view's id behind for the
    // message. Lookups follow the field order, so a layout missing both tv_coins and xw_bind_wrap
    // reports tv_coins.
    missingId: {
      id = R.id.amount_selector_wrap;
      // findChildViewById is generic, so a found view of a class other than the declared type
      // throws ClassCastException at this assignment, before the null check runs.
      ConstraintLayout amountSelectorWrap = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectorWrap == null) {
        break missingId;
      }

      id = R.id.amount_selector_wrap_title;
      TextView amountSelectorWrapTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectorWrapTitle == null) {
        break missingId;
      }

      // The three dividers are bound as plain Views, so only their presence matters.
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_top2;
      View dividerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop2 == null) {
        break missingId;
      }

      id = R.id.divider_top3;
      View dividerTop3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop3 == null) {
        break missingId;
      }

      id = R.id.gold_amount_wrap;
      LinearLayout goldAmountWrap = ViewBindings.findChildViewById(rootView, id);
      if (goldAmountWrap == null) {
        break missingId;
      }

      id = R.id.gold_title;
      LinearLayout goldTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldTitle == null) {
        break missingId;
      }

      id = R.id.icon_wei_xin;
      ImageView iconWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (iconWeiXin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = ViewBindings.findChildViewById(rootView, id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.ll_submit_withdraw;
      LinearLayout llSubmitWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_detail;
      LinearLayout llWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.rv_amount_list;
      // Only located here; nothing in this class sets an adapter or layout manager on the list.
      RecyclerView rvAmountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountList == null) {
        break missingId;
      }

      id = R.id.tips_wrap;
      TextView tipsWrap = ViewBindings.findChildViewById(rootView, id);
      if (tipsWrap == null) {
        break missingId;
      }

      id = R.id.top_wrap;
      ConstraintLayout topWrap = ViewBindings.findChildViewById(rootView, id);
      if (topWrap == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      AppCompatTextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_exchange_ratio;
      TextView tvExchangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRatio == null) {
        break missingId;
      }

      id = R.id.tv_expenditure_amount;
      TextView tvExpenditureAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureAmount == null) {
        break missingId;
      }

      id = R.id.tv_expenditure_text;
      TextView tvExpenditureText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureText == null) {
        break missingId;
      }

      id = R.id.withdraw_wrap;
      ConstraintLayout withdrawWrap = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWrap == null) {
        break missingId;
      }

      id = R.id.xw_bind_wrap;
      RelativeLayout xwBindWrap = ViewBindings.findChildViewById(rootView, id);
      if (xwBindWrap == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top, and the arguments must follow the
      // constructor's parameter order.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, amountSelectorWrap,
          amountSelectorWrapTitle, dividerTop, dividerTop2, dividerTop3, goldAmountWrap, goldTitle,
          iconWeiXin, ivBack, llBindWx, llSubmitWithdraw, llWithdrawDetail, rlNav, rvAmountList,
          tipsWrap, topWrap, tvBindWx, tvCoins, tvExchangeRatio, tvExpenditureAmount,
          tvExpenditureText, withdrawWrap, xwBindWrap);
    }
    // getResourceName gives the id's package:type/name text. The NullPointerException signals a
    // layout lacking a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
