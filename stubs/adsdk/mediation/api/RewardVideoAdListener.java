// Stand-in for the ad mediation SDK's rewarded-video listener (adsdk.mediation.api, not available here).
package adsdk.mediation.api;

public class RewardVideoAdListener {

    public RewardVideoAdListener() {
    }

    public void onRewardedVideoAdLoaded(boolean success) {
    }

    public void onRewardedVideoAdShow() {
    }

    public void onRewardedVideoAdShowFailed(String msg) {
    }

    public void onRewardedVideoAdPlayStart() {
    }

    public void onRewardedVideoAdPlayEnd() {
    }

    public void onRewardedVideoAdRewarded() {
    }

    public void onRewardedVideoAdClicked() {
    }

    public void onRewardedVideoAdClosed() {
    }
}
