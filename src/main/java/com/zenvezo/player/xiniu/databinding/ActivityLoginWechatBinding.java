/*
 * Gives typed access to the seven required views of a second login layout: an agreement CheckBox,
 * a logo ImageView, a LinearLayout and four text views, of which the login one is a
 * DrawableCenterTextView. inflate builds the layout and passes its root to bind. bind checks the
 * IDs in field order and either returns the binding or throws naming the first missing ID. The
 * fields are final and set once by the constructor.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.ui.widgets.DrawableCenterTextView;
import com.zenvezo.player.xiniu.R;

public final class ActivityLoginWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Uses the same ID names as ActivityLoginBinding's agreement views; lookups are resolved within
   * the root passed to bind, so each binding finds only the views in its own tree.
   */
  @NonNull
  public final CheckBox cbLoginAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * The view under R.id.tv_login_login must be a DrawableCenterTextView; any other class there
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final DrawableCenterTextView tvLoginLogin;

  @NonNull
  public final TextView tvSub;

  public ActivityLoginWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLoginAgreement, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAgreement, @NonNull TextView tvAppName,
      @NonNull TextView tvLoginAgreement, @NonNull DrawableCenterTextView tvLoginLogin,
      @NonNull TextView tvSub) {
    this.root = rootView;
    this.cbLoginAgreement = cbLoginAgreement;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.tvAppName = tvAppName;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginLogin = tvLoginLogin;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login_wechat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWechatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.cb_login_agreement;
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_login;
      DrawableCenterTextView tvLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLogin == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityLoginWechatBinding((ConstraintLayout) rootView, cbLoginAgreement, ivLogo,
          llAgreement, tvAppName, tvLoginAgreement, tvLoginLogin, tvSub);
    }
    // Example: if tv_app_name is missing, the three earlier lookups pass, id holds
    // R.id.tv_app_name, and the message names tv_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
