/*
 * Builds label/value rows that describe one back-facing camera, reading them through the camera2
 * CameraManager in onCreateView, and hands the list to a RecyclerView adapter in onViewCreated.
 * onCreateView picks the camera id into cam and its CameraCharacteristics into characteristics,
 * and each helper reads one key from that shared field and formats it as text, one entry per line.
 * A failure while collecting stops further rows from being added, but the rows added before it
 * stay and the view is still returned. onViewCreated relies on onCreateView having created
 * infoModels first.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import devicesettings.deviceinfo.compass.qibla.testmydevice.R;
import devicesettings.deviceinfo.compass.qibla.testmydevice.adapter.GeneralInfoAdapter;
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentRearCameraBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows properties of the first back-facing camera in getCameraIdList as label/value rows. Row
 * order follows the order of the add calls below.
 */
public class RearCameraFragment extends Fragment {
    Context context;
    ArrayList<GeneralInfoModel> infoModels;
    GeneralInfoAdapter generalInfoAdapter;
    FragmentRearCameraBinding binding;
    CameraManager manager;
    String[] ids;
    /**
     * Id of the camera that every helper reads; stays null until the loop in onCreateView finds a
     * back-facing lens.
     */
    String cam;
    /**
     * Shared by the list helpers; flashAvailable replaces it with a fresh lookup of the same cam,
     * and getCamerasMegaPixel uses its own local copy instead.
     */
    CameraCharacteristics characteristics;


    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRearCameraBinding.inflate(inflater, container, false);
        infoModels = new ArrayList<>();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        manager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);

        // getCameraIdList and getCameraCharacteristics can throw CameraAccessException, and the
        // broad catch also takes runtime errors from the helpers, so a failure on any row leaves
        // only the rows added before it in infoModels.
        try {
            ids = manager.getCameraIdList();
            // Only the first back-facing id is read. Without one, cam stays null and the lookup
            // below throws.
            for (String id : ids) {
                // The cam == null test keeps the first match; later back-facing ids still have
                // their characteristics fetched but are ignored. Objects.equals gives false
                // instead of throwing when LENS_FACING is null.
                if (cam == null && Objects.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING), CameraCharacteristics.LENS_FACING_BACK)) {
                    cam = id;
                }
            }
            characteristics = manager.getCameraCharacteristics(cam);

            // getCamerasMegaPixel does its own characteristics lookup, so this row does not depend
            // on the field assigned above.
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.resolution), getCamerasMegaPixel()));
            // Concatenating with an empty string turns the boolean into the text "true" or
            // "false".
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.flash), flashAvailable() + ""));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.focusModes), getSupportedFocusModes()));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.sceneModes), getSupportedSceneModes()));

            float[] availableFocalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            // Only the first listed focal length is shown, e.g. 4.38 becomes "4.38 mm"; an empty
            // array throws here and ends the list at this row.
            float myFocalLength = availableFocalLengths[0];
            String focalLengthTag = getResources().getString(R.string.FocalLenght);
            infoModels.add(new GeneralInfoModel(focalLengthTag, myFocalLength + " " + "mm"));

            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.AntiBanding), getSupportedAntibandingModes()));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.thumbnailSize), getSupportedThumbnailSizes()));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.imageRes), getSupportedImageResolutions()));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.videoRes), getSupportedVideoResolutions()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned even after a failure, so the screen can show a partial or empty list.
        return binding.getRoot();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Lists the YUV_420_888 output sizes in the order the map returns them, height first: a 1920 x
     * 1080 size prints as "1080 x 1920". It is public but needs characteristics set by
     * onCreateView.
     */
    public String getSupportedVideoResolutions() {
        StringBuilder mSupportedVideoResolutions = new StringBuilder();
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map.getOutputSizes(ImageFormat.YUV_420_888);
        for (Size size : sizes) {
            mSupportedVideoResolutions.append(size.getHeight());
            mSupportedVideoResolutions.append(" x ");
            mSupportedVideoResolutions.append(size.getWidth());
            mSupportedVideoResolutions.append("\n");
        }
        return mSupportedVideoResolutions.toString();
    }

    /**
     * Same layout as the video list, but for JPEG output sizes; each line is height, " x ", width.
     */
    private String getSupportedImageResolutions() {
        StringBuilder mSupportedImageResolutions = new StringBuilder();
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);
        for (Size size : sizes) {
            mSupportedImageResolutions.append(size.getHeight());
            mSupportedImageResolutions.append(" x ");
            mSupportedImageResolutions.append(size.getWidth());
            mSupportedImageResolutions.append("\n");
        }
        return mSupportedImageResolutions.toString();
    }

    private String getSupportedThumbnailSizes() {
        StringBuilder mSupportedThumbnailSizes = new StringBuilder();
        Size[] thumbnailSizes = characteristics.get(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES);

        // The first entry is skipped
        boolean first = false;
        for (Size thumbnailSize : thumbnailSizes) {
            // first is false only on the first pass and true on every later one, so N sizes give N
            // - 1 lines and a single size gives an empty string.
            if (first) {
                mSupportedThumbnailSizes.append(thumbnailSize.getHeight());
                mSupportedThumbnailSizes.append(" x ");
                mSupportedThumbnailSizes.append(thumbnailSize.getWidth());
                mSupportedThumbnailSizes.append("\n");
            }
            first = true;
        }
        return mSupportedThumbnailSizes.toString();
    }


    /**
     * Each mode value is used directly as an index into the labels, matching the
     * CONTROL_AE_ANTIBANDING_MODE values: 0 "off", 1 "50hz", 2 "60hz", 3 "auto". A value above 3
     * throws ArrayIndexOutOfBoundsException, which onCreateView catches.
     */
    private String getSupportedAntibandingModes() {
        StringBuilder mSupportedAntibanding = new StringBuilder();
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
        String[] mAntiBanding = {"off", "50hz", "60hz", "auto"};
        for (int mode : modes) {
            mSupportedAntibanding.append(mAntiBanding[mode]);
            mSupportedAntibanding.append("\n");
        }
        return mSupportedAntibanding.toString();
    }


    private String getSupportedSceneModes() {
        StringBuilder mSupportedSceneModes = new StringBuilder();
        String[] sceneModes = {"face priority", "bokeh continuous", " portrait", "landscape", "night", "night portrait",
                "theatre", "beach", "snow", "sunset", "steady photo", "fireworks", "sports", "party", "candle light",
                "barcode", "speed video", "hdr"};
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
        // Labels are picked by mode value: CONTROL_SCENE_MODE_FACE_PRIORITY (1) is the first and
        // HDR (18) the last; DISABLED (0) has none.
        for (int i = 0; i < modes.length; i++) {
            // The range check keeps a value from indexing outside the array; e.g. mode 5 picks
            // sceneModes[4], "night".
            if (modes[i] >= 1 && modes[i] <= 18) {
                mSupportedSceneModes.append(sceneModes[modes[i] - 1]);
                mSupportedSceneModes.append("\n");
            }
        }
        return mSupportedSceneModes.toString();
    }


    /**
     * Same direct index lookup as the anti-banding list, matching the CONTROL_AF_MODE values: 0
     * off, 1 auto, 2 macro, 3 continuous video, 4 continuous picture, 5 edof.
     */
    private String getSupportedFocusModes() {
        StringBuilder mSupportedFocusModes = new StringBuilder();
        String[] mFocusModes = {"off", "auto", "macro", "continuous video", "continuous picture", "edof"};
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        for (int mode : modes) {
            mSupportedFocusModes.append(mFocusModes[mode]);
            mSupportedFocusModes.append("\n");
        }
        return mSupportedFocusModes.toString();
    }

    /**
     * Re-reads characteristics for cam and replaces the field. If the key is absent, unboxing
     * the null Boolean throws.
     */
    private boolean flashAvailable() throws CameraAccessException {
        characteristics = manager.getCameraCharacteristics(cam);
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        return available;
    }

    /**
     * Runs after onCreateView, so infoModels already holds whatever rows were collected, and the
     * adapter gets that list as it stands.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        generalInfoAdapter = new GeneralInfoAdapter(infoModels, getContext());
        binding.backcamRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.backcamRecycler.setAdapter(generalInfoAdapter);


    }

    /**
     * Looks up cam's characteristics again on its own. Output looks like " 12MP(4000 X 3000)".
     */
    public String getCamerasMegaPixel() throws CameraAccessException {

        String mega;
        // A local manager and characteristics shadow the fields, so this method leaves the shared
        // state alone but still needs cam to be set.
        CameraManager manager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics;
        characteristics = manager.getCameraCharacteristics(cam);
        int megaPixels = calculateMegaPixel(characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getWidth(),
                characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getHeight());
        mega = " " + megaPixels + "MP(" +
                characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getWidth() + " X " +
                characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getHeight() + ")";
        return mega;
    }

    /**
     * Divides by a million: 4000 x 3000 = 12,000,000 gives 12, and 8000 x 6000 gives 48.
     */
    public int calculateMegaPixel(float x, float y) {
        float noOfPixel = x * y;
        float mp = noOfPixel / 1000000.0f;
        // Math.round rounds to the nearest whole number: 1920 x 1080 = 2,073,600 gives 2.07 and
        // returns 2, while 2,600,000 would return 3.
        return Math.round(mp);
    }

}
