package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.ActivityBluetoothTestBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.BluetoothDialogBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.utils.SharedPrefHelper;

/**
 * Marks the Bluetooth test passed only while Bluetooth is on. When Bluetooth is off, it offers a
 * dialog that leads to the system Bluetooth settings.
 */
public class BluetoothTestActivity extends AppCompatActivity {
    ActivityBluetoothTestBinding binding;
    Context context = this;
    BluetoothAdapter bluetoothAdapter;
    SharedPrefHelper prefHelper;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBluetoothTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        HelperResizer.getheightandwidth(context);

        HelperResizer.setSize(binding.btnDone, 328, 90, true);
        prefHelper = new SharedPrefHelper(context);
        key = getIntent().getStringExtra("key");

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) bluetoothAdapter = bluetoothManager.getAdapter();

        // With no adapter, only a toast appears and the test stays unmarked. With Bluetooth off,
        // the settings dialog opens instead.
        if (bluetoothAdapter == null) Toast.makeText(context, "Bluetooth is not Supported on your device", Toast.LENGTH_SHORT).show();
        else if (bluetoothAdapter.isEnabled()) showSuccess();
        else settingsDialog();

        binding.imgBackButton.setOnClickListener(view -> onBackPressed());

        binding.btnDone.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Shows the success layout and stores the pass. The key+"test" marker lets the tests-made
     * counter rise only once per key.
     */
    private void showSuccess() {
        binding.checkingLayout.setVisibility(View.GONE);
        binding.successLayout.setVisibility(View.VISIBLE);
        prefHelper.storeTest(key, true);
        if (!prefHelper.sharedContain(key + "test")) {
            prefHelper.saveTestsMade(prefHelper.getTestsMade() + 1);
            prefHelper.putTestName(key + "test");
        }
    }

    private void settingsDialog() {
        Dialog dialog = new Dialog(context, R.style.Theme_Devicesettings);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BluetoothDialogBinding b = BluetoothDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only the two buttons close the dialog. Settings keeps this activity open so onResume can
        // recheck, while Cancel finishes it.
        dialog.setCancelable(false);
        dialog.show();
        b.btnSettings.setOnClickListener(view -> {
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            dialog.dismiss();
        });

        b.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks on return from the Bluetooth settings; the marker stops a double count.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) showSuccess();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(context, MainActivity.class).putExtra("key12", 1));
    }
}
