/*
 * Keeps typed references to the views of the fragment_collect_list layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and end in bind, which
 * can also be called directly on a root that was inflated elsewhere. bind looks up each required
 * child by id in a fixed order and throws on the first one it cannot find, so every instance it
 * returns has all its fields set. The root view is stored twice, as rootView and as layoutRoot.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class FragmentCollectListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final View adViewLine;

  @NonNull
  public final AppCompatCheckBox cbEdit;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewLine;

  public FragmentCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull View adViewLine,
      @NonNull AppCompatCheckBox cbEdit, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.adViewLine = adViewLine;
    this.cbEdit = cbEdit;
    this.layoutRoot = layoutRoot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the call returns the layout's own root. A given
    // parent still supplies the layout params. The root is added by hand only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // looking for, so the single error path below can report it.
    missingId: {
      id = R.id.ad_banner_container;
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.ad_view_line;
      View adViewLine = ViewBindings.findChildViewById(rootView, id);
      if (adViewLine == null) {
        break missingId;
      }

      id = R.id.cb_edit;
      AppCompatCheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      // layoutRoot is the root itself, so it needs no lookup and no null check.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentCollectListBinding((ConstraintLayout) rootView, adBannerContainer,
          adViewLine, cbEdit, layoutRoot, viewLine);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
