package splashad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows the splash ad's view as a small "eye" in the bottom corner of a window while the app moves
 * on from the splash screen.
 */
public class SplashEyeManager {
    private static SplashEyeManager instance;

    public static synchronized SplashEyeManager getInstance(Context context) {
        if (instance == null) {
            instance = new SplashEyeManager();
        }
        return instance;
    }

    /**
     * Moves splashView onto decorView at a quarter of its size. The cached eye ad is used up.
     */
    public void showSplashEye(View splashView, View decorView) {
        if (splashView == null || !(decorView instanceof ViewGroup)) {
            return;
        }
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(decorView.getWidth() / 4,
                decorView.getHeight() / 4, Gravity.BOTTOM | Gravity.END);
        ((ViewGroup) decorView).addView(splashView, params);
        SplashAdCache.splashEyeAd = null;
    }
}
