/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: loads always
 * fail with "no fill"; consent is never required. Only the members this project calls.
 */
package com.google.android.gms.ads;

/**
 * An ad request. It carries no targeting here.
 */
public final class AdRequest {

    /**
     * The code every load failure of this stand-in carries.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
