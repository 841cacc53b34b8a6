/*
 * Binds the activity_setting layout, where two divider Views and two ItemView rows sit under a
 * ConstraintLayout root and are kept in final fields for the screen. Both inflate overloads route
 * through bind, so a tree built here and one inflated elsewhere are checked the same way. bind
 * finds the four children in order, and the first one absent stops the lookup and raises a
 * NullPointerException naming that resource.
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

import com.app.base.ui.widget.ItemView;
import com.zenvezo.player.xiniu.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ItemView viewClearCache;

  @NonNull
  public final ItemView viewPushSetting;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View dividerTop, @NonNull ItemView viewClearCache,
      @NonNull ItemView viewPushSetting) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.dividerTop = dividerTop;
    this.viewClearCache = viewClearCache;
    this.viewPushSetting = viewPushSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params from parent without
    // adding it. The explicit addView then attaches it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves the block past the return, so reaching the throw means one lookup returned
    // null, and id names it. For example, with divider_1 and divider_top found but
    // view_clear_cache missing, the message names view_clear_cache and view_push_setting is never
    // searched.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.view_clear_cache;
      ItemView viewClearCache = ViewBindings.findChildViewById(rootView, id);
      if (viewClearCache == null) {
        break missingId;
      }

      id = R.id.view_push_setting;
      ItemView viewPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPushSetting == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and any other root throws
      // ClassCastException once all four children are found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, divider1, dividerTop,
          viewClearCache, viewPushSetting);
    }
    // The id left in place at the break is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
