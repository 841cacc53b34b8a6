/*
 * Binds the dialog_first_login layout, a ConstraintLayout holding two ImageViews and a TextView.
 * Either inflate overload inflates it and passes the root to bind. bind looks up iv_close,
 * ll_first_login and tv_confirm in that order and builds the binding only when all three exist.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.player.xiniu.R;

/**
 * 第一次登陆弹框
 */
public final class DialogFirstLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as ImageView, so the view under ll_first_login must be an ImageView or a subclass; any
     * other type fails with ClassCastException in bind.
     */
    @NonNull
    public final ImageView llFirstLogin;

    @NonNull
    public final TextView tvConfirm;

    public DialogFirstLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView llFirstLogin, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llFirstLogin = llFirstLogin;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the manual addView below does it instead, so a caller
        // passing true must also pass a parent.
        View root = inflater.inflate(R.layout.dialog_first_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_first_login;
            ImageView llFirstLogin = ViewBindings.findChildViewById(rootView, id);
            if (llFirstLogin == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast then requires a
            // ConstraintLayout.
            return new DialogFirstLoginBinding((ConstraintLayout) rootView, ivClose, llFirstLogin,
                    tvConfirm);
        }
        // The message names the missing view, e.g. "com.zenvezo.player.xiniu:id/tv_confirm".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull contract, so callers never receive a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
