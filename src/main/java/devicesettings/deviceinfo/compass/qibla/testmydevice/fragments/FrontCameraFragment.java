/*
 * Reads the camera2 characteristics of a front-facing camera and turns them into label/value rows
 * for a RecyclerView. onCreateView picks the camera id, stores its characteristics in a shared
 * field and calls the value methods in a fixed order to fill infoModels. onAttach saves the
 * context, and onViewCreated, which runs after onCreateView, wraps the filled list in a
 * GeneralInfoAdapter. Each value string lists one entry per line, built from name tables indexed
 * by camera2 mode constants or from sizes printed height first.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.fragments;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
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
import devicesettings.deviceinfo.compass.qibla.testmydevice.databinding.FragmentFrontCameraBinding;
import devicesettings.deviceinfo.compass.qibla.testmydevice.model.GeneralInfoModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists details of the first front-facing camera in the camera id list as label/value rows in a
 * RecyclerView.
 */
public class FrontCameraFragment extends Fragment {

    FragmentFrontCameraBinding binding;

    CameraManager manager;
    /**
     * Set in onAttach, which runs before onCreateView, and used in onViewCreated for the adapter
     * and layout manager.
     */
    Context context;

    ArrayList<GeneralInfoModel> infoModels;
    GeneralInfoAdapter generalInfoAdapter;

    /**
     * Shared by every value method; set in onCreateView and reassigned to the same camera by
     * getCamerasMegaPixel and flashAvailable.
     */
    CameraCharacteristics characteristics;

    String[] ids;
    /**
     * Camera id that every characteristics lookup in this class reads; it stays null until
     * onCreateView chooses one.
     */
    String cam;


    public FrontCameraFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentFrontCameraBinding.inflate(inflater,container,false);

        manager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
        infoModels=new ArrayList<>();

        try {
            ids=manager.getCameraIdList();
            // Uses the first front-facing camera; without one cam stays null and the lookup throws,
            // which the catch below takes like any failure. Every getSupported method reads the
            // characteristics field set here, so they must run after it.
            for (String id:ids){
                // The cam==null test keeps the first match; later front cameras in the list are
                // still queried but not taken.
                if (cam==null && Objects.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING),CameraCharacteristics.LENS_FACING_FRONT)){
                    cam=id;
                }
            }
            characteristics=manager.getCameraCharacteristics(cam);

            // Rows appear in the adapter in the order they are added here: resolution, flash,
            // focus modes, scene modes, focal length, antibanding, thumbnail sizes, then image and
            // video resolutions.
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.resolution),getCamerasMegaPixel()));

            String flashTag=getResources().getString(R.string.flash);

            // String concatenation turns the boolean into the text true or false.
            infoModels.add(new GeneralInfoModel(flashTag,""+flashAvailable()));

            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.focusModes),getSupportedFocusModes()));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.sceneModes),getSupportedSceneModes()));

            // Only the first focal length in the reported array is shown, printed as a float, so
            // 4.38 appears as "4.38 mm".
            float focalLength=characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)[0];
            String focalLengthTag=getResources().getString(R.string.FocalLenght);

            infoModels.add(new GeneralInfoModel(focalLengthTag,focalLength+" mm"));

            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.AntiBanding),getSupportedAntibandingModes()));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.thumbnailSize),getSupportedThumbnailSizes()));

            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.imageRes),getSupportedImageResolutions()));
            infoModels.add(new GeneralInfoModel(getResources().getString(R.string.videoRes),getSupportedVideoResolutions()));


        } catch (Exception cameraAccessException) {
            // On any exception the list keeps only the rows added before the failure.
            cameraAccessException.printStackTrace();
        }


        return binding.getRoot();
    }


    @Override
    public void onAttach(@NonNull  Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        generalInfoAdapter=new GeneralInfoAdapter(infoModels,context);
        binding.frontcamRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.frontcamRecycler.setAdapter(generalInfoAdapter);
    }

    /**
     * Reassigns the shared characteristics to the same camera. The result has the form
     * " 12MP(4000 X 3000)".
     */
    public String getCamerasMegaPixel() throws CameraAccessException {
        characteristics=manager.getCameraCharacteristics(cam);
        // Reads the pixel array size four times from the same characteristics. For 4000 x 3000 the
        // megapixel part is 12,000,000 / 1,000,000 = 12.
        String mp=" "+calculateMegaPixel(characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getWidth(), characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getHeight())+"MP("+characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getWidth()+" X "+characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getHeight()+")";
        return mp;
    }

    /**
     * Divides the pixel count by a million and rounds to the nearest integer. Example: 1600 x 1200
     * = 1,920,000 gives 1.92, returned as 2.
     */
    public int calculateMegaPixel(float width,float height){
        float pixels=width*height;
        float megaPixels=pixels/1000000;
        // Math.round on a float returns an int and rounds halves up, so 2.5 megapixels gives 3.
        return Math.round(megaPixels);
    }

    public boolean flashAvailable() throws CameraAccessException {
        // Reads cam, so onCreateView must have chosen it first.
        characteristics=manager.getCameraCharacteristics(cam);
        // Unboxed from the Boolean that the characteristics return.
        boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        return available;
    }

    public  String getSupportedFocusModes(){

        StringBuilder stringBuilder=new StringBuilder();
        // Positions 0 to 5 line up with the CONTROL_AF_MODE_* values OFF, AUTO, MACRO,
        // CONTINUOUS_VIDEO, CONTINUOUS_PICTURE and EDOF.
        String[] strings={"off","auto","macro","continuous video","continuous picture","edof"};
        int[] ints=characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        for (int i=0;i<ints.length;i++){
            // each mode value indexes its name
            stringBuilder.append(strings[ints[i]]);
            stringBuilder.append("\n");
        }

        // Each name ends with a newline, so the text ends in a trailing line break; with no modes
        // it is empty.
        return stringBuilder.toString();
    }

    public String getSupportedSceneModes(){
        StringBuilder stringBuilder=new StringBuilder();

        String[] strings={"face priority","bokeh continuous"," portrait","landscape","night","night portrait","theatre","beach","snow","sunset","steady photo","fireworks","sports","party","candle light","barcode","speed video","hdr"};
        int[] ints=characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
        // Names sit at the CONTROL_SCENE_MODE_* values 1 to 18, one place down; DISABLED (0) has
        // none.
        for (int i=0;i<ints.length;i++){
            // Any value outside 1 to 18 is skipped, so the lookup never goes past the 18 names.
            if (ints[i]>=1 && ints[i]<=18){
                stringBuilder.append(strings[ints[i]-1]);
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    public String getSupportedAntibandingModes(){
        StringBuilder stringBuilder=new StringBuilder();
        int[] ints = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
        // Positions 0 to 3 follow the CONTROL_AE_ANTIBANDING_MODE_* values OFF, 50HZ, 60HZ and
        // AUTO.
        String[] strings={"off","50HZ","60HZ","auto"};
        for (int i=0;i<ints.length;i++){
            // each mode value indexes its name
            stringBuilder.append(strings[ints[i]]);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    public String getSupportedThumbnailSizes(){
        StringBuilder stringBuilder=new StringBuilder();
        Size[] sizes = characteristics.get(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES);
        // the first listed size is skipped
        boolean first=false;
        // camera2 includes a 0 x 0 size in this list to mean no thumbnail; skipping the first
        // entry drops it when it comes first.
        for (Size size:sizes){
            if (first){
                // Sizes print height first, so a 320 x 240 Size becomes "240 x 320".
                stringBuilder.append(size.getHeight());
                stringBuilder.append(" x ");
                stringBuilder.append(size.getWidth());
                stringBuilder.append("\n");
            }
            first=true;
        }
        return stringBuilder.toString();
    }

    public String getSupportedImageResolutions(){
        StringBuilder stringBuilder=new StringBuilder();
        // JPEG output sizes from the stream configuration map, in the order the map returns them.
        // The video list uses YUV_420_888 output instead, with the same height-first layout.
        Size[] sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(ImageFormat.JPEG);
        for (Size size:sizes){
            stringBuilder.append(size.getHeight());
            stringBuilder.append(" x ");
            stringBuilder.append(size.getWidth());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    public String getSupportedVideoResolutions(){
        StringBuilder stringBuilder=new StringBuilder();
        Size[] sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(ImageFormat.YUV_420_888);
        for (Size size:sizes){
            stringBuilder.append(size.getHeight());
            stringBuilder.append(" x ");
            stringBuilder.append(size.getWidth());
            stringBuilder.append("\n");
        }
        return  stringBuilder.toString();
    }

}
