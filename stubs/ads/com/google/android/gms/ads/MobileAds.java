// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): initialization
// completes at once with no ad adapter, since no ad server is here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus() {
        });
    }
}
