// Stand-in for the ad mediation SDK's splash listener (adsdk.mediation.api, not available here).
package adsdk.mediation.api;

public interface SplashAdListener {
    void onSplashAdLoad();

    void onSplashAdFailed(String msg);

    void onSplashAdShowed();

    void onSplashAdClosed();

    void onSplashAdClicked();
}
