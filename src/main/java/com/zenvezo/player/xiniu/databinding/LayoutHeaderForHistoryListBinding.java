/*
 * Binds the history list header layout, a LinearLayoutCompat root with one header text view. The
 * inflate methods inflate the layout and pass the root to bind. bind also accepts an already
 * inflated root. With only one required child, bind checks it directly instead of using a labeled
 * block, and throws a NullPointerException with its resource name when it is absent.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutHeaderForHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  public LayoutHeaderForHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderForHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderForHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned. A requested attach is done with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_for_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderForHistoryListBinding bind(@NonNull View rootView) {
    // The lookup searches the children of rootView for tv_header. A null result means the layout
    // lacks the view, and it becomes an exception rather than an instance with a null field.
    int id = R.id.tv_header;
    AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat for this cast to succeed.
    return new LayoutHeaderForHistoryListBinding((LinearLayoutCompat) rootView, tvHeader);
  }
}
