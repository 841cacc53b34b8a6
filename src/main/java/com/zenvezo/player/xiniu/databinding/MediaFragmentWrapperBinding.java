/*
 * Gives typed access to the views of the media_fragment_wrapper layout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the fl_container child, which must
 * be present, and pairs it with the root, which is itself a FrameLayout. getRoot returns that
 * root.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class MediaFragmentWrapperBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public MediaFragmentWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.media_fragment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragmentWrapperBinding bind(@NonNull View rootView) {
    // The child is cast to FrameLayout. If the ID is not found, the lookup yields null, and that
    // is turned into a NullPointerException whose message holds the resource name of fl_container.
    FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_container);
    if (flContainer == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.fl_container);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast to FrameLayout, so bind throws ClassCastException when handed a root of
    // another view type.
    return new MediaFragmentWrapperBinding((FrameLayout) rootView, flContainer);
  }
}
