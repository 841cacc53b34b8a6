/*
 * Binds the fragment_theater_sh layout. Its root ConstraintLayout is exposed as both rootView and
 * layoutRoot, and it has one required child, view_placeholder. inflate passes the inflated root to
 * bind, and bind throws a NullPointerException naming view_placeholder if that child is absent.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class FragmentTheaterShBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind casts the root into it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewPlaceholder;

  public FragmentTheaterShBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies LayoutParams; attaching, if requested, happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_theater_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterShBinding bind(@NonNull View rootView) {
    // Cast before the labelled block, so a root of the wrong type fails with ClassCastException
    // even before the child lookup.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new FragmentTheaterShBinding((ConstraintLayout) rootView, layoutRoot,
          viewPlaceholder);
    }
    // Only one lookup exists, so id here can only be R.id.view_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
