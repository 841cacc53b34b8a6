/*
 * Holds direct references to the seventeen views of the common theater item layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind resolves each child by ID and passes them all to the constructor; it can also
 * be called on its own for a view inflated elsewhere. The root must be a CardView, and that same
 * object also fills the layoutItem field. A missing child stops binding with a
 * NullPointerException naming the absent ID, so bind never returns a partly filled binding.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.ui.widgets.DrawableCenterTextView;
import com.zenvezo.player.xiniu.R;

public final class LayoutItemForTheaterCommonBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it searched.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout dramaPreview;

  @NonNull
  public final AppCompatImageView dramaPreviewStart;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child, so both
   * fields point at one CardView.
   */
  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final ConstraintLayout layoutPlay;

  @NonNull
  public final LinearLayoutCompat llHot;

  @NonNull
  public final DrawableCenterTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvHotDesc;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * 更新
   */
  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * each one was actually found under the root.
   */
  public LayoutItemForTheaterCommonBinding(@NonNull CardView rootView,
      @NonNull FrameLayout dramaPreview, @NonNull AppCompatImageView dramaPreviewStart,
      @NonNull AppCompatImageView ivHot, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatImageView ivPlay, @NonNull CardView layoutItem,
      @NonNull ConstraintLayout layoutPlay, @NonNull LinearLayoutCompat llHot,
      @NonNull DrawableCenterTextView tvCollect, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvHot, @NonNull AppCompatTextView tvHotDesc,
      @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.dramaPreview = dramaPreview;
    this.dramaPreviewStart = dramaPreviewStart;
    this.ivHot = ivHot;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.layoutItem = layoutItem;
    this.layoutPlay = layoutPlay;
    this.llHot = llHot;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvHotDesc = tvHotDesc;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForTheaterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated for it, always
   * with attachToRoot false; attaching happens afterwards through addView, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutItemForTheaterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_for_theater_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in a fixed order and only the first failure is reported: id is assigned
   * before each lookup, so it still holds the unfound ID when a break leaves the block.
   */
  @NonNull
  public static LayoutItemForTheaterCommonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.drama_preview;
      FrameLayout dramaPreview = ViewBindings.findChildViewById(rootView, id);
      if (dramaPreview == null) {
        break missingId;
      }

      id = R.id.drama_preview_start;
      AppCompatImageView dramaPreviewStart = ViewBindings.findChildViewById(rootView, id);
      if (dramaPreviewStart == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // This step does no lookup, so it cannot trigger the missing-ID path; a root that is not a
      // CardView fails here with ClassCastException, after the five lookups above.
      CardView layoutItem = (CardView) rootView;

      id = R.id.layout_play;
      ConstraintLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayoutCompat llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      DrawableCenterTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_desc;
      AppCompatTextView tvHotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDesc == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new LayoutItemForTheaterCommonBinding((CardView) rootView, dramaPreview,
          dramaPreviewStart, ivHot, ivImg, ivPlay, layoutItem, layoutPlay, llHot, tvCollect, tvDesc,
          tvHot, tvHotDesc, tvPlay, tvTitle, tvType, tvUpdate);
    }
    // Example: if tv_desc is absent, every lookup through tv_collect succeeds and id is left as
    // R.id.tv_desc. The message then ends with that ID's full resource name in package:type/entry
    // form, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
