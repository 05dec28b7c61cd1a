// Stand-in for the ad service's banner view (Google Mobile Ads): an empty view that loads nothing
// from the network and logs the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        Log.i(StandInAd.TAG, "banner requested: " + adUnitId);
    }
}
