/*
 * Mutable holder for a tile's drawable resource id and title, both set through setters after
 * construction. The constructor stores only a Context, which no member here returns.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.model;

import android.content.Context;

/**
 * One shortcut tile: a drawable resource and its title.
 */
public class DeviceModel {
    Context context;
    int image;
    String title;

    public DeviceModel(Context context) {
        this.context = context;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
