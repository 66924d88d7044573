package devicesettings.deviceinfo.compass.qibla.testmydevice.activity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080 x 1920 px design to the real screen. getheightandwidth reads the screen
 * once; setSize then scales each design size by the screen width (and, for a height that does not
 * keep the ratio, by the screen height).
 */
public class HelperResizer {

    /**
     * The design the sizes are given for.
     */
    private static final int DESIGN_WIDTH = 1080;
    private static final int DESIGN_HEIGHT = 1920;

    /**
     * Screen size in pixels, as last read by getheightandwidth.
     */
    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * Sets the view's layout size to w x h of the design. The width is scaled by the screen width;
     * the height by the same factor when sameRatio is true, else by the screen height. A 984 x 150
     * view on a 720 x 1280 screen becomes 656 x 100.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (width == 0 || height == 0) {
            // Not read yet: take the screen of the view's own context.
            getheightandwidth(view.getContext());
        }
        int newWidth = w * width / DESIGN_WIDTH;
        int newHeight = sameRatio ? h * width / DESIGN_WIDTH : h * height / DESIGN_HEIGHT;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(newWidth, newHeight);
        } else {
            params.width = newWidth;
            params.height = newHeight;
        }
        view.setLayoutParams(params);
    }
}
