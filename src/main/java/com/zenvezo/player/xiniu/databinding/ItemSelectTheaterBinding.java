/*
 * Binds the item_select_theater layout: a root ConstraintLayout, exposed as both rootView and
 * layoutItem, with an image view and a text view as children. inflate passes the inflated root to
 * bind. bind finds the two children by id, fills layoutItem from the root itself, and throws a
 * NullPointerException naming the first absent id.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class ItemSelectTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLock;

  /**
   * Same instance as rootView; bind casts the root into it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView textNumber;

  public ItemSelectTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLock, @NonNull ConstraintLayout layoutItem,
      @NonNull AppCompatTextView textNumber) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.layoutItem = layoutItem;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by hand below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_select_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTheaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById does not match the root itself; the cast
      // throws ClassCastException for a root of another type.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.text_number;
      AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new ItemSelectTheaterBinding((ConstraintLayout) rootView, imageLock, layoutItem,
          textNumber);
    }
    // id is R.id.image_lock or R.id.text_number, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
