/*
 * Gives typed access to the toast_dark layout: a LinearLayout root holding the required
 * toast_custom_dark TextView. The inflate methods build the view tree and hand the root to bind.
 * bind finds the text view, fails with a NullPointerException naming the ID when it is absent, and
 * wraps both views in the binding.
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

public final class ToastDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toastCustomDark;

  public ToastDarkBinding(@NonNull LinearLayout rootView, @NonNull TextView toastCustomDark) {
    this.rootView = rootView;
    this.toastCustomDark = toastCustomDark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and it is attached afterwards only on request. In
    // that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.toast_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDarkBinding bind(@NonNull View rootView) {
    // The child found under this ID is cast to TextView, and a null result from a missing view
    // leads to the exception below.
    TextView toastCustomDark = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_custom_dark);
    if (toastCustomDark == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.toast_custom_dark);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ToastDarkBinding((LinearLayout) rootView, toastCustomDark);
  }
}
