package devicesettings.deviceinfo.compass.qibla.testmydevice.interfaces;

/**
 * Row click callback of the list adapters (tests, sensors, info rows); it receives the row
 * position as the adapter reports it.
 */
public interface OntoolsItemClicked {
    void onToolsitemClicked(int position);
}
