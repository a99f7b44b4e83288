// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an interstitial that never loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.fail(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
