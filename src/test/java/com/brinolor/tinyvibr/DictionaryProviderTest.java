/*
 * Checks DictionaryProvider through the content resolver. A typed prefix gets the served phrases,
 * an empty query gets recent queries, and a query without selection arguments is refused. Tapping
 * a suggestion runs it as a search.
 */
package com.brinolor.tinyvibr;

import android.database.CursorWrapper;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.SearchView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

public class DictionaryProviderTest extends AppTestBase {

    @Test
    public void aQueryIsAnsweredWithTheServedPhrasesAndABlankOneWithTheRecentQueries() throws Exception {
        start();
        // The uppercase "Ca" still matches lowercase phrases, so matching here does not depend on
        // case.
        assertEquals(Arrays.asList("cat videos", "cats and dogs", "cartoon movies"), suggestions(activity, "Ca"));
        activity.onQueryTextSubmit("my recent query");
        // The submitted query is saved off the main thread, so the test polls instead of reading
        // once.
        waitFor(() -> suggestions(activity, "").equals(Arrays.asList("my recent query")));
    }

    @Test
    public void aSuggestionQueryWithoutSelectionArgsIsRefused() {
        start();
        assertThrows(IllegalArgumentException.class,
                () -> activity.getContentResolver().query(SUGGEST_URI, null, null, null, null));
    }

    @Test
    public void tappingASuggestionSubmitsIt() {
        start();
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem(R.id.menu_searc));
        // Robolectric's SearchManager has no searchable info to make the adapter from.
        searchView.setSuggestionsAdapter(new SimpleCursorAdapter(activity, R.layout.lay, new CursorWrapper(
                activity.getContentResolver().query(SUGGEST_URI, null, " ?", new String[]{"dog"}, null)),
                new String[]{"suggest_text_1"}, new int[]{R.id.text1}, 0));
        // Suggestion 0 of the "dog" cursor is "dog training". It becomes both the toolbar title
        // and a video search that excludes youtube.com.
        activity.onSuggestionClick(0);
        idle();
        assertEquals("dog training", title());
        assertEquals("http://www.google.com/search?q=dog+training+-site:youtube.com&tbm=vid",
                shadowOf(browser()).getLastLoadedUrl());
    }
}
