/*
 * Gives typed access to the views of the account security layout. Either inflate method builds the
 * tree from R.layout.activity_account_security and hands its root to bind. bind looks up the
 * logout text and the two item rows, then returns a binding that holds them, or throws if any of
 * them is absent. The fields are final and set only in the constructor, so one instance stays tied
 * to the tree it came from.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.player.xiniu.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final ItemView viewItemLogoff;

  @NonNull
  public final ItemView viewItemPhone;

  public ActivityAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvLogout, @NonNull ItemView viewItemLogoff,
      @NonNull ItemView viewItemPhone) {
    this.root = rootView;
    this.tvLogout = tvLogout;
    this.viewItemLogoff = viewItemLogoff;
    this.viewItemPhone = viewItemPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout parameters
    // while still returning the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.view_item_logoff;
      ItemView viewItemLogoff = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLogoff == null) {
        break missingId;
      }

      id = R.id.view_item_phone;
      ItemView viewItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityAccountSecurityBinding((LinearLayoutCompat) rootView, tvLogout,
          viewItemLogoff, viewItemPhone);
    }
    // Turns the numeric ID left in id by the break back into its resource name, so the message
    // says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
