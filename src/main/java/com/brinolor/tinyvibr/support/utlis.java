/*
 * Holds static state shared across the app (a title, a PanterDialog, a list view and its
 * DownloadAdabter) and a helper that extracts the text between two markers.
 */
package com.brinolor.tinyvibr.support;

import android.widget.AbsListView;

import com.obrevel.panter.PanterDialog;
import com.brinolor.tinyvibr.holders.DownloadAdabter;

public class utlis {
    public static String title = "";
    public static PanterDialog dialog;
    public static AbsListView mListView;
    public static DownloadAdabter adapter;
    /**
     * Example: ("a[b]c", "[", "]") returns "b"; with no "[" it returns ""; with "[" but no later
     * "]" it returns everything after "[".
     */
    public static String GetTextbetween(String text, String first, String end) {
        int fromIndex = text.indexOf(first);
        int toIndex = -1;
        String ret = "";

        if (fromIndex == -1) return ret;

        // find next occurence from end string, must be after start index
        fromIndex += first.length();

        toIndex = text.indexOf(end, fromIndex);

        if (toIndex == -1) {
            ret = text.substring(fromIndex);
        } else {
            ret = text.substring(fromIndex, toIndex);
        }

        return ret;
    }

}
