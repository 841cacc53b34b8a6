/*
 * Binds the daily sign-in welfare dialog layout, giving typed access to its close button,
 * decorative images, reward and sign rows, header text and sign-day label. Both inflate overloads
 * load dialog_welfare_sign_today and delegate to bind. bind finds each child by ID in a fixed
 * order and constructs the binding once all eight are present. The first absent view stops the
 * search and produces a NullPointerException that carries its resource name.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class DialogWelfareSignTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final LinearLayoutCompat reward;

  @NonNull
  public final LinearLayoutCompat sign;

  @NonNull
  public final AppCompatTextView headerDefault;

  @NonNull
  public final TextView signDay;

  /**
   * Parameter names follow the layout IDs, while the fields drop their prefixes: ivClose becomes
   * close, llReward becomes reward, tvSignDay becomes signDay, and so on.
   */
  public DialogWelfareSignTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWelfareSigninGift,
      @NonNull ImageView ivWelfareSigninHead, @NonNull ImageView ivWelfareSigninRing,
      @NonNull LinearLayoutCompat llReward, @NonNull LinearLayoutCompat llSign,
      @NonNull AppCompatTextView tvHeaderDefault, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.close = ivClose;
    this.gift = ivWelfareSigninGift;
    this.head = ivWelfareSigninHead;
    this.ring = ivWelfareSigninRing;
    this.reward = llReward;
    this.sign = llSign;
    this.headerDefault = tvHeaderDefault;
    this.signDay = tvSignDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareSignTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareSignTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to that
    // parent. A true attachToParent then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_welfare_sign_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareSignTodayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_welfare_signin_gift;
      ImageView ivWelfareSigninGift = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareSigninGift == null) {
        break missingId;
      }

      id = R.id.iv_welfare_signin_head;
      ImageView ivWelfareSigninHead = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareSigninHead == null) {
        break missingId;
      }

      id = R.id.iv_welfare_signin_ring;
      ImageView ivWelfareSigninRing = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareSigninRing == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      // The found view is declared as LinearLayoutCompat; a view with this ID of another type
      // would fail the cast inside the lookup rather than return null.
      LinearLayoutCompat llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayoutCompat llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tv_header_default;
      AppCompatTextView tvHeaderDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDefault == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout and is not looked up by ID; a root of another
      // type throws ClassCastException here.
      return new DialogWelfareSignTodayBinding((ConstraintLayout) rootView, ivClose,
          ivWelfareSigninGift, ivWelfareSigninHead, ivWelfareSigninRing, llReward, llSign,
          tvHeaderDefault, tvSignDay);
    }
    // Example: if iv_welfare_signin_ring is missing, the three image lookups before it succeed, id
    // is left at R.id.iv_welfare_signin_ring, and the message ends with a name of the form
    // package:id/iv_welfare_signin_ring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
