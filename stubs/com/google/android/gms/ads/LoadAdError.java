/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: loads always
 * fail with "no fill"; consent is never required. Only the members this project calls.
 */
package com.google.android.gms.ads;

/**
 * The error a failed load reports.
 */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /**
     * The answer to every load here: code 3, "No fill".
     */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill");
    }
}
