/*
 * Binds the ad_theater layout: a LinearLayout root holding a card view, a native ad container and
 * a nested self-render block. bind checks the two direct IDs in order and reuses the root as
 * adDrawLayout. It then finds self_render_view and hands that subtree to
 * AdTheaterNativeSelfBinding.bind, throwing with the name of the first ID it could not find.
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

public final class AdTheaterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView adDrawCardView;

  @NonNull
  public final ATNativeView adDrawContainer;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout adDrawLayout;

  /**
   * Nested binding for the self_render_view subtree, which gives callers its views without a
   * second lookup.
   */
  @NonNull
  public final AdTheaterNativeSelfBinding selfRenderView;

  public AdTheaterBinding(@NonNull LinearLayout rootView, @NonNull CardView adDrawCardView,
      @NonNull ATNativeView adDrawContainer, @NonNull LinearLayout adDrawLayout,
      @NonNull AdTheaterNativeSelfBinding selfRenderView) {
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
  public static AdTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root only when asked. attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTheaterBinding bind(@NonNull View rootView) {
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

      // The root doubles as adDrawLayout. A root that is not a LinearLayout fails here with
      // ClassCastException, before self_render_view is checked.
      LinearLayout adDrawLayout = (LinearLayout) rootView;

      id = R.id.self_render_view;
      // Looked up as a plain View because only its subtree matters here. The typed lookups for
      // that subtree happen inside the nested bind.
      View selfRenderView = ViewBindings.findChildViewById(rootView, id);
      if (selfRenderView == null) {
        break missingId;
      }
      // Runs only after the card, the container and self_render_view have all been found.
      AdTheaterNativeSelfBinding binding_selfRenderView = AdTheaterNativeSelfBinding.bind(selfRenderView);

      return new AdTheaterBinding((LinearLayout) rootView, adDrawCardView, adDrawContainer,
          adDrawLayout, binding_selfRenderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
