/*
 * Lists the strings of R.array.settings and acts on a tapped row by its position: opening the
 * app's store page, composing feedback mail, clearing recent search suggestions, sharing a store
 * link, or searching the store for the publisher. The activity cached in onCreate backs the action
 * bar helpers. setupListView must run after onCreateView has found mListView. InintAd adds a
 * banner to a given view's relativeLayout2 and builds its request once per fragment instance. The
 * remaining helpers compute view and scroll geometry.
 */
package com.brinolor.tinyvibr.activityfrag;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.brinolor.tinyvibr.R;
import com.brinolor.tinyvibr.support.DictionaryProvider;
import com.brinolor.tinyvibr.support.helperclass;

import java.util.ArrayList;

public class settings extends Fragment implements AdapterView.OnItemClickListener {

    private static final String TAG = "NoBoringAppCompatActivity";
    /**
     * Cached action bar height in pixels; 0 means getActionBarHeight has not resolved it yet.
     */
    private int mActionBarHeight;
    private int mHeaderHeight;

    private int mMinHeaderTranslation;
    private SpannableString mSpannableString;
    private int mActionBarTitleColor;
    private ImageView mHeaderLogo;
    private AccelerateDecelerateInterpolator mSmoothInterpolator;
    /**
     * Scratch rectangles that getOnScreenRect fills on each interpolate call.
     */
    private RectF mRect1 = new RectF();
    private RectF mRect2 = new RectF();
    /**
     * Reused as the target of the theme attribute lookup in getActionBarHeight.
     */
    private TypedValue mTypedValue = new TypedValue();
    private ListView mListView;
    private AppCompatActivity activity;

    /**
     * Built on the first InintAd call. Later calls still add a banner but skip loadAd, because req
     * is no longer null.
     */
    private AdRequest req;

      /**
       * If relativeLayout2 is null, the banner is never attached; any exception from adding or
       * loading is printed and swallowed.
       */
      void InintAd(View view1)
    {
        RelativeLayout lay = view1.findViewById(R.id.relativeLayout2);

        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getActivity());

        adView.setAdUnitId(helperclass.getInstance(getContext()).getBanAD());
        adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);

        if(lay!=null)
        {
            try
            {
                lay.addView(adView);
                if(req==null) {
                    req = new com.google.android.gms.ads.AdRequest.Builder().build();

                    adView.loadAd(req);
                }
            }
            catch (Exception ex){ex.printStackTrace();}
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        mListView = rootView. findViewById(R.id.listView);
        // mListView must be assigned above before setupListView runs, because that method sets the
        // listener and the adapter on it.
        setupListView();

        return rootView;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached for getActionBarHeight, getActionBarIconView and setupActionBar, so those work
        // only after onCreate.
        activity = (AppCompatActivity) getActivity();


     }

    private void setupListView() {
        ArrayList<String> rows = new ArrayList<>();

        // Row order in R.array.settings decides which action onItemClick takes for each row.
        String[] st = getActivity().getResources().getStringArray(R.array.settings);

        for (int i = 0; i <st.length ; i++) {
            rows.add(st[i]);

        }

        mListView.setOnItemClickListener(this);
        // Each row is inflated from R.layout.lay, with its text set on R.id.text1.
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.lay, R.id.text1, rows));
    }


    private void setTitleAlpha(float alpha) {

    }

    /**
     * For example, clamp(5, 0, 1) gives 1 and clamp(-2, 0, 1) gives 0.
     */
    public static float clamp(float value, float min, float max) {
        // If min exceeds max, the result is min; for example, clamp(5, 3, 1) gives 3.
        return Math.max(Math.min(value, max), min);
    }

    private void interpolate(View view1, View view2, float interpolation) {
        getOnScreenRect(mRect1, view1);
        getOnScreenRect(mRect2, view2);

        // At interpolation 0 both scales are 1; at 1 they reach the size ratio between the
        // rectangles. With widths 100 and 50 and interpolation 0.5, scaleX is 1 + 0.5 × (0.5 − 1)
        // = 0.75.
        float scaleX = 1.0F + interpolation * (mRect2.width() / mRect1.width() - 1.0F);
        float scaleY = 1.0F + interpolation * (mRect2.height() / mRect1.height() - 1.0F);
        // Half the sum of left and right is a centre, so each translation is the distance between
        // the two centres scaled by interpolation.
        float translationX = 0.5F * (interpolation * (mRect2.left + mRect2.right - mRect1.left - mRect1.right));
        float translationY = 0.5F * (interpolation * (mRect2.top + mRect2.bottom - mRect1.top - mRect1.bottom));

      }

    /**
     * The bounds are relative to the view's parent, not to the screen; a null view leaves rect
     * holding its previous values.
     */
    private RectF getOnScreenRect(RectF rect, View view) {
        if(view!=null)
        {
            rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        }

        return rect;
    }

    /**
     * Assumes every row is as tall as the first visible one: with first visible row 3, row height
     * 50 and top −20, the result is 20 + 150 = 170. An empty list gives 0.
     */
    public int getScrollY() {
        View c = mListView.getChildAt(0);
        if (c == null) {
            return 0;
        }

        int firstVisiblePosition = mListView.getFirstVisiblePosition();
        int i = firstVisiblePosition * c.getHeight();

        int top = c.getTop();

        int headerHeight = 0;

        return -top + i + headerHeight;
    }

    private void setupActionBar() {
       ActionBar actionBar = activity.getSupportActionBar();
    }

    private ImageView getActionBarIconView() {
        return activity.findViewById(android.R.id.home);
    }

    /**
     * The first call resolves actionBarSize from the activity's theme and converts it to pixels
     * with the display metrics. Later calls return the cached value unless it resolved to 0.
     */
    public int getActionBarHeight() {
        if (mActionBarHeight != 0) {
            return mActionBarHeight;
        }
        activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, mTypedValue, true);
        mActionBarHeight = TypedValue.complexToDimensionPixelSize(mTypedValue.data, getResources().getDisplayMetrics());
        return mActionBarHeight;
    }

    void createdialogSearch()
    {



    }

    void createdialogres(boolean res)
    {


    }


       @Override
       public void onItemClick(AdapterView<?> parent, View view, int position, long id)
       {
        // Positions follow the order of R.array.settings. Position 12 calls createdialogres(true),
        // and any other unmatched position does nothing.
        switch (position)
        {

            case 0:
                Uri marketUri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                // Without a store app the tap does nothing, as the overflow menu's Rate does.
                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException anfe) {
                }

                break;

            case 1:
                // The recipient comes from helperclass.email(), and the chooser is shown even when
                // a default mail app exists.
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/email");
                emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] {  helperclass.getInstance(getContext()).email()});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Loah Video Downloader");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));

                break;

            case 2:
                // Clears the recent query history stored under DictionaryProvider's authority and
                // mode.
                SearchRecentSuggestions suggestions = new SearchRecentSuggestions(getActivity(), DictionaryProvider.AUTHORITY, DictionaryProvider.MODE);
                suggestions.clearHistory();
                break;

            case 3:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("plain/text");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hi I am using "+getResources().getString(R.string.app_name)+" , Try it now via url : " +
                        "market://details?id=" + getActivity().getPackageName() );
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // putExtras copies only the extras of sharingIntent, so its text reaches
                // sendIntent but its type does not; sendIntent's text/plain type applies.
                sendIntent.putExtras(sharingIntent);
                startActivity(sendIntent);

                break;

            case 12:
                  createdialogres(true);
                  break;
                case 4:
                     // Tries the store app's publisher search first; if no store app is installed,
                     // it opens the same query as a web URL.
                     try {
                             startActivity(new Intent(Intent.ACTION_VIEW,
                                     Uri.parse("market://search?q=pub:"+helperclass.getInstance(getContext()).FacebookPageId())));
                        }
                        catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                      Uri.parse("http://play.google.com/store/apps/developer?id="+helperclass.getInstance(getContext()).FacebookPageId())));
                              }
                  break;



         }
     }





}
