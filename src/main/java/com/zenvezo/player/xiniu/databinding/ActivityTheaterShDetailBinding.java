/*
 * Binds the activity_theater_sh_detail layout, where a divider View, an AppCompatImageView and
 * four AppCompatTextViews sit under a LinearLayoutCompat root. Both inflate overloads route
 * through bind, so every binding passes the same lookup checks. bind finds the six children in
 * order and passes them with the cast root to the constructor. It stops at the first absent child
 * with a NullPointerException naming that resource, so no binding is ever returned with a child
 * left out.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class ActivityTheaterShDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDescTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Parameters follow bind's lookup order, divider1 first and tvType last. The four
   * AppCompatTextView arguments share one type, so swapping them would compile yet bind the wrong
   * texts.
   */
  public ActivityTheaterShDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider1, @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDescTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheaterShDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheaterShDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only, with attach false. The addView below
    // attaches the root on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theater_sh_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheaterShDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return, so only a null lookup reaches the throw, with id left on the
    // failing child. For example, with divider_1, iv_img and tv_desc found but tv_desc_title
    // missing, the message names tv_desc_title, and tv_name and tv_type are never searched.
    missingId: {
      // R.id.divider_1 is also looked up by the setting layout's binding. Each lookup searches
      // only under the rootView it is given, so the shared id is resolved within this layout's
      // tree.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      AppCompatTextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // six children were found.
      return new ActivityTheaterShDetailBinding((LinearLayoutCompat) rootView, divider1, ivImg,
          tvDesc, tvDescTitle, tvName, tvType);
    }
    // The id held at the break is expanded into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
