package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;

import java.io.IOException;

/**
 * Live preview of the back camera, shown behind the camera compass dial. CAMERA is asked for once
 * when the fragment is created, if not granted. The camera is held while the fragment is resumed
 * and the permission is granted; the preview runs while the surface exists. Pausing stops the
 * preview and releases the camera.
 */
@SuppressWarnings("deprecation")
public class CameraFragment extends Fragment implements SurfaceHolder.Callback {
    private static final String TAG = "CameraFragment";

    SurfaceView surfaceView;
    Camera camera;
    int cameraId = -1;
    boolean surfaceReady = false;

    public CameraFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asked here, not in onResume: the dialog pauses and resumes the screen, and a refusal must not ask again.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surfaceView = (SurfaceView) inflater.inflate(R.layout.fragment_camera, container, false);
        surfaceView.getHolder().addCallback(this);
        return surfaceView;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
        startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * Once CAMERA is granted on this screen the camera opens and its preview starts; a refusal
     * leaves the container empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && isResumed()) {
            openCamera();
            startPreview();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        surfaceView.getHolder().removeCallback(this);
        surfaceView = null;
        surfaceReady = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    /**
     * A new size or format: the preview is restarted on the surface as it now is.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceReady = true;
        if (camera != null) {
            camera.stopPreview();
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Opens the back camera (or the first camera when none faces back). Without the CAMERA
     * permission or any camera, nothing is opened and the container stays empty.
     */
    private void openCamera() {
        if (camera != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int id = backCameraId();
        if (id < 0) {
            return;
        }
        try {
            camera = Camera.open(id);
            cameraId = id;
        } catch (RuntimeException e) {
            // Held by another app or blocked by policy.
            Log.e(TAG, "Camera " + id + " could not be opened", e);
            camera = null;
        }
    }

    private static int backCameraId() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    /**
     * Starts the preview once both the camera and the surface are there; until then it waits for
     * the other one.
     */
    private void startPreview() {
        if (camera == null || !surfaceReady || surfaceView == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Camera preview could not start", e);
        }
    }

    /**
     * Turns the camera's picture upright for the screen's current rotation.
     */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Surface.ROTATION_0..ROTATION_270 are 0..3, quarter turns.
        int degrees = requireActivity().getWindowManager().getDefaultDisplay().getRotation() * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so it turns the other way.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void releaseCamera() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
