package devicesettings.deviceinfo.compass.qibla.testmydevice;

/**
 * Implemented by MainActivity: a page asks it to switch the main pager to position and to
 * remember pos (MainActivity.getPos).
 */
public interface MyFragmentListener {
    void onDataReceived(int position, int pos);
}
