package devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an interstitial ahead of time and keeps it for AdsLoadUtil.callAdMobAds, which shows it on
 * the next screen change. An id of "11" is skipped.
 */
public class AdsPreloadUtils {

    private static final String TAG = "AdsPreloadUtils";

    /**
     * The preloaded ad, or null. Cleared by AdsLoadUtil when it shows it.
     */
    static InterstitialAd interstitialAd;

    Activity activity;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Tries the high id, and the normal id if the high one gives no ad. Nothing is loaded while
     * an ad is already held.
     */
    public void callPreloadInterstitialDouble(String high, String normal) {
        if (interstitialAd != null) {
            return;
        }
        preload(high, () -> preload(normal, null));
    }

    /**
     * Loads id into interstitialAd; onFail (may be null) runs when there is no ad.
     */
    private void preload(String id, Runnable onFail) {
        if (id.equalsIgnoreCase("11")) {
            if (onFail != null) {
                onFail.run();
            }
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "preload of " + id + " failed: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                if (onFail != null) {
                    onFail.run();
                }
            }
        });
    }
}
