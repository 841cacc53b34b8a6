/*
 * Binds the list dialog layout to typed fields: a LinearLayout root holding header, body and
 * footer RelativeLayout containers, a RecyclerView and three TextViews. inflate builds the tree
 * from R.layout.layout_dialog_list and passes its root to bind, which resolves seven ids in turn
 * and returns a binding holding all of them. The first id that cannot be found stops the lookup
 * and becomes the name in the thrown NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutDialogListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout bodyContainer;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView dialogTitleHint;

  @NonNull
  public final TextView headerDefault;

  @NonNull
  public final TextView singleText;

  public LayoutDialogListBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout bodyContainer, @NonNull RelativeLayout footerContainer,
      @NonNull RelativeLayout headerContainer, @NonNull RecyclerView listView,
      @NonNull TextView dialogTitleHint, @NonNull TextView headerDefault,
      @NonNull TextView singleText) {
    this.root = root;
    this.bodyContainer = bodyContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.listView = listView;
    this.dialogTitleHint = dialogTitleHint;
    this.headerDefault = headerDefault;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params and
    // returns the root itself. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. When several views are missing, only the
      // first is reported, starting from rl_body_container.
      id = R.id.rl_body_container;
      RelativeLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.rl_footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.rl_header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_hint;
      TextView dialogTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_header_default;
      TextView headerDefault = ViewBindings.findChildViewById(rootView, id);
      if (headerDefault == null) {
        break missingId;
      }

      // Example: if every view up to tv_header_default is found and tv_single is absent, id still
      // holds R.id.tv_single at the break, and the message ends with its resource name.
      id = R.id.tv_single;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutDialogListBinding((LinearLayout) rootView, bodyContainer, footerContainer,
          headerContainer, listView, dialogTitleHint, headerDefault, singleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
