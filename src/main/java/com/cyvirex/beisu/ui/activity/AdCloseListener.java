package com.cyvirex.beisu.ui.activity;

import app.ads.interstitial.InterstitialAdListener;

public final class AdCloseListener implements InterstitialAdListener {
    @Override
    public void onInterstitialAdClosed() {}

    @Override
    public void onInterstitialAdShowFailed(String error) {}
}
