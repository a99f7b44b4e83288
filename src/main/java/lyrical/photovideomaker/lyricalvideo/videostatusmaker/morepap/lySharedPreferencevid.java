/*
 * Stores app settings and promoted-app data in SharedPreferences. The field pref holds the default
 * preferences, opened once in the constructor, while every other method opens its named file from
 * the Context passed to that call. The more-app getters return null for a key that was never
 * written, so callers can tell an unset value from one set to empty. The more-app and long setters
 * save with commit, which blocks until the disk write finishes. The flag and ad id setters use
 * apply, which updates memory at once and writes in the background.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Uses default preferences for the ad unit ids and the live flag. The more-app data, download
 * longs and dialog flags live in separate named files. Each is opened with MODE_PRIVATE.
 */
public class lySharedPreferencevid {
	/**
	 * Name of the file that holds the first-open and app-update flags.
	 */
	public static final String DIALOGUPDATE = "DIALOGUPDATE";
	/**
	 * Name of the file that holds both the icon JSON and the banner JSON.
	 */
	public static final String MORE_APP = "MORE_APP_K";
	public static final String MORE_APP_BANNER = "MORE_APP_BANNER_K";
	public static final String MORE_APP_ICON = "MORE_APP_ICON_K";
	public static final String PREFS_NAME = "PRODUCT_APP_K";

	public static final String PRE_AppUpdate = "PRE_AppUpdate";
	public static final String PRE_FistTimeOpen = "PRE_FistTimeOpen";
	/**
	 * Name of the file that holds the values read by getLong and written by putLong.
	 */
	public static final String VIDEODATADOWNLOAD = "VIDEODATADOWNLOAD";
	private SharedPreferences pref;
	/**
	 * Keys in the default preferences for the ad unit ids and the live flag.
	 */
	private static String PRE_banner = "banner";
	private static String PRE_full = "full";
	private static String PRE_islive = "islive";
	private static String PRE_native = "native";
	private static String PRE_open = "open";


	public lySharedPreferencevid(Context context) {
		// Only the ad id and live flag methods use this instance.
		pref = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public String getMoreAppIcons(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(MORE_APP, Context.MODE_PRIVATE);
		// contains is checked first so that a missing key yields null rather than the empty
		// default.
		if (!sharedPreferences.contains(MORE_APP_ICON)) {
			return null;
		}
		return sharedPreferences.getString(MORE_APP_ICON, "");
	}

	public void setMoreAppIcons(Context context, String icons) {
		SharedPreferences.Editor edit = context.getSharedPreferences(MORE_APP, Context.MODE_PRIVATE).edit();
		edit.putString(MORE_APP_ICON, icons);
		// commit returns only after the write, and its success result is not passed back to the
		// caller.
		edit.commit();
	}

	public String getMoreAppBanner(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(MORE_APP, Context.MODE_PRIVATE);
		if (!sharedPreferences.contains(MORE_APP_BANNER)) {
			return null;
		}
		return sharedPreferences.getString(MORE_APP_BANNER, "");
	}

	public void setMoreAppBanner(Context context, String banners) {
		SharedPreferences.Editor edit = context.getSharedPreferences(MORE_APP, Context.MODE_PRIVATE).edit();
		edit.putString(MORE_APP_BANNER, banners);
		edit.commit();
	}

	public Long getLong(Context context, String key) {
		// A missing key yields 0, autoboxed, so the result is never null.
		return context.getSharedPreferences(VIDEODATADOWNLOAD, Context.MODE_PRIVATE).getLong(key, 0);
	}

	/**
	 * putLong unboxes value, so passing null throws NullPointerException.
	 */
	public void putLong(Context context, String key, Long value){
		SharedPreferences.Editor editor = context.getSharedPreferences(VIDEODATADOWNLOAD, Context.MODE_PRIVATE).edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public void setPRE_FistTimeOpen(Context context, boolean firstTimeOpen) {
		context.getSharedPreferences(DIALOGUPDATE, Context.MODE_PRIVATE).edit().putBoolean(PRE_FistTimeOpen, firstTimeOpen).apply();
	}

	public Boolean getPRE_FistTimeOpen(Context context) {
		// Defaults to true, so before any set call the first read reports a first open.
		return context.getSharedPreferences(DIALOGUPDATE, Context.MODE_PRIVATE).getBoolean(PRE_FistTimeOpen, true);
	}

	public void setPRE_AppUpdate(Context context, boolean appUpdate) {
		context.getSharedPreferences(DIALOGUPDATE, Context.MODE_PRIVATE).edit().putBoolean(PRE_AppUpdate, appUpdate).apply();
	}

	public Boolean getPRE_AppUpdate(Context context) {
		// Also defaults to true until setPRE_AppUpdate stores a value.
		return context.getSharedPreferences(DIALOGUPDATE, Context.MODE_PRIVATE).getBoolean(PRE_AppUpdate, true);
	}

	public void setBannerId(String id) {
		pref.edit().putString(PRE_banner, id).apply();
	}

	public String getBannerId() {
		// Returned whenever no banner id has been stored; the other id getters follow the same
		// pattern with their own fallbacks.
		return pref.getString(PRE_banner, "ca-app-pub-3940256099942544/6300978111");
	}

	public void setFullId(String id) {
		pref.edit().putString(PRE_full, id).apply();
	}

	public String getFullId() {
		return pref.getString(PRE_full, "ca-app-pub-3940256099942544/1033173712");
	}

	public void setNativeId(String id) {
		pref.edit().putString(PRE_native, id).apply();
	}

	public String getNativeId() {
		return pref.getString(PRE_native, "ca-app-pub-3940256099942544/2247696110");
	}

	public void setOpenAdId(String id) {
		pref.edit().putString(PRE_open, id).apply();
	}

	public String getOpenAdId() {
		return pref.getString(PRE_open, "ca-app-pub-3940256099942544/3419835294");
	}

	public void setIsLive(boolean isLive) {
		pref.edit().putBoolean(PRE_islive, isLive).apply();
	}

	public Boolean getIsLive() {
		// Stays false until setIsLive(true) is called.
		return pref.getBoolean(PRE_islive, false);
	}
}
