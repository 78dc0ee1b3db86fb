package com.viterbi.common.utils;

import android.content.Context;

/**
 * Stand-in for the maker's framework class SharedPreferencesUtil: keeps whether the user agreed to
 * the privacy policy, in shared preferences.
 */
public class SharedPreferencesUtil {
    private static final String PREFS_NAME = "vtb_common";
    private static final String KEY_AGREE_PRIVACY = "argee_privacy";

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
