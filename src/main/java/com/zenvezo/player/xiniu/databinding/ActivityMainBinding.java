/*
 * Binds the activity_main layout, where a FrameLayout container, a divider and a LinearLayout
 * holding six MainBottomItem tabs sit under a ConstraintLayout root. Both inflate overloads end in
 * bind, so a tree built here and one inflated elsewhere pass the same checks. bind looks up the
 * nine children in a fixed order, stops at the first one absent, and otherwise passes all of them
 * to the constructor. The root is handed over twice, once as rootView for getRoot and once as
 * root, so those two fields always refer to the same object.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.MainBottomItem;
import com.zenvezo.player.xiniu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout bottomTabsContainer;

  @NonNull
  public final MainBottomItem homeTab;

  @NonNull
  public final MainBottomItem localTab;

  @NonNull
  public final MainBottomItem myTab;

  @NonNull
  public final MainBottomItem theaterTab;

  @NonNull
  public final MainBottomItem theaterShTab;

  @NonNull
  public final MainBottomItem welfareTab;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Arguments arrive in the order bind finds them, and several are stored under different names:
   * dividerBottomTabs goes to bottomDivider, flContainer to fragmentContainer, tabHome to homeTab
   * and viewMainRoot to root. Swapping two tab arguments of the same type would compile but bind
   * the wrong views.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottomTabs,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llBottomTabsContainer,
      @NonNull MainBottomItem tabHome, @NonNull MainBottomItem tabLocal,
      @NonNull MainBottomItem tabMy, @NonNull MainBottomItem tabTheater,
      @NonNull MainBottomItem tabTheaterSh, @NonNull MainBottomItem tabWelfare,
      @NonNull ConstraintLayout viewMainRoot) {
    this.rootView = rootView;
    this.bottomDivider = dividerBottomTabs;
    this.fragmentContainer = flContainer;
    this.bottomTabsContainer = llBottomTabsContainer;
    this.homeTab = tabHome;
    this.localTab = tabLocal;
    this.myTab = tabMy;
    this.theaterTab = tabTheater;
    this.theaterShTab = tabTheaterSh;
    this.welfareTab = tabWelfare;
    this.root = viewMainRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params, with attach false. The addView below
    // attaches the root only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break skips the return, so the throw after the block runs only for a null lookup, and id
    // still holds the id that failed. For example, with tab_home found and tab_local absent, the
    // break on tab_local skips tab_my through tab_welfare, and the message names tab_local.
    missingId: {
      id = R.id.divider_bottom_tabs;
      View dividerBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomTabs == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tabs_container;
      LinearLayout llBottomTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabsContainer == null) {
        break missingId;
      }

      // Each generic lookup is assigned to a MainBottomItem variable, so a view of another class
      // under this id fails with a ClassCastException rather than the missing-view path.
      id = R.id.tab_home;
      MainBottomItem tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_local;
      MainBottomItem tabLocal = ViewBindings.findChildViewById(rootView, id);
      if (tabLocal == null) {
        break missingId;
      }

      id = R.id.tab_my;
      MainBottomItem tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      id = R.id.tab_theater;
      MainBottomItem tabTheater = ViewBindings.findChildViewById(rootView, id);
      if (tabTheater == null) {
        break missingId;
      }

      id = R.id.tab_theater_sh;
      MainBottomItem tabTheaterSh = ViewBindings.findChildViewById(rootView, id);
      if (tabTheaterSh == null) {
        break missingId;
      }

      id = R.id.tab_welfare;
      MainBottomItem tabWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tabWelfare == null) {
        break missingId;
      }

      // The root needs no lookup, since it is the view passed in. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all nine children matched.
      ConstraintLayout viewMainRoot = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, dividerBottomTabs, flContainer,
          llBottomTabsContainer, tabHome, tabLocal, tabMy, tabTheater, tabTheaterSh, tabWelfare,
          viewMainRoot);
    }
    // getResourceName expands the failing id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
