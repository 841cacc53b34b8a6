/*
 * Binds the fragment_theater layout to typed fields under its root ConstraintLayout: a
 * LinearLayout, an ErrorView, a SlidingTabLayout, a ViewPager and two plain views. inflate hands
 * the inflated root to bind. bind resolves six children by id, fills layoutConstraint from the
 * root itself, and throws a NullPointerException naming the first id that is absent. rootView and
 * layoutConstraint always refer to the same object.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.base.ui.widget.ErrorView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenvezo.player.xiniu.R;

public final class FragmentTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ErrorView errorView;

  /**
   * Holds the root, not a child: bind casts rootView into it, so it is the same ConstraintLayout
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final SlidingTabLayout tlVideoType;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager viewPager;

  public FragmentTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSearch, @NonNull ErrorView errorView,
      @NonNull ConstraintLayout layoutConstraint, @NonNull SlidingTabLayout tlVideoType,
      @NonNull View viewPlaceholder, @NonNull View viewSpace, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.errorView = errorView;
    this.layoutConstraint = layoutConstraint;
    this.tlVideoType = tlVideoType;
    this.viewPlaceholder = viewPlaceholder;
    this.viewSpace = viewSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind expects; parent, when given,
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Assigned between lookups but does no search; if rootView is not a ConstraintLayout this
      // cast throws ClassCastException before tl_video_type is checked.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      id = R.id.tl_video_type;
      SlidingTabLayout tlVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tlVideoType == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The layout id is vp while the field is viewPager, so a change to that id in the layout
      // must be matched on this line, not in the field name.
      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTheaterBinding((ConstraintLayout) rootView, btnSearch, errorView,
          layoutConstraint, tlVideoType, viewPlaceholder, viewSpace, viewPager);
    }
    // id is the last one tried; for example R.id.view_space if btn_search through view_placeholder
    // all resolved and view_space did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
