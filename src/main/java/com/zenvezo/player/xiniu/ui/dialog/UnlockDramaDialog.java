/*
 * Shows a centered unlock prompt built from preUnlockData and unlockedEpisodes, which callers must
 * set before setupViews runs. Its title lists the episodes that watching an ad would unlock, or
 * the ones already unlocked plus the next batch. The close button posts "unlock_type" 99 on the
 * EventBus and the ad button posts 2, each then dismissing. On each resume while no native ad is
 * held, one is pulled from nativeTypeAd and rendered into the adDrawContainer captured in
 * setupViews; it is paused with the fragment and destroyed in onDestroy. Once the view exists, the
 * dialog width is fixed to 85% of the screen.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import app.event.EventBus;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.databinding.DialogUnlockDramaBinding;
import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import app.ads.NativeAdManager2;

public class UnlockDramaDialog extends BaseDialogFragment{

    public static String logTag = "UnlockDramaDialog";
    public VideoDetail videoDetail;

    /**
     * The already-unlocked wording needs both this and a non-null unlockedEpisodes; either one
     * alone changes nothing.
     */
    public Boolean unlocked=false;
    /**
     * Supplies the episode list and the unlock flags; while it is null, updateDescriptionText
     * leaves the layout text as inflated and getUnlockOptionCount returns its base count.
     */
    public PreUnlockData preUnlockData=null;
    public List<Integer> unlockedEpisodes=null;
    public Boolean autoShowAd=true;

    public NativeAdManager2 nativeTypeAd=null;
    public ATNativeView adView = null;
    public NativeAd nativeAd = null;

    public final DialogUnlockDramaBinding getBinding()
    {
        return (DialogUnlockDramaBinding) getViewBinding();
    }
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public ViewBinding createViewBinding(@NotNull LayoutInflater inflater) {
        getBinding();
        return DialogUnlockDramaBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        // 加载动画
        Animation slideAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.translate_highlight);
        // 启动高亮动画
        getBinding().iconHighlight.startAnimation(slideAnimation);

        updateDescriptionText();

        adView=getBinding().adDrawContainer;

        // Posts 99 before removing the fragment through dismissNow, which commits the removal
        // immediately rather than asynchronously.
        getBinding().leftTopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().postEvent("unlock_type", 99);
                dismissNow();
            }
        });

        getBinding().adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().postEvent("unlock_type", 2);
                dismiss();
            }
        });
    }

    /**
     * Joins nowAdvDescList with "-", so [3, 4, 5] gives "3-4-5". When unlocked is set and
     * unlockedEpisodes is non-null, the title shows the unlocked episodes joined the same way and
     * the subtitle is made visible to offer the new batch. Otherwise the subtitle is hidden and
     * the title offers the batch for an ad. Nothing changes if preUnlockData or its list is null.
     */
    public void updateDescriptionText()
    {
        if (preUnlockData!=null)
        {
            Collection nowAdvDescList=preUnlockData.nowAdvDescList;
            if (nowAdvDescList!=null)
            {
                // 1. stream() 转换为流
                // 2. map(String::valueOf) 将每个元素转为字符串
                // 3. collect(Collectors.toList()) 收集为新集合
                String nowAdvText=String.join("-",(Iterable<? extends CharSequence>) nowAdvDescList.stream().map(String::valueOf)
                        .collect(Collectors.toList()));
                if (unlocked&&unlockedEpisodes!=null)
                {
                    String unlockedText=String.join("-",unlockedEpisodes.stream().map(String::valueOf)
                            .collect(Collectors.toList()));

                    getBinding().dialogSubTitle.setVisibility(View.VISIBLE);
                    getBinding().dialogSubTitle.setText(String.format("您可以继续解锁%s集",nowAdvText));

                    getBinding().dialogTitle.setText(String.format("恭喜您已解锁%s集",unlockedText));
                }
                else
                {
                    getBinding().dialogSubTitle.setVisibility(View.GONE);
                    getBinding().dialogSubTitle.setText("");

                    getBinding().dialogTitle.setText(String.format("看广告免费解锁%s集",nowAdvText));
                }
            }
        }
    }

    public void setNativeTypeAd(NativeAdManager2 nativeTypeAd)
    {
        this.nativeTypeAd=nativeTypeAd;
    }

    /**
     * Starts at 2; shareUnlock sets it to 3 and viewingCoinsUnlock adds one. So both flags give 4,
     * only the coin flag gives 3, and a null preUnlockData leaves 2.
     */
    public final int getUnlockOptionCount()
    {
        int count=2;
        if (preUnlockData!=null)
        {
            if (preUnlockData.shareUnlock) count=3;
            if (preUnlockData.viewingCoinsUnlock) count++;
        }
        return count;
    }

    /**
     * Takes one ad from pollAd; the card view is shown and the ad rendered only when one comes
     * back, and the card is hidden otherwise. While nativeTypeAd is unset, nothing happens.
     */
    public final void showNativeAd()
    {
        if (this.nativeTypeAd!=null)
        {
            nativeAd=nativeTypeAd.pollAd();
            if (nativeAd!=null)
            {
                getBinding().adDrawCardView.setVisibility(View.VISIBLE);
                renderNativeAd(); // 渲染Native广告
            }
            else
            {
                getBinding().adDrawCardView.setVisibility(View.GONE);
            }
        }
    }

    public final void clearNativeAd()
    {
        if (nativeAd!=null)
        {
            nativeAd=null;
        }
    }

    /**
     * Passes the container's self_render_view child as the third argument to renderAdView.
     */
    public final void renderNativeAd()
    {
        // Needs nativeAd and adView set; adView comes from setupViews.
        nativeTypeAd.renderAdView(nativeAd,this.adView,this.adView.findViewById(R.id.self_render_view),null);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置对话框在触摸外部时不关闭
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(logTag,"onDestroy");
        // The held ad is released through its destory method first; only then is the reference
        // cleared.
        if (nativeAd!=null) {
            nativeAd.destory();
            clearNativeAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(logTag,"onPause");
        if (nativeAd!=null)
        {
            nativeAd.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag,"onResume");
        // Each resume without a held ad retries after 100 ms on the main looper, so a dialog that
        // got no ad earlier can pick one up when it returns to the foreground.
        if (nativeAd==null)
        {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNativeAd();
                }
            },100);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // 获取屏幕宽度
        DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();
        // For example, a screen 1080 pixels wide gives a 918-pixel dialog, while the height wraps
        // the content.
        int width = (int)(metrics.widthPixels * 0.85f); // 85% 屏幕宽度
        // 设置对话框宽度
        Objects.requireNonNull(getDialog()).getWindow().setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }
}
