/*
 * Holds typed references to the views of the activity_video_detail_csj_cus layout, so callers
 * don't repeat id lookups. inflate builds the view tree and hands it to bind; bind can also be
 * called on a tree built elsewhere. bind finds each required id in a fixed order and passes what
 * it finds to the constructor. The aside and bottom sections come back as their own binding
 * objects rather than plain views. Compared with ActivityVideoDetailCusBinding, it also requires
 * the progress_bar_mask_csj FrameLayout.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvezo.player.xiniu.R;

public final class ActivityVideoDetailCsjCusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Binding object for the layout_aside section built by LayoutDramaInnerAsideMenuBinding.bind,
   * not a View; reach the underlying view through its getRoot.
   */
  @NonNull
  public final LayoutDramaInnerAsideMenuBinding asideMenu;

  @NonNull
  public final LayoutDramaInnerBottomControllerBinding bottomController;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only this variant has this field; bind fails if progress_bar_mask_csj is absent.
   */
  @NonNull
  public final FrameLayout progressBarMask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 videoPager;

  /**
   * Parameters keep the layout's id names while the fields use other names, so back is stored as
   * backButton and vpVideo as videoPager. bind passes arguments by position, so its call must
   * follow this order.
   */
  public ActivityVideoDetailCsjCusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LayoutDramaInnerAsideMenuBinding layoutAside,
      @NonNull LayoutDramaInnerBottomControllerBinding layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull FrameLayout progressBarMaskCsj,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title,
      @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.backButton = back;
    this.asideMenu = layoutAside;
    this.bottomController = layoutBottom;
    this.topLayout = layoutTop;
    this.progressBarMask = progressBarMaskCsj;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.videoPager = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailCsjCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailCsjCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params for
    // parent without adding the view. Attaching happens separately below, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_detail_csj_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailCsjCusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block names only the first missing view. If both title and vp_video were absent,
    // the message would name title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_aside;
      View layoutAside = ViewBindings.findChildViewById(rootView, id);
      if (layoutAside == null) {
        break missingId;
      }
      // Binding the included section here means a missing child inside it throws from that class's
      // bind before the remaining ids in this method are checked.
      LayoutDramaInnerAsideMenuBinding binding_layoutAside = LayoutDramaInnerAsideMenuBinding.bind(layoutAside);

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutDramaInnerBottomControllerBinding binding_layoutBottom = LayoutDramaInnerBottomControllerBinding.bind(layoutBottom);

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.progress_bar_mask_csj;
      FrameLayout progressBarMaskCsj = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMaskCsj == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoDetailCsjCusBinding((ConstraintLayout) rootView, back,
          binding_layoutAside, binding_layoutBottom, layoutTop, progressBarMaskCsj, refreshLayout,
          title, vpVideo);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
