package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad service (com.viterbi.basecore.AdManager): shows no ad. Every show or
 * load call returns at once, and a callback handed to it is called at once. The personalised-ads
 * switch of the mine tab is kept in shared preferences.
 */
public class AdManager {
    private static final String PREFS_NAME = "ad_manager";
    private static final String KEY_PERSONALIZED = "personalized_enabled";

    private static final AdManager INSTANCE = new AdManager();

    /** Called when an ad step is over; callers override the one they listen to. */
    public abstract static class AdCallback {
        public void onAdFinish() {
        }

        public void onFinish() {
        }

        public void onComplete() {
        }
    }

    /** Called when an interstitial is over or skipped. */
    public interface AdSkipCallback {
        void onAdFinish();
    }

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** No ad is ever on screen. */
    public boolean isAdShowing() {
        return false;
    }

    public void showInterstitial(Activity activity, String channel, AdSkipCallback callback) {
        callback.onAdFinish();
    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        finish(callback);
    }

    public void showSplash(Activity activity, ViewGroup container, AdCallback callback) {
        finish(callback);
    }

    public void showAd(Activity activity, ViewGroup container) {
    }

    public void showAd(Activity activity, AdCallback callback) {
        finish(callback);
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showResumeAd(Activity activity, AdPlacement placement) {
    }

    public void show(Activity activity) {
    }

    public void loadAd(Activity activity) {
    }

    public void showForScene(Activity activity, AdScene scene) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void attachMainActivity(Activity activity) {
    }

    /** Whether personalised ads are on; on until the user turns them off. */
    public boolean isPersonalizedEnabled(Context context) {
        return prefs(context).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Reports the (absent) ad as over through each of the callback's methods, in order. */
    private static void finish(AdCallback callback) {
        callback.onAdFinish();
        callback.onFinish();
        callback.onComplete();
    }
}
