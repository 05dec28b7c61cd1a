/*
 * Drives MainActivity through its overflow menu, search view, back key and tab pager. It checks
 * the intents started, the URLs the Internet tab's WebView loads, the toolbar title and the ad
 * lines in the log. Some expectations, such as the feedback address and when interstitials appear,
 * come from settings that LocalServices serves.
 */
package com.brinolor.tinyvibr;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;

import com.brinolor.tinyvibr.support.AppRater;
import com.brinolor.tinyvibr.support.helperclass;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsTheTabsAndStoresTheServedSettings() {
        start();
        assertEquals("Tiny Video Downloader", title());
        assertEquals(3, pager().getAdapter().getCount());
        assertEquals(Arrays.asList("Downloads", "Internet", "Settings"), Arrays.asList(
                pager().getAdapter().getPageTitle(0), pager().getAdapter().getPageTitle(1),
                pager().getAdapter().getPageTitle(2)));
        // One start is enough to request the storage permission, create the ".maloo/privetejj"
        // save folder and store a launch count of 1.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".maloo/privetejj").isDirectory());
        assertEquals(1L, (long) AppRater.getdata(activity, "launch_count", 0L));
        assertEquals("feedback@tinyvibr.test", helperclass.getInstance(activity).email());
    }

    @Test
    public void overflowMenuRatesSharesSendsFeedbackAndClearsHistory() throws Exception {
        start();
        activity.onQueryTextSubmit("cats");
        waitFor(() -> suggestions(activity, "").contains("cats"));
        // Overflow items are selected by raw id. As the checks after each one show, 18 clears
        // history, 8 rates, 19 shares and 20 sends feedback.
        select(18);
        assertEquals(Collections.emptyList(), suggestions(activity, ""));

        select(8);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.brinolor.tinyvibr", rate.getDataString());

        select(19);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hi I am using Tiny Video Downloader , Try it now via url : "
                + "market://details?id=com.brinolor.tinyvibr", share.getStringExtra(Intent.EXTRA_TEXT));

        select(20);
        // The mail intent is nested in the started intent's EXTRA_INTENT, the way
        // Intent.createChooser wraps its target.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList("feedback@tinyvibr.test"),
                Arrays.asList(email.getStringArrayExtra(Intent.EXTRA_EMAIL)));
    }

    @Test
    public void searchSavesTheQueryAndLoadsTheVideoSearchOnTheInternetTab() throws Exception {
        start();
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem(R.id.menu_searc));
        // Passing true submits the query. Plain words become a video search, and the pager moves
        // to tab 1.
        searchView.setQuery("funny cats", true);
        idle();
        assertEquals(1, pager().getCurrentItem());
        assertEquals("http://www.google.com/search?q=funny+cats+-site:youtube.com&tbm=vid",
                shadowOf(browser()).getLastLoadedUrl());
        assertEquals("funny cats", title());
        waitFor(() -> suggestions(activity, "").contains("funny cats"));

        // Text that is already a URL is loaded as it is, not searched.
        searchView.setQuery("http://videos.tinyvibr.test/page", true);
        idle();
        assertEquals("http://videos.tinyvibr.test/page", shadowOf(browser()).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInTheWebHistoryThenClosesTheApp() {
        start();
        // With two history entries, the first back press steps back in the WebView. The second
        // finds nothing to go back to and finishes the activity.
        shadowOf(browser()).pushEntryToHistory("http://videos.tinyvibr.test/1");
        shadowOf(browser()).pushEntryToHistory("http://videos.tinyvibr.test/2");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(browser()).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTitleFollowsTheTab() {
        start();
        pager().setCurrentItem(2);
        idle();
        assertEquals("Settings", title());
        pager().setCurrentItem(0);
        idle();
        assertEquals("Downloads", title());
        // Under the default served settings, changing tabs shows no interstitial.
        assertEquals(0, adsShown("InterstitialAd"));
    }

    @Test
    public void tabChangesShowInterstitialsByTheServedFlagsAndCount() throws Exception {
        // With these served values, the first tab change shows no interstitial and the second
        // shows one.
        services.put("stopall", 1).put("launch_count_Ads_e", 2);
        start();
        pager().setCurrentItem(1);
        idle();
        assertEquals(0, adsShown("InterstitialAd"));
        pager().setCurrentItem(2);
        idle();
        assertEquals(1, adsShown("InterstitialAd"));
    }

    @Test
    public void theFaceItemShowsARewardedVideoOnceLoaded() {
        start();
        select(R.id.face);
        assertEquals(1, adsShown("RewardedVideoAd"));
    }
}
