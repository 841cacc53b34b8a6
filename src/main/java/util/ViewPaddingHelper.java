package util;

import android.view.View;

public final class ViewPaddingHelper {

    private ViewPaddingHelper() {
    }

    /**
     * Replaces the top padding and keeps the other three.
     */
    public static void applyTopPadding(View view, int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
