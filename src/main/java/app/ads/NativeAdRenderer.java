/*
 * Fills a self-rendered native ad layout from an AnyThink ad material, then records in the prepare
 * info which views take clicks and where the ad-choice badge sits. The media frame, icon, title,
 * description and call-to-action views are looked up by id, so the given layout must contain all
 * five. Each view is set from the material, and empty fields are hidden or given a default. The
 * media area uses the SDK's media view when one exists, otherwise an image loaded from the main
 * image URL, and is hidden when neither exists.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.common.lib.utils.DensityUtils;
import com.zenvezo.player.xiniu.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer {
    public static void renderNativeAd(Context context, ATNativeMaterial adMaterial,
                                      View selfRenderView, ATNativePrepareInfo nativePrepareInfo) {
        FrameLayout mediaView = selfRenderView.findViewById(R.id.native_draw_main_image_area);
        ATNativeImageView iconView = selfRenderView.findViewById(R.id.icon_view);
        TextView titleView = selfRenderView.findViewById(R.id.tv_title);
        TextView contentView = selfRenderView.findViewById(R.id.tv_desc);
        Button ctaView = selfRenderView.findViewById(R.id.button_creative);
        // Clearing the frame first lets the same layout be reused for another ad without old media
        // piling up.
        mediaView.removeAllViews();
        List<View> clickViewList = new ArrayList<>();
        //Media View
        View mediaAdView = adMaterial.getAdMediaView(mediaView);

        //广告Icon
        if (!TextUtils.isEmpty(adMaterial.getIconImageUrl())) {
            iconView.setImage(adMaterial.getIconImageUrl());
        } else {
            // Clears an icon left from an earlier ad when this ad has none.
            iconView.setImageBitmap(null);
        }

        //标题
        if (!TextUtils.isEmpty(adMaterial.getTitle())) {
            titleView.setText(adMaterial.getTitle());
            titleView.setVisibility(View.VISIBLE);
        } else {
            // An empty title gets a fixed placeholder text instead of being hidden, so the title
            // row always shows.
            titleView.setText("立即查看详情");
            titleView.setVisibility(View.VISIBLE);
        }

        //内容描述
        if (!TextUtils.isEmpty(adMaterial.getDescriptionText())) {
            contentView.setText(adMaterial.getDescriptionText());
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }

        //广告CTA
        if (!TextUtils.isEmpty(adMaterial.getCallToActionText())) {
            ctaView.setText(adMaterial.getCallToActionText());
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }
        // The title, description and CTA are registered as clickable even when they are hidden;
        // the icon and media are not.
        clickViewList.add(titleView);
        clickViewList.add(contentView);
        clickViewList.add(ctaView);

        // 广告主图
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // mediaAdView comes from getAdMediaView; when it is null, the main image URL is used as
        // the fallback.
        if (mediaAdView != null) {
            // An Android view can have only one parent, so the media view is detached from any
            // earlier container before it is added here.
            if (mediaAdView.getParent() != null) {
                ((ViewGroup) (mediaAdView.getParent())).removeView(mediaAdView);
            }

            layoutParams.gravity = Gravity.CENTER;
            mediaAdView.setLayoutParams(layoutParams);
            mediaView.addView(mediaAdView, layoutParams);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(adMaterial.getMainImageUrl())) {
                ATNativeImageView mainImageView = new ATNativeImageView(context);
                mainImageView.setImage(adMaterial.getMainImageUrl());
                // The fallback image is also registered in the prepare info as the main image
                // view.
                nativePrepareInfo.setMainImageView(mainImageView);
                mediaView.addView(mainImageView, layoutParams);
                mediaView.setVisibility(View.VISIBLE);
            } else {
                mediaView.removeAllViews();
                mediaView.setVisibility(View.GONE);
            }
        }
        //Sub View
        nativePrepareInfo.setClickViewList(clickViewList);
        // For the extended prepare info the creative click list is set to empty, so no view is
        // registered as a creative click target.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            ((ATNativePrepareExInfo) nativePrepareInfo).setCreativeClickViewList(new ArrayList<>());
        }

        // 广告标识放在右下角
        FrameLayout.LayoutParams choiceViewLp = new FrameLayout.LayoutParams(DensityUtils.dp2px(30f), FrameLayout.LayoutParams.WRAP_CONTENT);
        // The badge is 30 dp wide and sits 7 dp above the bottom edge and 12 dp from the right
        // edge.
        choiceViewLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        choiceViewLp.bottomMargin = DensityUtils.dp2px(7f);
        choiceViewLp.rightMargin = DensityUtils.dp2px(12f);
        nativePrepareInfo.setChoiceViewLayoutParams(choiceViewLp);

    }
}
