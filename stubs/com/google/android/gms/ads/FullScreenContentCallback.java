/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: loads always
 * fail with "no fill"; consent is never required. Only the members this project calls.
 */
package com.google.android.gms.ads;

/**
 * Events of a shown full-screen ad. No ad is ever loaded here, so none is ever shown.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);
}
