/*
 * Binds the ad_theater_draw layout so callers get typed references to its views: a button, title
 * and description text, an icon, a main image area, the ad view and self-render containers, and
 * the tip and scroll-guide views. Inflation hands the new root to bind. bind first casts the root
 * to serve as adDrawLayout, then looks up twelve children in a fixed order. A missing child stops
 * bind with a NullPointerException naming that child's ID; otherwise every field is non-null and
 * final.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeView;
import com.zenvezo.player.xiniu.R;

public final class AdTheaterDrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same RelativeLayout as rootView, not a separate child, so changes through either field affect
   * one view.
   */
  @NonNull
  public final RelativeLayout adDrawLayout;

  @NonNull
  public final Button buttonCreative;

  @NonNull
  public final CardView cvAdStayTipToast;

  @NonNull
  public final FrameLayout flAdStayTipMask;

  /**
   * A library image view type. A plain ImageView under icon_view fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final ATNativeImageView iconView;

  @NonNull
  public final LinearLayout llScrollGuide;

  @NonNull
  public final ATNativeView nativeDrawAdView;

  @NonNull
  public final FrameLayout nativeDrawMainImageArea;

  /**
   * A RelativeLayout found by ID beneath the root. It is distinct from adDrawLayout even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout nativeDrawSelfRenderView;

  /**
   * Typed as TextView here, while the pause binding types the same ID as ImageView.
   */
  @NonNull
  public final TextView nativeSelfAdlogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScrollGuideText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rootView and adDrawLayout separately, but bind passes the same view for both. A direct
   * caller could break that identity.
   */
  public AdTheaterDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adDrawLayout, @NonNull Button buttonCreative,
      @NonNull CardView cvAdStayTipToast, @NonNull FrameLayout flAdStayTipMask,
      @NonNull ATNativeImageView iconView, @NonNull LinearLayout llScrollGuide,
      @NonNull ATNativeView nativeDrawAdView, @NonNull FrameLayout nativeDrawMainImageArea,
      @NonNull RelativeLayout nativeDrawSelfRenderView, @NonNull TextView nativeSelfAdlogo,
      @NonNull TextView tvDesc, @NonNull TextView tvScrollGuideText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adDrawLayout = adDrawLayout;
    this.buttonCreative = buttonCreative;
    this.cvAdStayTipToast = cvAdStayTipToast;
    this.flAdStayTipMask = flAdStayTipMask;
    this.iconView = iconView;
    this.llScrollGuide = llScrollGuide;
    this.nativeDrawAdView = nativeDrawAdView;
    this.nativeDrawMainImageArea = nativeDrawMainImageArea;
    this.nativeDrawSelfRenderView = nativeDrawSelfRenderView;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
    this.tvDesc = tvDesc;
    this.tvScrollGuideText = tvScrollGuideText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTheaterDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTheaterDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches only if asked. attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.ad_theater_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTheaterDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. The cast just
    // below needs no id because it cannot break.
    missingId: {
      // The root cast comes first in this method. A root that is not a RelativeLayout therefore
      // throws ClassCastException before any child is checked.
      RelativeLayout adDrawLayout = (RelativeLayout) rootView;

      id = R.id.button_creative;
      Button buttonCreative = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreative == null) {
        break missingId;
      }

      id = R.id.cv_ad_stay_tip_toast;
      CardView cvAdStayTipToast = ViewBindings.findChildViewById(rootView, id);
      if (cvAdStayTipToast == null) {
        break missingId;
      }

      id = R.id.fl_ad_stay_tip_mask;
      FrameLayout flAdStayTipMask = ViewBindings.findChildViewById(rootView, id);
      if (flAdStayTipMask == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ATNativeImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_scroll_guide;
      LinearLayout llScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (llScrollGuide == null) {
        break missingId;
      }

      id = R.id.native_draw_ad_view;
      ATNativeView nativeDrawAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeDrawAdView == null) {
        break missingId;
      }

      id = R.id.native_draw_main_image_area;
      FrameLayout nativeDrawMainImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeDrawMainImageArea == null) {
        break missingId;
      }

      id = R.id.native_draw_self_render_view;
      RelativeLayout nativeDrawSelfRenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeDrawSelfRenderView == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      TextView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_scroll_guide_text;
      TextView tvScrollGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollGuideText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held as adDrawLayout.
      return new AdTheaterDrawBinding((RelativeLayout) rootView, adDrawLayout, buttonCreative,
          cvAdStayTipToast, flAdStayTipMask, iconView, llScrollGuide, nativeDrawAdView,
          nativeDrawMainImageArea, nativeDrawSelfRenderView, nativeSelfAdlogo, tvDesc,
          tvScrollGuideText, tvTitle);
    }
    // Turns the failed numeric ID into its resource name. For example, a missing tv_title gives a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
