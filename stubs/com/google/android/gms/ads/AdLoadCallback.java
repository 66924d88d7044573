/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: loads always
 * fail with "no fill"; consent is never required. Only the members this project calls.
 */
package com.google.android.gms.ads;

/**
 * Result of a load. Here only onAdFailedToLoad is ever called.
 */
public abstract class AdLoadCallback<AdT> {
    public abstract void onAdLoaded(AdT ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
