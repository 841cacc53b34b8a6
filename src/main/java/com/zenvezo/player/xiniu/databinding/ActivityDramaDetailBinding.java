/*
 * Gives typed access to the drama detail screen's views, including two included sub-layouts that
 * get their own binding objects. inflate builds the tree from R.layout.activity_drama_detail and
 * passes the root to bind. bind checks eight IDs in a fixed order and returns a binding only when
 * all of them are found. For the aside and bottom IDs, bind wraps the found view with the nested
 * binding class's bind, so callers reach those layouts' children through layoutAside and
 * layoutBottom.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class ActivityDramaDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnGoMsec;

  @NonNull
  public final EditText etDramaIndex;

  @NonNull
  public final EditText etDramaMsec;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds a nested binding object rather than a view; it is built by passing the view found under
   * R.id.layout_aside to that class's bind.
   */
  @NonNull
  public final LayoutDramaInnerAsideMenuBinding layoutAside;

  @NonNull
  public final LayoutDramaInnerBottomControllerBinding layoutBottom;

  @NonNull
  public final FrameLayout progressBarMaskCsj;

  public ActivityDramaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnGoMsec, @NonNull EditText etDramaIndex, @NonNull EditText etDramaMsec,
      @NonNull FrameLayout flContainer, @NonNull LayoutDramaInnerAsideMenuBinding layoutAside,
      @NonNull LayoutDramaInnerBottomControllerBinding layoutBottom,
      @NonNull FrameLayout progressBarMaskCsj) {
    this.root = rootView;
    this.btnGo = btnGo;
    this.btnGoMsec = btnGoMsec;
    this.etDramaIndex = etDramaIndex;
    this.etDramaMsec = etDramaMsec;
    this.flContainer = flContainer;
    this.layoutAside = layoutAside;
    this.layoutBottom = layoutBottom;
    this.progressBarMaskCsj = progressBarMaskCsj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the step below, so the
    // returned view is this layout's own root.
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_go_msec;
      Button btnGoMsec = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMsec == null) {
        break missingId;
      }

      id = R.id.et_drama_index;
      EditText etDramaIndex = ViewBindings.findChildViewById(rootView, id);
      if (etDramaIndex == null) {
        break missingId;
      }

      id = R.id.et_drama_msec;
      EditText etDramaMsec = ViewBindings.findChildViewById(rootView, id);
      if (etDramaMsec == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_aside;
      // Looked up as a plain View because it is only handed on to the nested binding on the next
      // step, not stored directly.
      View layoutAside = ViewBindings.findChildViewById(rootView, id);
      if (layoutAside == null) {
        break missingId;
      }
      // Runs before layout_bottom and progress_bar_mask_csj are looked up, so anything this nested
      // bind throws surfaces ahead of a missing later ID.
      LayoutDramaInnerAsideMenuBinding binding_layoutAside = LayoutDramaInnerAsideMenuBinding.bind(layoutAside);

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Same wrapping as for the aside layout, here for the view under R.id.layout_bottom; the
      // nested binding, not the raw view, goes into the constructor.
      LayoutDramaInnerBottomControllerBinding binding_layoutBottom = LayoutDramaInnerBottomControllerBinding.bind(layoutBottom);

      id = R.id.progress_bar_mask_csj;
      FrameLayout progressBarMaskCsj = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMaskCsj == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityDramaDetailBinding((ConstraintLayout) rootView, btnGo, btnGoMsec,
          etDramaIndex, etDramaMsec, flContainer, binding_layoutAside, binding_layoutBottom,
          progressBarMaskCsj);
    }
    // id still holds the last ID tried, which is the missing one. For example, if fl_container is
    // absent, the four earlier lookups succeed, id is left at R.id.fl_container, and the message
    // names fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
