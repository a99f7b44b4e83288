package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Each setting lives in its own preferences file. Most keys come from string resources, so
 * changing a resource's text orphans the stored value.
 */
public class lyLanguagePreferences {
    public static void setPreference(Activity acnyAppLanguagePreferences, int value) {
        // apply writes to disk asynchronously, but the new value is readable at once within the
        // process.
        acnyAppLanguagePreferences.getSharedPreferences("Language", Context.MODE_PRIVATE).edit().putInt(acnyAppLanguagePreferences.getString(R.string.setlanguage), value).apply();
    }

    public static int getPreference(Activity acnyAppLanguagePreferences) {
        SharedPreferences pref = acnyAppLanguagePreferences.getSharedPreferences("Language", Context.MODE_PRIVATE);
        // Returns 0 when nothing has been stored yet.
        return pref.getInt(acnyAppLanguagePreferences.getString(R.string.setlanguage), 0);
    }

    public static void setPreferenceColor(Activity acnyAppLanguagePreferences, int value) {
        acnyAppLanguagePreferences.getSharedPreferences("Color", Context.MODE_PRIVATE).edit().putInt(acnyAppLanguagePreferences.getString(R.string.setcolor), value).apply();
    }

    public static int getPreferenceColor(Activity acnyAppLanguagePreferences) {
        SharedPreferences pref = acnyAppLanguagePreferences.getSharedPreferences("Color", Context.MODE_PRIVATE);
        return pref.getInt(acnyAppLanguagePreferences.getString(R.string.setcolor), 0);
    }

    public static void setPreferenceLanguage_Setting(Activity acnyAppLanguagePreferences, Boolean value) {
        acnyAppLanguagePreferences.getSharedPreferences("Language_Setting", Context.MODE_PRIVATE).edit().putBoolean(acnyAppLanguagePreferences.getString(R.string.language_setting), value).apply();
    }

    public static Boolean getPreferenceLanguage_Setting(Activity acnyAppLanguagePreferences) {
        SharedPreferences pref = acnyAppLanguagePreferences.getSharedPreferences("Language_Setting", Context.MODE_PRIVATE);
        // Defaults to true before the first save.
        return pref.getBoolean(acnyAppLanguagePreferences.getString(R.string.language_setting), true);
    }


    /**
     * name selects the preferences file, so each hint keeps its own flag under the same key.
     */
    public static void setuserHint(Activity acnyAppLanguagePreferences, String name, Boolean value) {
        acnyAppLanguagePreferences.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(acnyAppLanguagePreferences.getString(R.string.setuserHint), value).apply();
    }

    public static Boolean getuserHint(Activity acnyAppLanguagePreferences, String name) {
        SharedPreferences pref = acnyAppLanguagePreferences.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.getBoolean(acnyAppLanguagePreferences.getString(R.string.setuserHint), true);
    }

    public static void setRateasBoolean(Activity activity, Boolean value) {
        activity.getSharedPreferences("Rate_As", Context.MODE_PRIVATE).edit().putBoolean("checkRateas", value).apply();
    }

    public static Boolean getRateasBoolean(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("Rate_As", Context.MODE_PRIVATE);
        // Defaults to true until set false.
        return pref.getBoolean("checkRateas", true);
    }

    public static void setPreference_CapAll(Activity acnyAppLanguagePreferences, Boolean value) {
        acnyAppLanguagePreferences.getSharedPreferences("CapAll_Setting", Context.MODE_PRIVATE).edit().putBoolean("CapAll_", value).apply();
    }

    public static Boolean getPreference_CapAll(Activity acnyAppLanguagePreferences) {
        // Defaults to false, unlike the other boolean settings here.
        return acnyAppLanguagePreferences.getSharedPreferences("CapAll_Setting", Context.MODE_PRIVATE).getBoolean("CapAll_", false);
    }
}
