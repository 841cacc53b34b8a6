/*
 * Presents a bottom-anchored dialog of unlock choices: ad, share, coupon and VIP purchase.
 * Sections are shown or hidden from preUnlockData flags, with the free episode batch and the
 * remaining daily shares filled in. Each choice posts its own "unlock_type" code on the EventBus:
 * 2 for the ad, 5 for sharing, 3 for the coupon, 98 for VIP and 99 for cancel. Only the ad, share
 * and cancel paths close the dialog; the coupon and VIP buttons leave it open. preUnlockData and
 * the unlock fields must be set before setupViews, because updateUnlockOptions reads them once
 * there.
 */
package com.zenvezo.player.xiniu.ui.dialog;

import app.event.EventBus;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvezo.player.xiniu.R;
import com.zenvezo.player.xiniu.databinding.DialogUnlockVideoBinding;
import com.zenvezo.player.xiniu.domain.PreUnlockData;
import com.zenvezo.player.xiniu.domain.VideoDetail;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class UnlockVideoDialog extends BaseDialogFragment {


    public VideoDetail videoDetail;

    public Boolean unlocked=false;
    public PreUnlockData preUnlockData=null;
    public List<Integer> unlockedEpisodes=null;


    public final DialogUnlockVideoBinding getBinding()
    {
        return (DialogUnlockVideoBinding) getViewBinding();
    }
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public ViewBinding createViewBinding(@NotNull LayoutInflater inflater) {
        getBinding();
        return DialogUnlockVideoBinding.inflate(inflater);
    }

    @Override
    public void setupViews() {
        updateUnlockOptions();

        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().postEvent("unlock_type", 99);
                dismissNow();
            }
        });

        // Posts 3 without dismissing, so the dialog stays open while the event is handled
        // elsewhere.
        getBinding().btnByCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().postEvent("unlock_type", 3);
            }
        });

        // 购买vip
        getBinding().btnBuyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().postEvent("unlock_type", 98);
            }
        });

        getBinding().btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second guard besides the disabled state set in updateUnlockOptions: with no
                // positive shareNum, the click neither posts 5 nor dismisses.
                if (preUnlockData!=null && preUnlockData.shareNum!=null && preUnlockData.shareNum>0) {
                    EventBus.getInstance().postEvent("unlock_type", 5);
                    dismissNow();
                }
            }
        });

        getBinding().btnOpenAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().postEvent("unlock_type", 2);
                dismiss();
            }
        });
    }

    /**
     * Does nothing unless preUnlockData and its nowAdvDescList are non-null. The list joined with
     * "-", so [7, 8] gives "7-8", fills only the ad subtitle, and each section follows its own
     * flag.
     */
    public void updateUnlockOptions()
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

                if (preUnlockData.watchAdvUnlock)
                {
                    getBinding().adLayout.setVisibility(View.VISIBLE);
                    getBinding().subtitleAdUnlockEpisode.setText(String.format("可免费解锁%s集",nowAdvText));
                }
                else
                {
                    getBinding().adLayout.setVisibility(View.GONE);
                }

                if (preUnlockData.shareUnlock)
                {
                    getBinding().shareLayout.setVisibility(View.VISIBLE);
                    // A null shareNum is displayed as 0.
                    getBinding().shareCount.setText(
                            String.format("今日剩余次数%d次",preUnlockData.shareNum!=null?preUnlockData.shareNum:0));
                }
                else
                {
                    getBinding().shareLayout.setVisibility(View.GONE);
                }

                if (preUnlockData.viewingCoinsUnlock)
                {
                    getBinding().buyCouponLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    getBinding().buyCouponLayout.setVisibility(View.GONE);
                }

                // 没有分享次数时禁用分享按钮
                if (preUnlockData.shareNum==null||preUnlockData.shareNum==0)
                {
                    getBinding().btnShare.setEnabled(false);
                    getBinding().btnShare.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_30_disabled));
                    getBinding().btnShareText.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_b2));
                }

                // Both unlocked and a non-null unlockedEpisodes are needed. The title then lists
                // every unlocked episode joined with "-", so [1, 2, 3] gives "1-2-3", and the
                // subtitle is shown.
                if (unlocked&&unlockedEpisodes!=null)
                {
                    String unlockedText=String.join("-",unlockedEpisodes.stream().map(String::valueOf)
                            .collect(Collectors.toList()));

                    getBinding().subtitleNeedCoins.setVisibility(View.VISIBLE);
                    getBinding().subtitleNeedCoins.setText("您可以通过以下方式继续解锁更多剧集");

                    getBinding().dialogTitle.setText(String.format("恭喜您已解锁%s集",unlockedText));
                }
                else
                {
                    getBinding().subtitleNeedCoins.setVisibility(View.GONE);
                    getBinding().subtitleNeedCoins.setText("");

                    getBinding().dialogTitle.setText("请选择剧集解锁方式");
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 设置对话框在触摸外部时不关闭
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
