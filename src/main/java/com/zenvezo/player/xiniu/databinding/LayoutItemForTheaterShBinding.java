/*
 * Exposes the cover card, image and name text of the layout_item_for_theater_sh layout, plus its
 * root ConstraintLayout twice, as rootView and as layoutConstraint. inflate builds the view and
 * passes it to bind. bind resolves children by ID in order and throws a NullPointerException
 * naming the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutItemForTheaterShBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Not a separate child: bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final AppCompatTextView tvName;

  public LayoutItemForTheaterShBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCover, @NonNull AppCompatImageView ivImg,
      @NonNull ConstraintLayout layoutConstraint, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.ivImg = ivImg;
    this.layoutConstraint = layoutConstraint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForTheaterShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForTheaterShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true the root is added
    // separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_for_theater_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForTheaterShBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast happens after card_cover and iv_img were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only at this point.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemForTheaterShBinding((ConstraintLayout) rootView, cardCover, ivImg,
          layoutConstraint, tvName);
    }
    // For instance, if card_cover and iv_img exist but tv_name does not, id is R.id.tv_name when
    // control reaches here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
