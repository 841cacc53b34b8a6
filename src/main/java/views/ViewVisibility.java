package views;

import android.view.View;

public final class ViewVisibility {

    private ViewVisibility() {
    }

    /**
     * VISIBLE or GONE; a null view is skipped.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
