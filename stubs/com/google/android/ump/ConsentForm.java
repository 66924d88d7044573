/*
 * Stand-in for the UMP consent SDK (Google User Messaging Platform), part of an ad service that is
 * not rebuilt here: consent is never required, so no form is ever shown. Only the members this
 * project calls.
 */
package com.google.android.ump;

/**
 * A consent form. None is ever required here; only its dismiss listener is used.
 */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
