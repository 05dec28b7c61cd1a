/*
 * Callback interface that reports intercepted video URLs, WebView progress, play and item-click
 * events to its implementer, hands it the WebView and ViewPager at creation, and passes back the
 * URL and file name from a download prompt.
 */
package com.brinolor.tinyvibr.support;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public interface linker {

    void onVideoSrcItercept(String url, String title);
    void onProgressChanged(WebView view, int newProgress);
    void onplay(String src,String time,String title);
    void onItemClick(String src,int index, int status, Object tag, ArrayList<HashMap<String, String>> hdrs);
    void oncreate(WebView webview, ViewPager viewPager);
    void OnNegativeCancel(String mUrl,String mfilename);
    void OnNegativeDownload(String mUrl,String mfilename);

}
