/*
 * Binds a bottom selection layout whose ConstraintLayout root holds one RecyclerView. inflate
 * loads fragment_bottom_select and calls bind, which requires the list view and otherwise throws a
 * NullPointerException naming its ID.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class FragmentBottomSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID recycler_page, though the field is named recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  public FragmentBottomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPage) {
    this.rootView = rootView;
    this.recycler = recyclerPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding to it needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSelectBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure here always reports recycler_page.
    missingId: {
      id = R.id.recycler_page;
      RecyclerView recyclerPage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new FragmentBottomSelectBinding((ConstraintLayout) rootView, recyclerPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
