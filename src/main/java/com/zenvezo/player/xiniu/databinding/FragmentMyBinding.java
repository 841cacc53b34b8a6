/*
 * Binds the fragment_my layout, which holds a card, a circular avatar image, three
 * AppCompatImageViews, a LinearLayout, two text views, a plain View and five ItemView rows. The
 * root ConstraintLayout is stored as both rootView and layoutConstraint. Callers get an instance
 * from inflate or from bind on an existing root, and both inflate overloads end in bind. bind
 * resolves the fourteen child ids in the order the fields are declared and throws a
 * NullPointerException naming the first id it cannot find, so no field of a returned instance is
 * null.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.player.xiniu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIconVip;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ItemView viewAboutUs;

  @NonNull
  public final ItemView viewAccountSecurity;

  @NonNull
  public final ItemView viewEditInfo;

  @NonNull
  public final ItemView viewHelp;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ItemView viewSetting;

  /**
   * Stores each argument as given with no null checks, so the non-null guarantee holds only for
   * instances made by bind.
   */
  public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLayout,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivIconVip,
      @NonNull AppCompatImageView ivTopBg, @NonNull AppCompatImageView ivVip,
      @NonNull ConstraintLayout layoutConstraint, @NonNull LinearLayout llLoginContainer,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvPhone, @NonNull ItemView viewAboutUs,
      @NonNull ItemView viewAccountSecurity, @NonNull ItemView viewEditInfo,
      @NonNull ItemView viewHelp, @NonNull View viewLine, @NonNull ItemView viewSetting) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.ivAvatar = ivAvatar;
    this.ivIconVip = ivIconVip;
    this.ivTopBg = ivTopBg;
    this.ivVip = ivVip;
    this.layoutConstraint = layoutConstraint;
    this.llLoginContainer = llLoginContainer;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
    this.viewAboutUs = viewAboutUs;
    this.viewAccountSecurity = viewAccountSecurity;
    this.viewEditInfo = viewEditInfo;
    this.viewHelp = viewHelp;
    this.viewLine = viewLine;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation even though attaching is deferred.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both iv_vip and tv_phone are absent, iv_vip is checked first, so the exception
    // names iv_vip and tv_phone is never looked up.
    missingId: {
      id = R.id.cv_layout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById is generic, so the result is assigned without a written cast. A view
      // with this id of another class throws ClassCastException here instead of reaching the
      // missing-id path.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_vip;
      AppCompatImageView ivIconVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIconVip == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this step assigns no id and cannot reach the
      // missing-id path.
      ConstraintLayout layoutConstraint = (ConstraintLayout) rootView;

      id = R.id.ll_login_container;
      LinearLayout llLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      ItemView viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.view_account_security;
      ItemView viewAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountSecurity == null) {
        break missingId;
      }

      id = R.id.view_edit_info;
      ItemView viewEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewEditInfo == null) {
        break missingId;
      }

      id = R.id.view_help;
      ItemView viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_setting;
      ItemView viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // rootView and layoutConstraint receive the same object, once cast again inline and once
      // through the local variable.
      return new FragmentMyBinding((ConstraintLayout) rootView, cvLayout, ivAvatar, ivIconVip,
          ivTopBg, ivVip, layoutConstraint, llLoginContainer, tvDesc, tvPhone, viewAboutUs,
          viewAccountSecurity, viewEditInfo, viewHelp, viewLine, viewSetting);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
