// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a banner view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoFill.fail(adListener);
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
