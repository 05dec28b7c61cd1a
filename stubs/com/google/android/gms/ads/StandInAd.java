// Stand-in for the ad service (Google Mobile Ads), shared by its interstitial and rewarded video:
// no network. loadAd reports "loaded" on the main thread; show() logs that an ad was shown and
// reports it opened.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class StandInAd {
    public static final String TAG = "Ads";
    private boolean loaded;

    protected abstract void onLoaded();

    protected abstract void onOpened();

    protected void load(final String adUnitId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "loaded: " + adUnitId);
                loaded = true;
                onLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(TAG, getClass().getSimpleName() + " shown");
        onOpened();
    }
}
