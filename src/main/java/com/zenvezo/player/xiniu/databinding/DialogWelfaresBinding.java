/*
 * Binds the general welfare dialog layout to typed fields: an inner content container, close and
 * check-mark images, a reward row, two body lines, cancel and confirm actions, and two header
 * texts. Both inflate overloads load dialog_welfares and pass the root to bind. bind resolves the
 * ten child IDs in order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID. The class keeps no state beyond the references
 * set in its constructor.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.ui.widgets.DrawableCenterTextView;
import com.zenvezo.player.xiniu.R;

public final class DialogWelfaresBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by the ID cl_content inside the root. Unlike rootView, it is
   * a child and not the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final LinearLayoutCompat reward;

  /**
   * Both body fields are typed as the shared-library DrawableCenterTextView, so the layout must
   * declare that class for tv_body_first and tv_body_second.
   */
  @NonNull
  public final DrawableCenterTextView bodyFirst;

  @NonNull
  public final DrawableCenterTextView bodySecond;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatTextView dialogTitleHint;

  @NonNull
  public final AppCompatTextView headerDefault;

  /**
   * Each argument is stored under a shorter field name: clContent becomes content,
   * ivWelfareCheckMark becomes checkMark, tvDialogTitleHint becomes dialogTitleHint.
   */
  public DialogWelfaresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivWelfareCheckMark, @NonNull LinearLayoutCompat llReward,
      @NonNull DrawableCenterTextView tvBodyFirst, @NonNull DrawableCenterTextView tvBodySecond,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvDialogTitleHint, @NonNull AppCompatTextView tvHeaderDefault) {
    this.rootView = rootView;
    this.content = clContent;
    this.close = ivClose;
    this.checkMark = ivWelfareCheckMark;
    this.reward = llReward;
    this.bodyFirst = tvBodyFirst;
    this.bodySecond = tvBodySecond;
    this.cancel = tvCancel;
    this.confirm = tvConfirm;
    this.dialogTitleHint = tvDialogTitleHint;
    this.headerDefault = tvHeaderDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; adding to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_welfares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfaresBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in a fixed order and any null breaks out at once, so later views are
    // never searched after the first miss.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // iv_close and tv_header_default are also looked up in the sign-in dialog binding; each
      // binding resolves them within its own root.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_welfare_check_mark;
      ImageView ivWelfareCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareCheckMark == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayoutCompat llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.tv_body_first;
      DrawableCenterTextView tvBodyFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFirst == null) {
        break missingId;
      }

      id = R.id.tv_body_second;
      DrawableCenterTextView tvBodySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySecond == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_hint;
      AppCompatTextView tvDialogTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_header_default;
      AppCompatTextView tvHeaderDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDefault == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for the rootView field; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogWelfaresBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivWelfareCheckMark, llReward, tvBodyFirst, tvBodySecond, tvCancel, tvConfirm,
          tvDialogTitleHint, tvHeaderDefault);
    }
    // Example: if tv_confirm is missing, the eight earlier lookups succeed and id is left at
    // R.id.tv_confirm, so the message ends with a name of the form package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
