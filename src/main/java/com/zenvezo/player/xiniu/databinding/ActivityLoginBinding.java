/*
 * Gives typed access to the seventeen required views of the login layout: two EditTexts, a
 * CheckBox, two ImageViews, a LinearLayout, an AppCompatTextView, six TextViews, a
 * CountDownTextView and three plain Views. inflate builds R.layout.activity_login and hands the
 * root to bind. bind looks up each ID in the same order as the fields and constructor arguments,
 * and throws on the first ID that is not found. A binding returned by bind therefore has every
 * field non-null. All fields are final, so one instance maps exactly one inflated tree.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.CountDownTextView;
import com.zenvezo.player.xiniu.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbLoginAgreement;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView ivBackLogin;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView loginErrorTip;

  /**
   * Typed as AppCompatTextView, so the view under R.id.text_number must be of that class; a
   * mismatched class throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatTextView textNumber;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginLogin;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvOneLogin;

  /**
   * Same type rule: the view under R.id.tv_send_msg_code must be a CountDownTextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownTextView tvSendMsgCode;

  /**
   * These three fields are plain View, so bind accepts any view class under their IDs, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View vLoginCode;

  @NonNull
  public final View vLoginCodeLine;

  @NonNull
  public final View vLoginPhone;

  /**
   * Argument order matches bind's lookup order. All eighteen references are stored as given; the
   * constructor does no checks of its own, so only bind guarantees they are non-null.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLoginAgreement, @NonNull EditText etLoginCode,
      @NonNull EditText etLoginPhone, @NonNull ImageView ivBackLogin,
      @NonNull ImageView ivLoginLogo, @NonNull LinearLayout llAgreement,
      @NonNull TextView loginErrorTip, @NonNull AppCompatTextView textNumber,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginCode,
      @NonNull TextView tvLoginLogin, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvOneLogin, @NonNull CountDownTextView tvSendMsgCode,
      @NonNull View vLoginCode, @NonNull View vLoginCodeLine, @NonNull View vLoginPhone) {
    this.root = rootView;
    this.cbLoginAgreement = cbLoginAgreement;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivBackLogin = ivBackLogin;
    this.ivLoginLogo = ivLoginLogo;
    this.llAgreement = llAgreement;
    this.loginErrorTip = loginErrorTip;
    this.textNumber = textNumber;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginLogin = tvLoginLogin;
    this.tvLoginPhone = tvLoginPhone;
    this.tvOneLogin = tvOneLogin;
    this.tvSendMsgCode = tvSendMsgCode;
    this.vLoginCode = vLoginCode;
    this.vLoginCodeLine = vLoginCodeLine;
    this.vLoginPhone = vLoginPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; passing false keeps the returned view as
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.cb_login_agreement;
      CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreement == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_back_login;
      ImageView ivBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.login_error_tip;
      TextView loginErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorTip == null) {
        break missingId;
      }

      id = R.id.text_number;
      AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_login;
      TextView tvLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_msg_code;
      CountDownTextView tvSendMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgCode == null) {
        break missingId;
      }

      id = R.id.v_login_code;
      View vLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (vLoginCode == null) {
        break missingId;
      }

      id = R.id.v_login_code_line;
      View vLoginCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (vLoginCodeLine == null) {
        break missingId;
      }

      id = R.id.v_login_phone;
      View vLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (vLoginPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbLoginAgreement, etLoginCode,
          etLoginPhone, ivBackLogin, ivLoginLogo, llAgreement, loginErrorTip, textNumber,
          tvLoginAgreement, tvLoginCode, tvLoginLogin, tvLoginPhone, tvOneLogin, tvSendMsgCode,
          vLoginCode, vLoginCodeLine, vLoginPhone);
    }
    // Example: if both et_login_phone and tv_login_code are missing, the lookup stops at
    // et_login_phone, the third ID checked. Only that name appears in the message, and
    // tv_login_code is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no binding is ever built with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
