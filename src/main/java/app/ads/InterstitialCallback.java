/*
 * Show, close and click notifications from InterstitialAdManager, keyed by placement id.
 */
package app.ads;

public interface InterstitialCallback {
    void onAdShow(String placementId);

    void onInterstitialAdClosed(String placementId);

    void onInterstitialAdClicked(String placementId);

}
