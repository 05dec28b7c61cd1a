/*
 * Checks how settings served by LocalServices shape MainActivity's start. If the service is down,
 * helperclass keeps its built-in values. A rating prompt depends on the served "currentTimeMillis"
 * value and on counted launches. A newer served "numvers" offers an update, downloads it through
 * DownloadManager, and deletes a downloaded APK not signed like the app.
 */
package com.brinolor.tinyvibr;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.brinolor.tinyvibr.support.AppRater;
import com.brinolor.tinyvibr.support.helperclass;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemoteSettingsTest extends AppTestBase {

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void withoutTheServiceTheSettingsKeepTheirDefaults() {
        // Stopping the services before the first start leaves helperclass with its built-in
        // values, which the assertions below pin.
        services.stop();
        start();
        assertEquals(1L, (long) AppRater.getdata(activity, "launch_count", 0L));
        assertEquals("ca-app-pub-", helperclass.getInstance(activity).email());
        assertEquals(8640000, helperclass.getInstance(activity).currentTimeMillis(), 0);
    }

    @Test
    public void theSecondLaunchAfterTheServedDelayAsksForARatingUntilNoThanks() throws Exception {
        // With a served value of 0, the prompt appears on the second launch, while the first
        // launch stays silent.
        services.put("currentTimeMillis", 0);
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(message(rate).contains("Tiny Video Downloader"));
        // After the negative button, a third start opens no new dialog, so the latest dialog is
        // still the same object.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(rate.isShowing());
        start();
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noRatingIsAskedBeforeTheServedDelay() {
        // With the default served value, two launches are not enough for the prompt.
        start();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNewerServedVersionOffersTheUpdateAndDeletesAnApkNotSignedLikeTheApp() throws Exception {
        services.put("numvers", 2);
        start();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Upadte Tiny Video Downloader", shadowOf(update).getTitle().toString());
        // The positive button enqueues a DownloadManager request for the served APK address.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://www.tinyvibr.test/tinyvibr.apk",
                shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());

        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "apprealse2.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "not an apk".getBytes());
        // Id 5 does not match the request enqueued above, so the file stays. Id 0 does match, so
        // the APK check runs and the plain-text file is deleted.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 5L));
        idle();
        assertTrue(apk.exists());
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        idle();
        assertFalse(apk.exists());
    }
}
