// Stand-in for the ByteDance (CSJ) ad SDK, which cannot be had: constants.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
