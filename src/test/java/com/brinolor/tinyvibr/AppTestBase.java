/*
 * Shared base for the Robolectric tests. Before each test it resets static app state and starts
 * LocalServices, and after each test it stops them. start() builds MainActivity and drains the
 * main looper. Other helpers reach views such as the toolbar, the pager and the WebView found by
 * walking the view tree. They also trigger menu items as taps do, count ad lines in the log, and
 * read DictionaryProvider suggestions.
 */
package com.brinolor.tinyvibr;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brinolor.tinyvibr.support.DictionaryProvider;
import com.brinolor.tinyvibr.support.helperclass;
import com.brinolor.tinyvibr.support.utlis;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.LocalServices;

import static org.junit.Assert.assertTrue;

/**
 * Starts MainActivity under Robolectric against the local stand-in of the settings and suggestion
 * services, with the app's static state reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** Where the search view asks DictionaryProvider for suggestions. */
    protected static final Uri SUGGEST_URI =
            Uri.parse("content://" + DictionaryProvider.AUTHORITY + "/search_suggest_query");
    protected LocalServices services;
    protected MainActivity activity;

    @Before
    public void resetAndStartServices() throws Exception {
        // Static fields keep their values between tests in the same JVM. So the helperclass
        // singleton and the utlis fields are set back to null here, before anything starts.
        Field instance = helperclass.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        utlis.adapter = null;
        utlis.dialog = null;
        utlis.mListView = null;
        ShadowLog.clear();
        services = LocalServices.start();
    }

    @After
    public void stopServices() {
        services.stop();
    }

    protected MainActivity start() {
        // setup() takes the activity through create, start and resume until visible. idle() then
        // runs the work those steps posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, for work done on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Makes up to 500 tries 20 ms apart, about 10 seconds in all. Each try idles the looper so
        // posted callbacks such as notifyDataSetChanged can run. The final assert reports a
        // timeout.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("condition not met in time", condition.call());
    }

    protected Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    protected ViewPager pager() {
        return activity.findViewById(R.id.pager);
    }

    protected CharSequence title() {
        return activity.getSupportActionBar().getTitle();
    }

    protected MenuItem menuItem(int id) {
        return toolbar().getMenu().findItem(id);
    }

    /** Selects a menu item the way a tap on it does. */
    protected void select(int id) {
        toolbar().getMenu().performIdentifierAction(id, 0);
        idle();
    }

    protected WebView browser() {
        // Takes the first WebView found in tree order.
        return find(activity.getWindow().getDecorView(), WebView.class).get(0);
    }

    /**
     * Walks depth-first with the root before its children, so results come back in view-tree
     * order.
     */
    protected static <T> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    protected static int adsShown(String type) {
        int shown = 0;
        // Counts only lines tagged "Ads" whose message is exactly the type plus " shown", for
        // example "InterstitialAd shown".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            shown += item.msg.equals(type + " shown") ? 1 : 0;
        }
        return shown;
    }

    /** The suggestions DictionaryProvider gives for a query, as the search view asks for them. */
    protected static List<String> suggestions(Activity context, String query) {
        List<String> texts = new ArrayList<>();
        // The query is passed as the single selection argument. DictionaryProviderTest shows that
        // the provider refuses a null argument array.
        try (Cursor cursor = context.getContentResolver().query(SUGGEST_URI, null, " ?", new String[]{query}, null)) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(cursor.getColumnIndex("suggest_text_1")));
            }
        }
        return texts;
    }
}
