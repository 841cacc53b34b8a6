package splashad;

/**
 * Holds the splash-eye ad that a dismissed splash ad hands over, until the splash screen shows it.
 */
public class SplashAdCache {
    public static Object splashEyeAd;
}
