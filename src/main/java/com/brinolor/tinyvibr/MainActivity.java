/*
 * Hosts the app's main screen, where a fragment shows the download list, a browser and the
 * settings tabs, and the action bar drives search, downloads and a rewarded video ad. onCreate
 * adds the fragment and hands it this activity as its linker. The fragment then calls oncreate
 * back with its WebView and ViewPager, and the search and download handlers need both of those.
 * Search submissions load results into the WebView on the Internet tab. The OnNegative callbacks
 * store a pending title and path, raise badgeCount and rebuild the menu. The download item's
 * dialog then queues that pending item in the shared DownloadAdabter.
 */
package com.brinolor.tinyvibr;

import android.Manifest;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CursorWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.SearchRecentSuggestions;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.obrevel.panter.PanterDialog;
import com.obrevel.panter.interfaces.OnDialogClickListener;
import com.github.mellanor.badgecounter.BadgeCounter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.brinolor.tinyvibr.activityfrag.PlaceholderFragment;
import com.brinolor.tinyvibr.holders.DownloadAdabter;
import com.brinolor.tinyvibr.support.AppRater;
import com.brinolor.tinyvibr.support.DictionaryProvider;
import com.brinolor.tinyvibr.support.helperclass;
import com.brinolor.tinyvibr.support.linker;
import com.brinolor.tinyvibr.support.utlis;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class MainActivity extends AppCompatActivity implements SearchView.OnSuggestionListener,
        SearchView.OnQueryTextListener, linker, RewardedVideoAdListener {
    /**
     * Static and mutable, so any code can read it with no instance at hand; this class never
     * changes it.
     */
    public static boolean show = false;
    /**
     * Set to this activity in onCreate; loadRewardedVideoAd and the helperclass lookups in
     * callbacks depend on it.
     */
    public static Context context;
    /**
     * Both limits are read from helperclass on every onCreate, so they follow the latest stored
     * settings.
     */
    public static int ITEMS_PER_AD;
    public static int ITEMS_PER_AD2;
    /**
     * Created in onCreate, so loadRewardedVideoAd and the menu handlers only work once onCreate
     * has run.
     */
    public static RewardedVideoAd mAd;
    public static String settingsUrl = "http://203.0.113.10/public/loader/public/index.php/loahip/";
    /** The save folder, under external storage. */
    public static final String SAVE_FOLDER = "/.maloo/privetejj";
    private SearchView searchView;
    private WebView browser;
    private String queryMain;
    private MenuItem searchItem;
    /**
     * Count of pending downloads shown on the download badge; each OnNegative callback adds one,
     * and onItemClick with pos 10 resets it to zero.
     */
    private int badgeCount = 0;
    private MenuItem downloadItem;
    /**
     * title and path hold the most recent pending download, and each OnNegative callback
     * overwrites them, so the dialog offers only the latest one.
     */
    private String title;
    private String path;
    private boolean skipPrompt;
    /**
     * Titles by tab index: 0 is Downloads, 1 is Internet and 2 is Settings. They are filled in
     * oncreate, and tabTitles[1] is later replaced by the page title.
     */
    String[] tabTitles=new String[3];
    /**
     * Set when the face item asks for an ad; cleared once an ad is shown, so only a requested load
     * leads to a show.
     */
    private boolean rewardedAdRequested;
    /**
     * Never changed in this class, so onItemClick always takes the branch that retitles the action
     * bar.
     */
    int currentTab=0;
    /**
     * Both browser and viewPager stay null until the fragment calls oncreate.
     */
    private ViewPager viewPager;


    /**
     * Relies on the static context and mAd that onCreate sets; calling it earlier has no instance
     * to load into.
     */
    public static void loadRewardedVideoAd() {
        mAd.loadAd(helperclass.getInstance(context).getVideoAD(), new AdRequest.Builder().build());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.activity_main);
        // On API 23 and later, asks for write access with request code 1 when it isn't granted
        // yet; the result isn't read here, and onCreate goes on at once.
        isStoragePermissionGranted();

        // Resolves SAVE_FOLDER under the external storage root, the folder used to keep saved
        // files.
        File saveFolder = new File(Environment.getExternalStorageDirectory(), SAVE_FOLDER);

        AppRater.app_launched(this);

        if (!saveFolder.exists()) {
// create the folder if it does not exist
            saveFolder.mkdirs();
        }

        // Only on a fresh start; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null)
        {
            PlaceholderFragment pl= new PlaceholderFragment();
            // Registers this activity as the fragment's linker, which is how oncreate, onItemClick
            // and the OnNegative callbacks reach it.
            pl.Setconnection(this);
            pl.setTabs(tabTitles);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, pl)
                    .commit();
        }


        // The listener has to be set before any load, or onRewardedVideoAdLoaded would not hear
        // about the result.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        ITEMS_PER_AD=helperclass.getInstance(this).ITEMS_PER_AD();
        ITEMS_PER_AD2=helperclass.getInstance(this).ITEMS_PER_AD2();

    }


    /**
     * The color argument is not read; every icon is tinted white. The loop stops at the
     * first face item, so that item and all later ones keep their own icons. Every earlier item
     * needs an icon, or getIcon returns null.
     */
    void changeIconColor(Menu menu, int color)
    {
        // tints every item icon white, stopping at the face item
        for(int i = 0; i < menu.size() && menu.getItem(i).getItemId() != R.id.face; i++) {
            // getIcon is called on the item directly, so the loop covers only top-level items
            // before the face item.
            Drawable drawable = menu.getItem(i).getIcon();

            drawable.mutate();
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }
    /**
     * getDrawable(int) on Context needs API 21, so callers must keep to that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    Drawable changeIconColor(int id,int  color)
    {

        Drawable drawable =getDrawable(id);

        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        drawable.mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        return  drawable;
    }

    /**
     * Runs again after every invalidateOptionsMenu call, so the badge, bounce and prompt follow
     * the current badgeCount each time.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        downloadItem=menu.findItem(R.id.menu_searcd);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchItem = menu.findItem(R.id.menu_searc);
        searchItem.setIcon(R.drawable.ic_search_white_24dp);
        searchView =
                (SearchView) MenuItemCompat.getActionView(searchItem);

        // getSearchableInfo can fail when the activity has no searchable setup; the error is
        // printed and the search view stays usable without suggestions.
        try {
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
        } catch (Exception e) {

            e.printStackTrace();
        }
        searchView.setFocusable(false);
        searchView.setOnSuggestionListener(this);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryRefinementEnabled(true);
        searchView.setQueryHint("");
        // Keeps the keyboard hidden when the menu is rebuilt, since setting up the search view
        // could otherwise bring it up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        changeIconColor(menu,R.color.style_color_primary_dark);
        // When there are pending downloads, the download item gets a white arrow with a light-blue
        // badge; otherwise the badge is hidden.
        if(badgeCount>0)
        {
            BadgeCounter.update(
                    MainActivity.this,
                    menu.findItem(R.id.menu_searcd),
                    changeIconColor(R.drawable.downarrow,Color.WHITE),
                    BadgeCounter.BadgeColor.LIGHT_BLUE,
                    Integer.MIN_VALUE);
            // Posted 100 ms later on the main thread; the bounce lasts 900 ms and repeats 6 times
            // on the download item's action view.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    YoYo.with(Techniques.Bounce)
                            .duration(900)
                            .repeat(6)
                            .playOn(downloadItem.getActionView());
                }
            }, 100);
            // The prompt targets the same action view; with skipPrompt set, this call only clears
            // the flag.
            showPrompt(downloadItem.getActionView());
        }
        else
        {
            BadgeCounter.hide(menu.findItem(R.id.menu_searcd));
        }
        BadgeCounter.hide(menu.findItem(R.id.face));
        // The overflow submenu uses id 80 and order 2 with no title. Its child ids 8, 18, 19 and
        // 20 are the values that onOptionsItemSelected matches.
        SubMenu subMenu =menu.addSubMenu(0,80,2,null);


        subMenu.add(0,8,8, getResources().getString(R.string.rate));
        subMenu.add(0,18,18, getResources().getString(R.string.clear));
        subMenu.add(0,19,19, getResources().getString(R.string.Share));
        subMenu.add(0,20,20, getResources().getString(R.string.Send));
        MenuItem subMenuItem= subMenu.getItem();
        Drawable moreIcon = getResources().getDrawable(R.drawable.ic_more_vert_white_24dp);

        // A plain white tint without mutate, since this icon is fetched only to set on the submenu
        // item.
        moreIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        subMenuItem.setIcon(moreIcon);
        MenuItemCompat.setShowAsAction(subMenuItem,MenuItem.SHOW_AS_ACTION_IF_ROOM);


        return true;
    }


    /**
     * Every branch falls through to the superclass call, so the return value comes from
     * AppCompatActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Requesting the ad sets rewardedAdRequested, so that onRewardedVideoAdLoaded shows the ad
        // once the load finishes. Loading is asynchronous, so the second isLoaded check only
        // succeeds when an ad was already cached.
        if (id==(R.id.face))
        {
            rewardedAdRequested=true;
            if(!mAd.isLoaded())
            {
             loadRewardedVideoAd();
            }

            if(mAd.isLoaded()) {
                mAd.show();
                rewardedAdRequested=false;
            }

        }
        // Shows a confirm dialog for the pending title and path after 100 ms; runOnUiThread keeps
        // the dialog work on the UI thread.
        if(id==R.id.menu_searcd)
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // utlis.dialog is shared, so a new dialog opens only when none exists
                            // or the last one is no longer showing.
                            if(utlis.dialog==null || !utlis.dialog.isShowing()) {


                                        if(helperclass.getInstance(context).getVal()|| helperclass.getInstance(context).is_stopall_en_in())
                                        {
                                            DownloadAdabter.ShowAds(MainActivity.this);
                                        }
                                utlis.dialog= new PanterDialog(MainActivity.this);
                                        utlis.dialog.setHeaderBackground(R.drawable.pattern_bg_orange)
                                                .setTitle("New Downloads ")
                                                .setPositive("Download", new OnDialogClickListener() {
                                                    @Override
                                                    public void onDialogButtonClicked(PanterDialog dialog) {
                                                        // The adapter is created on first use and kept in
                                                        // utlis.adapter, so later downloads go to the same
                                                        // instance. Each item is queued with 8, true, "mp4",
                                                        // true.
                                                        if(utlis.adapter!=null ) {
                                                            utlis.adapter
                                                                    .AddNewDownload( title,  path,  8, true, "mp4", true);
                                                        }
                                                        else {
                                                            utlis.adapter = new DownloadAdabter(MainActivity.this);
                                                            utlis.adapter.AddNewDownload(title, path, 8, true, "mp4", true);
                                                        }
                                                        // Moves to tab 0, the Downloads tab, so the new
                                                        // entry can be seen; viewPager must have been set by
                                                        // oncreate.
                                                        viewPager.setCurrentItem(0,true);
                                                        utlis.adapter.ShowAds();
                                                    }
                                                })
                                                .setNegative("Cancel", new OnDialogClickListener() {
                                                    @Override
                                                    public void onDialogButtonClicked(PanterDialog dialog) {
                                                        if(helperclass.getInstance(context).getVal()) {
                                                            DownloadAdabter.ShowAds(MainActivity.this);
                                                        }
                                                        else
                                                        {
                                                            DownloadAdabter.ShowAds(MainActivity.this);

                                                        }
                                                    }
                                                })
                                        .setMessage("Do you want Download this video  "+title+"  ?")
                                        .isCancelable(false)
                                        .show();
                            }}});
                }
            }, 100);

        }
        // Opens the store page for this package; if no app can handle the market scheme, the error
        // is swallowed and nothing happens.
        if(id==8){

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
            }
        }

        else if(id==18)
        {
            // Clears the search history that DictionaryProvider keeps, so past queries stop
            // appearing as suggestions.
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                    DictionaryProvider.AUTHORITY, DictionaryProvider.MODE);
            suggestions.clearHistory();
        }
        else if(id==19)
        {
            // sharingIntent only builds the share text; sendIntent copies that text and is the
            // intent that actually starts.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("plain/text");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hi I am using "+ getResources().getString(R.string.app_name)+" , Try it now via url : "+"market://details?id=" + getPackageName());
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, sharingIntent.getStringExtra(Intent.EXTRA_TEXT));
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        }
        else if(id==20)
        {
            // The recipient address comes from helperclass, the subject is the app name and the
            // body is left blank, all sent through a chooser.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/email");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{helperclass.getInstance(context).email()});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        return false;
    }

    /**
     * Reads the first text column of the tapped row; setQuery with submit set to true then calls
     * onQueryTextSubmit with that text.
     */
    @Override
    public boolean onSuggestionClick(int position) {
        CursorWrapper suggestion = (CursorWrapper) searchView.getSuggestionsAdapter().getItem(position);
        int indexColumnSuggestion = suggestion
                .getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);

        queryMain=suggestion.getString(indexColumnSuggestion);
        searchView.setQuery(suggestion.getString(indexColumnSuggestion),true);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Saves the query to history and switches to tab 1, the Internet tab. A query starting with
     * "http" loads as a URL. Any other query becomes a Google video search; encode uses the
     * platform charset, so "red cats" gives q=red+cats&tbm=vid.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {

        queryMain=query;
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                DictionaryProvider.AUTHORITY, DictionaryProvider.MODE);
        suggestions.saveRecentQuery(query,null);
        viewPager.setCurrentItem(1,true);
        if(queryMain.startsWith("http"))
        {
            browser.loadUrl(queryMain);
        }
        else if(helperclass.getInstance(context).getVal()) {
            if(browser!=null) {
                browser.clearView();
                browser.loadUrl("http://www.google.com/search?q=" + URLEncoder.encode(query)
                        + "&tbm=vid");
            }
        }
        else
        {
            if(browser!=null) {
                browser.clearView();
                browser.loadUrl("http://www.google.com/search?q=" + URLEncoder.encode(query) +"+-site:youtube.com"
                    + "&tbm=vid");
            }


        }
        // Hides the keyboard, sets the query as the bar title and collapses the search item, so
        // the results fill the screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().setTitle(queryMain);
        searchView.clearFocus();
        MenuItemCompat.collapseActionView(searchItem);
        return true;
    }






    /**
     * Called through linker. It copies the current page title into tabTitles[1], and pos 10 clears
     * the badge and rebuilds the menu.
     */
    @Override
    public void onItemClick(String ID, int index, int pos, Object data, ArrayList<HashMap<String, String>> items) {

        if(browser!=null) {
            tabTitles[1] = browser.getTitle();
        }
        if(currentTab==0) {
            getSupportActionBar().setTitle(tabTitles[1]);
        }

        if(pos==10)
        {
            badgeCount=0;
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onplay(String absolutePath, String img, String title) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (browser != null)
            browser.onResume();
    }

    /**
     * Gives the activity the fragment's WebView and ViewPager; search, the back key and the
     * download dialog use them once this has run.
     */
    @Override
    public void oncreate(WebView webView, ViewPager viewPager) {
        this.browser=webView;
        this.viewPager=viewPager;
        tabTitles[1] = "Internet";
        tabTitles[0] = "Downloads";
        tabTitles[2] = "Settings";
    }

    @Override
    public void onVideoSrcItercept(String url, String title) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    /**
     * Saves the pending download and rebuilds the menu with a higher badge count; skipPrompt is
     * cleared, so the tap-target prompt shows.
     */
    @Override
    public void OnNegativeCancel(String path, String title) {
        this.path=path;
        this.title=title;
        badgeCount++;
        skipPrompt=false;
        invalidateOptionsMenu();
    }

    /**
     * Same as OnNegativeCancel, except skipPrompt is set. The next showPrompt therefore skips the
     * tap-target prompt once, while the badge and its bounce still appear.
     */
    @Override
    public void OnNegativeDownload(String path, String title) {
        badgeCount++;
        skipPrompt=true;
        this.path=path;
        this.title=title;
        invalidateOptionsMenu();
    }
    /**
     * skipPrompt acts once: a skipped prompt clears it, so the following menu rebuild prompts again.
     */
    public void showPrompt(final View view)
    {
        if(!skipPrompt) {
            final MaterialTapTargetPrompt.Builder prompt = new MaterialTapTargetPrompt.Builder(MainActivity.this)
                    .setPrimaryText(getString(R.string.newdownload))
                    .setSecondaryText(getString(R.string.pressdownload))
                    .setBackgroundColour(Color.BLACK)
                    .setFocalColour(Color.RED)
                    .setAnimationInterpolator(new FastOutSlowInInterpolator());
            prompt.setTarget(view);
            prompt.show();
        }
        else
        {
            skipPrompt=false;
        }
    }

    public static String string2FromJNI() {
        return "";
    }

    /**
     * The return value tells whether write access is held now; below API 23 it counts as granted
     * at install time.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }




    /**
     * Back steps through the WebView's history and closes the activity only when there is nothing
     * to go back to. Returning true keeps the default back handling from running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (keyCode) {

                case KeyEvent.KEYCODE_BACK:
                    // go back to previous WebView page
                    if (browser.canGoBack()){
                        browser.goBack();}
                    else {
                        finish();
                    }
                    return true;

            }

        }
        return super.onKeyDown(keyCode, event);


    }


    /**
     * Shows the ad only when the face item asked for it. rewardedAdRequested is cleared so that
     * later loads stay hidden until the user asks again.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        // Without a pending request the loaded ad stays cached, so the next tap on the face item
        // can show it at once.
        if(rewardedAdRequested)
        {
            mAd.show();
            rewardedAdRequested=false;
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem item) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
}
