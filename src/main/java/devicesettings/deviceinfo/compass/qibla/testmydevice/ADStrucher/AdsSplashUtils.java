/*
 * Runs the ad part of app start-up behind a splash screen. It loads saved ad settings, refreshes
 * them when online from a server reply of '#'-separated "key$value" entries, asks for UMP consent,
 * initializes the Mobile Ads SDK, and then shows either an app-open ad or a splash interstitial.
 * The constructor starts the chain through getOnlineIds. A failed fetch or no network still goes
 * on to next, while a non-successful HTTP reply calls nextActivity directly and skips consent and
 * ads. next leads to initializeMobileAdsSdk, then goToMain, which either shows a splash
 * interstitial or starts a countdown that polls the app-open ad. Settings live in static fields of
 * AdsVariable and two fragments, and are mirrored in SharedPreferences named after the app.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CompassFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.TestInfoFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Drives one splash sequence per instance; the flow ends when SplashInterface.nextActivity is
 * called.
 */
public class AdsSplashUtils {

    Activity activity;

    AdsLoadUtil adsLoadUtil;
    String serverLink;
    SplashInterface splashInterface;
    /**
     * Whole seconds left on the app-open countdown, rounded up, set on each tick and reset to 0 in
     * goToMain and onFinish.
     */
    private long secondsRemaining;

    /**
     * Construction immediately starts the network fetch and the consent flow, so the activity must
     * already be usable for SharedPreferences, system services and runOnUiThread.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }

    /**
     * Both are set in getOnlineIds; the editor is reused later from the OkHttp response callback
     * to save the fetched values.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;

    /**
     * Cached values are applied first, so offline starts and failed fetches still use the last
     * saved settings instead of the AdsVariable defaults. Keys missing from the preferences fall
     * back to the literals given here.
     */
    public void getOnlineIds() {
        sharedPreferences = this.activity.getSharedPreferences(this.activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        CompassFragment.CompassFragmentAdFlagOnline = sharedPreferences.getString("CompassFragmentAdFlagOnline", "1");
        TestInfoFragment.TestInfoFragmentAdFlagOnline = sharedPreferences.getString("TestInfoFragmentAdFlagOnline", "1");

        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");

        AdsVariable.fullscreen_Splash_Activity_high = sharedPreferences.getString("fullscreen_Splash_Activity_high", "11");
        AdsVariable.fullscreen_Splash_Activity_normal = sharedPreferences.getString("fullscreen_Splash_Activity_normal", "11");

        AdsVariable.fullscreen_compass = sharedPreferences.getString("fullscreen_compass", "11");
        AdsVariable.fullscreen_testdevice = sharedPreferences.getString("fullscreen_testdevice", "11");

        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");

        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");

        // Without a connection, no request is made and the cached settings go straight to the
        // consent step.
        if (isNetworkAvailable()) {
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request
                        .Builder()
                        .url(serverLink)
                        .build();
                // enqueue runs the call on an OkHttp worker thread, so both callbacks switch back
                // to the UI thread before touching the consent or splash code.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            // A failed reply applies and saves nothing; the splash moves on from
                            // the UI thread.
                            response.close();
                            activity.runOnUiThread(() -> splashInterface.nextActivity());
                            return;
                        }
                        // The headers are only printed to standard output and do not affect any
                        // setting.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Example: a body of "appOpen$A#pubId$B" splits into "appOpen$A" and
                        // "pubId$B", which set AdsVariable.appOpen to "A" and AdsVariable.pubId to
                        // "B".
                        String body = response.body().string().trim();
                        String[] split = body.split("#");

                        // Entries are separated by '#', each one is "key$value"
                        for (String s : split) {
                            // '$' is a regex metacharacter, so it is escaped for split. Keys are
                            // trimmed, so spaces around '#' or '$' do no harm. Keys not listed
                            // below, including empty entries, are ignored, and so is an entry
                            // with nothing after its '$'.
                            if (s.split("\\$").length < 2) {
                                continue;
                            }
                            // Each case splits the entry again and takes the second part, so text
                            // after a second '$' is dropped: "pubId$a$b" stores "a".
                            String key = s.split("\\$")[0].trim();
                            // A key that appears twice keeps its last value, because entries are
                            // applied in order.
                            switch (key) {
                                case "ads_loading_flg": {
                                    AdsVariable.ads_loading_flg = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "CompassFragmentAdFlagOnline": {
                                    CompassFragment.CompassFragmentAdFlagOnline = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "TestInfoFragmentAdFlagOnline": {
                                    TestInfoFragment.TestInfoFragmentAdFlagOnline = s.split("\\$")[1].trim();
                                    break;
                                }

                                case "fullscreen_preload_high": {
                                    AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "fullscreen_preload_normal": {
                                    AdsVariable.fullscreen_preload_normal = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "fullscreen_Splash_Activity_high": {
                                    AdsVariable.fullscreen_Splash_Activity_high = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "fullscreen_Splash_Activity_normal": {
                                    AdsVariable.fullscreen_Splash_Activity_normal = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "fullscreen_compass": {
                                    AdsVariable.fullscreen_compass = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "fullscreen_testdevice": {
                                    AdsVariable.fullscreen_testdevice = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "appOpen": {
                                    AdsVariable.appOpen = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "appOpen_on_splash": {
                                    AdsVariable.appOpen_on_splash = s.split("\\$")[1].trim();
                                    break;
                                }
                                case "pubId": {
                                    AdsVariable.pubId = s.split("\\$")[1].trim();
                                    break;
                                }

                            }
                        }

                        // All twelve current values are written back, including those the reply
                        // did not mention, so the saved copy always matches the statics. commit
                        // writes synchronously, which happens here on the worker thread.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("CompassFragmentAdFlagOnline", CompassFragment.CompassFragmentAdFlagOnline);
                        myEdit.putString("TestInfoFragmentAdFlagOnline", TestInfoFragment.TestInfoFragmentAdFlagOnline);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("fullscreen_Splash_Activity_high", AdsVariable.fullscreen_Splash_Activity_high);
                        myEdit.putString("fullscreen_Splash_Activity_normal", AdsVariable.fullscreen_Splash_Activity_normal);
                        myEdit.putString("fullscreen_compass", AdsVariable.fullscreen_compass);
                        myEdit.putString("fullscreen_testdevice", AdsVariable.fullscreen_testdevice);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.commit();

                        // The consent flow needs the activity, so it is started on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });
            } catch (Exception ex) {
                next();
            }
        } else {
            next();
        }

    }

    /**
     * Refreshes the UMP consent status. The consent form is shown only when the SDK reports it is
     * required. The Mobile Ads SDK is initialized after a failed status update, after a form
     * error, or when ads may be requested once the form is dismissed; when they may not, the
     * splash moves on without ads.
     */
    void next() {
        // The request is built with the user not tagged as under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Kept in a field so the form-dismissed listener can later ask canRequestAds on the same
        // instance.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        if (formError != null) {
                                            initializeMobileAdsSdk();
                                            return;
                                        }
                                        // A dismissal without error still has to be checked, since
                                        // the user may have declined and ads may not be requested.
                                        if (consentInformation.canRequestAds()) {
                                            initializeMobileAdsSdk();
                                        } else {
                                            nextactivity();
                                        }
                                    }
                                }
                        );
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        initializeMobileAdsSdk();

                    }
                });
    }

    /**
     * goToMain runs after the SDK reports completion. If initialize throws synchronously, goToMain
     * runs at once so the splash does not wait forever.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            goToMain();
        }
    }

    /**
     * Chooses how the splash ad is shown. If there is no connection, it moves on without ads. If
     * appOpen_on_splash is anything other than "11" (case ignored), it uses the app-open ad with a
     * countdown. Otherwise it shows an interstitial that tries the high id and then the normal id.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {
            // The native preload is requested before either ad path, and only when online.
            splashInterface.callNativePreload();
            secondsRemaining = 0;
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                MyApplication application = (MyApplication) activity.getApplication();
                // A load starts only when the manager has no ad ready, so an ad cached earlier is
                // reused.
                if (!application.appOpenAdManager.isAdAvailable()) {
                    application.appOpenAdManager.loadAd(activity);
                }
                // With the default appOpenSplashTime of 30, the countdown lasts 30000 ms and ticks
                // about once a second.
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            // Each outcome of the high-id attempt either moves on or falls back to
                            // the normal id, and the normal attempt moves on whether it shows or
                            // fails.
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }
                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }
                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                    }
                });
            }
        } else
            nextactivity();
    }

    /**
     * Polls once per second for up to seconds seconds. Each tick tests three cases in order:
     * connection lost, app-open load failed, and app-open ad ready. The first case that holds
     * picks the ad path. If none holds until the end, onFinish decides instead. seconds is in
     * whole seconds and is multiplied by 1000 for the timer.
     */
    private void createTimer(long seconds) {
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUnitFinished) {
                        // Example with seconds = 30: the first tick comes just after start with
                        // about 29999 ms left, giving 29 + 1 = 30, which is not below 30, so the
                        // first tick never acts. The next tick, at about 28999 ms, gives 29 and
                        // can act.
                        secondsRemaining = (millisUnitFinished / 1000) + 1;

                        // If the connection drops while waiting, the app-open ad is given up and
                        // the splash interstitial chain is tried instead.
                        if (secondsRemaining < seconds && !isNetworkAvailable()) {
                            MyApplication.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }
                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }
                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                            // Cancelling inside onTick stops later ticks and keeps onFinish from
                            // running a second ad path.
                            this.cancel();
                        } else if (secondsRemaining < seconds &&
                                ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()
                        ) {
                            MyApplication.needToShow = false;
                            ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }
                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }
                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                            this.cancel();
                        }

                        else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()
                        ) {
                            Application application =
                                    activity.getApplication();
                            if (!(application instanceof MyApplication)) {
                                MyApplication.needToShow = false;
                                if (!((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                    nextactivity();
                                } else {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }
                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }
                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                }
                                this.cancel();
                                return;
                            }
                            // If loading has not failed, the two preload interstitial ids are
                            // queued first, then the app-open ad is shown, and the splash moves on
                            // only from its completion callback.
                            if (!((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,AdsVariable.fullscreen_preload_normal);
                                ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        MyApplication.needToShow = false;
                                        nextactivity();
                                    }
                                });
                                // Stops the countdown once the app-open ad has been handed to
                                // showAdIfAvailable.
                                this.cancel();
                            } else {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }
                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }
                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;
                        Application application = activity.getApplication();
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }
                        // Without a recorded failure it still tries showAdIfAvailable, which
                        // handles an ad that is still not ready, after queuing the two preload
                        // interstitials. With a recorded failure it falls back to the splash
                        // interstitial chain.
                        if (!((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high,AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;
                                    nextactivity();
                                }
                            });
                        } else {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }
                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.fullscreen_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }
                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                }
                            });
                        }
                    }
                };
        // The timer is not kept in a field, so after this point only its own cancel calls can stop
        // it.
        countDownTimer.start();
    }

    /**
     * The single exit point toward the splash activity for the consent and ad paths.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Counts the device as online only when an active network exists and reports itself connected;
     * no active network means offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) (activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Set in next before the consent update request is made.
     */
    private ConsentInformation consentInformation;

    /**
     * Implemented by the splash screen. nextActivity leaves the splash, and callNativePreload is
     * called once from goToMain when online.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }
}
