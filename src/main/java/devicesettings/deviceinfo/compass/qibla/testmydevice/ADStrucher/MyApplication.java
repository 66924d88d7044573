package devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The manifest's Application. It holds the app-open ad manager that AdsSplashUtils drives on the
 * splash, and shows the app-open ad when the user comes back to the app after a screen set
 * needToShow before leaving it (another app, a settings screen).
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "MyApplication";

    /**
     * Set true just before the app sends the user elsewhere; the next return to the foreground
     * then shows the app-open ad once. Screens that must not show it set it false.
     */
    public static boolean needToShow = false;

    public AppOpenAdManager appOpenAdManager;

    /**
     * Activities of this app now started; 0 means the app is in the background.
     */
    private int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Shows the app-open ad if one is loaded; otherwise the listener is told at once, so the
     * caller's flow goes on.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /**
     * Called when the app-open ad is closed, could not be shown, or there was none.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        // Back from another app: the first activity to start again gets the ad.
        if (startedActivities == 1 && needToShow) {
            needToShow = false;
            showAdIfAvailable(activity, () -> Log.d(TAG, "app-open ad done on return"));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only starts and stops tell foreground from background.
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only starts and stops tell foreground from background.
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Only starts and stops tell foreground from background.
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Only starts and stops tell foreground from background.
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only starts and stops tell foreground from background.
    }

    /**
     * Loads and shows one app-open ad at a time, for the unit AdsVariable.appOpen ("11" = no ad).
     */
    public class AppOpenAdManager {

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * True once the last load failed (or was refused for id "11"). AdsSplashUtils reads it to
         * fall back to the splash interstitial and clears it when it does.
         */
        public boolean isFaildLoadingAd = false;

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        /**
         * Starts a load unless one is running or an ad is already held. With id "11" no request is
         * made and the load counts as failed at once.
         */
        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            if (AdsVariable.appOpen.equalsIgnoreCase("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            isFaildLoadingAd = false;
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, "app-open load failed: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                            isLoadingAd = false;
                            isFaildLoadingAd = true;
                        }
                    });
        }

        /**
         * Shows the held ad; the listener runs when it closes or fails to show, then the next ad
         * is loaded. Without an ad the listener runs at once and a load is started.
         */
        public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(TAG, "app-open show failed: " + adError.getMessage());
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }
            });
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
