/*
 * Binds the unlock-video dialog layout to typed fields, so callers reach its buttons, sections and
 * text views without their own lookups. Both inflate overloads load dialog_unlock_video and pass
 * the root to bind. bind looks up each required child ID in turn and builds the binding only when
 * every one is found. A missing view ends in a NullPointerException that names its resource, so a
 * mismatch between the layout and this class shows up at bind time rather than at first use. The
 * object holds no state beyond the view references set once in the constructor.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * Holds one final reference per view of the dialog. When an instance comes from bind, every field
 * is non-null, so callers need no null checks.
 */
public final class DialogUnlockVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout btnBuyVip;

  @NonNull
  public final LinearLayout btnByCoupon;

  @NonNull
  public final LinearLayout btnOpenAd;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnShareText;

  @NonNull
  public final LinearLayout buyCouponLayout;

  @NonNull
  public final TextView cancelButton;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root view to both.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView subtitleAdUnlockEpisode;

  @NonNull
  public final TextView subtitleNeedCoins;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Stores the given views without checking them. bind is the path that verifies each view exists
   * before calling this.
   */
  public DialogUnlockVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout btnBuyVip, @NonNull LinearLayout btnByCoupon,
      @NonNull LinearLayout btnOpenAd, @NonNull LinearLayout btnShare,
      @NonNull TextView btnShareText, @NonNull LinearLayout buyCouponLayout,
      @NonNull TextView cancelButton, @NonNull RelativeLayout dialogLayout,
      @NonNull TextView dialogSubTitle, @NonNull TextView dialogTitle,
      @NonNull TextView shareCount, @NonNull LinearLayout shareLayout,
      @NonNull TextView subtitleAdUnlockEpisode, @NonNull TextView subtitleNeedCoins,
      @NonNull LinearLayout titleContainer, @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnBuyVip = btnBuyVip;
    this.btnByCoupon = btnByCoupon;
    this.btnOpenAd = btnOpenAd;
    this.btnShare = btnShare;
    this.btnShareText = btnShareText;
    this.buyCouponLayout = buyCouponLayout;
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.shareCount = shareCount;
    this.shareLayout = shareLayout;
    this.subtitleAdUnlockEpisode = subtitleAdUnlockEpisode;
    this.subtitleNeedCoins = subtitleNeedCoins;
    this.titleContainer = titleContainer;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // the parent's type without adding it. When attachToParent is true, parent must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.dialog_unlock_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, and a miss breaks out of this block with
    // id still holding that view's ID. The code after the block therefore reports the first
    // missing view; only a full set of hits reaches the return inside.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the views under rootView and yields null when none has this ID,
      // which triggers the break.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      LinearLayout btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_by_coupon;
      LinearLayout btnByCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnByCoupon == null) {
        break missingId;
      }

      id = R.id.btn_open_ad;
      LinearLayout btnOpenAd = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAd == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_text;
      TextView btnShareText = ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.buy_coupon_layout;
      LinearLayout buyCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCouponLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup is needed here because the dialog layout is the root itself. A root that is not
      // a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.dialog_sub_title;
      TextView dialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.share_count;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_ad_unlock_episode;
      TextView subtitleAdUnlockEpisode = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAdUnlockEpisode == null) {
        break missingId;
      }

      id = R.id.subtitle_need_coins;
      TextView subtitleNeedCoins = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNeedCoins == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and dialogLayout end up as the
      // same object.
      return new DialogUnlockVideoBinding((RelativeLayout) rootView, adLayout, btnBuyVip, btnByCoupon,
          btnOpenAd, btnShare, btnShareText, buyCouponLayout, cancelButton, dialogLayout,
          dialogSubTitle, dialogTitle, shareCount, shareLayout, subtitleAdUnlockEpisode,
          subtitleNeedCoins, titleContainer, vipLayout);
    }
    // Example: if btn_share is absent, id still holds R.id.btn_share here, and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
