/*
 * Centered dialog that collects a real name and an Alipay account, checks both, and passes the
 * pair to the rest of the app as an event rather than returning it. Both buttons route to onClick.
 * The negative button only closes the dialog. The positive button validates the name first and
 * then the account, stopping at the first failure with a toast. On success it posts a two-element
 * list under the "bind_account_input_complete" key and dismisses. Window width, dim and animation
 * are applied once the view exists.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import app.event.EventBus;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.lib.utils.ToastUtils2;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.databinding.DialogBindAlipayAccountBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class BindAliPayAccount extends BaseDialogFragment implements View.OnClickListener {
    public static String TAG = "BindAliPayAccount";

    public BindAliPayAccount() {
    }

    @NonNull
    public final DialogBindAlipayAccountBinding getBinding() {
        return (DialogBindAlipayAccountBinding) getViewBinding();
    }

    @Override
    public ViewBinding createViewBinding(@NotNull LayoutInflater inflater) {
        getBinding();
        return DialogBindAlipayAccountBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        // Both buttons share this fragment as listener; onClick tells them apart by view id.
        getBinding().tvNeg.setOnClickListener(this);
        getBinding().tvPos.setOnClickListener(this);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_neg) {
            dismiss();
        } else if (v.getId() == R.id.tv_pos) {
            // Concatenating with "" turns the Editable into a plain String for the length checks;
            // a null result would become the text "null".
            String name = "" + getBinding().etAlipayName.getText();
            if (TextUtils.isEmpty(name)) {
                ToastUtils2.show("请输入您的真实姓名");
                return;
            }
            // Names of 2 to 50 characters pass. A one-character name gets this second toast, not
            // the empty-input one, because it is not empty.
            if (name.length() < 2 || name.length() > 50) {
                ToastUtils2.show("请输入正确的真实姓名");
                return;
            }

            String account = "" + getBinding().etAlipayAccount.getText();
            if (TextUtils.isEmpty(account)) {
                ToastUtils2.show("请输入支付宝账号");
                return;
            }
            // Accounts must be 6 to 50 characters. A 5-character account is rejected here only
            // after the name has already passed.
            if (account.length() < 6 || account.length() > 50) {
                ToastUtils2.show("请输入正确的支付宝账号");
                return;
            }
            // Only the account field is cleared before posting; the name stays in its field.
            getBinding().etAlipayAccount.setText("");
            // Listeners depend on this order: index 0 is the name and index 1 is the account.
            List<String> params =new ArrayList<>();
            params.add(name);
            params.add(account);
            EventBus.getInstance().postEvent("bind_account_input_complete", params);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstances) {
        Dialog dialog = super.onCreateDialog(savedInstances);
        // Outside taps do not close the dialog, so the buttons are the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();

        // Width is 85% of the screen width, e.g. 1080 px gives (int) 918.0 = 918 px; the height
        // follows the content.
        int width = (int) (metrics.widthPixels * 0.85F);
        Objects.requireNonNull(getDialog()).getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        getDialog().getWindow().setDimAmount(0.7f); // 0（透明）到1（完全黑色）之间调整
        // The animation style is set through the window attributes after sizing and dimming.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

}
