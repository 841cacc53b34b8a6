/*
 * Callbacks through which RewardVideoManager reports load results, play start, click, reward and
 * close per placement and scenario, plus onPendingShow for a play that started but has not closed.
 */
package app.ads;

import com.anythink.core.api.ATAdInfo;

public interface RewardVideoListener {
    void onPendingShow(String placementId, String scenario);

    void onAdLoaded(String placementId, String scenario);

    void onRewarded(String placementId, String scenario);

    void onAdClicked(String placementId, String scenario, ATAdInfo adInfo);

    void onAdLoadFailed(String placementId, String scenario);

    void onAdClosed(String placementId, String scenario, ATAdInfo adInfo);

    void onAdStarted(String placementId, String scenario, ATAdInfo adInfo);
}
