// Stand-in for the AnyThink (TopOn) ad SDK, which cannot be had: start-up call of the SDK.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    /** The stand-in needs no set-up: its ads answer at once. */
    public static void init(Context context, String appId, String appKey) {
    }
}
