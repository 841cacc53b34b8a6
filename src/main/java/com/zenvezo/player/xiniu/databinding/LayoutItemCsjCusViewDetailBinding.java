/*
 * Binds a detail layout whose RelativeLayout root contains a single FrameLayout container. The two
 * inflate overloads inflate the layout and pass its root to bind. bind can also be called directly
 * on an inflated root. bind requires the container to be present and otherwise throws a
 * NullPointerException naming its id, so a returned binding always holds a non-null container.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutItemCsjCusViewDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer2;

  public LayoutItemCsjCusViewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer2) {
    this.rootView = rootView;
    this.flContainer2 = flContainer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCsjCusViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned on its own, without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCsjCusViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent is added to explicitly
    // and must be non-null.
    View root = inflater.inflate(R.layout.layout_item_csj_cus_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCsjCusViewDetailBinding bind(@NonNull View rootView) {
    // Only fl_container2 is required. If it is missing, its full resource name is looked up and
    // put in the exception message.
    int id = R.id.fl_container2;
    FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
    if (flContainer2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
    return new LayoutItemCsjCusViewDetailBinding((RelativeLayout) rootView, flContainer2);
  }
}
