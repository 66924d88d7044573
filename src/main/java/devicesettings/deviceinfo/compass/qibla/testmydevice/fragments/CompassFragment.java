/*
 * Shows eight compass styles as buttons, and a tap leads to CompassDetailActivity with an Intent
 * extra named "key" that names the chosen style. Every tap passes through the same gate. With no
 * active network, or when AdsVariable.fullscreen_compass equals "11", the screen opens at once.
 * Otherwise a static counter shared by all buttons alternates taps between two paths. One shows a
 * progress dialog, waits 2000 ms and hands off to AdsLoadUtil, whose callbacks open the screen.
 * The other opens it directly. The ad path sets TestInfoFragment.TestInfoFragmentAdFlag to 1, and
 * the direct path sets it to 0.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsLoadUtil;
import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.CompassDetailActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentCompassBinding;

/**
 * The eight click listeners built in onCreateView are copies of one another, apart from the view
 * they sit on and the "key" string they pass, so a change to the gating steps has to be made in
 * all eight.
 */
public class CompassFragment extends Fragment {

    /**
     * Set by inflation in onCreateView before any listener is attached, since every button below
     * is reached through it.
     */
    FragmentCompassBinding binding;

    /**
     * Tap counter for the ad gate. It is static, so it is shared by all eight buttons and keeps
     * its value when the fragment is recreated; a tap on "map" right after an ad-path tap on
     * "standard" takes the direct path. It only changes on the networked branch where the ad
     * setting is not "11".
     */
    public static int CompassFragmentAdFlag = 0;
    /**
     * When this equals "0", ignoring case, the counter is reset to 0 before every parity check, so
     * every networked tap takes the ad path instead of every other one; any other value, including
     * the default "1", keeps the alternation.
     */
    public static String CompassFragmentAdFlagOnline = "1";

    /**
     * Set to 1 each time the view is created; nothing else in this class reads or changes it.
     */
    public static int Compass;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public CompassFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCompassBinding.inflate(inflater, container, false);

        Compass = 1;
        // Standard style, passing "standard" as the key; the notes in this listener apply to the
        // seven that follow, which run the same steps.
        binding.standard.setOnClickListener(v -> {

            // A fresh dialog is built on every tap but shown only on the ad path;
            // setCancelable(false) keeps the back key from closing it during the wait.
            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            // Offline taps skip all ad handling and leave the counter unchanged, so the
            // alternation resumes where it stopped once a network returns.
            if (isNetworkAvailable()) {

                // When the ad setting equals "11" the counter is neither reset nor increased, and
                // neither flag is written.
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "standard");
                    startActivity(intent);
                } else {
                    // The reset comes before the parity test, so with the online flag at "0" the
                    // check below always sees 0.
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    // Worked example with the online flag at "1" and the counter at 0: tap one
                    // sees 0 % 2 == 0 and takes the ad path, then the counter becomes 1; tap two
                    // sees 1 and opens directly, counter 2; tap three takes the ad path again.
                    // Past Integer.MAX_VALUE the counter wraps negative, but an even value still
                    // gives 0 and an odd one -1, so the alternation holds.
                    if (CompassFragmentAdFlag % 2 == 0) {
                        // The dialog stays up for the whole 2000 ms delay and is closed inside the
                        // posted Runnable, just before the ad call.
                        loading.show();

                        // new Handler() binds to the current thread's Looper; click listeners run
                        // on the main thread, so the Runnable runs there too and can show UI and
                        // start activities.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A fragment detached during the wait, as on rotation, opens nothing.
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                // A new AdsLoadUtil is built from the hosting activity on each
                                // ad-path tap; its result reaches this class only through the
                                // FullscreenAds callbacks below.
                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                // The first argument is the same ad setting tested against "11"
                                // above. On this path the detail screen opens only when
                                // AdsLoadUtil invokes one of the two callback methods.
                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        // Both callbacks set TestInfoFragment's flag to 1 and open
                                        // the same screen with the same key.
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "standard");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        // Same steps as nextActivity, so what this class does next
                                        // is the same whichever callback fires.
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "standard");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        // The direct half of the alternation writes 0 to TestInfoFragment's flag,
                        // the opposite of the ad path.
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "standard");
                        startActivity(intent);
                    }

                    // Incremented at tap time, before the delayed Runnable has run, so either path
                    // moves the parity for the next tap on any of the eight buttons.
                    CompassFragmentAdFlag++;
                }

            } else {
                // No-network branch: opens at once with no dialog and writes neither the counter
                // nor TestInfoFragment's flag.
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "standard");
                startActivity(intent);

            }
        });
        // Digital style, passing "digital" as the key, through the same gate as the standard
        // listener.
        binding.digital.setOnClickListener(v -> {

            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            if (isNetworkAvailable()) {
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "digital");
                    startActivity(intent);
                } else {
                    // Because the counter is static, a reset triggered here also decides the path
                    // of the next tap on any other button.
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    if (CompassFragmentAdFlag % 2 == 0) {
                        loading.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "digital");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "digital");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        // TestInfoFragment's flag holds whichever write ran last; on the ad path
                        // that write waits for the AdsLoadUtil callback, so it can land after a
                        // later direct-path write.
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "digital");
                        startActivity(intent);
                    }

                    CompassFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "digital");
                startActivity(intent);

            }
        });
        // Qibla style, passing "qible" as the key; the string differs from the view id, so a
        // search for one spelling does not find the other.
        binding.qibla.setOnClickListener(v -> {

            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            if (isNetworkAvailable()) {
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "qible");
                    startActivity(intent);
                } else {
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    if (CompassFragmentAdFlag % 2 == 0) {
                        loading.show();

                        // Each ad-path tap posts its own Runnable. The modal progress dialog
                        // covers the screen during the 2000 ms wait, which holds back further taps
                        // here.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "qible");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "qible");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "qible");
                        startActivity(intent);
                    }

                    CompassFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "qible");
                startActivity(intent);

            }
        });
        // Camera style, passing "camera" as the key.
        binding.camera.setOnClickListener(v -> {

            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            if (isNetworkAvailable()) {
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "camera");
                    startActivity(intent);
                } else {
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    if (CompassFragmentAdFlag % 2 == 0) {
                        loading.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "camera");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "camera");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "camera");
                        startActivity(intent);
                    }

                    CompassFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "camera");
                startActivity(intent);

            }
        });
        // Passes "satalite" as the key, spelled the same as the view id.
        binding.satalite.setOnClickListener(v -> {

            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            // Connectivity is checked on each tap rather than once when the view is built, so
            // network changes after creation are picked up.
            if (isNetworkAvailable()) {
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "satalite");
                    startActivity(intent);
                } else {
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    if (CompassFragmentAdFlag % 2 == 0) {
                        loading.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "satalite");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "satalite");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "satalite");
                        startActivity(intent);
                    }

                    CompassFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "satalite");
                startActivity(intent);

            }
        });
        // Map style, passing "map" as the key.
        binding.map.setOnClickListener(v -> {

            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            if (isNetworkAvailable()) {
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "map");
                    startActivity(intent);
                } else {
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    if (CompassFragmentAdFlag % 2 == 0) {
                        loading.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "map");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "map");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "map");
                        startActivity(intent);
                    }

                    CompassFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "map");
                startActivity(intent);

            }
        });
        // Aviation style, passing "aviation" as the key.
        binding.aviation.setOnClickListener(v -> {

            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            if (isNetworkAvailable()) {
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "aviation");
                    startActivity(intent);
                } else {
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    if (CompassFragmentAdFlag % 2 == 0) {
                        loading.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "aviation");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "aviation");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "aviation");
                        startActivity(intent);
                    }

                    // All eight listeners add to the same static field, so whether a given button
                    // shows an ad depends on the taps that came before it on the others.
                    CompassFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "aviation");
                startActivity(intent);

            }
        });
        // Vintage style, passing "vintage" as the key; this is the last of the eight listeners.
        binding.vintage.setOnClickListener(v -> {

            ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setCancelable(false);
            loading.setMessage("Showing Ads...");

            if (isNetworkAvailable()) {
                if (AdsVariable.fullscreen_compass.equals("11")) {
                    Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                    intent.putExtra("key", "vintage");
                    startActivity(intent);

                } else {
                    if (CompassFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        CompassFragmentAdFlag = 0;
                    }

                    if (CompassFragmentAdFlag % 2 == 0) {
                        loading.show();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                loading.dismiss();

                                AdsLoadUtil fullscreenAdManagment = new AdsLoadUtil(getActivity());

                                fullscreenAdManagment.callAdMobAds(AdsVariable.fullscreen_compass, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "vintage");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        TestInfoFragment.TestInfoFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                                        intent.putExtra("key", "vintage");
                                        startActivity(intent);
                                    }
                                });
                            }

                        }, 2000);

                    } else {
                        TestInfoFragment.TestInfoFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                        intent.putExtra("key", "vintage");
                        startActivity(intent);
                    }

                    CompassFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), CompassDetailActivity.class);
                intent.putExtra("key", "vintage");
                startActivity(intent);

            }
        });

        // Returns the inflated root; the listeners set above stay attached to its views for as
        // long as this view exists.
        return binding.getRoot();
    }


    /**
     * Answers the gate's first question on every tap by reading the system ConnectivityManager
     * through the hosting activity.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means there is no default network. A network that is present but not
        // connected also counts as unavailable, and either case sends the tap straight to the
        // detail screen.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
