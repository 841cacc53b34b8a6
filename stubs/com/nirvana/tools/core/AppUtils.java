// Stand-in for the one-key login SDK's tools (com.nirvana), which cannot be had: dp to px.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
