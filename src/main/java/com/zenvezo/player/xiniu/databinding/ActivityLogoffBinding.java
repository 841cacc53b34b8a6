/*
 * Binds the activity_logoff layout to typed fields. inflate builds the view tree and always
 * finishes in bind, which looks up a CheckBox, a RecyclerView and two TextViews under the root.
 * bind then passes them to the constructor along with the root, cast to LinearLayoutCompat.
 * Callers can also hand an already inflated root straight to bind. On either path, a single
 * missing child stops the whole binding with a NullPointerException that names that child's
 * resource.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvTitle;

  public ActivityLogoffBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbAgreement,
      @NonNull RecyclerView rvList, @NonNull TextView tvLogoff, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.rvList = rvList;
    this.tvLogoff = tvLogoff;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // against parent without adding it. The addView below then attaches the root only when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return, so the throw below is reached only when a lookup returned
    // null. Lookups run in a fixed order and the first null wins. For example, with cb_agreement
    // present and rv_list absent, the message names rv_list, and tv_logoff and tv_title are never
    // searched.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayoutCompat. Any other root type
      // fails here with a ClassCastException, after all four children were already found.
      return new ActivityLogoffBinding((LinearLayoutCompat) rootView, cbAgreement, rvList,
          tvLogoff, tvTitle);
    }
    // getResourceName turns the numeric id held at the moment of the break into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
