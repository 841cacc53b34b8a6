/*
 * Wraps the drama inner bottom controller layout, rooted at a ConstraintLayout, exposing a
 * selection icon, a banner FrameLayout, an inner ConstraintLayout and a total-title text. Both
 * inflate methods inflate the layout and delegate to bind. bind is also the entry point for a root
 * inflated elsewhere. It resolves the four children in a fixed order and returns an instance only
 * when every one exists. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutDramaInnerBottomControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectionIcon;

  @NonNull
  public final FrameLayout layoutBottomBanner;

  /**
   * A nested ConstraintLayout found by id under the root. It is a separate object from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutBottomInner;

  @NonNull
  public final AppCompatTextView textTitleTotal;

  public LayoutDramaInnerBottomControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectionIcon, @NonNull FrameLayout layoutBottomBanner,
      @NonNull ConstraintLayout layoutBottomInner, @NonNull AppCompatTextView textTitleTotal) {
    this.rootView = rootView;
    this.ivSelectionIcon = ivSelectionIcon;
    this.layoutBottomBanner = layoutBottomBanner;
    this.layoutBottomInner = layoutBottomInner;
    this.textTitleTotal = textTitleTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDramaInnerBottomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDramaInnerBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, which lets the parent's layout
    // params apply. When attachToParent is true, the add is done separately and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_drama_inner_bottom_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaInnerBottomControllerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups go iv_selection_icon, layout_bottom_banner, layout_bottom_inner,
    // text_title_total. Each assigns id first, so whichever lookup returns null leaves its own id
    // for the error message after the break.
    missingId: {
      id = R.id.iv_selection_icon;
      AppCompatImageView ivSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom_banner;
      FrameLayout layoutBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBanner == null) {
        break missingId;
      }

      id = R.id.layout_bottom_inner;
      ConstraintLayout layoutBottomInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInner == null) {
        break missingId;
      }

      id = R.id.text_title_total;
      AppCompatTextView textTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws a ClassCastException.
      return new LayoutDramaInnerBottomControllerBinding((ConstraintLayout) rootView,
          ivSelectionIcon, layoutBottomBanner, layoutBottomInner, textTitleTotal);
    }
    // getResourceName expands the int id into a name such as package:id/layout_bottom_inner, which
    // is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
