/*
 * Binds the error state layout to typed fields: a LinearLayout root with an error type label, an
 * icon, a refresh label and a tip label. inflate builds the tree from R.layout.layout_error, and
 * bind resolves the four ids in order. It returns the binding once all are present, or throws with
 * the resource name of the first absent id.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView errorType;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView refreshImmediately;

  @NonNull
  public final TextView errorTip;

  public LayoutErrorBinding(@NonNull LinearLayout root, @NonNull TextView errorType,
      @NonNull ImageView errorIcon, @NonNull TextView refreshImmediately,
      @NonNull TextView errorTip) {
    this.root = root;
    this.errorType = errorType;
    this.errorIcon = errorIcon;
    this.refreshImmediately = refreshImmediately;
    this.errorTip = errorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is returned unattached and added by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.error_type;
      TextView errorType = ViewBindings.findChildViewById(rootView, id);
      if (errorType == null) {
        break missingId;
      }

      // Example: a layout lacking iv_error_icon stops at this check, so the exception names
      // iv_error_icon and refresh_immediately is never searched.
      id = R.id.iv_error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The id here is refresh_immediately, without the tv_ prefix used for the tip.
      id = R.id.refresh_immediately;
      TextView refreshImmediately = ViewBindings.findChildViewById(rootView, id);
      if (refreshImmediately == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutErrorBinding((LinearLayout) rootView, errorType, errorIcon,
          refreshImmediately, errorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
