/*
 * Binds the fragment_history_list layout to typed fields: a FrameLayout, two plain Views, an
 * AppCompatCheckBox and the root ConstraintLayout. Callers get an instance from inflate, which
 * inflates the layout and passes its root on, or from bind on an already inflated root. bind
 * checks the children in declaration order and stops at the first absent one with a
 * NullPointerException, so a returned binding never holds a null field. layoutRoot and rootView
 * refer to the same ConstraintLayout.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class FragmentHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final View adViewLine;

  @NonNull
  public final AppCompatCheckBox cbEdit;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewLine;

  public FragmentHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull View adViewLine,
      @NonNull AppCompatCheckBox cbEdit, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.adViewLine = adViewLine;
    this.cbEdit = cbEdit;
    this.layoutRoot = layoutRoot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ad_view_line is missing, the break leaves id set to R.id.ad_view_line, and
    // cb_edit and view_line are never looked up.
    missingId: {
      id = R.id.ad_banner_container;
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.ad_view_line;
      View adViewLine = ViewBindings.findChildViewById(rootView, id);
      if (adViewLine == null) {
        break missingId;
      }

      id = R.id.cb_edit;
      AppCompatCheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so this step assigns no id and cannot reach the
      // missing-id path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and layoutRoot receive the same object, once cast inline and once through the
      // local variable.
      return new FragmentHistoryListBinding((ConstraintLayout) rootView, adBannerContainer,
          adViewLine, cbEdit, layoutRoot, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
