/*
 * Keeps the downloads listed in the Downloads tab and performs each one. AddNewDownload appends a
 * row, then a background thread copies the URL's body into a file under the external save folder.
 * That thread writes progress into the Download. setProgress posts notifyDataSetChanged to the
 * main looper so the list redraws on the UI thread. getView shows each title and state in the
 * platform's two-line row. A static ShowAds counts its calls in stored data and loads an
 * interstitial when helperclass allows it.
 */
package com.brinolor.tinyvibr.holders;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.brinolor.tinyvibr.MainActivity;
import com.brinolor.tinyvibr.support.AppRater;
import com.brinolor.tinyvibr.support.helperclass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The downloads shown in the Downloads tab, a row each with its title and state.
 */
public class DownloadAdabter extends BaseAdapter {

    /** One download: its title, its file and its state (-1 failed, else per cent done). */
    public static class Download {
        public final String title;
        public final File file;
        /**
         * The download thread writes this and the main thread reads it in getView, hence volatile.
         * It holds 0 to 99 while running, 100 once the stream ends, and -1 after any exception.
         */
        public volatile int progress;

        Download(String title, File file) {
            this.title = title;
            this.file = file;
        }

        public String state() {
            // For example, 42 gives "42%", 100 gives "done" and -1 gives "failed".
            return progress < 0 ? "failed" : progress == 100 ? "done" : progress + "%";
        }
    }

    private final Context context;
    /**
     * Rows are only ever appended, so a row's position stays fixed.
     */
    private final ArrayList<Download> downloads = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadAdabter(Context context) {
        this.context = context;
    }

    /**
     * Adds a row and downloads url on a background thread into the save folder, named from the
     * title and the extension. The other parameters ask for more than a plain download and are
     * not read.
     */
    public void AddNewDownload(String title, final String url, int threads, boolean resumable,
                               String extension, boolean notify) {
        File folder = new File(Environment.getExternalStorageDirectory(), MainActivity.SAVE_FOLDER);
        final Download download = new Download(title,
                new File(folder, String.valueOf(title).replaceAll("[^\\w .-]", "_") + "." + extension));
        // The row appears at 0% before any byte arrives. This runs on the caller's thread, which
        // is expected to be the UI thread.
        downloads.add(download);
        notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // This is -1 when the server sends no length. In that case the percent stays 0
                    // until the stream ends.
                    long length = conn.getContentLengthLong();
                    long done = 0;
                    try (InputStream in = conn.getInputStream();
                         OutputStream out = new FileOutputStream(download.file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // Capped at 99 so that only the end of the stream sets 100. For
                            // example, 4096 of 8192 bytes gives 4096*100/8192 = 50.
                            int percent = length > 0 ? (int) Math.min(99, done * 100 / length) : 0;
                            // A redraw is posted only when the whole percent changes, not after
                            // every 8 KB buffer.
                            if (percent != download.progress) {
                                setProgress(download, percent);
                            }
                        }
                    }
                    // Reached only after both streams have closed without error.
                    setProgress(download, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure marks the row failed. That includes the IOException that
                    // getInputStream throws for an HTTP error status such as 404.
                    setProgress(download, -1);
                }
            }
        }).start();
    }

    private void setProgress(Download download, int progress) {
        download.progress = progress;
        // The value is set at once on the worker thread. Only the change notice is posted, because
        // the list must hear of adapter changes on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void ShowAds() {
        ShowAds(context);
    }

    /**
     * Counts the calls and shows an interstitial when helperclass.getlaunch_count_Ads says so.
     */
    public static void ShowAds(Context context) {
        // The stored "ads_count" rises by one before helperclass is asked, so the very first call
        // passes 1.
        long count = AppRater.getdata(context, "ads_count", 0L) + 1;
        AppRater.putdata(context, "ads_count", count);
        helperclass helper = helperclass.getInstance(context);
        if (helper.getlaunch_count_Ads(count)) {
            final InterstitialAd ad = new InterstitialAd(context);
            ad.setAdUnitId(helper.getinterstitialAD());
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The ad shows as soon as its load completes, with no further call needed.
                    ad.show();
                }
            });
            ad.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public int getCount() {
        return downloads.size();
    }

    @Override
    public Download getItem(int position) {
        return downloads.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id works because rows are never removed or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given. Otherwise
        // android.R.layout.simple_list_item_2 supplies the text1 and text2 views.
        View row = convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        Download download = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(download.title);
        ((TextView) row.findViewById(android.R.id.text2)).setText(download.state());
        return row;
    }
}
