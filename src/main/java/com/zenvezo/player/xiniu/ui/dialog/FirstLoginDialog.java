/*
 * Centered dialog for the first login that neither the back key nor an outside tap can cancel. It
 * closes through its close icon, and callers attach the confirm action with setConfirmListener.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.app.base.ui.dialog.base.BaseDialog;
import com.zenvezo.player.xiniu.R;

public class FirstLoginDialog extends BaseDialog {

    public FirstLoginDialog(@NonNull Context context) {
        // Delegates to the two-argument constructor with a fixed theme resource id.
        this(context, 2131821721);
    }

    public FirstLoginDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme, Gravity.CENTER);
    }

    public View confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_first_login;
    }

    @Override
    public void initViews() {
        widthRatio = 1f;
        // setConfirmListener depends on this field, so it only works after initViews has run.
        confirmButton = findView(R.id.tv_confirm);
        findView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置对话框不可被取消
        setCancelable(false);

        // 设置对话框外部不可被取消
        setCanceledOnTouchOutside(false);
    }

    public FirstLoginDialog setConfirmListener(View.OnClickListener listener) {
        // A null listener is ignored and leaves any earlier listener in place; returning this
        // allows chaining.
        if (listener != null)
            confirmButton.setOnClickListener(listener);
        return this;
    }
}
