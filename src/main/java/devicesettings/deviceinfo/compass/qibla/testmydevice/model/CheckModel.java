package devicesettings.deviceinfo.compass.qibla.testmydevice.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the app lists show it: package, label, install date and size as text, and
 * its icon.
 */
public class CheckModel {
    String packageName;
    String appName;
    String date;
    String size;
    Drawable icon;

    public CheckModel(String packageName, String appName, String date, String size, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.date = date;
        this.size = size;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public Drawable getIcon() {
        return icon;
    }
}
