// Stand-in for the ad service's RewardedVideoAd (Google Mobile Ads): see StandInAd.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

public class RewardedVideoAd extends StandInAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        load(adUnitId);
    }

    @Override
    protected void onLoaded() {
        listener.onRewardedVideoAdLoaded();
    }

    /**
     * Only the opening is reported, unlike the real ad, which later starts, rewards and closes.
     */
    @Override
    protected void onOpened() {
        listener.onRewardedVideoAdOpened();
    }
}
