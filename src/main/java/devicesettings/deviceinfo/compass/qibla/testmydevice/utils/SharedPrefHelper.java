/*
 * Keeps the app's small settings and test records in one private SharedPreferences file named by
 * SHARED_KEY: test-name markers, per-test booleans, a running test count, and string values for
 * theme, language and radio state. Each write opens the file by name, edits one key and calls
 * apply, so the new value is seen in memory at once while the disk write runs in the background.
 * Each string getter first checks for its key on the instance the constructor cached, and returns
 * null when the key is absent.
 */
package devicesettings.deviceinfo.compass.qibla.testmydevice.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {

    SharedPreferences sharedPreferences;
    Context context;
    /**
     * Public and non-final, so a caller that changes these key names sends later reads and writes
     * of language or radio state to other keys.
     */
    public String APP_LANGUAGE = "language";
    public String RADIO_BUTTON = "radio";
    /**
     * Names the preferences file. The constructor opens it for getDoneTest and the contains
     * checks, and the writes reopen it by this name.
     */
    public String SHARED_KEY = "appSharedPreferences";
    /**
     * Static, so callers can use the count key without an instance.
     */
    public static String TOTAL_TESTS_KEY = "totalTestMade";

    public SharedPrefHelper(Context context) {

        this.context =context;
        this.sharedPreferences = this.context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
    }



    /**
     * Reports only whether the key exists, whatever its value type; this pairs with putTestName,
     * whose stored value is never read back.
     */
    public boolean sharedContain(String key)
    {
        SharedPreferences pref = this.context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        return pref.contains(key);
    }

    public void putTestName(String key)
    {
        SharedPreferences pref = this.context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        // The stored string does not matter, since the key's presence is the marker. The key now
        // holds a String, so it must stay apart from keys read by getDoneTest, whose getBoolean
        // throws ClassCastException on a String value.
        edit.putString(key,"nothing");
        edit.apply();
    }

    /**
     * Forgets a name stored by putTestName, so that sharedContain no longer finds it.
     */
    public void removeTestName(String key)
    {
        SharedPreferences pref = this.context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(key);
        edit.apply();
    }

    public void saveTestsMade(int totalTestComplete)
    {
        SharedPreferences pref = this.context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        // Replaces the count rather than adding to it, so a caller reads getTestsMade, adds one,
        // and saves the sum, for example 4 becomes 5.
        edit.putInt(TOTAL_TESTS_KEY,totalTestComplete);
        edit.apply();
    }

    public int getTestsMade()
    {
        SharedPreferences pref = this.context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        // Gives 0 until saveTestsMade has run once.
        return pref.getInt(TOTAL_TESTS_KEY,0);
    }

    public void storeTest(String testName,boolean value)
    {
        SharedPreferences pref = this.context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(testName,value);
        edit.apply();
    }


    public boolean getDoneTest(String key)
    {
        // Uses the instance opened in the constructor; a test never stored and a test stored as
        // false both give false.
        return sharedPreferences.getBoolean(key,false);
    }



    //----------this function used to store theme of app-------

    public void rememberTheme(String value) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("theme", value);
        edit.apply();
    }


    /**
     * A null result means no theme has been saved, so callers must fall back to their own default.
     */
    public String getTheme() {
        if (sharedPreferences != null){
                if (sharedPreferences.contains("theme")) {
                    SharedPreferences prefs = context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
                    return prefs.getString("theme", null);
                }
        }
        return null;
    }

    public void setLanguage(String stateValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(this.APP_LANGUAGE, stateValue);
        edit.apply();
    }


    public String getLanguage() {

        if (sharedPreferences != null)
            if (sharedPreferences.contains(this.APP_LANGUAGE)) {
                SharedPreferences prefs = context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
                // The contains check just above means this default null is not reached, so null
                // from this method means no language has been set.
                return prefs.getString(this.APP_LANGUAGE, null);
            }
        return null;
    }

    public void setRadioState(String stateValue) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(this.RADIO_BUTTON, stateValue);
        edit.apply();
    }


    public String getRadioState() {

        if (sharedPreferences != null)
            if (sharedPreferences.contains(this.RADIO_BUTTON)) {
                SharedPreferences prefs = context.getSharedPreferences(SHARED_KEY, Context.MODE_PRIVATE);
                // Same pattern as getLanguage: the value last given to setRadioState, or null if
                // it was never called.
                return prefs.getString(this.RADIO_BUTTON,null);
            }
        return null;
    }
}
