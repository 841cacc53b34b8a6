/*
 * Binds a permission list item to typed fields: a RelativeLayout root with an icon and name and
 * description TextViews. inflate builds the tree from R.layout.layout_item_for_permission, and
 * bind looks up iv_icon, tv_desc and tv_name in that order. It returns the binding, or throws with
 * the resource name of the first missing id.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutItemForPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  public LayoutItemForPermissionBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull TextView desc, @NonNull TextView name) {
    this.root = root;
    this.icon = icon;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemForPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; parent-specific layout attributes on
    // the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_for_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Lookup order only affects the message: with tv_desc and tv_name both absent, the exception
      // names tv_desc.
      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutItemForPermissionBinding((RelativeLayout) rootView, icon, desc, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
