/*
 * Binds the fragment_home layout, exposing a CommonTabLayout, a ViewPager2 and the root
 * ConstraintLayout, which is stored both as rootView and as layoutConstraint. inflate builds the
 * view tree and defers to bind. bind finds the tab layout and then the pager by id, and throws on
 * the first one that is missing.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zenvezo.player.xiniu.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpHome;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutConstraint, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.layoutConstraint = layoutConstraint;
    this.tabLayout = tabLayout;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and assigns no id. Every break below follows an
      // assignment to id, which keeps id definitely assigned where the error message is built.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and layoutConstraint.
      return new FragmentHomeBinding((ConstraintLayout) rootView, layoutConstraint, tabLayout,
          vpHome);
    }
    // Example: a layout without vp_home passes the tab lookup and then lands here, with id equal
    // to R.id.vp_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
