/*
 * Wraps the dialog_unlock_drama layout in typed fields: a RelativeLayout root holding title texts,
 * close and highlight images, an ad button, a card with an ATNativeView container, and a wrapper
 * bound from wrap_2btn. The inflate overloads build the layout and pass its root to bind, which
 * checks ten child ids in order. The self_render_view child is then bound through
 * AdUnlockNativeSelfBinding, so this class holds that nested binding instead of the raw view. An
 * absent id ends the lookups with a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.zenvezo.player.xiniu.R;

public final class DialogUnlockDramaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adButton;

  @NonNull
  public final CardView adDrawCardView;

  /**
   * ATNativeView comes from the com.anythink native ad library. The generic lookup result is
   * assigned to this type, so the view at ad_draw_container must be an ATNativeView.
   */
  @NonNull
  public final ATNativeView adDrawContainer;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView iconHighlight;

  @NonNull
  public final ImageView leftTopClose;

  /**
   * The nested binding for the self_render_view subtree. Views inside that subtree are not held as
   * fields of this class.
   */
  @NonNull
  public final AdUnlockNativeSelfBinding selfRenderView;

  /**
   * Bound from R.id.wrap_2btn.
   */
  @NonNull
  public final LinearLayout bottomButtonWrap;

  public DialogUnlockDramaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adButton, @NonNull CardView adDrawCardView,
      @NonNull ATNativeView adDrawContainer, @NonNull LinearLayout dialogLayout,
      @NonNull TextView dialogSubTitle, @NonNull TextView dialogTitle,
      @NonNull ImageView iconHighlight, @NonNull ImageView leftTopClose,
      @NonNull AdUnlockNativeSelfBinding selfRenderView,
      @NonNull LinearLayout bottomButtonWrap) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adDrawCardView = adDrawCardView;
    this.adDrawContainer = adDrawContainer;
    this.dialogLayout = dialogLayout;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.iconHighlight = iconHighlight;
    this.leftTopClose = leftTopClose;
    this.selfRenderView = selfRenderView;
    this.bottomButtonWrap = bottomButtonWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the layout's own root rather than parent, which
    // bind needs for its RelativeLayout cast. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_unlock_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockDramaBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before looking it up, so the exception after the block names the first
    // absent view. For example, a missing dialog_title stops at the sixth lookup, even if
    // wrap_2btn is also absent.
    missingId: {
      id = R.id.ad_btn;
      RelativeLayout adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_draw_card_view;
      CardView adDrawCardView = ViewBindings.findChildViewById(rootView, id);
      if (adDrawCardView == null) {
        break missingId;
      }

      id = R.id.ad_draw_container;
      ATNativeView adDrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (adDrawContainer == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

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

      id = R.id.icon_highlight;
      ImageView iconHighlight = ViewBindings.findChildViewById(rootView, id);
      if (iconHighlight == null) {
        break missingId;
      }

      id = R.id.left_top_close;
      ImageView leftTopClose = ViewBindings.findChildViewById(rootView, id);
      if (leftTopClose == null) {
        break missingId;
      }

      id = R.id.self_render_view;
      View selfRenderView = ViewBindings.findChildViewById(rootView, id);
      if (selfRenderView == null) {
        break missingId;
      }
      // The raw view found above is not stored; only the binding built from it is passed to the
      // constructor.
      AdUnlockNativeSelfBinding binding_selfRenderView = AdUnlockNativeSelfBinding.bind(selfRenderView);

      id = R.id.wrap_2btn;
      LinearLayout bottomButtonWrap = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonWrap == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, and it runs only after all ten
      // lookups and the nested bind have completed.
      return new DialogUnlockDramaBinding((RelativeLayout) rootView, adButton, adDrawCardView,
          adDrawContainer, dialogLayout, dialogSubTitle, dialogTitle, iconHighlight, leftTopClose,
          binding_selfRenderView, bottomButtonWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
