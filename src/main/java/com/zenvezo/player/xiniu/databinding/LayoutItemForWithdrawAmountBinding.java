/*
 * Binds the withdraw amount item layout: a CardView root holding a RelativeLayout and three text
 * views. inflate creates the views, and bind looks up the four children by id, then reuses the
 * root as the withdrawAmountCardView field. If any child is missing, bind throws an exception
 * naming the first absent id.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

public final class LayoutItemForWithdrawAmountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout rlAmountCard;

  @NonNull
  public final TextView tvBarText;

  @NonNull
  public final CardView withdrawAmountCardView;

  public LayoutItemForWithdrawAmountBinding(@NonNull CardView rootView,
      @NonNull TextView amountText, @NonNull TextView descText,
      @NonNull RelativeLayout rlAmountCard, @NonNull TextView tvBarText,
      @NonNull CardView withdrawAmountCardView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.descText = descText;
    this.rlAmountCard = rlAmountCard;
    this.tvBarText = tvBarText;
    this.withdrawAmountCardView = withdrawAmountCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemForWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, which the caller must add to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemForWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent without adding it. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_item_for_withdraw_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemForWithdrawAmountBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.rl_amount_card;
      RelativeLayout rlAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountCard == null) {
        break missingId;
      }

      id = R.id.tv_bar_text;
      TextView tvBarText = ViewBindings.findChildViewById(rootView, id);
      if (tvBarText == null) {
        break missingId;
      }

      // withdrawAmountCardView is the root itself rather than a child lookup, because
      // findChildViewById searches only below the root. This field and rootView therefore
      // reference the same CardView.
      CardView withdrawAmountCardView = (CardView) rootView;

      // All four children have been found by this point, so a root that is not a CardView fails at
      // the cast above with a ClassCastException, not at the throw below.
      return new LayoutItemForWithdrawAmountBinding((CardView) rootView, amountText, descText,
          rlAmountCard, tvBarText, withdrawAmountCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
