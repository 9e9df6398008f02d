// Stand-in for the ad SDK's interstitial listener (app.ads.interstitial, not available here).
package app.ads.interstitial;

public interface InterstitialAdListener {
    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(String error);
}
