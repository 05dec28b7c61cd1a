// Stand-in for the ad service's RewardItem (Google Mobile Ads): the app reads none of its members.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
