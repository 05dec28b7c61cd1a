/*
 * Builds the Internet tab's WebView and forwards its events to a linker that Setconnection
 * supplies. Page starts and page finishes go to onItemClick, with 10 and 0 as the third argument.
 * Progress goes to onProgressChanged. Resources whose path ends in a video extension go through
 * onVideo. onVideo reports the video, then opens a dialog through the shared utlis.dialog unless
 * one is already showing. The dialog's Download button adds a row to the shared downloads adapter.
 * The view then loads a home address that helperclass picks.
 */
package com.brinolor.tinyvibr.activityfrag;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrevel.panter.PanterDialog;
import com.obrevel.panter.interfaces.OnDialogClickListener;
import com.brinolor.tinyvibr.R;
import com.brinolor.tinyvibr.support.helperclass;
import com.brinolor.tinyvibr.support.linker;
import com.brinolor.tinyvibr.support.utlis;

/**
 * The Internet tab: a browser that reports its pages, its progress and the videos it loads to the
 * linker, and offers to download each video.
 */
public class WebActivity extends Fragment {

    /**
     * onCreateView dereferences this, so Setconnection must run before the fragment's view is
     * created.
     */
    private linker con;

    public void Setconnection(linker c) {
        this.con = c;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                con.onItemClick(url, 0, 10, null, null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                con.onItemClick(url, 0, 0, null, null);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Only the lowercased path is tested, so "clip.MP4?x=1" still matches.
                // String.valueOf turns a null path into "null", which matches no extension.
                String path = String.valueOf(Uri.parse(url).getPath()).toLowerCase();
                if (path.endsWith(".mp4") || path.endsWith(".webm") || path.endsWith(".3gp")) {
                    onVideo(url, view.getTitle());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                con.onProgressChanged(view, newProgress);
            }
        });
        // The linker receives the WebView before the home page starts loading.
        con.oncreate(webView, null);
        helperclass helper = helperclass.getInstance(getContext());
        // isar chooses which of the two stored home addresses to use. An empty one leaves the
        // browser blank instead of loading anything.
        String home = helper.isar() ? helper.getHomea() : helper.getHomee();
        if (!home.isEmpty()) {
            webView.loadUrl(home);
        }
        return webView;
    }

    /**
     * Reports the video, then asks whether to download it unless a dialog is already showing.
     */
    void onVideo(final String url, final String pageTitle) {
        con.onVideoSrcItercept(url, pageTitle);
        // Only one dialog exists at a time. While it shows, later videos are still reported to the
        // linker but raise no new dialog.
        if (utlis.dialog != null && utlis.dialog.isShowing()) {
            return;
        }
        utlis.dialog = new PanterDialog(getActivity());
        utlis.dialog.setHeaderBackground(R.drawable.pattern_bg_orange)
                .setTitle("New video")
                .setPositive("Download", new OnDialogClickListener() {
                    @Override
                    public void onDialogButtonClicked(PanterDialog dialog) {
                        // This relies on utlis.adapter already being set. The file is always saved
                        // with the "mp4" extension, and AddNewDownload does not read the 8 or the
                        // two true flags.
                        utlis.adapter.AddNewDownload(pageTitle, url, 8, true, "mp4", true);
                        con.OnNegativeDownload(url, pageTitle);
                    }
                })
                .setNegative("Cancel", new OnDialogClickListener() {
                    @Override
                    public void onDialogButtonClicked(PanterDialog dialog) {
                        con.OnNegativeCancel(url, pageTitle);
                    }
                })
                .setMessage("Do you want Download this video  " + pageTitle + "  ?")
                .isCancelable(false)
                .show();
    }
}
