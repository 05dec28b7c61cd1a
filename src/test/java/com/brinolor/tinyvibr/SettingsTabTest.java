/*
 * Taps each row of the Settings tab and checks the intent it starts: store links for rating and
 * more apps, the feedback mail, clearing history and sharing. It also covers devices with no store
 * app, where rating must not crash and more apps falls back to a web page.
 */
package com.brinolor.tinyvibr;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTabTest extends AppTestBase {

    /** The Settings tab's list, with the tab selected. */
    private ListView rows() {
        pager().setCurrentItem(2);
        idle();
        // The pager also holds other tabs' ListViews, so the Settings list is picked out by its
        // five rows.
        for (ListView list : find(pager(), ListView.class)) {
            if (list.getAdapter().getCount() == 5) {
                return list;
            }
        }
        throw new AssertionError("no Settings rows");
    }

    private Intent tap(int position) {
        ListView rows = rows();
        // With a null view, performItemClick still runs the list's click listener for this
        // position and id. getNextStartedActivity returns null when nothing was started.
        rows.performItemClick(null, position, position);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theRowsRateSendFeedbackClearHistoryAndShare() throws Exception {
        start();
        ListView rows = rows();
        assertEquals("Rate", rows.getAdapter().getItem(0));
        assertEquals("More apps", rows.getAdapter().getItem(4));

        assertEquals("market://details?id=com.brinolor.tinyvibr", tap(0).getDataString());

        Intent email = tap(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList("feedback@tinyvibr.test"),
                Arrays.asList(email.getStringArrayExtra(Intent.EXTRA_EMAIL)));

        // The clear-history row is only observable once a query has been saved.
        activity.onQueryTextSubmit("cats");
        waitFor(() -> suggestions(activity, "").contains("cats"));
        tap(2);
        assertEquals(Collections.emptyList(), suggestions(activity, ""));

        Intent share = tap(3);
        assertEquals("text/plain", share.getType());
        assertEquals("Hi I am using Tiny Video Downloader , Try it now via url : "
                + "market://details?id=com.brinolor.tinyvibr", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateWithoutAStoreAppDoesNotCrash() {
        start();
        // checkActivities(true) makes startActivity throw when no app resolves the intent. Here
        // the store link has no handler, so the rate tap must start nothing and not crash.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clearNextStartedActivities();
        assertNull(tap(0));
    }

    @Test
    public void moreAppsOpensTheStoreSearch() {
        start();
        assertEquals("market://search?q=pub:brinolor", tap(4).getDataString());
    }

    @Test
    public void moreAppsFallsBackToTheWebPageWithoutAStoreApp() {
        start();
        shadowOf(activity.getApplication()).checkActivities(true);
        // A browser registered for http VIEW intents gives the web fallback a handler, while
        // market links still have none.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        assertEquals(Uri.parse("http://play.google.com/store/apps/developer?id=brinolor"), tap(4).getData());
    }
}
