// Stand-in for the ad service's InterstitialAd (Google Mobile Ads): see StandInAd.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads nothing and never fails, unlike the real ad's network fetch.
     */
    public void loadAd(AdRequest request) {
        load(adUnitId);
    }

    @Override
    protected void onLoaded() {
        listener.onAdLoaded();
    }

    @Override
    protected void onOpened() {
        listener.onAdOpened();
    }
}
