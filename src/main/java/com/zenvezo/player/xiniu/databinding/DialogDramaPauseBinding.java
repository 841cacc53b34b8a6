/*
 * Binds the dialog_drama_pause layout, a RelativeLayout root holding plain containers, image views
 * and text views alongside the ATNativeView and ATNativeImageView types from the imported native
 * ad API. Either inflate overload inflates the layout and passes the root to bind. bind resolves
 * twenty-two child views by id in a fixed order and throws on the first one that is absent. The
 * remaining field, rlDialogDramaPause, is not looked up but is the root itself, so after bind it
 * and rootView refer to the same object. Fields are final and assigned once in the constructor.
 */
package com.zenvezo.player.xiniu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeView;
import com.zenvezo.player.xiniu.R;

/**
 * 暂停播放时显示的广告
 */
public final class DialogDramaPauseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView adDrawCardView;

    /**
     * Typed as ATNativeView, so the layout must declare that class or a subclass under
     * ad_draw_container, or bind fails with ClassCastException.
     */
    @NonNull
    public final ATNativeView adDrawContainer;

    /**
     * adDrawContainerConstraintLayout and adDrawCardView are separate lookups by their own ids, so
     * each must exist somewhere under the root; how they are nested is not checked.
     */
    @NonNull
    public final ConstraintLayout adDrawContainerConstraintLayout;

    @NonNull
    public final LinearLayout adMainInfo;

    @NonNull
    public final RelativeLayout adPauseNativeSelf;

    @NonNull
    public final TextView developerTest;

    @NonNull
    public final TextView functionTest;

    @NonNull
    public final ImageView nativeAdCloseCustom;

    @NonNull
    public final FrameLayout nativeAdContentImageArea;

    @NonNull
    public final TextView nativeAdDesc;

    @NonNull
    public final TextView nativeAdFrom;

    @NonNull
    public final FrameLayout nativeAdImage;

    @NonNull
    public final TextView nativeAdInstallBtn;

    /**
     * Must be declared as ATNativeImageView in the layout, for the same reason as adDrawContainer.
     */
    @NonNull
    public final ATNativeImageView nativeAdLogo;

    @NonNull
    public final FrameLayout nativeAdLogoContainer;

    @NonNull
    public final FrameLayout nativeAdShakeViewContainer;

    @NonNull
    public final TextView nativeAdTitle;

    @NonNull
    public final ImageView nativeSelfAdlogo;

    /**
     * permissionTest, privacyTest, versionTest, developerTest and functionTest are all required as
     * well; removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final TextView permissionTest;

    @NonNull
    public final TextView privacyTest;

    /**
     * When built by bind, this is the cast root, not a looked-up child, so it never differs from
     * getRoot().
     */
    @NonNull
    public final RelativeLayout rlDialogDramaPause;

    @NonNull
    public final LinearLayout sixInfo;

    @NonNull
    public final TextView versionTest;

    /**
     * Takes all twenty-four views by position, and several share a type, such as the nine
     * TextViews and four FrameLayouts, so swapping two arguments of one type compiles but
     * mislabels the fields.
     */
    public DialogDramaPauseBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView adDrawCardView, @NonNull ATNativeView adDrawContainer,
            @NonNull ConstraintLayout adDrawContainerConstraintLayout,
            @NonNull LinearLayout adMainInfo, @NonNull RelativeLayout adPauseNativeSelf,
            @NonNull TextView developerTest, @NonNull TextView functionTest,
            @NonNull ImageView nativeAdCloseCustom,
            @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
            @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
            @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
            @NonNull FrameLayout nativeAdLogoContainer,
            @NonNull FrameLayout nativeAdShakeViewContainer, @NonNull TextView nativeAdTitle,
            @NonNull ImageView nativeSelfAdlogo, @NonNull TextView permissionTest,
            @NonNull TextView privacyTest, @NonNull RelativeLayout rlDialogDramaPause,
            @NonNull LinearLayout sixInfo, @NonNull TextView versionTest) {
        this.rootView = rootView;
        this.adDrawCardView = adDrawCardView;
        this.adDrawContainer = adDrawContainer;
        this.adDrawContainerConstraintLayout = adDrawContainerConstraintLayout;
        this.adMainInfo = adMainInfo;
        this.adPauseNativeSelf = adPauseNativeSelf;
        this.developerTest = developerTest;
        this.functionTest = functionTest;
        this.nativeAdCloseCustom = nativeAdCloseCustom;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdFrom = nativeAdFrom;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallBtn = nativeAdInstallBtn;
        this.nativeAdLogo = nativeAdLogo;
        this.nativeAdLogoContainer = nativeAdLogoContainer;
        this.nativeAdShakeViewContainer = nativeAdShakeViewContainer;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeSelfAdlogo = nativeSelfAdlogo;
        this.permissionTest = permissionTest;
        this.privacyTest = privacyTest;
        this.rlDialogDramaPause = rlDialogDramaPause;
        this.sixInfo = sixInfo;
        this.versionTest = versionTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // When the binding came from bind, this is the same RelativeLayout that rlDialogDramaPause
        // holds.
        return rootView;
    }

    @NonNull
    public static DialogDramaPauseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDramaPauseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing parent to the inflater while attach is false lets it build the root's layout
        // params from the parent without adding it; attachToParent true then adds it here, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_drama_pause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whatever inflate produces goes through the same checks as a view supplied from outside.
        return bind(root);
    }

    @NonNull
    public static DialogDramaPauseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets every failed lookup jump straight to the error path, with id
        // still holding the id that failed; the lookups follow the alphabetical order of the ids,
        // which is why the root entry sits between privacy_test and six_info.
        missingId: {
            id = R.id.ad_draw_card_view;
            CardView adDrawCardView = ViewBindings.findChildViewById(rootView, id);
            if (adDrawCardView == null) {
                break missingId;
            }

            id = R.id.ad_draw_container;
            ATNativeView adDrawContainer = ViewBindings.findChildViewById(rootView, id);
            if (adDrawContainer == null) {
                break missingId;
            }

            id = R.id.ad_draw_container_constraint_layout;
            ConstraintLayout adDrawContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (adDrawContainerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.ad_main_info;
            LinearLayout adMainInfo = ViewBindings.findChildViewById(rootView, id);
            if (adMainInfo == null) {
                break missingId;
            }

            id = R.id.ad_pause_native_self;
            // adPauseNativeSelf is a RelativeLayout child, distinct from the root even though it
            // shares the root's type.
            RelativeLayout adPauseNativeSelf = ViewBindings.findChildViewById(rootView, id);
            if (adPauseNativeSelf == null) {
                break missingId;
            }

            id = R.id.developer_test;
            TextView developerTest = ViewBindings.findChildViewById(rootView, id);
            if (developerTest == null) {
                break missingId;
            }

            id = R.id.function_test;
            TextView functionTest = ViewBindings.findChildViewById(rootView, id);
            if (functionTest == null) {
                break missingId;
            }

            id = R.id.native_ad_close_custom;
            ImageView nativeAdCloseCustom = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCloseCustom == null) {
                break missingId;
            }

            id = R.id.native_ad_content_image_area;
            FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContentImageArea == null) {
                break missingId;
            }

            id = R.id.native_ad_desc;
            TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdDesc == null) {
                break missingId;
            }

            id = R.id.native_ad_from;
            TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdFrom == null) {
                break missingId;
            }

            id = R.id.native_ad_image;
            FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdImage == null) {
                break missingId;
            }

            id = R.id.native_ad_install_btn;
            TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdInstallBtn == null) {
                break missingId;
            }

            id = R.id.native_ad_logo;
            ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLogo == null) {
                break missingId;
            }

            id = R.id.native_ad_logo_container;
            FrameLayout nativeAdLogoContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLogoContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_shake_view_container;
            // Presence is all bind checks; a container that is found but empty passes.
            FrameLayout nativeAdShakeViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdShakeViewContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.native_self_adlogo;
            ImageView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
            if (nativeSelfAdlogo == null) {
                break missingId;
            }

            id = R.id.permission_test;
            TextView permissionTest = ViewBindings.findChildViewById(rootView, id);
            if (permissionTest == null) {
                break missingId;
            }

            id = R.id.privacy_test;
            TextView privacyTest = ViewBindings.findChildViewById(rootView, id);
            if (privacyTest == null) {
                break missingId;
            }

            // This entry is the root itself, so it takes a cast instead of a lookup, because
            // ViewBindings.findChildViewById searches the root's descendants, not the root. The
            // cast runs before six_info and version_test are checked, so a root that is not a
            // RelativeLayout throws ClassCastException here even if those views are also missing.
            RelativeLayout rlDialogDramaPause = (RelativeLayout) rootView;

            id = R.id.six_info;
            LinearLayout sixInfo = ViewBindings.findChildViewById(rootView, id);
            if (sixInfo == null) {
                break missingId;
            }

            id = R.id.version_test;
            TextView versionTest = ViewBindings.findChildViewById(rootView, id);
            if (versionTest == null) {
                break missingId;
            }

            return new DialogDramaPauseBinding((RelativeLayout) rootView, adDrawCardView,
                    adDrawContainer, adDrawContainerConstraintLayout, adMainInfo, adPauseNativeSelf,
                    developerTest, functionTest, nativeAdCloseCustom, nativeAdContentImageArea,
                    nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
                    nativeAdLogoContainer, nativeAdShakeViewContainer, nativeAdTitle,
                    nativeSelfAdlogo, permissionTest, privacyTest, rlDialogDramaPause, sixInfo,
                    versionTest);
        }
        // The message names the first missing id in lookup order, e.g.
        // "com.zenvezo.player.xiniu:id/native_ad_title".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull result: it either returns a complete binding or does not
        // return at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
