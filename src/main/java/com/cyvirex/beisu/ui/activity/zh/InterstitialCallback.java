package com.cyvirex.beisu.ui.activity.zh;

import app.ads.interstitial.InterstitialAdListener;

public final class InterstitialCallback implements InterstitialAdListener {

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdShowFailed(String reason) {
    }
}
