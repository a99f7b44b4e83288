/*
 * Reads and writes small user settings in SharedPreferences through set/get pairs that share a
 * preferences file name and key. Most pairs use fixed file names, and the keys come either from
 * string resources or from literals. Each getter has its own default for a value never stored: 0
 * for language and colour, true for the language-setting, hint and rate flags, and false for
 * CapAll. The setters use apply, which updates the in-memory copy at once and writes to disk in
 * the background, so an immediate get sees the new value.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class lyLanguagePreferences {
    /**
     * The key is a string resource, so changing that resource's text orphans every value saved
     * under the old key.
     */
    public static void setPreference(Activity activity, int value) {
        activity.getSharedPreferences("Language", Context.MODE_PRIVATE).edit().putInt(activity.getString(R.string.setlanguage), value).apply();
    }

    public static int getPreference(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("Language", Context.MODE_PRIVATE);
        // A user who has never chosen a language reads 0 here.
        return pref.getInt(activity.getString(R.string.setlanguage), 0);
    }

    public static void setPreferenceColor(Activity activity, int value) {
        activity.getSharedPreferences("Color", Context.MODE_PRIVATE).edit().putInt(activity.getString(R.string.setcolor), value).apply();
    }

    public static int getPreferenceColor(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("Color", Context.MODE_PRIVATE);
        return pref.getInt(activity.getString(R.string.setcolor), 0);
    }

    public static void setPreferenceLanguage_Setting(Activity activity, Boolean value) {
        activity.getSharedPreferences("Language_Setting", Context.MODE_PRIVATE).edit().putBoolean(activity.getString(R.string.language_setting), value).apply();
    }

    public static Boolean getPreferenceLanguage_Setting(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("Language_Setting", Context.MODE_PRIVATE);
        // Defaults to true, so the first read on a fresh install reports the setting as enabled.
        return pref.getBoolean(activity.getString(R.string.language_setting), true);
    }


    /**
     * The caller picks the preferences file name, so each name holds its own hint flag;
     * getuserHint must be given the same name to read it back.
     */
    public static void setuserHint(Activity activity, String name, Boolean value) {
        activity.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(activity.getString(R.string.setuserHint), value).apply();
    }

    /**
     * An unknown name opens an empty file, and the method returns the default true.
     */
    public static Boolean getuserHint(Activity activity, String name) {
        SharedPreferences pref = activity.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.getBoolean(activity.getString(R.string.setuserHint), true);
    }

    public static void setRateasBoolean(Activity activity, Boolean value) {
        activity.getSharedPreferences("Rate_As", Context.MODE_PRIVATE).edit().putBoolean("checkRateas", value).apply();
    }

    public static Boolean getRateasBoolean(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("Rate_As", Context.MODE_PRIVATE);
        // Uses literal file and key names, so this pair does not depend on string resources.
        return pref.getBoolean("checkRateas", true);
    }

    public static void setPreference_CapAll(Activity activity, Boolean value) {
        activity.getSharedPreferences("CapAll_Setting", Context.MODE_PRIVATE).edit().putBoolean("CapAll_", value).apply();
    }

    public static Boolean getPreference_CapAll(Activity activity) {
        // Unlike the other flags, this one defaults to false.
        return activity.getSharedPreferences("CapAll_Setting", Context.MODE_PRIVATE).getBoolean("CapAll_", false);
    }
}
