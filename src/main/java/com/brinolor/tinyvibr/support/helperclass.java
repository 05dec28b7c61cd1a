/*
 * Fetches a JSON settings document over HTTP on a background thread, copies each of its fields
 * into a private SharedPreferences file, and answers ad, rating-prompt and update questions from
 * those stored values. Callers get the single instance through getInstance, start a fetch with
 * Loophelper or fetchJSON, and then call getters, which read preferences on every call, so values
 * persist across launches and fall back to defaults before the first successful fetch. Several
 * choices branch on whether the string resource hello_world is "1". isneedupdate compares the
 * installed version code with the stored numvers and shows a dialog whose update button downloads
 * an APK and opens its installer only if package name and signatures match the running app.
 */
package com.brinolor.tinyvibr.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.brinolor.tinyvibr.MainActivity;
import com.brinolor.tinyvibr.R;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Random;
import java.util.Scanner;

import org.json.JSONObject;

public class helperclass {
	private final Context mCtx;
	private static helperclass mInstance;

	/**
	 * Starts true and becomes false once readAndParseJSON has run, whether parsing succeeded or
	 * not, or when the fetch thread fails; Loophelper reads it right after starting the thread, so
	 * the value it returns may still be the one from before the fetch.
	 */
	public volatile boolean parsingComplete = true;

	int needupdate, statear;

	int statecheck = 0;
	int numvers = 1;
	/**
	 * In-memory copies filled by readAndParseJSON; most getters read SharedPreferences rather than
	 * these fields, so they matter only within the process that parsed them.
	 */
	String  adban = "ca-", advid = "ca-", adfull = "ca-",adnav = "ca-",
			adnav2= "ca-",newapk="ca-";
	String homea="",homee="";

	int stopban=0,stopvideo=0,stopfull=0,stopnav=0,stopnav2=0;

	/**
	 * These starting values match the defaults the getters pass to getValueInt (40, 4, 8, 0).
	 */
	int launch_count_video = 40,launch_count_Ads_a=4,launch_count_Ads_e=8, launch_count_v2=0;
	private static final String    TAG_adban= "TAG_adban";
	private static final String    TAG_advid= "TAG_advid";
	private static final String    TAG_adfull= "TAG_adfull";
	private static final String    TAG_adnav= "TAG_adnav";
	private static final String    TAG_adnav2= "TAG_adnav2",TAG_newapk="TAG_newapk";
	private static final String    TAG_stopban= "TAG_stopban",TAG_stopvideo="TAG_stopvideo",
			TAG_stopfull="TAG_stopfull",TAG_stopnav="TAG_stopnav",TAG_stopnav2="TAG_stopnav2";
	private static final String    TAG_stopall = "TAG_stopall", TAG_stopalla = "TAG_stopalla";

	private static final String	   TAG_homea = "TAG_homea", TAG_homee = "TAG_homee";
	private static final String    TAG_statecheck = "TAG_statecheck";
	private static final String    TAG_numvers = "TAG_numvers";

	private static final String    TAG_launch_count_video = "TAG_launch_count_video";
	private static final String    TAG_launch_count_Ads_a = "TAG_launch_count_Ads_a",
			TAG_launch_count_Ads_e = "TAG_launch_count_Ads_e",
			TAG_launch_count_v2 = "TAG_launch_count_v2";

	/**
	 * Every saveValue and getValue call uses this one private preferences file, so keys are shared
	 * across the whole class.
	 */
	private static final String SHARED_PREF_NAME = "helperclass";
	private static final String TAG_TOKEN = "js";
	private static final String Tag_country_code= "Tag_country_code";
	private static final String Tag_country_name= "Tag_country_name";
	private static final String TAG_email= "TAG_email";
	private static final String TAG_Y_api= "TAG_Y_api";
	private static final String TAG_V_api= "TAG_V_api";
	private static final String TAG_statear= "TAG_statear";
	private static final String TAG_needupdate= "TAG_needupdate";
	private static final String TAG_dshare= "TAG_dshare";
	private static final String TAG_dshowdialog= "TAG_dshowdialog";

	private static final String TAG_ITEMS_PER_AD= "TAG_ITEMS_PER_AD";
	private static final String TAG_ITEMS_PER_AD2= "TAG_ITEMS_PER_AD2";
	private static final String TAG_FACEBOOK_URL= "TAG_FACEBOOK_URL";
	private static final String TAG_FACEBOOK_PAGE_ID = "TAG_FACEBOOK_PAGE_ID";
	private static final String TAG_dontshowagain = "TAG_dontshowagain";
	private static final String TAG_date_firstLaunch = "TAG_date_firstLaunch";
	private static final String TAG_currentTimeMillis = "TAG_currentTimeMillis";
	private static final String TAG_LAUNCH_UNTIL_PROMPT = "TAG_LAUNCH_UNTIL_PROMPT";
	private int dshare, dshowdialog;

	private int ITEMS_PER_AD,ITEMS_PER_AD2;
	private String email, country_code, country_name,Y_api,V_api,FACEBOOK_URL,FACEBOOK_PAGE_ID
			;
	private int dontshowagain ,date_firstLaunch ;
	private int LAUNCH_UNTIL_PROMPT,currentTimeMillis;

	private int stopall=1,stopalla=1;



	/**
	 * The context is kept for the life of the singleton; dialogs, receivers and the Activity cast
	 * in update all use it.
	 */
	private helperclass(Context context) {
		mCtx = context;

	}

	/**
	 * Reads keys one at a time and stores each right after reading it; a missing key or wrong type
	 * throws at that point and is caught, so keys before it are saved and keys after it keep their
	 * previously stored values. Example: without "dshare", Y_api through needupdate are stored,
	 * while dshare and everything after it stay as before.
	 */
	public void readAndParseJSON(String in) {
		try {

			JSONObject sys = new JSONObject(in);


			Y_api = sys.getString("Y_api");
			saveValue(TAG_Y_api, Y_api);
			V_api = sys.getString("V_api");
			saveValue(TAG_V_api, V_api);
			email = sys.getString("email");
			saveValue(TAG_email, email);
			ITEMS_PER_AD = sys.getInt("ITEMS_PER_AD");
			saveValue(TAG_ITEMS_PER_AD, ITEMS_PER_AD);
			homea = sys.getString("home_a");
			saveValue(TAG_homea, homea);
			homee = sys.getString("home_e");
			saveValue(TAG_homee, homee);
			ITEMS_PER_AD2 = sys.getInt("ITEMS_PER_AD2");
			saveValue(TAG_ITEMS_PER_AD2, ITEMS_PER_AD2);
			FACEBOOK_URL = sys.getString("FACEBOOK_URL");
			saveValue(TAG_FACEBOOK_URL, FACEBOOK_URL);
			FACEBOOK_PAGE_ID = sys.getString("FACEBOOK_PAGE_ID");
			saveValue(TAG_FACEBOOK_PAGE_ID, FACEBOOK_PAGE_ID);
			dontshowagain = sys.getInt("dontshowagain");
			saveValue(TAG_dontshowagain, dontshowagain);
			date_firstLaunch = sys.getInt("date_firstLaunch");
			saveValue(TAG_date_firstLaunch, date_firstLaunch);
			currentTimeMillis = sys.getInt("currentTimeMillis");
			saveValue(TAG_currentTimeMillis, currentTimeMillis);
			LAUNCH_UNTIL_PROMPT = sys.getInt("LAUNCH_UNTIL_PROMPT");
			saveValue(TAG_LAUNCH_UNTIL_PROMPT, LAUNCH_UNTIL_PROMPT);
			country_code = sys.getString("country_code");
			saveValue(Tag_country_code, country_code);
			country_name = sys.getString("country_name");
			saveValue(Tag_country_name, country_name);
			statecheck = sys.getInt("statecheck");
			saveValue(TAG_statecheck, statecheck);

			needupdate = sys.getInt("needupdate");
			saveValue(TAG_needupdate, needupdate);
			dshare = sys.getInt("dshare");
			saveValue(TAG_dshare, dshare);

			dshowdialog = sys.getInt("dshowdialog");
			saveValue(TAG_dshowdialog, dshowdialog);

			statear = sys.getInt("statear");
			saveValue(TAG_statear, statear);
			numvers = sys.getInt("numvers");
			saveValue(TAG_numvers, numvers);


			adban = sys.getString("adban");
			saveValue(TAG_adban, adban);
			advid = sys.getString("advid");
			saveValue(TAG_advid, advid);

			adnav = sys.getString("adnav");
			saveValue(TAG_adnav, adnav);

			adfull = sys.getString("adfull");
			saveValue(TAG_adfull, adfull);
			adnav2 = sys.getString("adnav2");
			saveValue(TAG_adnav2, adnav2);

			newapk = sys.getString("newapk");
			saveValue(TAG_newapk, newapk);

			stopban = sys.getInt("stopban");
			saveValue(TAG_stopban, stopban);
			stopfull = sys.getInt("stopfull");
			saveValue(TAG_stopfull, stopfull);
			stopnav = sys.getInt("stopnav");
			saveValue(TAG_stopnav, stopnav);
			stopnav2 = sys.getInt("stopnav2");
			saveValue(TAG_stopnav2, stopnav2);

			stopvideo = sys.getInt("stopvideo");
			saveValue(TAG_stopvideo, stopvideo);
			stopall = sys.getInt("stopall");
			saveValue(TAG_stopall, stopall);
			stopalla = sys.getInt("stopalla");
			saveValue(TAG_stopalla, stopalla);
			launch_count_video = sys.getInt("launch_count_video");
			saveValue(TAG_launch_count_video, launch_count_video);

			launch_count_Ads_a = sys.getInt("launch_count_Ads_a");
			saveValue(TAG_launch_count_Ads_a, launch_count_Ads_a);
			launch_count_Ads_e = sys.getInt("launch_count_Ads_e");
			saveValue(TAG_launch_count_Ads_e, launch_count_Ads_e);
			launch_count_v2 = sys.getInt("launch_count_v2");
			saveValue(TAG_launch_count_v2, launch_count_v2);


			// Cleared on the success path and again after the catch, so parsingComplete ends false
			// whether or not parsing threw.
			parsingComplete = false;

		} catch (Exception e) {
			e.printStackTrace();
		}

		parsingComplete = false;

	}

	/**
	 * Returns Def only when input is null; an empty string is passed through unchanged.
	 */
	String getDefault(String input, String Def) {
		return (input != null) ? input : Def;

	}

	/**
	 * Lazy singleton: the context from the first call is kept, and contexts passed later are
	 * ignored.
	 */
	public static helperclass getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new helperclass(context);
		}
		return mInstance;
	}

	/**
	 * Starts an asynchronous fetch and returns immediately without waiting for the thread.
	 */
	public boolean Loophelper() {

		fetchJSON();


		return parsingComplete;

	}

	/**
	 * Each call starts a new thread; the network request, parsing and preference writes all run
	 * off the calling thread.
	 */
	public void fetchJSON() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					// Example: with package "com.brinolor.tinyvibr" on SDK 30 the URL is the settings
					// address followed by "com.brinolor.tinyvibr?dev=<device>&sdk=30".
					String urls=settingsUrl()+mCtx.getPackageName();
					urls+="?dev=" +Build.DEVICE+"&sdk=" +Build.VERSION.SDK_INT;
					URL url = new URL(urls);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					// Timeouts are in milliseconds: 10 seconds to read, 150 seconds to connect.
					conn.setReadTimeout(10000);
					conn.setConnectTimeout(150000);
					conn.connect();

					try (InputStream stream = conn.getInputStream()) {
						String data = convertStreamToString(stream);

						readAndParseJSON(data);
					} finally {
						conn.disconnect();
					}

				} catch (Exception e) {
					// Any network or stream failure leaves every stored value from earlier runs in
					// place.
					e.printStackTrace();
					parsingComplete = false;
				}
			}
		});
		thread.start();


	}

	private String settingsUrl() {
		return MainActivity.settingsUrl;
	}

	static String convertStreamToString(java.io.InputStream is) {
		// The "\\A" delimiter matches only the start of input, so next() returns the whole stream
		// as one token; an empty stream has no token and yields "".
		Scanner s = new Scanner(is).useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}

	public void getinfoshare() {

	}


	/**
	 * apply() commits the edit in memory at once and writes to disk asynchronously; the method
	 * returns true regardless.
	 */
	public boolean saveValue(String Tag, String value) {
		SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putString(Tag, value);
		editor.apply();

		return true;
	}

	public boolean saveValue(String Tag, int value) {
		SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putInt(Tag, value);
		editor.apply();

		return true;
	}

	/**
	 * Returns def when the key has never been stored.
	 */
	public String getValueString(String Tag, String def) {

		SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME,
				Context.MODE_PRIVATE);
		return sharedPreferences.getString(Tag, def);

	}

	public int getValueInt(String Tag, int def) {

		SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME,
				Context.MODE_PRIVATE);
		return sharedPreferences.getInt(Tag, def);

	}

	/**
	 * True when the string resource hello_world equals "1".
	 */
	public boolean isar() {
		String langgg = mCtx.getResources().getString(R.string.hello_world);
		return langgg.equals("1");
	}
	/**
	 * True only when R.string.hello_world is "1" and the stored statear is 1.
	 */
	public boolean getVal() {
		boolean res1 = mCtx.getResources().getString(R.string.hello_world).equals("1") ? is_ar_en_in() : false;

		return res1;
	}
	/**
	 * Banner ads are on only when getVal is true and the stored stopban is not 1; stopban defaults
	 * to 1, so banners stay off until a fetch stores another value.
	 */
	public boolean getValAD() {
		return getVal() && !is_stopban_en_in();
	}
	/**
	 * True on every launch_count_video-th launch when stopvideo is not 1. Example: with the
	 * default 40, counts 40 and 80 return true and 41 returns false.
	 */
	public boolean getlaunch_count_video(long launch_count) {
		return launch_count % launch_count_video() == 0 && !is_stopvideo_en_in();
	}
	/**
	 * The interval is launch_count_Ads_a (default 4) when hello_world is "1", otherwise
	 * launch_count_Ads_e (default 8). Example: count 4 matches only the first interval, count 8
	 * matches both. Unlike the other stop flags, stopfull defaults to 0.
	 */
	public boolean getlaunch_count_Ads(long launch_count) {
		return launch_count % (mCtx.getResources().getString(R.string.hello_world).equals("1") ? launch_count_Ads_a() : launch_count_Ads_e()) == 0
				&& !is_stopfull_en_in();
	}
	public String getinterstitialAD(){
		return getValueString(TAG_adfull, "ca-app-pub-");
	}
	/**
	 * Splits the stored semicolon list and returns one entry chosen uniformly. Example: "k1;k2;k3"
	 * returns each key with probability one third; with nothing stored the default "-" is the only
	 * element and is returned.
	 */
	public String getrandomapiy(){
		String all=getValueString(TAG_Y_api, "-");
		String all_api[]=all.split(";");


		Random rand = new Random();
		String randomStr = all_api[rand.nextInt(all_api.length)];
		return randomStr;
	}
	public String getrandomapiv(){
		String all=getValueString(TAG_V_api, "");
		String all_api[]=all.split(";");


		Random rand = new Random();
		String randomStr = all_api[rand.nextInt(all_api.length)];
		return randomStr;
	}
	/**
	 * launch_count is ignored; the result depends only on stopfull.
	 */
	public boolean getlaunch_count_v2(long launch_count) {
		return !is_stopfull_en_in();
	}
	/**
	 * type is ignored; the same stored value is returned for every call.
	 */
	public String getNavAD(String type){
		return getValueString(TAG_adnav, "ca-app-pub-");
	}
	public String getVideoAD(){
		return getValueString(TAG_advid, "ca-app-pub-");
	}
	public boolean is_ar_en_in() {

		return getValueInt(TAG_statear, 0) == 1;
	}
	public boolean is_statecheck() {

		return getValueInt(TAG_statecheck, 0) == 1;
	}


	/**
	 * Stop flags read here default to 1, meaning the feature counts as stopped until a fetched
	 * value of 0 is stored.
	 */
	public boolean is_stopban_en_in() {

		return getValueInt(TAG_stopban , 1)==1;
	}
	/**
	 * Chooses the stopalla flag when getVal is true, otherwise the stopall flag.
	 */
	public boolean is_stopall_en_inn() {

		if (getVal()){
			return getValueInt(TAG_stopalla, 1)==1;
		}else {
			return getValueInt(TAG_stopall, 1)==1;
		}

	}
	public boolean is_stopall_en_in() {

		return getValueInt(TAG_stopall, 1)==1;
	}
	/**
	 * stopnav can stop navigation ads only when getVal is false.
	 */
	public boolean is_stopnav_en_in() {

		return getValueInt(TAG_stopnav , 1)==1 && !getVal();
	}
	public boolean is_stopnav2_en_in() {

		return getValueInt(TAG_stopnav2 , 1)==1;
	}
	public boolean is_stopvideo_en_in() {

		return getValueInt(TAG_stopvideo , 1)==1;
	}
	public boolean is_stopfull_en_in() {

		// Logs the stored stopfull value under the tag "infobase" on every call.
		Log.i("infobase",getValueInt(TAG_stopfull,0)+"");
		return getValueInt(TAG_stopfull,0)==1;
	}


	public boolean is_needupdate_en_in() {

		return getValueInt(TAG_needupdate, 1)==1;
	}
	public boolean getshared() {

		return getValueInt(TAG_dshare, 1)==1;
	}
	public boolean getshowdialog() {

		return getValueInt(TAG_dshowdialog, 1)==1;

	}
	public String getPathNewApk() {

		return getValueString(TAG_newapk, "");
	}

	public int numvers_en() {

		return  getValueInt(TAG_numvers,1);
	}

	public int launch_count_video() {

		return  getValueInt(TAG_launch_count_video, 40);
	}



	public int launch_count_Ads_a() {

		return  getValueInt(TAG_launch_count_Ads_a,4);
	}
	public int launch_count_Ads_e() {

		return  getValueInt(TAG_launch_count_Ads_e,8);
	}
	public int launch_count_v2() {

		return  getValueInt(TAG_launch_count_v2,0);
	}
	/**
	 * Returns the in-memory field, which is null until readAndParseJSON reaches country_code in
	 * this process.
	 */
	public String getCountry() {

		return country_code;
	}

	public int getnumVers() {

		return  numvers_en();
	}


	public boolean getValNav() {

		return !is_stopnav_en_in();
	}

	public String getBanAD(){

		return  getValueString(TAG_adban, "ca-app-pub-");
	}

	public String getNavAD2(){

		return  getValueString(TAG_adnav2, "ca-app-pub-");
	}

	public String email(){

		return  getValueString(TAG_email, "ca-app-pub-");
	}
	public String getHomea(){
		return  getValueString(TAG_homea, "");
	}
	public String getHomee(){
		return  getValueString(TAG_homee, "");
	}




	public String FacebookUrl(){
		return  getValueString(TAG_FACEBOOK_URL, "ca-app-pub-");
	}


	public String FacebookPageId(){
		return  getValueString(TAG_FACEBOOK_PAGE_ID, "ca-app-pub-");
	}

	/**
	 * Any nonzero stored value counts as true.
	 */
	public boolean dontshowagain(){
		return  getValueInt(TAG_dontshowagain, 0)!=0;
	}


	public int date_firstLaunch(){
		return  getValueInt(TAG_date_firstLaunch, 0);
	}
	/**
	 * The value is stored as an int and widened to double; default 8640000.
	 */
	public double currentTimeMillis(){
		return  getValueInt(TAG_currentTimeMillis, 8640000);
	}


	public int LAUNCH_UNTIL_PROMPT(){
		return  getValueInt(TAG_LAUNCH_UNTIL_PROMPT, 2);
	}


	/**
	 * Reads the stored numvers; isneedupdate compares it with the installed version code.
	 */
	public int getnewversion(){
		return  getnumVers();
	}
	void update(String update_app_url, String fileName) {
		String destination = Environment.getExternalStoragePublicDirectory
				(Environment.DIRECTORY_DOWNLOADS) + "/";
		destination += fileName;
		final Uri uri = Uri.parse("file://" + destination);

		//Delete update file if exists
		File file = new File(destination);
		if (file.exists())
		{
			file.delete();
		}


		//set downloadmanager
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(update_app_url));
		request.setDescription("New Update");
		request.setTitle(mCtx.getString(R.string.app_name));

		//set destination
		request.setDestinationUri(uri);

		// get download service and enqueue file
		DownloadManager manager = (DownloadManager) mCtx.getSystemService(Context.DOWNLOAD_SERVICE);
		// The returned id lets the receiver ignore completion broadcasts for other downloads.
		final long downloadId = manager.enqueue(request);

		//set BroadcastReceiver to install app when .apk is downloaded
		final BroadcastReceiver onComplete = new BroadcastReceiver() {
			@Override
			public void onReceive(Context ctxt, Intent intent) {
				// Broadcasts for other downloads return early and leave the receiver registered
				// for this one.
				if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
					return;
				}
				// A file whose package or signatures differ from the running app is deleted and
				// never opened.
				if (!isSignedLikeThisApp(uri.getPath())) {
					new File(uri.getPath()).delete();
					mCtx.unregisterReceiver(this);
					return;
				}
				Intent install = new Intent(Intent.ACTION_VIEW);
				install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				install.setDataAndType(uri,
						"application/vnd.android.package-archive");
				mCtx.startActivity(install);

				// The receiver is unregistered after launching the installer; the Activity cast
				// that follows requires that getInstance was first called with an Activity.
				mCtx.unregisterReceiver(this);

				((Activity) mCtx).finish();
			}
		};
		//register receiver for when .apk download is compete
		mCtx.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
	/**
	 * Returns false when the archive cannot be read, names another package or carries no
	 * signatures; otherwise compares its signature array, element by element in order, with that
	 * of the installed package.
	 */
	private boolean isSignedLikeThisApp(String apkPath) {
		PackageManager pm = mCtx.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
		if (archive == null || !mCtx.getPackageName().equals(archive.packageName)
				|| archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(mCtx.getPackageName(), PackageManager.GET_SIGNATURES);
			return Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	/**
	 * Returns the installed package's versionCode.
	 */
	public int getnewversionAc(){
		PackageInfo pInfo = null;
		try {
			pInfo = mCtx.getPackageManager().getPackageInfo(mCtx.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int verCode = pInfo.versionCode;
		return verCode;
	}
	/**
	 * Only when the needupdate flag (default 1) is 1: compares the installed versionCode with the
	 * stored numvers (default 1). Example: installed 5 and stored 6 shows the dialog and returns
	 * true; stored 5 returns false with no dialog.
	 */
	public boolean isneedupdate(){//true need update
		if (is_needupdate_en_in()){
			PackageInfo pInfo = null;
			try {
				pInfo = mCtx.getPackageManager().getPackageInfo(mCtx.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			int verCode = pInfo.versionCode;
			if (verCode < getnewversion()) {

				showUpdateDialog(mCtx);
			}
			if ( verCode < getnewversion() ) {
				return true;
			}
		}

		return false;
	}
	/**
	 * Builds a dialog that cannot be cancelled by tapping outside it; the update button downloads
	 * from getPathNewApk to "apprealse" plus numvers plus ".apk" (numvers 6 gives
	 * "apprealse6.apk"), while the other two buttons only dismiss.
	 */
	public void showUpdateDialog(Context context) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		String mText = context.getResources().getString(R.string.update)+" ";
		builder.setMessage(mText)
				.setTitle("Upadte "+context.getResources().getString(R.string.app_name))
				.setIcon(context.getApplicationInfo().icon)
				.setCancelable(false)
				.setPositiveButton("Upadte", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						update(getPathNewApk(), "apprealse"+getnewversion()+".apk");
					}
				})
				.setNeutralButton(context.getResources().getString(R.string.Later), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setNegativeButton(context.getResources().getString(R.string.tahnks), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		AlertDialog alert = builder.create();


		// Any exception from the Activity casts or from show() is swallowed, so the dialog simply
		// does not appear.
		try {

			// fall back to the main activity when the given one is finishing
			if (!((Activity) (((Activity) context).isFinishing() ? MainActivity.context : context)).isFinishing()) {

				alert.show();
			}
		} catch (Exception e) {


		}

	}
	/**
	 * Defaults are 6 for ITEMS_PER_AD and 10 for ITEMS_PER_AD2 when nothing is stored.
	 */
	public int ITEMS_PER_AD(){

		return getValueInt(TAG_ITEMS_PER_AD, 6);
	}
	public int ITEMS_PER_AD2(){

		return getValueInt(TAG_ITEMS_PER_AD2, 10);
	}
}
