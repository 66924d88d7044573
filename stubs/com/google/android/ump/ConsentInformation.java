/*
 * Stand-in for the UMP consent SDK (Google User Messaging Platform), part of an ad service that is
 * not rebuilt here: consent is never required, so no form is ever shown. Only the members this
 * project calls.
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * Consent state of this user. Nothing needs consent, so every update succeeds and ads may always
 * be requested.
 */
public final class ConsentInformation {

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
