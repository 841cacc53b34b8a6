/*
 * Maps the drama recommend info layout to its LinearLayoutCompat root and four text views:
 * episodes, name, next episodes and title. inflate turns the layout resource into views and passes
 * the root to bind. bind can also be called directly with a root inflated elsewhere. bind looks up
 * each text view by id in a fixed order, and the constructor runs only after all four are found. A
 * missing view throws a NullPointerException naming the first absent id.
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

public final class LayoutDramaRecommendInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvEpisodes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNextEpisodes;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutDramaRecommendInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEpisodes, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNextEpisodes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvEpisodes = tvEpisodes;
    this.tvName = tvName;
    this.tvNextEpisodes = tvNextEpisodes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDramaRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDramaRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root itself. Attaching
    // happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drama_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDramaRecommendInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Order of checks is tv_episodes, tv_name, tv_next_episodes, tv_title. If tv_name is missing,
    // for example, id stays R.id.tv_name after the break, and the later views are never looked up.
    missingId: {
      id = R.id.tv_episodes;
      AppCompatTextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_episodes;
      AppCompatTextView tvNextEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvNextEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new LayoutDramaRecommendInfoBinding((LinearLayoutCompat) rootView, tvEpisodes, tvName,
          tvNextEpisodes, tvTitle);
    }
    // The numeric id is turned into its full resource name so the exception reports which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
