/*
 * Binds the activity_statement layout, where an ErrorView, a back ImageView, a SlidingTabLayout, a
 * spacer View and a ViewPager sit under a ConstraintLayout root. Both inflate overloads finish in
 * bind, which looks up the five children in declaration order. If all are found, bind passes them
 * with the cast root to the constructor. The first child found absent ends the lookup with a
 * NullPointerException naming its resource, so callers get either a fully populated binding or no
 * binding at all.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.base.ui.widget.ErrorView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvezo.player.xiniu.R;

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tlVideoType;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager vp;

  public ActivityStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tlVideoType, @NonNull View viewSpace, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.tlVideoType = tlVideoType;
    this.viewSpace = viewSpace;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, with attach false.
    // Attaching happens in the addView below when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break exits the block past the return, so only a null lookup reaches the throw, and id
    // holds the one that failed. For example, with error_view and iv_back found and tl_video_type
    // missing, the message names tl_video_type, and view_space and vp are never searched.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_video_type;
      // The generic lookup is assigned to a SlidingTabLayout variable, so a view of another class
      // under tl_video_type throws ClassCastException here rather than taking the missing-view
      // path.
      SlidingTabLayout tlVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tlVideoType == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException once all five children matched.
      return new ActivityStatementBinding((ConstraintLayout) rootView, errorView, ivBack,
          tlVideoType, viewSpace, vp);
    }
    // The failing id is turned into its package:type/entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
