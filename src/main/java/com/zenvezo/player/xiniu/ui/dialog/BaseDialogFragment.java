package com.zenvezo.player.xiniu.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * DialogFragment whose content is a ViewBinding made by createViewBinding. setupViews runs once the
 * view exists; getGravity places the dialog window. Added to a container instead of shown, it is
 * a plain fragment and the gravity is not used.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public ViewBinding viewBinding;

    public abstract ViewBinding createViewBinding(LayoutInflater inflater);

    public abstract void setupViews();

    public abstract int getGravity();

    public ViewBinding getViewBinding() {
        return viewBinding;
    }

    /**
     * Closes the dialog and removes the fragment right away rather than with the next frame; a
     * dialog that is no longer added (already dismissed) is left as it is.
     */
    public void dismissNow() {
        if (!isAdded()) {
            return;
        }
        dismiss();
        getParentFragmentManager().executePendingTransactions();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = createViewBinding(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setGravity(getGravity());
        return dialog;
    }
}
