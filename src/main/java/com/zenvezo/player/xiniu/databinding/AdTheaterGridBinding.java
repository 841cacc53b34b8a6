/*
 * Binds the ad_theater_grid layout, which has the same shape as the ad_theater binding: a card, a
 * native ad container and the root reused as adDrawLayout. Its self_render_view subtree goes to
 * AdTheaterGridNativeSelfBinding instead. bind checks the IDs in order and throws naming the first
 * one it could not find.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.zenvezo.player.xiniu.R;

public final class AdTheaterGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView adDrawCardView;

  @NonNull
  public final ATNativeView adDrawContainer;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout adDrawLayout;

  /**
   * Nested binding built by AdTheaterGridNativeSelfBinding.bind. The subtree's views are reached
   * through this field, not by looking them up again.
   */
  @NonNull
  public final AdTheaterGridNativeSelfBinding selfRenderView;

  public AdTheaterGridBinding(@NonNull LinearLayout rootView, @NonNull CardView adDrawCardView,
      @NonNull ATNativeView adDrawContainer, @NonNull LinearLayout adDrawLayout,
      @NonNull AdTheaterGridNativeSelfBinding selfRenderView) {
    this.rootView = rootView;
    this.adDrawCardView = adDrawCardView;
    this.adDrawContainer = adDrawContainer;
    this.adDrawLayout = adDrawLayout;
    this.selfRenderView = selfRenderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTheaterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTheaterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_theater_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTheaterGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ad_draw_card_view;
      CardView adDrawCardView = ViewBindings.findChildViewById(rootView, id);
      if (adDrawCardView == null) {
        break missingId;
      }

      id = R.id.ad_draw_container;
      ATNativeView adDrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (adDrawContainer == null) {
        break missingId;
      }

      // Root cast. A root that is not a LinearLayout throws ClassCastException after the card and
      // container lookups but before self_render_view is checked.
      LinearLayout adDrawLayout = (LinearLayout) rootView;

      id = R.id.self_render_view;
      View selfRenderView = ViewBindings.findChildViewById(rootView, id);
      if (selfRenderView == null) {
        break missingId;
      }
      // The nested bind runs last, only after every check in this method has passed.
      AdTheaterGridNativeSelfBinding binding_selfRenderView = AdTheaterGridNativeSelfBinding.bind(selfRenderView);

      return new AdTheaterGridBinding((LinearLayout) rootView, adDrawCardView, adDrawContainer,
          adDrawLayout, binding_selfRenderView);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
