/*
 * Load, show, failure, close and click events for an interstitial ad.
 */
package app.ads;

import com.anythink.core.api.ATAdInfo;

public interface InterstitialListener {
    void onAdLoaded();
    void onAdShowed(ATAdInfo mATAdInfo);
    void onAdFailed();
    void onAdClose();
    void onAdClicked(ATAdInfo atAdInfo);
}
