/*
 * Wraps the dialog_resign layout in typed fields: a LinearLayout root with header, body and footer
 * containers, a close icon and several text views. Both inflate overloads build the layout and
 * pass its root to bind. bind resolves eleven child ids in a fixed order and calls the constructor
 * only when all were found. If any id is absent, bind throws a NullPointerException whose message
 * names the first absent resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class DialogResignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Bound from R.id.ll_double_container, an id that does not match the field name.
   */
  @NonNull
  public final LinearLayout doubleButtonContainer;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView bodyDefaultText;

  @NonNull
  public final TextView dialogTitleHint;

  @NonNull
  public final TextView headerDefaultText;

  /**
   * negativeText comes from R.id.tv_neg, positiveText from R.id.tv_pos and singleText from
   * R.id.tv_single.
   */
  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView singleText;

  public DialogResignBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout doubleButtonContainer,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout footerContainer,
      @NonNull RelativeLayout headerContainer, @NonNull TextView bodyDefaultText,
      @NonNull TextView dialogTitleHint, @NonNull TextView headerDefaultText,
      @NonNull TextView negativeText, @NonNull TextView positiveText,
      @NonNull TextView singleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.doubleButtonContainer = doubleButtonContainer;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.bodyDefaultText = bodyDefaultText;
    this.dialogTitleHint = dialogTitleHint;
    this.headerDefaultText = headerDefaultText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater create layout params for that parent
    // while returning the layout's own LinearLayout root. With true it would return parent
    // instead. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_resign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // if rl_footer_container and tv_single are both absent, the break after the fourth lookup
    // leaves id at R.id.rl_footer_container, and the remaining lookups never run.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_double_container;
      LinearLayout doubleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonContainer == null) {
        break missingId;
      }

      id = R.id.rl_body_container;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.rl_footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.rl_header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.tv_body_default;
      TextView bodyDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (bodyDefaultText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_hint;
      TextView dialogTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_header_default;
      TextView headerDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (headerDefaultText == null) {
        break missingId;
      }

      id = R.id.tv_neg;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, and it runs only after every child
      // was found.
      return new DialogResignBinding((LinearLayout) rootView, closeIcon, doubleButtonContainer,
          bodyContainer, footerContainer, headerContainer, bodyDefaultText, dialogTitleHint,
          headerDefaultText, negativeText, positiveText, singleText);
    }
    // getResourceName maps the saved id to its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
