/*
 * Builds a three-page ViewPager with a tab strip and a toolbar, and the adapter picks the download
 * page, the web page or the settings page for each position by matching its title text. Selecting
 * a tab goes through the strip's listener into onPageSelected. That method records the position
 * and, once setTabs has supplied titles, renames the action bar that onActivityCreated installed
 * from the toolbar. The same listener may show an ad, and it scrolls the shared download list when
 * page 0 is selected again. The adapter acts as the web page's linker and relays most callbacks to
 * the linker given through Setconnection, so that linker has to be set before the web page reports
 * anything.
 */
package com.brinolor.tinyvibr.activityfrag;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.astuetz.PagerSlidingTabStrip;
import com.brinolor.tinyvibr.R;
import com.brinolor.tinyvibr.holders.DownloadAdabter;
import com.brinolor.tinyvibr.support.AppRater;
import com.brinolor.tinyvibr.support.helperclass;
import com.brinolor.tinyvibr.support.linker;
import com.brinolor.tinyvibr.support.utlis;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tabbed fragment hosting the downloads and browser pages.
 */
public class PlaceholderFragment extends Fragment implements
        ViewPager.OnPageChangeListener, linker
   {



    private   MyPagerAdapter adapter;
    /**
     * Per-page action bar titles, null until setTabs is called; onPageSelected reads it by page
     * index, so it needs one entry per page.
     */
    private  String[] tabTitles;
    /**
     * Receiver of the callbacks that MyPagerAdapter relays; null until Setconnection is called.
     */
    private linker con;
    private android.widget.ProgressBar progressBar;
    /**
     * Filled in onCreateView and replaced by a different set of drawables in onActivityCreated.
     */
    private int[] tabIcons;
    /**
     * Page order: 0 is R.string.d (download page), 1 is R.string.b (web page), 2 is Settings. The
     * page count, the tab text and getItem's choice of page all come from this array.
     */
    private String[] TITLES;
    private ViewPager pager;
    private View rootView;
    private PagerSlidingTabStrip tabs;
    private Toolbar tool;
    /**
     * Index of the most recently selected page, written by onPageSelected.
     */
    private int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
         // attachToRoot is false because the fragment manager adds the returned view to container
         // itself.
         rootView = inflater.inflate(R.layout.fragment_main, container, false);

        TITLES=new String[]{getResources().getString(R.string.d),
                getResources().getString(R.string.b), "Settings"};

        tool=rootView.findViewById(R.id.toolbar);
        // The progress bar is part of the toolbar layout, so it is looked up there rather than in
        // rootView.
        progressBar=tool.findViewById(R.id.progressBar1);
         pager = rootView.findViewById(R.id.pager);

        tabIcons=new int[]{
                R.drawable.if_citycons_thunder_48,   R.drawable.if_citycons_magnify_1342938,
                R.drawable.if_citycons_light_1342949
                };
        tabs =  rootView.findViewById(R.id.tabs);
        tabs.setShouldExpand(true);
        tabs.setOnPageChangeListener(this);

        // The child fragment manager makes the pages nested fragments of this one, so they follow
        // its lifecycle.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // Keeps every page but the current one alive off screen. With the three titles this is 2,
        // so no page is destroyed while swiping.
        pager.setOffscreenPageLimit(TITLES.length-1);
        // Bind the tabs to the ViewPager
        tabs.setViewPager(pager);
        // This is the listener the tab strip forwards page events to. It is registered after
        // setViewPager, so it is the last one set on the strip, and hands each page change on to
        // the fragment's own listener.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                PlaceholderFragment.this.onPageSelected(position);

                 // Either helperclass flag triggers DownloadAdabter.ShowAds on each page change;
                 // the else only prevents a second call when both flags are true.
                 if(helperclass.getInstance(getContext()).getVal())
                {
                    DownloadAdabter.ShowAds(getContext());
                }

                else if(helperclass.getInstance(getContext()).is_stopall_en_in())
                {
                    DownloadAdabter.ShowAds(getContext());
                }



                // When the download page is selected again, the shared list scrolls to its last
                // row (row 4 when utlis.adapter holds 5) and is laid out again.
                if(utlis.mListView!=null&&position==0) {

                    utlis.mListView.smoothScrollToPosition(utlis.adapter.getCount() - 1);
                    utlis.mListView.onGlobalLayout();
                    utlis.mListView.invalidate();
                    utlis.mListView.requestLayout();


                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
         tabs.setTextColor(Color.WHITE);


        tabs.setIndicatorColor(Color.WHITE);



        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppCompatActivity mActivity = (AppCompatActivity)getActivity();
        // Makes the toolbar the action bar, which the getSupportActionBar call in onPageSelected
        // depends on.
        mActivity.setSupportActionBar(tool);
        tabIcons=new int[]{R.drawable.ifccitycons_compass_1342945, R.drawable.if_citycons_power_1342951,
                R.drawable.if_citycons_light_1342949};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

            // Runs for every selection relayed by the strip; after setTabs(new
            // String[]{"A","B","C"}), selecting page 1 sets the bar title to B.
            selectedPosition=position;

                    if(tabTitles != null)
                    ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(tabTitles[position]);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Apart from onProgressChanged, the fragment's own linker methods here and below do nothing;
     * the forwarding is done in MyPagerAdapter.
     */
    @Override
    public void onplay(String v, String d, String s) {



    }

    /**
     * This has to run before the web page's callbacks arrive, because MyPagerAdapter forwards them
     * to con.
     */
    public void Setconnection(linker c){this.con=c;}

    /**
     * Registers a launch with AppRater and adds a smart banner to relativeLayout2, using the ad
     * unit id from helperclass. It reads rootView, so it works only after onCreateView.
     */
    void InintAd()
    {

        AppRater.app_launched(getActivity());
        RelativeLayout lay = rootView.findViewById(R.id.relativeLayout2);

         com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getActivity());

        adView.setAdUnitId(helperclass.getInstance(getContext()).getBanAD());
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        lay.addView(adView);

        com.google.android.gms.ads.AdRequest req = new com.google.android.gms.ads.AdRequest.Builder().build();

        adView.loadAd(req);
    }

    @Override
    public void oncreate(final WebView webView, ViewPager viewPager) {

    }

    @Override
    public void onVideoSrcItercept(String url, String title) {



    }

    /** Pager adapter that creates the tab pages and forwards their callbacks. */
    public class MyPagerAdapter extends FragmentStatePagerAdapter implements linker{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return TITLES[position];
            
            

        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) 
        {
            // Pages are chosen by comparing title text, not by index, so reordering TITLES
            // reorders the pages; a title that matches none of the three gives null.
            if(getPageTitle(position).equals(getResources().getString(R.string.b)))
            {
                WebActivity webPage= new WebActivity();
                 // The adapter, not the fragment, becomes the web page's linker, so the web page's
                 // callbacks pass through the overrides below.
                 webPage.Setconnection(this);
                return webPage;
            }

           else  if(getPageTitle(position).equals(getResources().getString(R.string.d))) {
                return new DownloadManger();
            }

            else  if(getPageTitle(position).equals("Settings"))
            {return new settings();}

            return null;
            
        }

        @Override
        public int getItemPosition(Object object) {
            // On notifyDataSetChanged the pager keeps a WebActivity and reports it at index 0;
            // every other page returns POSITION_NONE, so it is dropped and getItem builds it
            // again.
            if (object instanceof WebActivity) {
                return 0;
            }
            return POSITION_NONE;
        }

        @Override
        public void onItemClick(String curUrl, int position, int id, Object data, ArrayList<HashMap<String,String>> items) {

            // The received position and data are replaced by 0 and null before forwarding.
            con.onItemClick(curUrl,0,id,null,items);

        }

        @Override
        public void onplay(String curUrl, String item, String s) {
            con.onplay(curUrl,item,s);
        }

        @Override
        public void oncreate(WebView webView, ViewPager viewPager)
        {
            // Passes the fragment's own pager on, not the argument viewPager.
            con.oncreate(webView,pager) ;
        }

        @Override
        public void onVideoSrcItercept(String url, String title)
        {
            con.onVideoSrcItercept(url,title)   ;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Progress from 0 to 100 becomes alpha from 0 to 200 (50 gives alpha 100). The color
            // channels stay unchanged, and nothing is forwarded to con.
            tabs.setIndicatorColor(ColorUtils.setAlphaComponent(tabs.getIndicatorColor(), newProgress*2));

        }

        @Override
        public void OnNegativeCancel(String url, String title) {
            con.OnNegativeCancel(url,title) ;
        }

        @Override
        public void OnNegativeDownload(String url, String title)
        {
            con.OnNegativeDownload(url,title) ;

            // After forwarding the download, scrolls smoothly to page 0, the download page.
            pager.setCurrentItem(0,true);

        }
    }

    public void setTabs(String[] tabTitles){
        // The new titles take effect on the next page selection, not immediately.
        this.tabTitles=tabTitles;

    }





    /**
     * Color.valueOf and the float Color.argb need API 26. Alpha is progress divided by 100, so 50
     * gives 0.5, and the indicator's current red, green and blue are kept.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        Color oldc = Color.valueOf(tabs.getIndicatorColor());

        float red = oldc.red();
        float green = oldc.green();
        float blue = oldc.blue();


        int hexValue = Color.argb(newProgress /100f,red,green,blue);

        tabs.setIndicatorColor(hexValue);



    }

    @Override
    public void OnNegativeCancel(String url, String title) {

    }

    @Override
    public void OnNegativeDownload(String url, String title) {

    }

    @Override
    public void onItemClick(String curUrl, int position, int id, Object data, ArrayList<HashMap<String,String>> items) {

    }
}
