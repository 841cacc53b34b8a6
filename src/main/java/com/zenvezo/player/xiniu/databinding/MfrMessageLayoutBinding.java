/*
 * Gives typed access to the mfr_message_layout views: a LinearLayout root and its required
 * TextView with ID tv. The inflate overloads inflate the layout, optionally add it to a parent,
 * then delegate to bind, which checks that the child exists before building the binding.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class MfrMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public MfrMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only provides layout params. If attachToParent
    // is true, the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.mfr_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfrMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing tv child gives null here, and bind then throws a NullPointerException naming the
    // resource instead of returning a half-filled binding.
    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
    if (textView == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // bind requires the given root to be a LinearLayout, or this cast throws ClassCastException.
    return new MfrMessageLayoutBinding((LinearLayout) rootView, textView);
  }
}
