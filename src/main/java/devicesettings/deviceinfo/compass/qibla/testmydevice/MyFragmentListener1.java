package devicesettings.deviceinfo.compass.qibla.testmydevice;

/**
 * Implemented by MainActivity: a page asks it to switch the main pager to position.
 */
public interface MyFragmentListener1 {
    void onDataReceived1(int position);
}
