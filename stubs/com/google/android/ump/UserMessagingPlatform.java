/*
 * Stand-in for the UMP consent SDK (Google User Messaging Platform), part of an ad service that is
 * not rebuilt here: consent is never required, so no form is ever shown. Only the members this
 * project calls.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /**
     * No form is required, so the listener hears at once that the (absent) form is dismissed,
     * with no error.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
