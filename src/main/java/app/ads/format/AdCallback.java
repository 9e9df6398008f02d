package app.ads.format;

public interface AdCallback {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShown();

    void onAdClosed();

}
