/*
 * Holds typed references to the views of the activity_video_detail_cus layout. inflate builds the
 * view tree from that layout and passes it to bind; bind can also take a tree built elsewhere.
 * bind looks up each required id in a fixed order and hands the results to the constructor. The
 * aside and bottom sections are wrapped in their own binding objects. It requires the same ids as
 * ActivityVideoDetailCsjCusBinding except progress_bar_mask_csj.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVideoDetailCusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LayoutDramaInnerAsideMenuBinding asideMenu;

  /**
   * Wrapper binding for the layout_bottom section, not a View; use its getRoot for the view
   * itself.
   */
  @NonNull
  public final LayoutDramaInnerBottomControllerBinding bottomController;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 videoPager;

  /**
   * The argument order in bind's constructor call must match this list. Field names differ from
   * parameter names, for example vpVideo is stored as videoPager.
   */
  public ActivityVideoDetailCusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LayoutDramaInnerAsideMenuBinding layoutAside,
      @NonNull LayoutDramaInnerBottomControllerBinding layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView title, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.backButton = back;
    this.asideMenu = layoutAside;
    this.bottomController = layoutBottom;
    this.topLayout = layoutTop;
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
  public static ActivityVideoDetailCusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below just when attachToParent is
    // true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_video_detail_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailCusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a missing id the break skips the return and leaves id as the one that failed. Lookups run
    // back, layout_aside, layout_bottom, layout_top, refresh_layout, title, vp_video.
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
      // Binding the included section at once lets its own missing children throw before later ids
      // here are tried.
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

      return new ActivityVideoDetailCusBinding((ConstraintLayout) rootView, back, binding_layoutAside,
          binding_layoutBottom, layoutTop, refreshLayout, title, vpVideo);
    }
    // The message carries the resource's full package:type/name. For example, it ends in id/title
    // when title was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
