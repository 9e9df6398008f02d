// Stand-in for the ad SDK's splash ad listener (app.ads.api, not available here).
package app.ads.api;

public interface SplashAdListener {
    void onSplashAdClosed();

    void onSplashAdFailed(String error);
}
