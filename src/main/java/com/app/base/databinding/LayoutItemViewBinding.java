/*
 * Binds a configurable row whose widgets are inflated directly into a caller's ViewGroup. The row
 * has a left icon and texts, a right text, an editable field and icon, and an extra container.
 * inflate adds the content of R.layout.layout_item_view to parent and binds against parent, so the
 * binding's root is the parent itself. bind resolves ten ids in a fixed order and returns the
 * binding only when every one is found; otherwise it throws naming the first absent id.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.ui.widget.KeyBordEditText;

public final class LayoutItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The field is typed as KeyBordEditText, so a view of another type under et_text_right fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final KeyBordEditText rightEditText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView leftTextRightIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout leftTextContainer;

  @NonNull
  public final LinearLayout rightExtraContainer;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView leftSubText;

  @NonNull
  public final TextView rightText;

  public LayoutItemViewBinding(@NonNull View rootView,
      @NonNull KeyBordEditText rightEditText, @NonNull ImageView leftIcon,
      @NonNull ImageView leftTextRightIcon, @NonNull ImageView rightIcon,
      @NonNull LinearLayout leftTextContainer, @NonNull LinearLayout rightExtraContainer,
      @NonNull TextView extraText, @NonNull TextView leftText, @NonNull TextView leftSubText,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.rightEditText = rightEditText;
    this.leftIcon = leftIcon;
    this.leftTextRightIcon = leftTextRightIcon;
    this.rightIcon = rightIcon;
    this.leftTextContainer = leftTextContainer;
    this.rightExtraContainer = rightExtraContainer;
    this.extraText = extraText;
    this.leftText = leftText;
    this.leftSubText = leftSubText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, not a view created by this class.
    return rootView;
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException naming parent, because inflation adds the views into
    // parent and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds another set of the row's views to parent; bind then searches parent for the
    // ids.
    inflater.inflate(R.layout.layout_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The ten lookups run in field order. Example: if et_text_right exists but iv_icon_left does
      // not, the block breaks with id set to R.id.iv_icon_left, and later views are not checked.
      id = R.id.et_text_right;
      KeyBordEditText rightEditText = ViewBindings.findChildViewById(rootView, id);
      if (rightEditText == null) {
        break missingId;
      }

      id = R.id.iv_icon_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_left_text_right;
      ImageView leftTextRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTextRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_text_left;
      LinearLayout leftTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftTextContainer == null) {
        break missingId;
      }

      id = R.id.llayout_right_extra;
      LinearLayout rightExtraContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightExtraContainer == null) {
        break missingId;
      }

      id = R.id.tv_text_extra;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.tv_text_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_text_left_sub;
      TextView leftSubText = ViewBindings.findChildViewById(rootView, id);
      if (leftSubText == null) {
        break missingId;
      }

      id = R.id.tv_text_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root is not cast, so any View containing the ten ids can be bound.
      return new LayoutItemViewBinding(rootView, rightEditText, leftIcon, leftTextRightIcon,
          rightIcon, leftTextContainer, rightExtraContainer, extraText, leftText, leftSubText,
          rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
