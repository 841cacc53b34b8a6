/*
 * Binds the fragment_local layout to typed fields: several LinearLayout panels, two TextViews, a
 * top image, a plain View and a nested binding for the child with id ll_video_list_container.
 * inflate produces the view tree and passes its root to bind. bind looks up the children one by
 * one in the order listed and throws a NullPointerException naming the first absent id. The nested
 * child is first found as a plain View and then handed to BaseLayoutForAbsListBinding.bind, so its
 * own children are reached through llVideoListContainer rather than through fields of this class.
 * The root doubles as layoutConstraint.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.databinding.BaseLayoutForAbsListBinding;
import com.zenvezo.player.xiniu.R;

public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final LinearLayout llNoVideo;

  /**
   * Built from the child with id ll_video_list_container, so this field is a binding object rather
   * than a view.
   */
  @NonNull
  public final BaseLayoutForAbsListBinding llVideoListContainer;

  /**
   * Found under the id ll_video_list_container__old, a separate view from the one behind
   * llVideoListContainer.
   */
  @NonNull
  public final LinearLayout llVideoListContainerOld;

  @NonNull
  public final TextView tvNoPermissionGoSetting;

  @NonNull
  public final TextView tvScanVideo;

  @NonNull
  public final View viewLine;

  public FragmentLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopBg, @NonNull ConstraintLayout layoutConstraint,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llNoPermission,
      @NonNull LinearLayout llNoVideo, @NonNull BaseLayoutForAbsListBinding llVideoListContainer,
      @NonNull LinearLayout llVideoListContainerOld, @NonNull TextView tvNoPermissionGoSetting,
      @NonNull TextView tvScanVideo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.layoutConstraint = layoutConstraint;
    this.llLoading = llLoading;
    this.llNoPermission = llNoPermission;
    this.llNoVideo = llNoVideo;
    this.llVideoListContainer = llVideoListContainer;
    this.llVideoListContainerOld = llVideoListContainerOld;
    this.tvNoPermissionGoSetting = tvNoPermissionGoSetting;
    this.tvScanVideo = tvScanVideo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // layoutConstraint needs no lookup because it is the root itself, cast to ConstraintLayout.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.ll_no_video;
      LinearLayout llNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (llNoVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_list_container;
      // Looked up as a plain View because this class stores a binding for it, not the view itself.
      View llVideoListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoListContainer == null) {
        break missingId;
      }
      // This is the one step that delegates. Anything BaseLayoutForAbsListBinding.bind throws
      // passes straight out of this method and skips the missing-id message below.
      BaseLayoutForAbsListBinding binding_llVideoListContainer = BaseLayoutForAbsListBinding.bind(llVideoListContainer);

      id = R.id.ll_video_list_container__old;
      LinearLayout llVideoListContainerOld = ViewBindings.findChildViewById(rootView, id);
      if (llVideoListContainerOld == null) {
        break missingId;
      }

      id = R.id.tv_no_permission_go_setting;
      TextView tvNoPermissionGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermissionGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_scan_video;
      TextView tvScanVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvScanVideo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order: several parameters share the
      // type LinearLayout or TextView, so a swap would still compile.
      return new FragmentLocalBinding((ConstraintLayout) rootView, ivTopBg, layoutConstraint,
          llLoading, llNoPermission, llNoVideo, binding_llVideoListContainer, llVideoListContainerOld,
          tvNoPermissionGoSetting, tvScanVideo, viewLine);
    }
    // Example: with tv_scan_video absent, id holds R.id.tv_scan_video when the break happens, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
