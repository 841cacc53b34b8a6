/*
 * Binds toolbar widgets that are inflated straight into a caller's ViewGroup, so the binding's
 * root is that parent, not a view of its own. inflate adds the content of
 * R.layout.layout_for_toolbar to parent and then binds against parent. bind finds the back and
 * close icons, the center container and three title TextViews by id. rootView is kept only as the
 * plain View returned by getRoot.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutForToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView closeAll;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView leftTitle;

  public LayoutForToolbarBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull LinearLayout centerContainer, @NonNull ImageView closeAll,
      @NonNull TextView centerTitle, @NonNull TextView rightTitle, @NonNull TextView leftTitle) {
    this.rootView = rootView;
    this.back = back;
    this.centerContainer = centerContainer;
    this.closeAll = closeAll;
    this.centerTitle = centerTitle;
    this.rightTitle = rightTitle;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; after inflate that is the caller's parent.
    return rootView;
  }

  @NonNull
  public static LayoutForToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent before inflation, since the
    // layout's views are added into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent. Repeated calls on the same parent add the toolbar views again.
    inflater.inflate(R.layout.layout_for_toolbar, parent);
    return bind(parent);
  }

  /**
   * No cast is applied, so any View holding the six ids can be bound, such as a container that
   * already includes the toolbar content.
   */
  @NonNull
  public static LayoutForToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llayout_center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_close_all;
      ImageView closeAll = ViewBindings.findChildViewById(rootView, id);
      if (closeAll == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The id is tv_title_left even though the field is leftTitle; a missing view here is
      // reported as tv_title_left.
      id = R.id.tv_title_left;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      return new LayoutForToolbarBinding(rootView, back, centerContainer, closeAll, centerTitle,
          rightTitle, leftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
