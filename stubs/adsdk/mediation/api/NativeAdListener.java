// Stand-in for the ad mediation SDK's native ad listener (adsdk.mediation.api, not available here).
package adsdk.mediation.api;

public class NativeAdListener {

    public NativeAdListener() {
    }

    public void onAdLoad() {
    }

    public void onAdReady() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdClicked() {
    }

    public void onAdClose() {
    }
}
