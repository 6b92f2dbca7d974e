/*
 * Static helpers that read and write string and boolean values in the app's default
 * SharedPreferences.
 */
package com.pelsator.divinechild.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Common {


    public static void setPreferenceString(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, blocking the calling thread until the write finishes; its
        // boolean result is ignored.
        editor.commit();
    }

    public static void setPreferenceStringB(Context context, String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    public static String getPreferenceString(Context context, String key, String defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // defaultValue is returned when the key is absent; a key holding another type makes
        // getString throw ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    public static Boolean getPreferenceStringB(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The primitive boolean from SharedPreferences is returned boxed as a Boolean.
        return preferences.getBoolean(key, defaultValue);
    }
}
