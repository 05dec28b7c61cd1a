/*
 * Serves search suggestions for a recent-queries provider set to record query text. For a
 * suggestion URI with non-blank text, it fetches completions over HTTP from Google's suggest
 * endpoint with ds=yt. It parses the JSON reply and returns a MatrixCursor with one row per
 * completion. Blank text falls back to the stored recent queries in the superclass. getType maps
 * the four registered URI kinds to MIME types and rejects anything else.
 */
package com.brinolor.tinyvibr.support;

import android.app.SearchManager;
import android.content.SearchRecentSuggestionsProvider;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.brinolor.tinyvibr.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class DictionaryProvider extends SearchRecentSuggestionsProvider {

	public static String AUTHORITY = ".supporttiny.DictionaryProvider";

	public final static String DEFINITION_MIME_TYPE = "vnd.android.cursor.item/vnd.example.android.megatube";

	public final static String WORDS_MIME_TYPE = "vnd.android.cursor.dir/vnd.example.android.megatube";

	public static final Uri CONTENT_URI   = Uri.parse("content://" + AUTHORITY + "/dictionary");

	public static final String KEY_DEFINITION = "suggest_icon_1";

	public static final String KEY_WORD = "suggest_text_1";


	private static final int GET_WORD = 1;

	private static final int SEARCH_WORDS = 0;
	private static final int SEARCH_SUGGEST = 2;
	private static final int REFRESH_SHORTCUT = 3;
	String TAG = "DictionaryProvider";


	/**
	 * The matcher is built during class initialization from AUTHORITY's value at that moment. URIs
	 * with any other authority give NO_MATCH.
	 */
	private static final UriMatcher sURIMatcher = buildUriMatcher();

	/**
	 * Only query text is recorded.
	 */
	public  static final int MODE = DATABASE_MODE_QUERIES;

	public DictionaryProvider() {
		// This registers the authority and mode with the superclass so that super.query can return
		// recent queries.
		setupSuggestions(AUTHORITY, MODE);
	}


	private static UriMatcher buildUriMatcher() {
		UriMatcher matcher =  new UriMatcher(UriMatcher.NO_MATCH);
		// "#" matches a numeric path segment and "*" matches any single segment.
		matcher.addURI(AUTHORITY, "dictionary", SEARCH_WORDS);

		matcher.addURI(AUTHORITY, "dictionary/#", GET_WORD);
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY,SEARCH_SUGGEST);
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*",SEARCH_SUGGEST);

		matcher.addURI(AUTHORITY,SearchManager.SUGGEST_URI_PATH_SHORTCUT,REFRESH_SHORTCUT);
		matcher.addURI(AUTHORITY,SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*",REFRESH_SHORTCUT);
		return matcher;
	}


	public  boolean onCreates() {
		return true;
	}

	@Override
	public boolean onCreate() {
		return super.onCreate();
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {


		// Only suggestion URIs are answered. Word, word-id and shortcut URIs throw here even
		// though getType recognizes them.
		switch (sURIMatcher.match(uri)) {

		case SEARCH_SUGGEST:
			if (selectionArgs == null) {
				throw new IllegalArgumentException(
						"selectionArgs must be provided for the Uri: " + uri);
			}
			// For example, {"  "} trims to empty and falls back to recent queries, while {"Cats"}
			// fetches network suggestions for "cats".
			return (selectionArgs != null && selectionArgs.length != 0 && selectionArgs[0].trim().length() != 0) ? getSuggestions(selectionArgs[0]) : super.query(uri, projection, selection, selectionArgs, sortOrder);
		default:
			throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
	}

	private Cursor getSuggestions(String query) {
		query = query.toLowerCase();
		// autocomplete fills these columns by position (0 to 3), so the format column stays null.
		String[] columns = new String[] { BaseColumns._ID,
											KEY_WORD,
											KEY_DEFINITION,

											"search_suggest_query",
											SearchManager.SUGGEST_COLUMN_FORMAT ,
		};


		return autocomplete(query, columns);
	}



	@Override
	public String getType(Uri uri) {
		String result = "";
		switch (sURIMatcher.match(uri)) {
		
		case SEARCH_WORDS:
			result =  WORDS_MIME_TYPE;
			break;
		case GET_WORD:
			result =  DEFINITION_MIME_TYPE;
			break;
		case SEARCH_SUGGEST:
			result =  SearchManager.SUGGEST_MIME_TYPE;
			break;
		case REFRESH_SHORTCUT:
			result =  SearchManager.SHORTCUT_MIME_TYPE;
			break;
		default:
			throw new IllegalArgumentException("Unknown URL " + uri);
		}
		return result;
	}

    
	private MatrixCursor autocomplete(String query,String[] columns) {	 

		HttpURLConnection conn = null;
		StringBuilder jsonResults = new StringBuilder();
		try {
			// The query is URL-encoded as UTF-8, so "cat video" is sent as "cat+video".
			URL url = new URL("http://suggestqueries.google.com/complete/search?client=firefox&ds=yt&q="+ URLEncoder.encode(query, "utf8"));
			conn = (HttpURLConnection) url.openConnection();
			InputStreamReader in = new InputStreamReader(conn.getInputStream());
			int read;
			char[] buff = new char[1024];
			while ((read = in.read(buff)) != -1) {
				jsonResults.append(buff, 0, read);
			}
			conn.disconnect();
		} catch (MalformedURLException e) {
			if (conn != null) {
				conn.disconnect();
			}
		} catch (IOException e) {
			if (conn != null) {
				conn.disconnect();
			}
		}
		catch (Throwable t) {
			if (conn != null) {
				conn.disconnect();
			}
			throw t;
		}
		MatrixCursor cursor = null ;
		try {
			JSONArray jsonArray = new JSONArray(jsonResults.toString());
			// The suggestions must be an array at index 1 of the top-level array; otherwise a
			// JSONException leaves the cursor null.
			JSONArray predsJsonArray = jsonArray.getJSONArray(1);
			ArrayList <String>  resultList = new ArrayList<String>(predsJsonArray.length());
			for (int i = 0; i < predsJsonArray.length(); i++) {
				resultList.add(predsJsonArray.getString(i));
			}
			cursor = new MatrixCursor(columns);

int id=0;
			// One row array is reused for every suggestion because addRow copies its values into
			// the cursor.
			Object[] row = new Object[columns.length];
			
			for(Object s: resultList){
				row[0] = id;
				row[1] = s;
				// The icon column holds a drawable resource id rather than a URI string.
				row[2] = R.drawable.ic_search_white_24dp;
				row[3] = "";
				id++;
				cursor.addRow(row);
			}
		} catch (JSONException e) {
		}
		// This is null when the response was empty or was not the expected JSON shape.
		return cursor;
	}
}
