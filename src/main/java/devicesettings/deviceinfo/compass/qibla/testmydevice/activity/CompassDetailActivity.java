/*
 * Shows one of eight compass styles chosen by the "key" intent extra, turning a pointer image by
 * the orientation sensor's azimuth and printing the magnetometer reading and the last known
 * altitude. onCreate picks the style in setCompass and warns through settingsDialog when GPS and
 * network location are both off. It then gets the sensor manager that onResume and onPause use to
 * register and drop this listener. onSensorChanged splits events by sensor: the magnetometer fills
 * magnetic_field, and every other event drives the rotation, whose end angle stays in
 * currentDegree for the next animation. Map and satellite styles put a MapFragment in the
 * container and show its snapshot as the background once it arrives; camera puts a CameraFragment
 * there.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityCompassDetailBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.BluetoothDialogBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.CameraFragment;
import devicesettings.deviceinfo.compass.qibla.testmydevice.fragments.MapFragment;

public class CompassDetailActivity extends AppCompatActivity implements SensorEventListener, LocationListener {
    TextView tvHeading, elevation, magnetic_field;
    Context context = this;
    ImageView background, image;
    ActivityCompassDetailBinding binding;
    LatLng myLoc;
    /**
     * Static, so the true written by onBackPressed outlives this activity and is still set after
     * MainActivity starts.
     */
    public static boolean isCompass = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        tvHeading = findViewById(R.id.tvHeading);
        elevation = findViewById(R.id.elevation);
        magnetic_field = findViewById(R.id.magnetic_field);
        background = findViewById(R.id.background);
        image = findViewById(R.id.imageViewCompass);

        binding.back.setOnClickListener(view -> onBackPressed());
        String key = getIntent().getStringExtra("key");
        // key must not be null, because a switch on a null String throws NullPointerException. A
        // value that matches no case leaves the inflated layout unchanged.
        setCompass(key);


        // Only warns: the sensor setup below runs whether or not location is on.
        checkLocationEnabled();

        // onResume registers the magnetometer and the orientation sensor, and onPause removes
        // every sensor this listener holds.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The last fix is read once here; nothing in this class refreshes the elevation text
        // afterwards.
        setAltitude();

    }

    /**
     * Lets the default back handling finish this activity, then starts MainActivity with key12 =
     * 1. settingsDialog's Cancel button and onProviderDisabled also leave through this method.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Log.i("TAG5687", "onBackPressed: kkkk");
        isCompass = true;
        startActivity(new Intent(context, MainActivity.class).putExtra("key12", 1));

    }

    /**
     * setAltitude fills these only when both location permissions are granted; otherwise they stay
     * null.
     */
    private LocationManager _locationManager;
    private LocationProvider _locationProvider;

    /**
     * Needs both fine and coarse location permission; if either is missing it returns without
     * touching the elevation text.
     */
    private void setAltitude() {

        // Getting last known location
        if (ActivityCompat.checkSelfPermission(CompassDetailActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CompassDetailActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            _locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            _locationProvider = _locationManager.getProvider(LocationManager.GPS_PROVIDER);
            // Tries the GPS provider's last fix first, then falls back to the passive provider,
            // which reports fixes that other providers obtained.
            Location location = _locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = _locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }
            // 27 is what gets shown when neither provider has a last fix.
            double value = 27;
            if (location != null) {
                // A device without a GPS provider has no provider to ask.
                if (_locationProvider != null)
                    _locationProvider.supportsAltitude();
                value = location.getAltitude();
            }
            // The int cast truncates toward zero: an altitude of 12.9 shows "12 m" and -3.7 shows
            // "-3 m".
            elevation.setText((int) value + " m");
        }


    }

    /**
     * Each case sets the title, the dial image (R.id.digital), the pointer image
     * (imageViewCompass, the view the sensor rotation animates), tvHeading and background
     * visibility, and then sizes both images. Only the digital style shows tvHeading.
     */
    private void setCompass(String key) {
        // Keys are matched exactly and case-sensitively, spellings included, so callers must pass
        // these same strings.
        switch (key) {
            case "qible":
                binding.title.setText("Qibla Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.compass_bg_3);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.digital_3);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.INVISIBLE);
                background.setVisibility(View.VISIBLE);
                HelperResizer.setSize(findViewById(R.id.digital), 939, 939, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 939, 939, true);
                break;
            case "digital":
                binding.title.setText("Digital Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.compass_bg_2);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.digital_2);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.VISIBLE);
                background.setVisibility(View.VISIBLE);
                HelperResizer.setSize(findViewById(R.id.digital), 939, 939, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 939, 939, true);
                break;
            case "vintage":
                binding.title.setText("Vintage Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.digital_vintage);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.vintage_pointer);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.INVISIBLE);
                background.setVisibility(View.VISIBLE);
                HelperResizer.setSize(findViewById(R.id.digital), 939, 939, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 939, 939, true);

                break;
            case "aviation":
                binding.title.setText("Aviation Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.digital_aviation);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.airplane_aviation);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.INVISIBLE);
                background.setVisibility(View.VISIBLE);
                HelperResizer.setSize(findViewById(R.id.digital), 939, 939, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 939, 939, true);
                break;
            case "standard":
                binding.title.setText("Standard Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.digital);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.compass_bg);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.INVISIBLE);
                background.setVisibility(View.VISIBLE);
                // Standard is the one style whose dial and pointer get different sizes (925 and
                // 689); every other case passes 939 for both.
                HelperResizer.setSize(findViewById(R.id.digital), 925, 925, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 689, 689, true);
                break;
            case "camera":
                binding.title.setText("Camera Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.compass_bg_4);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.digital_4);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.INVISIBLE);
                // The background stays hidden for this style, and setFragment fills the container
                // with a CameraFragment.
                background.setVisibility(View.INVISIBLE);
                setFragment();
                HelperResizer.setSize(findViewById(R.id.digital), 939, 939, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 939, 939, true);
                break;
            case "map":

                // The early return happens only when both permissions are denied; with either one
                // granted, the map is built. On return, the title, images and sizes keep their
                // inflated values and no fragment is added.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                binding.title.setText("Map Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.compass_bg_6);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.digital_6);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.INVISIBLE);
                background.setVisibility(View.INVISIBLE);
                // The text turns white so it reads over the map snapshot.
                magnetic_field.setTextColor(getColor(R.color.white));
                elevation.setTextColor(getColor(R.color.white));
                // The dialog cannot be cancelled and is dismissed only in the snapshot callback
                // below, so it stays up until a bitmap arrives.
                ProgressDialog mapProgressDialog = new ProgressDialog(context);
                mapProgressDialog.setMessage("Please wait");
                mapProgressDialog.setCancelable(false);
                mapProgressDialog.setCanceledOnTouchOutside(false);
                mapProgressDialog.show();

                // MapFragment hands a Bitmap back through snapShotInterface. runOnUiThread moves
                // the dialog and view work to the main thread, whichever thread calls getBitmap.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new MapFragment(new MapFragment.snapShotInterface() {
                    @Override
                    public void getBitmap(Bitmap bitmap) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mapProgressDialog.dismiss();
                                background.setVisibility(View.VISIBLE);
                                try {
                                    // If Glide throws here, the exception is only printed, and the
                                    // background is left visible without the snapshot.
                                    Glide.with(context).load(bitmap).into(background);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }).addTag("Map")).commit();
                HelperResizer.setSize(findViewById(R.id.digital), 939, 939, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 939, 939, true);
                break;
            case "satalite":

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                binding.title.setText("Satellite Compass");
                ((ImageView) findViewById(R.id.digital)).setImageResource(R.drawable.compass_bg_5);
                ((ImageView) findViewById(R.id.imageViewCompass)).setImageResource(R.drawable.digital_5);
                findViewById(R.id.app_bar_main).findViewById(R.id.tvHeading).setVisibility(View.INVISIBLE);
                magnetic_field.setTextColor(getColor(R.color.white));
                elevation.setTextColor(getColor(R.color.white));
                background.setVisibility(View.INVISIBLE);
                ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                // Same flow as the map case, with its own title and images and the "satellite" tag
                // passed to addTag.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new MapFragment(new MapFragment.snapShotInterface() {
                    @Override
                    public void getBitmap(Bitmap bitmap) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                background.setVisibility(View.VISIBLE);
                                try {
                                    Glide.with(context).load(bitmap).into(background);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }).addTag("satellite")).commit();
                HelperResizer.setSize(findViewById(R.id.digital), 939, 939, true);
                HelperResizer.setSize(findViewById(R.id.imageViewCompass), 939, 939, true);
                break;

        }
    }


    /**
     * replace drops whatever fragment the container holds, and commit schedules the transaction
     * rather than running it at once.
     */
    protected void setFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new CameraFragment());
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both registrations go to this one listener, so onSensorChanged must tell the events
        // apart by event.sensor. The orientation sensor gets the faster GAME rate and the
        // magnetometer gets NORMAL.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);

    }

    /**
     * End angle of the last rotation, stored negated. Each new animation starts from it, so the
     * pointer turns on from where it last stopped.
     */
    private float currentDegree = 0f;
    private Sensor mSensor;
    private SensorManager mSensorManager;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from mSensor come from the magnetometer. values[0] is the field along the
        // device's x axis, truncated to whole μT, so 23.8 shows "23 μT".
        if (event.sensor.equals(mSensor)) {
            magnetic_field.setText((int) (event.values[0]) + " μT");
        } else {
            // Any other event is taken to be the orientation sensor, whose values[0] is the
            // azimuth in degrees. Rounding leaves a whole-number float, so 123.6 becomes 124.0 and
            // the text reads "124.0°".
            float degree = Math.round(event.values[0]);
            tvHeading.setText(degree + "°");
            // The pivot is the image centre (0.5, 0.5 relative to itself). Rotating to the negated
            // azimuth turns the image against the device: a heading of 124 after a previous
            // heading of 90 animates from -90 to -124.
            RotateAnimation ra = new RotateAnimation(currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(60);
            // fillAfter keeps the image at the end angle once the 60 ms run ends; without it, the
            // image would snap back to 0 between events.
            ra.setFillAfter(true);
            image.startAnimation(ra);
            currentDegree = -degree;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        if (myLoc != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CompassDetailActivity.this);
            onBackPressed();
            AlertDialog alertDialog = builder.create();
            try {
                alertDialog.show();
            } catch (Exception e) {
            }
        } else {
            Log.e("LocationActivity", "myLoc is null");
        }
    }

    /**
     * The dialog opens only when GPS and network providers are both off; either one being on is
     * enough to skip it.
     */
    private void checkLocationEnabled() {
        LocationManager lm = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            settingsDialog();
        }
    }

    private void settingsDialog() {
        Dialog dialog = new Dialog(context, R.style.Theme_Devicesettings);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        // Window features must be requested before setContentView, which is why this call comes
        // before the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BluetoothDialogBinding dialogBinding;

        dialogBinding = BluetoothDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Not cancelable, so back presses and outside taps do nothing; the user leaves only
        // through one of the two buttons.
        dialog.setCancelable(false);
        dialogBinding.tvDialog.setText("Location services are disabled. Please enable them in settings.");
        dialogBinding.btnSettings.setOnClickListener(view -> {
            // Opens the system location settings. This activity stays underneath, and nothing
            // re-checks the providers on return.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            dialog.dismiss();
        });
        dialogBinding.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Cancel leaves through onBackPressed, which also starts MainActivity.
            onBackPressed();
        });
        dialog.show();
    }
}
