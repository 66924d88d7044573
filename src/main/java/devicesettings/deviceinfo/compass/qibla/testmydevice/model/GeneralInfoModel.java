package devicesettings.deviceinfo.compass.qibla.testmydevice.model;

/**
 * One list row: a name with either an info text (label/value rows) or an int value (a sensor type
 * or a drawable resource id). Rows built from a value have a null info.
 */
public class GeneralInfoModel {
    String name;
    String info;
    int value;
    boolean check;

    public GeneralInfoModel(String name, String info) {
        this.name = name;
        this.info = info;
    }

    public GeneralInfoModel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public int getValue() {
        return value;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
