// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad server is here, so every load
// ends, on the main thread, in the listener's failure callback with "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    static void fail(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
