/*
 * Shows a centered loading dialog with one message line. The message is stored in a field so it
 * can be set before the view exists, and show() writes any non-empty stored message into the view.
 */
package com.app.base.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public TextView messageView;
    /**
     * Holds the text until show() or setMessage can put it into messageView.
     */
    public String message;

    public LoadingDialog(Context context) {
        super(context, R.style.default_dialog, Gravity.CENTER);
    }

    public LoadingDialog(Context context, String message) {
        this(context);
        this.message = message;
    }

    public LoadingDialog(Context context, int resId) {
        this(context, context.getString(resId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_dialog;
    }

    @Override
    public void initViews() {
        messageView = findView(R.id.tv_loading);
    }

    public void setMessageRes(int resId) {
        this.message = getContext().getString(resId);
        setMessage(this.message);
    }

    public void setMessage(String message) {
        this.message = message;
        // This guard lets the message be set before initViews has found the view.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void show() {
        // A null or empty message leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        super.show();
    }
}
