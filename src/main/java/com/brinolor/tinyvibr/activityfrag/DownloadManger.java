/*
 * Inflates the Downloads tab's list and binds it to the one adapter held in a static field of
 * utlis. The adapter is created only when none exists yet, so a recreated tab shows the same rows.
 * The list view is stored back in utlis for other code to use.
 */
package com.brinolor.tinyvibr.activityfrag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinolor.tinyvibr.R;
import com.brinolor.tinyvibr.holders.DownloadAdabter;
import com.brinolor.tinyvibr.support.utlis;

/**
 * The Downloads tab: a list over the shared adapter utlis.adapter, published as utlis.mListView.
 */
public class DownloadManger extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ListView listView = rootView.findViewById(R.id.listView);
        // Reusing an existing adapter keeps running downloads and their rows when the fragment's
        // view is rebuilt.
        if (utlis.adapter == null) {
            utlis.adapter = new DownloadAdabter(getActivity());
        }
        listView.setAdapter(utlis.adapter);
        utlis.mListView = listView;
        return rootView;
    }
}
