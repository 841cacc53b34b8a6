/*
 * Binds the search-result empty-state layout: a LinearLayout root with an image view and a text
 * view. inflate builds the tree, and bind checks that both children exist before returning the
 * binding.
 */
package com.zenvezo.player.xiniu.databinding;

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

import com.zenvezo.player.xiniu.R;

public final class LayoutSearchResultNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ImageView searchNoDataImg;

  @NonNull
  public final TextView searchNoDataText;

  public LayoutSearchResultNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ImageView searchNoDataImg,
      @NonNull TextView searchNoDataText) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.searchNoDataImg = searchNoDataImg;
    this.searchNoDataText = searchNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_result_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultNoDataBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found, for the error message.
    int id;
    missingId: {
      // llNoData is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below the root. A root that is not a LinearLayout throws a
      // ClassCastException here, before any lookup runs.
      LinearLayout llNoData = (LinearLayout) rootView;

      // Only the image and the text are checked, so the message thrown below can only ever name
      // search_no_data_img or search_no_data_text.
      id = R.id.search_no_data_img;
      ImageView searchNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (searchNoDataImg == null) {
        break missingId;
      }

      id = R.id.search_no_data_text;
      TextView searchNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (searchNoDataText == null) {
        break missingId;
      }

      // rootView and llNoData end up referencing the same LinearLayout, so changes made through
      // either field affect one view.
      return new LayoutSearchResultNoDataBinding((LinearLayout) rootView, llNoData, searchNoDataImg,
          searchNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
