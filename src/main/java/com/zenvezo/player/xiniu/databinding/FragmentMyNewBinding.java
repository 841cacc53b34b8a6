/*
 * Wraps the fragment_my_new layout so callers reach its views through typed final fields instead
 * of repeated id lookups. inflate builds the view tree and hands its root to bind. bind finds
 * seven children by id, stops at the first one that is absent, and otherwise passes everything to
 * the constructor. rootView and layoutConstraint always hold the same ConstraintLayout.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.player.xiniu.R;

public final class FragmentMyNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a child: bind fills it from the root itself, so it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ItemView viewAboutUs;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final ItemView viewSetting;

  @NonNull
  public final ItemView viewYhxy;

  @NonNull
  public final ItemView viewYszc;

  public FragmentMyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutConstraint, @NonNull LinearLayout llLoginContainer,
      @NonNull AppCompatTextView tvTitle, @NonNull ItemView viewAboutUs,
      @NonNull View viewPlaceholder, @NonNull ItemView viewSetting, @NonNull ItemView viewYhxy,
      @NonNull ItemView viewYszc) {
    this.rootView = rootView;
    this.layoutConstraint = layoutConstraint;
    this.llLoginContainer = llLoginContainer;
    this.tvTitle = tvTitle;
    this.viewAboutUs = viewAboutUs;
    this.viewPlaceholder = viewPlaceholder;
    this.viewSetting = viewSetting;
    this.viewYhxy = viewYhxy;
    this.viewYszc = viewYszc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
   * LayoutParams from a parent.
   */
  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which is
    // the view bind needs; parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_my_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than searched for, since findChildViewById only looks below the root; a root
      // of any other type throws ClassCastException here.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      // Lookups stop at the first null, so when several views are absent only the first in this
      // order is reported.
      id = R.id.ll_login_container;
      LinearLayout llLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      ItemView viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_setting;
      ItemView viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.view_yhxy;
      ItemView viewYhxy = ViewBindings.findChildViewById(rootView, id);
      if (viewYhxy == null) {
        break missingId;
      }

      id = R.id.view_yszc;
      ItemView viewYszc = ViewBindings.findChildViewById(rootView, id);
      if (viewYszc == null) {
        break missingId;
      }

      return new FragmentMyNewBinding((ConstraintLayout) rootView, layoutConstraint,
          llLoginContainer, tvTitle, viewAboutUs, viewPlaceholder, viewSetting, viewYhxy, viewYszc);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example
    // R.id.tv_title when ll_login_container was found but tv_title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
