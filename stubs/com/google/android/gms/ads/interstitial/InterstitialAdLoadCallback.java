// Stand-in for the Google Mobile Ads SDK (not served here; ads are not rebuilt): it loads and shows no ad.
package com.google.android.gms.ads.interstitial;

/**
 * Unlike the SDK's, has no onAdFailedToLoad.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
