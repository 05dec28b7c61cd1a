/*
 * Runs the video download path end to end. A local HttpServer serves fixed bytes at /clip.mp4, and
 * the Internet tab's WebView client is fed that URL as a loaded resource. The tests then answer
 * the resulting dialog through utlis.dialog. They check the toolbar's download badge, the
 * tap-target prompt, the New Downloads dialog the badge opens, the shared adapter's rows and the
 * bytes saved to the save folder. Downloads run on the adapter's own thread, so the tests wait for
 * results with waitFor.
 */
package com.brinolor.tinyvibr;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.github.mellanor.badgecounter.R;
import com.brinolor.tinyvibr.holders.DownloadAdabter;
import com.brinolor.tinyvibr.support.utlis;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoDownloadTest extends AppTestBase {
    /**
     * Compared byte for byte with the saved file.
     */
    private static final byte[] VIDEO = "not really a video, but its bytes".getBytes();
    private static final String PAGE = "http://videos.tinyvibr.test/watch";
    private HttpServer videos;
    private String videoUrl;

    @Before
    public void serveVideo() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into videoUrl.
        videos = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        videos.createContext("/clip.mp4", exchange -> {
            // The declared length equals the body length, so the adapter can compute real
            // percentages.
            exchange.sendResponseHeaders(200, VIDEO.length);
            exchange.getResponseBody().write(VIDEO);
            exchange.close();
        });
        videos.start();
        videoUrl = "http://127.0.0.1:" + videos.getAddress().getPort() + "/clip.mp4";
    }

    @After
    public void stopVideo() {
        videos.stop(0);
    }

    /** The Internet tab meets a video resource on a page, which asks whether to download it. */
    private void videoFound(String url) {
        // Loading PAGE first makes it the page title the dialog message and file name carry.
        browser().loadUrl(PAGE);
        shadowOf(browser()).getWebViewClient().onLoadResource(browser(), url);
        idle();
    }

    private void click(int button) {
        // button1 is the dialog's positive button and button2 its negative one.
        utlis.dialog.findViewById(button).performClick();
        idle();
    }

    /** Taps the download badge; its "New Downloads" dialog opens 100 ms later. */
    private void openNewDownloads() {
        menuItem(com.brinolor.tinyvibr.R.id.menu_searcd).getActionView().performClick();
        // Advances the looper 200 ms so the dialog posted 100 ms after the tap is showing.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private String message() {
        return ((TextView) utlis.dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private View badge() {
        View actionView = menuItem(com.brinolor.tinyvibr.R.id.menu_searcd).getActionView();
        // A null action view means no badge is on the toolbar.
        return actionView == null ? null : actionView.findViewById(R.id.count_badge);
    }

    private boolean promptShown() {
        for (View view : find(activity.getWindow().getDecorView(), View.class)) {
            // The prompt's views are nested classes of MaterialTapTargetPrompt, so they are
            // recognised by their enclosing class.
            if (view.getClass().getEnclosingClass() == MaterialTapTargetPrompt.class) {
                return true;
            }
        }
        return false;
    }

    private String row(int position) {
        // Builds a fresh row from the adapter instead of reading the list's children, which may
        // not be laid out.
        View row = utlis.adapter.getView(position, null, (ListView) utlis.mListView);
        return ((TextView) row.findViewById(android.R.id.text1)).getText() + " "
                + ((TextView) row.findViewById(android.R.id.text2)).getText();
    }

    private void downloaded(int position) throws Exception {
        // A download counts as finished at 100 or at any negative (failed) value.
        waitFor(() -> utlis.adapter.getItem(position).progress == 100 || utlis.adapter.getItem(position).progress < 0);
    }

    @Test
    public void downloadingAFoundVideoRaisesTheBadgeWithoutPromptAndSlidesToDownloads() throws Exception {
        start();
        pager().setCurrentItem(1);
        videoFound(videoUrl);
        assertTrue(utlis.dialog.isShowing());
        assertTrue(message().contains(PAGE));
        // Download closes the dialog, moves the pager to Downloads and raises the badge without
        // the prompt.
        click(android.R.id.button1);
        assertFalse(utlis.dialog.isShowing());
        assertEquals(0, pager().getCurrentItem());
        assertEquals(View.VISIBLE, badge().getVisibility());
        assertFalse(promptShown());
        downloaded(0);
        // The row's title is PAGE, since that was the page title when the video was found.
        assertEquals(PAGE + " done", row(0));
    }

    @Test
    public void aCancelledVideoWaitsUnderTheBadgeUntilANewPage() throws Exception {
        start();
        assertNull(badge());
        videoFound(videoUrl);
        // Cancel adds no download but keeps the video under the badge and shows the tap-target
        // prompt.
        click(android.R.id.button2);
        assertEquals(0, utlis.adapter.getCount());
        assertEquals(View.VISIBLE, badge().getVisibility());
        assertTrue(promptShown());

        // From here on, each load runs the page start and finish callbacks. Those clear the badge
        // and set the title to the new address.
        shadowOf(browser()).performSuccessfulPageLoadClientCallbacks();
        browser().loadUrl("http://videos.tinyvibr.test/next");
        idle();
        assertNull(badge());
        assertEquals("http://videos.tinyvibr.test/next", title());
    }

    @Test
    public void pageProgressTintsTheTabIndicator() {
        start();
        PagerSlidingTabStrip tabs = activity.findViewById(com.brinolor.tinyvibr.R.id.tabs);
        shadowOf(browser()).getWebChromeClient().onProgressChanged(browser(), 50);
        // Only the alpha of the indicator colour is checked.
        assertEquals(100, Color.alpha(tabs.getIndicatorColor()));
    }

    @Test
    public void theBadgeOpensNewDownloadsAndDownloadSavesTheVideo() throws Exception {
        start();
        videoFound(videoUrl);
        click(android.R.id.button2);
        openNewDownloads();
        assertEquals("Do you want Download this video  " + PAGE + "  ?", message());
        click(android.R.id.button1);
        assertEquals(0, pager().getCurrentItem());
        downloaded(0);
        // The saved name is PAGE with ":" and "/" turned into "_", plus ".mp4", inside the save
        // folder.
        File saved = new File(Environment.getExternalStorageDirectory(),
                ".maloo/privetejj/http___videos.tinyvibr.test_watch.mp4");
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
        assertEquals(PAGE + " done", row(0));
    }

    @Test
    public void downloadInNewDownloadsMakesTheDownloadsListWhenThereIsNone() throws Exception {
        start();
        videoFound(videoUrl);
        click(android.R.id.button2);
        // Dropping the shared adapter checks that the New Downloads dialog's Download button
        // creates one when none exists.
        utlis.adapter = null;
        openNewDownloads();
        click(android.R.id.button1);
        downloaded(0);
        assertEquals(PAGE + " done", row(0));
    }

    @Test
    public void cancelInNewDownloadsAddsNothing() {
        start();
        videoFound(videoUrl);
        click(android.R.id.button2);
        openNewDownloads();
        click(android.R.id.button2);
        assertFalse(utlis.dialog.isShowing());
        assertEquals(0, utlis.adapter.getCount());
    }

    @Test
    public void theDownloadsTabListsEachDownloadWithItsStateAndScrollsToTheNewest() throws Exception {
        start();
        DownloadAdabter downloads = (DownloadAdabter) ((ListView) utlis.mListView).getAdapter();
        downloads.AddNewDownload("first", videoUrl, 8, true, "mp4", true);
        // No context serves /missing.mp4, so HttpServer answers 404 and the row ends as failed.
        downloads.AddNewDownload("broken", videoUrl.replace("clip", "missing"), 8, true, "mp4", true);
        downloaded(0);
        downloaded(1);
        assertEquals("first done", row(0));
        assertEquals("broken failed", row(1));
        // Leaving Downloads and returning to it scrolls the list smoothly to the newest row,
        // position 1.
        pager().setCurrentItem(1);
        pager().setCurrentItem(0);
        idle();
        assertEquals(1, shadowOf(utlis.mListView).getSmoothScrolledPosition());
    }
}
