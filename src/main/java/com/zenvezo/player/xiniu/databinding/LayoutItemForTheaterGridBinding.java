/*
 * Binds the grid theater item layout to typed fields for the cover image, heat label, title and
 * type; the root CardView is also exposed as cardCover. inflate builds the layout and delegates to
 * bind. bind looks up the four children in order and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.ui.widgets.DrawableCenterTextView;
import com.zenvezo.player.xiniu.R;

public final class LayoutItemForTheaterGridBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same CardView as rootView: bind takes it by casting the root, so it needs no ID lookup and can
   * never be reported missing.
   */
  @NonNull
  public final CardView cardCover;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final DrawableCenterTextView tvHeat;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  public LayoutItemForTheaterGridBinding(@NonNull CardView rootView, @NonNull CardView cardCover,
      @NonNull AppCompatImageView ivImg, @NonNull DrawableCenterTextView tvHeat,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.ivImg = ivImg;
    this.tvHeat = tvHeat;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForTheaterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with addView after
   * inflation; otherwise the parent is used only to generate layout params.
   */
  @NonNull
  public static LayoutItemForTheaterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_for_theater_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForTheaterGridBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView fails with ClassCastException before
      // any child lookup.
      CardView cardCover = (CardView) rootView;

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      DrawableCenterTextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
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

      return new LayoutItemForTheaterGridBinding((CardView) rootView, cardCover, ivImg, tvHeat,
          tvTitle, tvType);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.tv_title when iv_img
    // and tv_heat were found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
