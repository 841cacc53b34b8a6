/*
 * Binds the activity_theater_search layout, where a back AppCompatImageView, two ImageViews, an
 * AppCompatEditText, a CardView and a line View sit under a ConstraintLayout root. inflate creates
 * the tree and always hands it to bind. bind looks up the six children in a fixed order and
 * returns a binding holding all of them with the root. If one is absent, bind stops at the first
 * gap and throws a NullPointerException that names the missing resource. Each field keeps the name
 * of its id, even where the name and the view's class differ.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class ActivityTheaterSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSearchClear;

  @NonNull
  public final AppCompatEditText inputSearch;

  /**
   * Holds the CardView found under ll_input. The assignment in bind requires that class, so a view
   * of another type under this id throws ClassCastException there.
   */
  @NonNull
  public final CardView llInput;

  @NonNull
  public final View verticalLine;

  public ActivityTheaterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView btnSearch,
      @NonNull ImageView btnSearchClear, @NonNull AppCompatEditText inputSearch,
      @NonNull CardView llInput, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnSearchClear = btnSearchClear;
    this.inputSearch = inputSearch;
    this.llInput = llInput;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheaterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheaterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false gives the root layout params from parent but leaves
    // it unattached. The addView below attaches it only when attachToParent is true, so a null
    // parent is allowed only with false.
    View root = inflater.inflate(R.layout.activity_theater_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheaterSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps over the return, so the throw runs only after a null lookup, and id still
    // names that child. For example, with btn_back, btn_search and btn_search_clear found but
    // input_search missing, the message names input_search, and ll_input and vertical_line are
    // never searched.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_clear;
      ImageView btnSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchClear == null) {
        break missingId;
      }

      id = R.id.input_search;
      AppCompatEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.ll_input;
      CardView llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all six children were found.
      return new ActivityTheaterSearchBinding((ConstraintLayout) rootView, btnBack, btnSearch,
          btnSearchClear, inputSearch, llInput, verticalLine);
    }
    // getResourceName maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
