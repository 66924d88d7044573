/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: loads always
 * fail with "no fill"; consent is never required. Only the members this project calls.
 */
package com.google.android.gms.ads;

/**
 * An error with its numeric code and message.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
