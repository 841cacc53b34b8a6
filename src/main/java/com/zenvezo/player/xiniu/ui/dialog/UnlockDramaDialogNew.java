/*
 * Shows a top-anchored unlock prompt in one of two modes. It either congratulates the viewer on
 * unlocked episodes and offers another batch, or counts down preUnlockData.unlockRemainderSeconds
 * on the unlock button and then triggers the ad unlock by itself. The button and the end of the
 * countdown both go through dismissWithCloseEvent, which posts "unlock_type" 2 and dismisses only
 * while the fragment is resumed; the close button posts 99. The countdown ticks on a
 * java.util.Timer thread and hands each view update and the dismissal to the main-looper handler,
 * and onDismiss cancels it. A native ad is pulled on resume, its container shown or hidden to
 * match, and the ad is paused and destroyed with the fragment.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import app.event.EventBus;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.databinding.DialogUnlockDramaNewBinding;
import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import app.ads.NativeAdManager2;

public class UnlockDramaDialogNew extends BaseDialogFragment{
    public static String logTag = "UnlockDramaDialogNew";
    public VideoDetail videoDetail;

    public Boolean unlocked=false;
    public PreUnlockData preUnlockData=null;
    public List<Integer> unlockedEpisodes=null;
    public Boolean autoShowAd=true;

    public NativeAdManager2 nativeTypeAd=null;
    public ATNativeView adView = null;
    public NativeAd nativeAd = null;

    /**
     * Bound to the main looper so the Timer thread can post view updates and the dismissal back to
     * the UI thread.
     */
    public Handler handler=new Handler(Looper.getMainLooper());
    public Timer countdownTimer;
    /**
     * Copied from unlockRemainderSeconds in updateUnlockInfo; when above zero, it also selects the
     * button text that includes seconds.
     */
    public int totalSeconds=0;
    /**
     * Decremented on the Timer thread and read on the main thread whenever a posted refresh runs.
     */
    public int remainingSeconds;
    /**
     * The size of nowAdvDescList, shown in every unlock button text.
     */
    public int episodeCount;

    /**
     * Starts true, becomes false in onPause and true again in onResume; dismissWithCloseEvent does
     * nothing while it is false.
     */
    public boolean resumed=true;

    public final DialogUnlockDramaNewBinding getBinding()
    {
        return (DialogUnlockDramaNewBinding) getViewBinding();
    }
    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public ViewBinding createViewBinding(@NotNull LayoutInflater inflater) {
        getBinding();
        return DialogUnlockDramaNewBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        // 加载动画
        Animation slideAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.translate_highlight);
        // 启动高亮动画
        getBinding().iconHighlight.startAnimation(slideAnimation);

        updateUnlockInfo();

        adView=getBinding().adDrawContainer;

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
                dismissWithCloseEvent();
            }
        });
    }

    /**
     * episodeCount and totalSeconds are set from preUnlockData before either branch runs, so both
     * button texts use the current batch size. Nothing runs if preUnlockData or its list is null.
     */
    public void updateUnlockInfo()
    {
        if (preUnlockData!=null)
        {
            List<Integer> nowAdvDescList=preUnlockData.nowAdvDescList;
            if (nowAdvDescList!=null)
            {
                episodeCount=nowAdvDescList.size();
                totalSeconds=preUnlockData.unlockRemainderSeconds;

                // 1. stream() 转换为流
                // 2. map(String::valueOf) 将每个元素转为字符串
                // 3. collect(Collectors.toList()) 收集为新集合
                String nowAdvText=String.join("-",preUnlockData.nowAdvDescList.stream().map(String::valueOf)
                        .collect(Collectors.toList()));
                String unlockedText="";
                if (unlocked&&unlockedEpisodes!=null)
                {
                    // With one episode, the title shows it alone; with more, only the first and
                    // last are joined, so [4, 5, 6] reads "4-6"; an empty list leaves the text
                    // empty.
                    if (unlockedEpisodes.size()==1)
                    {
                        unlockedText = String.valueOf(unlockedEpisodes.get(0));
                    }
                    else if (unlockedEpisodes.size()>1)
                    {
                        int to=unlockedEpisodes.size();
                        List<Integer> nums = new ArrayList<>();
                        nums.add(unlockedEpisodes.get(0));
                        nums.add(unlockedEpisodes.get(to-1));

                        unlockedText=String.join("-",nums.stream().map(String::valueOf)
                                .collect(Collectors.toList()));
                    }

                    getBinding().dialogTitle.setText(String.format("恭喜您成功解锁%s集",unlockedText));
                    getBinding().unlockButtonText.setText(String.format("再解锁%d集",episodeCount));
                }
                else
                {
                    // The countdown starts only when remainingSeconds is positive. Otherwise the
                    // button shows the plain episode count and nothing closes the dialog
                    // automatically.
                    getBinding().dialogSubTitle.setVisibility(View.GONE);
                    getBinding().dialogSubTitle.setText("");

                    getBinding().dialogTitle.setText("后续更多精彩剧情");

                    remainingSeconds=totalSeconds;
                    if (remainingSeconds>0)
                    {
                        updateCountdownText(true);
                        startCountdown();
                    }
                    else
                    {
                        updateCountdownText(false);
                    }
                }
            }
        }
    }

    public void setNativeTypeAd(NativeAdManager2 nativeTypeAd)
    {
        this.nativeTypeAd=nativeTypeAd;
    }

    /**
     * Pulls one ad from nativeTypeAd and shows the container layout exactly when an ad was
     * returned; while nativeTypeAd is unset, visibility is left unchanged.
     */
    public final void loadNativeAd()
    {
        if (this.nativeTypeAd!=null)
        {
            nativeAd=nativeTypeAd.pollAd();
            setAdViewVisible(nativeAd!=null);
            if (nativeAd!=null)
            {
                renderNativeAd(); // 渲染Native广告
            }
        }
    }

    /**
     * Gated on resumed, so neither the event nor the dismissal is issued while the fragment is
     * paused, including when the countdown finishes during that time.
     */
    public final void dismissWithCloseEvent()
    {
        if (Boolean.TRUE.equals(resumed)) {
            EventBus.getInstance().postEvent("unlock_type", 2);
            dismiss();
        }
    }

    /**
     * Drops the reference and always hides the ad container layout, whether or not an ad was held.
     */
    public final void clearNativeAd()
    {
        if (nativeAd!=null)
        {
            nativeAd=null;
        }
        setAdViewVisible(false);
    }

    public final void renderNativeAd()
    {
        // Renders into adDrawContainer with null for both remaining arguments of renderAdView.
        nativeTypeAd.renderAdView(nativeAd,this.adView,null,null);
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
        if (nativeAd!=null) {
            nativeAd.destory();
            clearNativeAd();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the timer however the dialog was closed, so no further ticks are scheduled after
        // dismissal.
        if (countdownTimer!=null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared first, so from here on a finishing countdown can neither post the event nor
        // dismiss.
        resumed=false;
        Log.i(logTag,"onPause");
        if (nativeAd!=null)
        {
            nativeAd.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed=true;
        Log.i(logTag,"onResume");
        // Retries loading an ad 100 ms after each resume for as long as none is held.
        if (nativeAd==null)
        {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNativeAd();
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
        int width = (int)(metrics.widthPixels * 0.85f); // 85% 屏幕宽度
        // 设置对话框宽度
        Objects.requireNonNull(getDialog()).getWindow().setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Darkens the backdrop behind the dialog to 0.9, on top of the 85% width set above.
        getDialog().getWindow().setDimAmount(0.9f);  // 设置背景变暗程度为 0.9
        // 设置动画样式
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.windowAnimations = R.style.DialogAnimation;  // 使用动画样式
    }

    /**
     * The format depends only on totalSeconds, not on the argument. For example, episodeCount 3
     * with remainingSeconds 5 gives "点击解锁3集（5秒）", and totalSeconds 0 gives "点击解锁3集".
     */
    public final void updateCountdownText(boolean isCountdown)
    {
        if (totalSeconds>0)
        {
            getBinding().unlockButtonText.setText(String.format("点击解锁%d集（%d秒）",episodeCount,remainingSeconds));
        }
        else
        {
            getBinding().unlockButtonText.setText(String.format("点击解锁%d集",episodeCount));
        }
    }

    public final void setAdViewVisible(boolean visible)
    {
        if (Boolean.TRUE.equals(visible))
        {
            getBinding().adDrawContainerLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            getBinding().adDrawContainerLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Ticks every 1000 ms after a first delay of 1000 ms. Each tick posts a text refresh and
     * decrements remainingSeconds, and the first tick that finds it at zero or below cancels the
     * timer and posts dismissWithCloseEvent. Starting at 5, five ticks bring it to 0 and the
     * sixth, about 6 seconds in, closes the dialog.
     */
    public final void  startCountdown()
    {
        countdownTimer=new Timer();
        countdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    // 计时结束，停止计时器
                    countdownTimer.cancel();
                    // 关闭弹窗，在主线程中执行
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissWithCloseEvent();
                        }
                    });
                    return;
                }
                // 更新UI需要在主线程中执行
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 更新按钮上的剩余秒数
                        updateCountdownText(true);
                    }
                });
                // 减少剩余秒数
                remainingSeconds--;
            }
        }, 1000, 1000);
    }
}
