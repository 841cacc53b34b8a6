/*
 * Wraps the agreement list item layout: a ConstraintLayout root containing one ItemView. Inflating
 * goes through the inflate overloads, which end in bind. bind resolves the ItemView by id and
 * builds the binding only when it is found. Otherwise it throws a NullPointerException carrying
 * the view's resource name, so a returned binding never holds a null field.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.player.xiniu.R;

public final class LayoutItemForAgreementListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemView viewAgreement;

  public LayoutItemForAgreementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemView viewAgreement) {
    this.rootView = rootView;
    this.viewAgreement = viewAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned. A requested attach happens next and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.layout_item_for_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForAgreementListBinding bind(@NonNull View rootView) {
    // view_agreement is the only required child. Its absence is reported through its full resource
    // name rather than returning a binding with a null field.
    int id = R.id.view_agreement;
    ItemView viewAgreement = ViewBindings.findChildViewById(rootView, id);
    if (viewAgreement == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new LayoutItemForAgreementListBinding((ConstraintLayout) rootView, viewAgreement);
  }
}
