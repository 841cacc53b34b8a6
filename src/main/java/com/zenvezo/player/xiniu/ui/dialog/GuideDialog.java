/*
 * Full-screen, undimmed overlay whose step sequence is chosen by guideType. For DramaHome, tapping
 * the first home step swaps it for the second, and tapping the second dismisses. For any other
 * type, tapping the first inner step hides it, sizes the placeholder from measureTarget and
 * reveals the overlay step, whose tap dismisses. guideType and callBack must be set before the
 * views are built, and each dismissal notifies callBack if it is set.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import model.DialogCallBack;

import com.zenvezo.player.xiniu.databinding.DialogGuideBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import analytics.AppConfig;

/**
 * 引导弹窗，用于展示用户操作引导
 * 支持剧集首页引导和剧集内页引导两种模式
 */
public class GuideDialog extends BaseDialogFragment {
    public static String TAG = "GuideDialog";

    // 布局视图
    public ConstraintLayout overlayLayout;
    /**
     * Not assigned in setupViews; while it is null, adjustPlaceholderHeight leaves the placeholder
     * size alone.
     */
    public ConstraintLayout measureTarget;
    /**
     * Its height is set to match measureTarget so the guide lines up with the bottom area.
     */
    public View placeholderView;
    public LinearLayout firstGuideLayout;
    public LinearLayout secondGuideLayout;
    public LinearLayout dramaHomeGuideLayout;

    // 状态相关
    public DialogCallBack callBack;
    /**
     * Read once in setupViews. DramaHome picks the home sequence; any other value, null included,
     * picks the inner-page sequence.
     */
    public AppConfig.PageType guideType;


    @NonNull
    public final DialogGuideBinding getBinding() {
        return (DialogGuideBinding) getViewBinding();
    }

    @Override
    public ViewBinding createViewBinding(@NotNull LayoutInflater inflater) {
        getBinding();
        return DialogGuideBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        // Note the pairing: overlayLayout holds the inner page's second step, while
        // secondGuideLayout holds the home page's second step.
        firstGuideLayout = getBinding().dramaInnerPageGuideStep1;
        overlayLayout = getBinding().dramaInnerPageGuideStep2;
        placeholderView = getBinding().guideDramaSelection;

        dramaHomeGuideLayout = getBinding().dramaHomePageGuideStep1;
        secondGuideLayout = getBinding().dramaHomePageGuideStep2;

        firstGuideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstGuideLayout.setVisibility(View.GONE);
                // The placeholder is resized before the overlay is revealed; both happen inside
                // adjustPlaceholderHeight.
                adjustPlaceholderHeight();
            }
        });

        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dramaHomeGuideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dramaHomeGuideLayout.setVisibility(View.GONE);
                secondGuideLayout.setVisibility(View.VISIBLE);
            }
        });


        secondGuideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only the first step of the chosen sequence is made visible here; the other steps are
        // left as the layout sets them.
        if (guideType == AppConfig.PageType.DramaHome) {
            dramaHomeGuideLayout.setVisibility(View.VISIBLE);
        } else {
            firstGuideLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public final void notifyClose() {
        if (callBack != null){
            callBack.onClose();
        }
    }

    /**
     * 调整占位符高度
     * 根据底部区域动态计算剧集选择区域的高度
     */
    public final void adjustPlaceholderHeight() {
        // If either view is null, sizing is skipped but the overlay is still shown.
        if (measureTarget != null && placeholderView != null) {
            // 获取底部区域高度
            int bottomHeight = measureTarget.getHeight();
            // A height of zero, e.g. when the target is not laid out yet, falls back to 200 px.
            if (bottomHeight <= 0) {
                bottomHeight = 200; // 默认值
            }

            // 更新占位符高度
            ViewGroup.LayoutParams params = placeholderView.getLayoutParams();
            params.height = bottomHeight;
            placeholderView.setLayoutParams(params);
        }

        // This runs in every case, so the second inner step always appears after the first step is
        // tapped.
        overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstances) {
        super.onCreate(savedInstances);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstances) {
        Dialog dialog = super.onCreateDialog(savedInstances);
        // Outside taps are ignored, so the user must tap through the guide steps.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback fires after the base dismissal, whichever step closed the guide.
        notifyClose();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();
        // With the full width, MATCH_PARENT height and zero dim, the overlay covers the screen
        // without darkening it.
        int width = (int) (metrics.widthPixels * 1.0f); //屏幕宽度*%
        Objects.requireNonNull(getDialog()).getWindow().setDimAmount( 0f );
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
