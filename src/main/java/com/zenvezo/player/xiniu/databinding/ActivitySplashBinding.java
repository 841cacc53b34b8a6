/*
 * Binds the activity_splash layout, whose RelativeLayout root holds a FrameLayout, a TextView and
 * a ConstraintLayout under the splash_ad_container, splash_ad_skip and splash_default ids. inflate
 * builds the tree and passes it to bind. bind looks the three children up in that order, then
 * builds the binding with the cast root. If any child is absent, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView splashAdSkip;

  @NonNull
  public final ConstraintLayout splashDefault;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout splashAdContainer, @NonNull TextView splashAdSkip,
      @NonNull ConstraintLayout splashDefault) {
    this.rootView = rootView;
    this.splashAdContainer = splashAdContainer;
    this.splashAdSkip = splashAdSkip;
    this.splashDefault = splashDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false sizes the root's layout params against parent without
    // adding it. The addView below attaches it only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break skips the return, so the throw is reached only when a lookup returned null, and
    // id still holds that child's id. For example, if splash_ad_container is found and
    // splash_ad_skip is absent, the message names splash_ad_skip and splash_default is never
    // searched.
    missingId: {
      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.splash_ad_skip;
      TextView splashAdSkip = ViewBindings.findChildViewById(rootView, id);
      if (splashAdSkip == null) {
        break missingId;
      }

      id = R.id.splash_default;
      ConstraintLayout splashDefault = ViewBindings.findChildViewById(rootView, id);
      if (splashDefault == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // three children matched.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashAdContainer, splashAdSkip,
          splashDefault);
    }
    // getResourceName expands the failing numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
