/*
 * Gives typed access to the views of the dialog_bind_alipay_account layout: a CardView root
 * holding two AppCompatEditText fields and five TextViews, among them tvNeg and tvPos. A caller
 * either inflates through one of the inflate overloads or wraps an existing tree with bind. Both
 * paths end in bind, which resolves each child by id in declaration order and stops at the first
 * one absent. The public constructor only stores what it is given, so a binding built by hand is
 * not checked against the layout.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * 绑定支付宝账号
 */
public final class DialogBindAlipayAccountBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatEditText etAlipayAccount;

    @NonNull
    public final AppCompatEditText etAlipayName;

    @NonNull
    public final TextView tvAlipayAccount;

    @NonNull
    public final TextView tvAlipayName;

    @NonNull
    public final TextView tvBindTitle;

    @NonNull
    public final TextView tvNeg;

    @NonNull
    public final TextView tvPos;

    public DialogBindAlipayAccountBinding(@NonNull CardView rootView,
            @NonNull AppCompatEditText etAlipayAccount, @NonNull AppCompatEditText etAlipayName,
            @NonNull TextView tvAlipayAccount, @NonNull TextView tvAlipayName,
            @NonNull TextView tvBindTitle, @NonNull TextView tvNeg, @NonNull TextView tvPos) {
        this.rootView = rootView;
        this.etAlipayAccount = etAlipayAccount;
        this.etAlipayName = etAlipayName;
        this.tvAlipayAccount = tvAlipayAccount;
        this.tvAlipayName = tvAlipayName;
        this.tvBindTitle = tvBindTitle;
        this.tvNeg = tvNeg;
        this.tvPos = tvPos;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBindAlipayAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater never attaches on its own; with
        // attachToParent true, the root is added to parent once, below, and parent must not be
        // null.
        View root = inflater.inflate(R.layout.dialog_bind_alipay_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindAlipayAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_alipay_account;
            // Each lookup is generic, so the result is cast to the declared field type; a view
            // with this id but of another type fails with ClassCastException, not with the
            // missing-view message.
            AppCompatEditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAlipayAccount == null) {
                break missingId;
            }

            id = R.id.et_alipay_name;
            AppCompatEditText etAlipayName = ViewBindings.findChildViewById(rootView, id);
            if (etAlipayName == null) {
                break missingId;
            }

            id = R.id.tv_alipay_account;
            TextView tvAlipayAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayAccount == null) {
                break missingId;
            }

            id = R.id.tv_alipay_name;
            TextView tvAlipayName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipayName == null) {
                break missingId;
            }

            id = R.id.tv_bind_title;
            TextView tvBindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBindTitle == null) {
                break missingId;
            }

            id = R.id.tv_neg;
            TextView tvNeg = ViewBindings.findChildViewById(rootView, id);
            if (tvNeg == null) {
                break missingId;
            }

            id = R.id.tv_pos;
            TextView tvPos = ViewBindings.findChildViewById(rootView, id);
            if (tvPos == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, which is what lets every
            // field carry @NonNull.
            return new DialogBindAlipayAccountBinding((CardView) rootView, etAlipayAccount,
                    etAlipayName, tvAlipayAccount, tvAlipayName, tvBindTitle, tvNeg, tvPos);
        }
        // The message names the first missing view in lookup order, e.g.
        // "com.zenvezo.player.xiniu:id/tv_neg".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return contract: bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
