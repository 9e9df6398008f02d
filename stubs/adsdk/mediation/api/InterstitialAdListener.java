// Stand-in for the ad mediation SDK's interstitial listener (adsdk.mediation.api, not available here).
package adsdk.mediation.api;

public class InterstitialAdListener {

    public InterstitialAdListener() {
    }

    public void onInterstitialAdLoaded(boolean isRewarded) {
    }

    public void onInterstitialAdShow() {
    }

    public void onInterstitialAdShowFailed(String msg) {
    }

    public void onInterstitialAdClicked() {
    }

    public void onInterstitialAdClosed() {
    }
}
