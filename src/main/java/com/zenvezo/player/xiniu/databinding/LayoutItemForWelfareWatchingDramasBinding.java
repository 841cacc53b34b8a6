/*
 * Binds the welfare watching-dramas item layout, whose only required child is a RecyclerView under
 * a LinearLayoutCompat root. inflate builds the tree and passes it to bind, which returns the
 * binding or throws if the list is absent.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutItemForWelfareWatchingDramasBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvTimeLines;

  public LayoutItemForWelfareWatchingDramasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvTimeLines) {
    this.rootView = rootView;
    this.rvTimeLines = rvTimeLines;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForWelfareWatchingDramasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForWelfareWatchingDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_for_welfare_watching_dramas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForWelfareWatchingDramasBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found, for the error message.
    int id;
    // With a single required view there is one break path, so reaching the throw means
    // rv_time_lines was not found under the root.
    missingId: {
      id = R.id.rv_time_lines;
      RecyclerView rvTimeLines = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLines == null) {
        break missingId;
      }

      // Casting here assumes the layout's top element is a LinearLayoutCompat; any other type ends
      // in a ClassCastException.
      return new LayoutItemForWelfareWatchingDramasBinding((LinearLayoutCompat) rootView,
          rvTimeLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
