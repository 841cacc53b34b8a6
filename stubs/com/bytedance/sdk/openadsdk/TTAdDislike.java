// Stand-in for the ByteDance (CSJ) ad SDK, which cannot be had: dislike (close) choices of an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
