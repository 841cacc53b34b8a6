/*
 * Wraps the dialog_unlock_drama_new layout in typed fields: a RelativeLayout root holding title
 * texts, close and highlight images, an ad button, a card with an ATNativeView container and a
 * ConstraintLayout, an unlock text, and a wrapper bound from wrap_2btn. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves eleven child ids in a fixed order and
 * constructs the binding only when all were found. An absent id ends the lookups with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.zenvezo.player.xiniu.R;

public final class DialogUnlockDramaNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adButton;

  @NonNull
  public final CardView adDrawCardView;

  /**
   * ATNativeView comes from the com.anythink native ad library. The view at ad_draw_container must
   * be of that type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ATNativeView adDrawContainer;

  /**
   * Bound from R.id.ad_draw_container_constraint_layout, a separate id from ad_draw_container.
   */
  @NonNull
  public final ConstraintLayout adDrawContainerLayout;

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
   * Bound from R.id.tv_btn_unlock.
   */
  @NonNull
  public final TextView unlockButtonText;

  /**
   * Bound from R.id.wrap_2btn.
   */
  @NonNull
  public final LinearLayout bottomButtonWrap;

  public DialogUnlockDramaNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adButton, @NonNull CardView adDrawCardView,
      @NonNull ATNativeView adDrawContainer, @NonNull ConstraintLayout adDrawContainerLayout,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogSubTitle,
      @NonNull TextView dialogTitle, @NonNull ImageView iconHighlight,
      @NonNull ImageView leftTopClose, @NonNull TextView unlockButtonText,
      @NonNull LinearLayout bottomButtonWrap) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adDrawCardView = adDrawCardView;
    this.adDrawContainer = adDrawContainer;
    this.adDrawContainerLayout = adDrawContainerLayout;
    this.dialogLayout = dialogLayout;
    this.dialogSubTitle = dialogSubTitle;
    this.dialogTitle = dialogTitle;
    this.iconHighlight = iconHighlight;
    this.leftTopClose = leftTopClose;
    this.unlockButtonText = unlockButtonText;
    this.bottomButtonWrap = bottomButtonWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockDramaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's container-dependent layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockDramaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params for parent while still returning
    // the layout's own root, which bind casts to RelativeLayout. With true the inflater would
    // return parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_unlock_drama_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockDramaNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block through a break keeps the first
    // absent id. For example, if ad_draw_container_constraint_layout is missing, id stays at that
    // resource after the fourth lookup, and tv_btn_unlock is never checked.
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

      id = R.id.ad_draw_container_constraint_layout;
      ConstraintLayout adDrawContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDrawContainerLayout == null) {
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

      id = R.id.tv_btn_unlock;
      TextView unlockButtonText = ViewBindings.findChildViewById(rootView, id);
      if (unlockButtonText == null) {
        break missingId;
      }

      id = R.id.wrap_2btn;
      LinearLayout bottomButtonWrap = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonWrap == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, and it runs only after every
      // child lookup succeeded.
      return new DialogUnlockDramaNewBinding((RelativeLayout) rootView, adButton, adDrawCardView,
          adDrawContainer, adDrawContainerLayout, dialogLayout, dialogSubTitle, dialogTitle,
          iconHighlight, leftTopClose, unlockButtonText, bottomButtonWrap);
    }
    // getResourceName turns the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
