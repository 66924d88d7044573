package devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows one interstitial and reports the outcome through FullscreenAds: nextActivity after the
 * ad was shown and closed (or failed to show), loadToFail when there is no ad. An id of "11" asks
 * for no ad and reports loadToFail at once. Callers show their own wait dialog, so none is shown
 * here.
 */
public class AdsLoadUtil {

    private static final String TAG = "AdsLoadUtil";

    /**
     * Context for the ad requests.
     */
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Interstitial between screens (compass styles, device tests). An interstitial preloaded by
     * AdsPreloadUtils is shown first; otherwise adId is loaded now.
     */
    public void callAdMobAds(String adId, Activity activity, FullscreenAds fullscreenAds) {
        if (adId.equalsIgnoreCase("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd preloaded = AdsPreloadUtils.interstitialAd;
        if (preloaded != null) {
            // A preloaded ad is shown only once.
            AdsPreloadUtils.interstitialAd = null;
            show(preloaded, activity, fullscreenAds);
            return;
        }
        loadAndShow(adId, activity, fullscreenAds);
    }

    /**
     * Splash interstitial: always loads adId itself, so the splash's high and normal ids are tried
     * in turn by the caller.
     */
    public void callAdMobAdsSplash(String adId, Activity activity, FullscreenAds fullscreenAds) {
        if (adId.equalsIgnoreCase("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        loadAndShow(adId, activity, fullscreenAds);
    }

    private void loadAndShow(String adId, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd.load(this.activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                show(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "interstitial load failed: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                fullscreenAds.loadToFail();
            }
        });
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "interstitial show failed: " + adError.getMessage());
                fullscreenAds.nextActivity();
            }
        });
        interstitialAd.show(activity);
    }

    /**
     * nextActivity: the ad was shown and closed, or could not be shown. loadToFail: no ad.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
