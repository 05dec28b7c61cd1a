/*
 * Counts app launches in the "rate_app" preferences file and decides when to show a rate-the-app
 * dialog. app_launched increments the launch count and calls count, which takes the country code
 * and a state flag from helperclass. It then returns early if helperclass reports an update is
 * needed or "dontshowagain" is set. Otherwise it stamps the first-launch time and opens
 * showRateDialog once the launch and delay thresholds from helperclass are met. app_launched and
 * the dialog's buttons share one Editor, so a put only persists once some later commit on that
 * editor runs.
 */
package com.brinolor.tinyvibr.support;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brinolor.tinyvibr.R;

public class AppRater {


	
	private final static int DAYS_UNTIL_PROMPT = 0;
	private final static int LAUNCH_UNTIL_PROMPT = 2;

	private final static String  APP_TITLE  =" Tiny Video Downloader";

	private static  int num = 0 ;

	private final static String APP_PACKAGE_NAME = "com.example.appraterexample";




	static  String[]   countr = new String[] {};

	static String countryCode = "";

	

	public static boolean getcount(Context mContext) {

		boolean res1 = false;
		
		try {
			// The result stays false unless the resource text is exactly "1"; any exception while
			// reading it also leaves false.
			res1 = (mContext.getResources().getString(R.string.hello_world)).equals("1");
		} catch (Exception e) {
		}
		return res1;


	}
	
	public static String getcountry(Context mContext) {

		SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
		// Returns the code app_launched stored under "con", or "UN" if none has been stored yet.
		String country =   prefs.getString("con","UN");

		return country;
	}


	/**
	 * defaultValue must not be null, because it is unboxed for getLong.
	 */
	public static Long getdata(Context mContext,String name, Long defaultValue) {

		SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
		Long value =   prefs.getLong(name, defaultValue);
		return value;
	}

	public static void putdata(Context mContext, String name, Long value) {
	
		SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putLong(name, value);
		// commit writes synchronously, so the caller blocks until the value is saved.
		editor.commit();
	}




	public static void app_launched(Context mContext) {

		SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		// A missing key reads as 0, so the first launch stores 1, the second 2, and so on.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);


		Long date_firstLaunch = prefs.getLong("date_first_launch", 0);

		// On success count also puts "gg_countnewwtt1" into this same editor.
		boolean res = count(mContext,editor);

		// A positive state check commits the country and flags at once, ahead of the commits
		// further down.
		if (res) {

			editor.putString("con", countryCode);
			editor.putLong("usenewe", 1);

			editor.putLong("gg_countnewwtt1", 1);
			editor.commit();
		}
		else
		{
			editor.putLong("usenewe", 0);
		}

		// A stored "dontshowagain" overrides the helper's default. The commit before returning
		// keeps the new launch count and "usenewe" value.
		if (helperclass.getInstance(mContext).isneedupdate() || prefs.getBoolean("dontshowagain", helperclass.getInstance(mContext).dontshowagain())
				  ) {
			editor.commit();
			return;
		}



		// The first-launch time is reset to now only while the stored value equals the helper's
		// value. For example, if the helper returned 0, a fresh install with no stored key would
		// get the current time.
		if (date_firstLaunch.longValue() == helperclass.getInstance(mContext).date_firstLaunch()) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_first_launch",date_firstLaunch );
		}

		if (launch_count >= helperclass.getInstance(mContext).LAUNCH_UNTIL_PROMPT()) {
			// The helper's value serves as the delay after first launch: with first launch at T
			// and delay D, the dialog appears on any qualifying launch at or after T+D.
			if (System.currentTimeMillis() >= date_firstLaunch +
					helperclass.getInstance(mContext).currentTimeMillis()) {
				showRateDialog(mContext, editor);
			}
		}

		
	


		// This commit also saves anything put before the dialog's buttons are pressed, since the
		// dialog stays open after this method returns.
		editor.commit();

	}




	/**
	 * Returns true only when every helper call completes without an exception and is_statecheck is
	 * true. An exception yields false and may leave countryCode as it was.
	 */
	public static boolean count(Context context,SharedPreferences.Editor editor  ) {

		try {
			helperclass.getInstance(context).Loophelper();

			// busy-wait while the helper is still parsing
			while (helperclass.getInstance(context).parsingComplete) {
			}

			countryCode =  helperclass.getInstance(context).getCountry();
			num =  helperclass.getInstance(context).getnumVers();
			editor.putLong("gg_countnewwtt1", 1);
			if (helperclass.getInstance(context).is_statecheck()) {
				return true;
			}

		} catch (Exception e) {
			return false;
		}
		return false;
	}




	
	/**
	 * The dialog cannot be cancelled, so the user must press Rate, Later or the negative button.
	 * Only Rate and the negative button write "dontshowagain"; Later writes nothing.
	 */
	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		String message = mContext.getResources().getString(R.string.pease)+" " +APP_TITLE+mContext.getResources().getString(R.string.please);
		builder.setMessage(message)
				.setTitle("Rate  Tiny Video Downloader")
				.setIcon(mContext.getApplicationInfo().icon)
				.setCancelable(false)
				.setPositiveButton(mContext.getResources().getString(R.string.rate), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//mark the dialog to not show again
						editor.putBoolean("dontshowagain", true);
						editor.commit();
						//open the app page in Play Store
						final String appPackageName = mContext.getPackageName();
						// If no activity handles the market URI, the exception is swallowed and
						// the dialog still closes.
						try {
							mContext.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + appPackageName)));
						} catch (ActivityNotFoundException anfe) {

						}


						long date_firstLaunch = System.currentTimeMillis();
						// This put comes after the commit above, so it stays pending in the shared
						// editor until a later commit.
						editor.putLong("date_first_launch", date_firstLaunch);

						dialog.dismiss();
					}
				})
				.setNeutralButton(mContext.getResources().getString(R.string.Later), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//dismiss the dialog
						dialog.dismiss();
					}
				})
				.setNegativeButton(mContext.getResources().getString(R.string.tahnks), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//mark the dialog to not show again
						if (editor != null) {
							editor.putBoolean("dontshowagain", true);
							editor.commit();
						}
						dialog.dismiss();
					}
				});

		builder.create().show();
	}
}
