/*
 * Lists seven device tests in a RecyclerView and, when a row is tapped, opens the matching test
 * activity, sometimes after a full-screen ad. Every tap goes through onToolsitemClicked. It first
 * drops taps that come within NEXT_CLICK_TIME of the last accepted one. It then picks a path from
 * network state, the fullscreen_testdevice value, and a static counter. The counter makes every
 * other online tap show a progress dialog for two seconds before AdsLoadUtil is asked for an ad.
 * Both ad paths write CompassFragment's static CompassFragmentAdFlag, so that state is shared with
 * the compass screen.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import static devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsVariable.fullscreen_testdevice;
import static devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CompassFragment.CompassFragmentAdFlag;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsLoadUtil;
import devicesettings.deviceinfo.compass.qibla.testmydevice.ADStrucher.AdsLoadUtil.FullscreenAds;
import devicesettings.deviceinfo.compass.qibla.testmydevice.MyFragmentListener;
import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.BluetoothTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.DisplayTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.FlashTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.LightSensorTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.MultiTouchTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.VibrationTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.activity.WifiTestActivity;
import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.TestAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.BluetoothDialogBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentTestInfoBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.interfaces.OntoolsItemClicked;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls back through OntoolsItemClicked, so this fragment is both the list's owner and
 * its click handler; the host activity must implement MyFragmentListener or attaching fails.
 */
public class TestInfoFragment extends Fragment implements OntoolsItemClicked {

    /**
     * Debounce window in milliseconds, compared against SystemClock.elapsedRealtime, which counts
     * from boot and is not affected by changes to the wall clock.
     */
    public static final int NEXT_CLICK_TIME = 1500;
    /**
     * Time of the last accepted tap; ignored taps do not update it, so a burst of taps is measured
     * from its first accepted one. It starts at 0, so the first tap passes once the device has
     * been up for at least 1500 ms.
     */
    private long mLastClickTime = 0;
    BluetoothAdapter bluetoothAdapter;
    FragmentTestInfoBinding binding;
    Context context;
    public static boolean isTest = false;
    /**
     * Built fresh on each onCreateView; the row order here is the order the adapter shows.
     */
    List<GeneralInfoModel> testsModelList;
    TestAdapter rvAdapter;
    /**
     * Held from onAttach to onDetach; null whenever the fragment is detached.
     */
    private MyFragmentListener mListener;
    /**
     * Static, so the alternation survives new fragment instances and is shared by all seven tests:
     * a tap on one test affects whether the next tap on another shows an ad. Each online
     * ad-eligible tap increments it, whether or not an ad was shown.
     */
    public static int TestInfoFragmentAdFlag = 0;
    /**
     * Compared case-insensitively with "0"; any other value, including the default "1", leaves the
     * every-other-tap alternation in place, while "0" resets the counter before each check so
     * every eligible tap takes the ad path.
     */
    public static String TestInfoFragmentAdFlagOnline = "1";

    /**
     * The cast is checked before it is stored, so a host that does not implement
     * MyFragmentListener fails here at attach time rather than later at first use.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyFragmentListener) {
            mListener = (MyFragmentListener) context;
        } else {
            // The message carries the host's toString so the log names which activity is missing
            // the interface.
            throw new RuntimeException(context.toString()
                    + " must implement MyFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        mListener = null;
    }

    /**
     * Replaces the listener set in onAttach; a later detach and attach sets it back to the host.
     */
    public void setListener(MyFragmentListener listener) {
        mListener = listener;
    }

    public TestInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root view itself.
        binding = FragmentTestInfoBinding.inflate(inflater, container, false);

        // Rebuilt on every view creation, so returning from the back stack gives a new list and a
        // new adapter rather than reusing the old ones.
        testsModelList = new ArrayList<>();
        testsModelList.add(new GeneralInfoModel(getResources().getString(R.string.display), R.drawable.display));
        testsModelList.add(new GeneralInfoModel(getString(R.string.multiTouch), R.drawable.touch));
        testsModelList.add(new GeneralInfoModel(getResources().getString(R.string.blutooth), R.drawable.bluetooth));
        testsModelList.add(new GeneralInfoModel(getResources().getString(R.string.tv_vibration), R.drawable.vibrate));
        testsModelList.add(new GeneralInfoModel(getResources().getString(R.string.Wifi), R.drawable.wifi));
        testsModelList.add(new GeneralInfoModel(getResources().getString(R.string.tv_light_sensor), R.drawable.contrast));
        testsModelList.add(new GeneralInfoModel(getString(R.string.flash), R.drawable.thunder));
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Passing this gives the adapter the click callback; the position it reports is what
        // onToolsitemClicked branches on.
        rvAdapter = new TestAdapter(testsModelList, getContext(), this);
        // A vertical linear layout, one test per row.
        binding.recyclerTests.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerTests.setAdapter(rvAdapter);
        // The binding's root is the fragment's view, so the RecyclerView set up above is what
        // appears on screen.
        return binding.getRoot();
    }

    @Override
    public void onToolsitemClicked(int position) {
        // Example: a tap accepted at 10,000 ms sets the mark; a tap at 11,200 ms gives 1,200,
        // below 1,500, and is dropped; a tap at 11,600 ms gives 1,600 and is accepted. This stops
        // a double tap from launching the same test, or its ad, twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
            return;
        }
        // Stamped before any branching, so even a tap on an unhandled position starts a new
        // debounce window.
        mLastClickTime = SystemClock.elapsedRealtime();
        // Positions 1 through 7 each open one test activity with its own "key" extra; any other
        // position does nothing beyond the debounce stamp. All seven branches follow the same
        // steps.
        if (position == 1) {
            // Built on every tap but shown only on the ad path. It is not cancelable, so the user
            // cannot dismiss it during the two-second wait.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            // Offline taps skip all ad logic and do not touch either counter, so being offline
            // does not shift the alternation.
            if (isNetworkAvailable()) {
                // When fullscreen_testdevice equals "11", the test opens directly and the counter
                // is left as is, just as when offline.
                if (fullscreen_testdevice.equals("11")) {
                    Intent intent = new Intent(getContext(), DisplayTestActivity.class);
                    intent.putExtra("key", "display");
                    startActivity(intent);
                } else {
                    // This reset runs before the parity test, so with the flag at "0" the counter
                    // reads 0 at every check and the branch below is always taken.
                    if (TestInfoFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        TestInfoFragmentAdFlag = 0;
                    }
                    // Example with the flag at "1": the counter at 0 is even, so this tap shows
                    // the dialog and asks for an ad, and the counter becomes 1; the next online
                    // tap sees 1, which is odd, and opens the test directly, and the counter
                    // becomes 2.
                    if (TestInfoFragmentAdFlag % 2 == 0) {
                        // Shown on the main thread here, and dismissed inside the delayed runnable
                        // two seconds later.
                        progressDialog.show();
                        // A Handler made with no arguments uses the current thread's looper, here
                        // the main thread, so the runnable and the fragment calls inside it run on
                        // the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A fragment detached during the wait, as on rotation, opens nothing.
                                if (!isAdded()) {
                                    return;
                                }
                                // Dismissed before the ad request, so the dialog never stays over
                                // the ad or the test screen.
                                progressDialog.dismiss();
                                // The same fullscreen_testdevice value checked above is passed to
                                // AdsLoadUtil. Both callbacks open the same test with
                                // CompassFragmentAdFlag set to 1, so the user reaches it whichever
                                // callback AdsLoadUtil invokes.
                                new AdsLoadUtil(getActivity()).callAdMobAds(fullscreen_testdevice, getActivity(), new FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), DisplayTestActivity.class);
                                        intent.putExtra("key", "display");
                                        // Only this ad-success callback for the display test adds
                                        // the "name" extra; every other way into
                                        // DisplayTestActivity sends only "key".
                                        intent.putExtra("name", "displayy");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), DisplayTestActivity.class);
                                        intent.putExtra("key", "display");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }, 2000);
                    } else {
                        // On the alternate tap with no ad, CompassFragmentAdFlag is set to 0
                        // instead of 1.
                        CompassFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), DisplayTestActivity.class);
                        intent.putExtra("key", "display");
                        startActivity(intent);
                    }
                    // Incremented right after the delayed request is posted, not when the ad
                    // finishes, so the next tap's parity is already decided while the ad is
                    // pending.
                    TestInfoFragmentAdFlag++;
                }
            } else {
                // Offline path: same activity and "key" as the other paths, with no dialog, no ad
                // and no change to either counter.
                Intent intent = new Intent(getContext(), DisplayTestActivity.class);
                intent.putExtra("key", "display");
                startActivity(intent);
            }
        } else if (position == 2) {
            // Same flow as position 1, but it opens the multi-touch test with the key "touch";
            // both ad callbacks send the same extras here.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            if (isNetworkAvailable()) {
                if (fullscreen_testdevice.equals("11")) {
                    Intent intent = new Intent(getContext(), MultiTouchTestActivity.class);
                    intent.putExtra("key", "touch");
                    startActivity(intent);
                } else {
                    if (TestInfoFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        TestInfoFragmentAdFlag = 0;
                    }
                    // Same shared counter as every branch, so the parity here depends on taps on
                    // any of the seven tests.
                    if (TestInfoFragmentAdFlag % 2 == 0) {
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                new AdsLoadUtil(getActivity()).callAdMobAds(fullscreen_testdevice, getActivity(), new FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), MultiTouchTestActivity.class);
                                        intent.putExtra("key", "touch");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), MultiTouchTestActivity.class);
                                        intent.putExtra("key", "touch");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }, 2000);
                    } else {
                        CompassFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), MultiTouchTestActivity.class);
                        intent.putExtra("key", "touch");
                        startActivity(intent);
                    }
                    // This increment also decides whether the next tap on any test shows an ad.
                    TestInfoFragmentAdFlag++;
                }
            } else {
                // Offline taps open the multi-touch test directly and leave the counter unchanged.
                Intent intent = new Intent(getContext(), MultiTouchTestActivity.class);
                intent.putExtra("key", "touch");
                startActivity(intent);
            }
        } else if (position == 3) {
            // Same flow for the Bluetooth test with the key "bluetooth". Opening the activity does
            // not depend on whether Bluetooth is on.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            if (isNetworkAvailable()) {
                if (fullscreen_testdevice.equals("11")) {
                    Intent intent = new Intent(getContext(), BluetoothTestActivity.class);
                    intent.putExtra("key", "bluetooth");
                    startActivity(intent);
                } else {
                    if (TestInfoFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        TestInfoFragmentAdFlag = 0;
                    }
                    // An even counter means dialog, a two-second wait, then the ad request before
                    // the Bluetooth test opens.
                    if (TestInfoFragmentAdFlag % 2 == 0) {
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                new AdsLoadUtil(getActivity()).callAdMobAds(fullscreen_testdevice, getActivity(), new FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), BluetoothTestActivity.class);
                                        intent.putExtra("key", "bluetooth");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), BluetoothTestActivity.class);
                                        intent.putExtra("key", "bluetooth");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }, 2000);
                    } else {
                        CompassFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), BluetoothTestActivity.class);
                        intent.putExtra("key", "bluetooth");
                        startActivity(intent);
                    }
                    // Advances the shared alternation for the next tap.
                    TestInfoFragmentAdFlag++;
                }
            } else {
                // Offline taps go straight to the Bluetooth test.
                Intent intent = new Intent(getContext(), BluetoothTestActivity.class);
                intent.putExtra("key", "bluetooth");
                startActivity(intent);
            }
        } else if (position == 4) {
            // Same flow for the vibration test with the key "vibration".
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            if (isNetworkAvailable()) {
                if (fullscreen_testdevice.equals("11")) {
                    Intent intent = new Intent(getContext(), VibrationTestActivity.class);
                    intent.putExtra("key", "vibration");
                    startActivity(intent);
                } else {
                    if (TestInfoFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        TestInfoFragmentAdFlag = 0;
                    }
                    // The counter's parity chooses between the delayed ad path and an immediate
                    // launch with CompassFragmentAdFlag set to 0.
                    if (TestInfoFragmentAdFlag % 2 == 0) {
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                new AdsLoadUtil(getActivity()).callAdMobAds(fullscreen_testdevice, getActivity(), new FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), VibrationTestActivity.class);
                                        intent.putExtra("key", "vibration");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), VibrationTestActivity.class);
                                        intent.putExtra("key", "vibration");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }, 2000);
                    } else {
                        CompassFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), VibrationTestActivity.class);
                        intent.putExtra("key", "vibration");
                        startActivity(intent);
                    }
                    // Incremented only on this online, ad-eligible path.
                    TestInfoFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), VibrationTestActivity.class);
                intent.putExtra("key", "vibration");
                startActivity(intent);
            }
        } else if (position == 5) {
            // Same flow for the Wi-Fi test with the key "wifi". The network check here decides
            // only whether an ad may be shown; the test opens either way.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            if (isNetworkAvailable()) {
                if (fullscreen_testdevice.equals("11")) {
                    Intent intent = new Intent(getContext(), WifiTestActivity.class);
                    intent.putExtra("key", "wifi");
                    startActivity(intent);
                } else {
                    if (TestInfoFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        TestInfoFragmentAdFlag = 0;
                    }
                    if (TestInfoFragmentAdFlag % 2 == 0) {
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                new AdsLoadUtil(getActivity()).callAdMobAds(fullscreen_testdevice, getActivity(), new FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), WifiTestActivity.class);
                                        intent.putExtra("key", "wifi");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), WifiTestActivity.class);
                                        intent.putExtra("key", "wifi");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }, 2000);
                    } else {
                        CompassFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), WifiTestActivity.class);
                        intent.putExtra("key", "wifi");
                        startActivity(intent);
                    }
                    // Advances the shared alternation.
                    TestInfoFragmentAdFlag++;
                }
            } else {
                // With no active connection the Wi-Fi test still opens, with no ad.
                Intent intent = new Intent(getContext(), WifiTestActivity.class);
                intent.putExtra("key", "wifi");
                startActivity(intent);
            }
        } else if (position == 6) {
            // Same flow for the light sensor test with the key "light".
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            if (isNetworkAvailable()) {
                if (fullscreen_testdevice.equals("11")) {
                    Intent intent = new Intent(getContext(), LightSensorTestActivity.class);
                    intent.putExtra("key", "light");
                    startActivity(intent);
                } else {
                    if (TestInfoFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        TestInfoFragmentAdFlag = 0;
                    }
                    if (TestInfoFragmentAdFlag % 2 == 0) {
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                new AdsLoadUtil(getActivity()).callAdMobAds(fullscreen_testdevice, getActivity(), new FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), LightSensorTestActivity.class);
                                        intent.putExtra("key", "light");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), LightSensorTestActivity.class);
                                        intent.putExtra("key", "light");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }, 2000);
                    } else {
                        CompassFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), LightSensorTestActivity.class);
                        intent.putExtra("key", "light");
                        startActivity(intent);
                    }
                    // Advances the shared alternation.
                    TestInfoFragmentAdFlag++;
                }
            } else {
                Intent intent = new Intent(getContext(), LightSensorTestActivity.class);
                intent.putExtra("key", "light");
                startActivity(intent);
            }
        } else if (position == 7) {
            // Same flow for the flash test with the key "flash"; this is the last handled
            // position, and taps on any other position fall through with no action.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Showing Ads...");
            if (isNetworkAvailable()) {
                if (fullscreen_testdevice.equals("11")) {
                    Intent intent = new Intent(getContext(), FlashTestActivity.class);
                    intent.putExtra("key", "flash");
                    startActivity(intent);
                } else {
                    if (TestInfoFragmentAdFlagOnline.equalsIgnoreCase("0")) {
                        TestInfoFragmentAdFlag = 0;
                    }
                    // An even counter means dialog and ad request; an odd counter opens the flash
                    // test at once.
                    if (TestInfoFragmentAdFlag % 2 == 0) {
                        progressDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                new AdsLoadUtil(getActivity()).callAdMobAds(fullscreen_testdevice, getActivity(), new FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), FlashTestActivity.class);
                                        intent.putExtra("key", "flash");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        CompassFragmentAdFlag = 1;
                                        Intent intent = new Intent(getContext(), FlashTestActivity.class);
                                        intent.putExtra("key", "flash");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }, 2000);
                    } else {
                        CompassFragmentAdFlag = 0;
                        Intent intent = new Intent(getContext(), FlashTestActivity.class);
                        intent.putExtra("key", "flash");
                        startActivity(intent);
                    }
                    // Advances the shared alternation.
                    TestInfoFragmentAdFlag++;
                }
            } else {
                // Offline taps open the flash test directly.
                Intent intent = new Intent(getContext(), FlashTestActivity.class);
                intent.putExtra("key", "flash");
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row each time the fragment resumes, for example on return from a test
        // activity. The null check skips the refresh if the view, and with it the adapter, has not
        // been created.
        if (rvAdapter != null) rvAdapter.notifyDataSetChanged();
    }

    private void settingsDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.LoadingDialogTheme11);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        BluetoothDialogBinding binding = BluetoothDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        binding.btnSettings.setOnClickListener(v2 -> {
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            dialog.dismiss();
        });
        binding.btnCancel.setOnClickListener(v2 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Must be called while attached, since it reaches the system service through getActivity. Only
     * the ad decision in onToolsitemClicked depends on its result.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no default network, which the next line treats as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Reports true only for an active network that is connected; a network that is still
        // connecting counts as offline, so no ad is tried.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
