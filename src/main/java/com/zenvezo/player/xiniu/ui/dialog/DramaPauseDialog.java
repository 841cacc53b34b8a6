/*
 * Centered dialog that shows a native ad supplied from outside and reports back when it closes.
 * The caller must set the NativeAd and the NativeAdManager2 before the view is built. setupViews
 * ends by calling showNativeAd, which hands the ad and the ATNativeView container to the manager
 * to render. The ad card is made visible only when the render callback fires. Tapping the close
 * button or the dialog area dismisses it, and each dismissal notifies the DialogCallBack if one is
 * set. The fragment's pause, resume and destroy are forwarded to the ad, which is destroyed and
 * dropped in onDestroy.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import model.DialogCallBack;

import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.databinding.DialogDramaPauseBinding;

import org.jetbrains.annotations.NotNull;

import app.ads.AdRenderCallback;
import app.ads.NativeAdManager2;

public class DramaPauseDialog extends BaseDialogFragment {
    public static String TAG = "DramaPauseDialog";

    //xml
    public ATNativeView nativeView = null;
    /**
     * The tappable dialog area; a tap on it dismisses the dialog just like the close button.
     */
    public RelativeLayout closeArea;
    public ImageView closeButton;

    //非xml
    public NativeAd nativeAd = null;
    /**
     * Does the rendering of nativeAd. showNativeAd uses it without a null check, so it must be set
     * before the views are built.
     */
    public NativeAdManager2 nativeTypeAd = null;
    /**
     * Called from onDismiss, so it hears about every close, whichever control caused it; may stay
     * null.
     */
    public DialogCallBack callBack;



    @NonNull
    public final DialogDramaPauseBinding getBinding() {
        return (DialogDramaPauseBinding) getViewBinding();
    }

    @Override
    public ViewBinding createViewBinding(@NotNull LayoutInflater inflater) {
        getBinding();
        return DialogDramaPauseBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        // The views are cached in fields so that showNativeAd and the click handlers can reach
        // them.
        nativeView = getBinding().adDrawContainer; //广告容器
        closeArea = getBinding().rlDialogDramaPause; //弹窗

        // Both close paths only call dismiss; the callback is sent from onDismiss.
        closeButton = getBinding().nativeAdCloseCustom; //广告关闭
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        if (closeArea != null) {
            closeArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        // Rendering starts as soon as the views are wired, so setNativeAd and setNativeTypeAd must
        // already have been called.
        showNativeAd();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public final void noOp() {
    }

    /**
     * The setters only store references; nothing is rendered until setupViews runs.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setNativeTypeAd(NativeAdManager2 nativeTypeAd) {
        this.nativeTypeAd = nativeTypeAd;
    }

    public void setCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstances) {
        super.onCreate(savedInstances);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstances) {
        return super.onCreateDialog(savedInstances);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // The ad is destroyed together with the fragment, then the reference is cleared.
        if (nativeAd != null) {
            nativeAd.destory();
            clearNativeAd();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Every way of closing ends here, so the callback fires once per dismissal.
        super.onDismiss(dialog);
        notifyClose();
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        // Pause and resume are forwarded so the ad follows the fragment's lifecycle while it is
        // still held.
        if (nativeAd != null){
            nativeAd.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        if (nativeAd != null) {
            nativeAd.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // The dialog is 80% of the screen width, e.g. 1080 px gives 864 px; the height wraps the
        // content.
        int width = (int) (metrics.widthPixels * 0.80F);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This dialog uses its own pause animation style instead of the shared dialog animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
    }

    public final void notifyClose() {
        if (callBack != null) {
            callBack.onClose();
        }
    }

    /**
     * Dismisses only when show is false; passing true leaves the dialog up.
     */
    public final void dismissWhenHidden(boolean show) {
        if (Boolean.FALSE.equals(show)) {
            dismiss();
        }
    }

    /**
     * Drops the reference without destroying the ad; onDestroy calls destory first.
     */
    public final void clearNativeAd() {
        if (nativeAd != null) {
            nativeAd = null;
        }
    }

    /**
     * 将广告渲染并填充到容器中
     */
    public final void showNativeAd() {
        // Looks up the self-render slot inside the container by id and passes the ad, the
        // container and the slot to the manager. adDrawCardView is made visible only from
        // onRendered.
        nativeTypeAd.renderAdView(nativeAd, nativeView, nativeView.findViewById(R.id.ad_pause_native_self), new AdRenderCallback() {
            @Override
            public void onRendered() {
                getBinding().adDrawCardView.setVisibility(View.VISIBLE);
            }
        });
    }
}
