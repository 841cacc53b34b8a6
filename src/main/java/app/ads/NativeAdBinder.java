package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.zenvezo.player.xiniu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Binds an ad's material to a self-rendered "native self" layout (the native_ad_* views), as
 * NativeAdRenderer does for the draw layout, with the caller's look options.
 */
public class NativeAdBinder {
    /**
     * aspectRatio is the width / height of the image (0 keeps the layout's height). A non-empty
     * buttonText replaces the ad's call to action. showShake shows the shake hint. When the image
     * block sits in a LinearLayout, isVertical stacks it with its siblings and imageFirst puts it
     * first. placeholderFlag is not used (callers pass 0).
     */
    public static void bindNativeAd(Context context, ATNativeMaterial material, View selfRenderView,
                                    ATNativePrepareExInfo prepareInfo, boolean showShake, float aspectRatio,
                                    int placeholderFlag, boolean isVertical, boolean imageFirst, String buttonText) {
        TextView titleView = selfRenderView.findViewById(R.id.native_ad_title);
        TextView descView = selfRenderView.findViewById(R.id.native_ad_desc);
        TextView ctaView = selfRenderView.findViewById(R.id.native_ad_install_btn);
        ATNativeImageView logoView = selfRenderView.findViewById(R.id.native_ad_logo);
        FrameLayout imageView = selfRenderView.findViewById(R.id.native_ad_image);
        View imageBlock = selfRenderView.findViewById(R.id.native_ad_content_image_area);

        titleView.setText(material.getTitle());
        descView.setText(material.getDescriptionText());
        String cta = TextUtils.isEmpty(buttonText) ? material.getCallToActionText() : buttonText;
        ctaView.setText(cta);
        ctaView.setVisibility(TextUtils.isEmpty(cta) ? View.GONE : View.VISIBLE);
        logoView.setImage(material.getIconImageUrl());
        selfRenderView.findViewById(R.id.native_ad_shake_view_container).setVisibility(showShake ? View.VISIBLE : View.GONE);

        // The media view when the ad has one, else its main image.
        imageView.removeAllViews();
        View media = material.getAdMediaView(imageView);
        if (media == null) {
            ATNativeImageView mainImage = new ATNativeImageView(context);
            mainImage.setImage(material.getMainImageUrl());
            prepareInfo.setMainImageView(mainImage);
            media = mainImage;
        } else if (media.getParent() != null) {
            ((ViewGroup) media.getParent()).removeView(media);
        }
        imageView.addView(media, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (aspectRatio > 0) {
            // The width is known only after layout.
            imageView.post(() -> {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = (int) (imageView.getWidth() / aspectRatio);
                imageView.setLayoutParams(params);
            });
        }

        if (imageBlock.getParent() instanceof LinearLayout) {
            LinearLayout row = (LinearLayout) imageBlock.getParent();
            row.setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            row.removeView(imageBlock);
            row.addView(imageBlock, imageFirst ? 0 : row.getChildCount());
        }

        prepareInfo.setClickViewList(new ArrayList<>(Arrays.asList(titleView, descView, imageView)));
        prepareInfo.setCreativeClickViewList(new ArrayList<>(Collections.singletonList(ctaView)));
    }
}
