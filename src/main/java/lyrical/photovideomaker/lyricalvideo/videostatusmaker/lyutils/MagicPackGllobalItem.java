package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.lySharedPreferencevid;

/**
 * The app's ad helper. The ad unit ids and the live flag are the ones lySharedPreferencevid stores
 * from the server; while the flag is off nothing is loaded. adView holds the latest banner, which
 * every screen resumes, pauses and destroys after a null check.
 */
public class MagicPackGllobalItem {
    public static AdView adView;
    private static InterstitialAd interstitialAd;
    private static onAdWorkCompletedListener closeListener;

    public interface onAdWorkCompletedListener {
        void onAdWorkCompleted();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * The layout is hidden while ads are off and when the banner fails to load.
     */
    public static void loadBanner(Context context, LinearLayout layout) {
        if (layout == null) {
            return;
        }
        lySharedPreferencevid pref = new lySharedPreferencevid(context);
        if (!pref.getIsLive()) {
            layout.setVisibility(View.GONE);
            return;
        }
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(pref.getBannerId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                layout.setVisibility(View.GONE);
            }
        });
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads one interstitial for the next showFullScreenAds. Does nothing while one is loading or
     * ready.
     */
    public static void loadFullScreen(Activity activity) {
        lySharedPreferencevid pref = new lySharedPreferencevid(activity);
        if (!pref.getIsLive() || interstitialAd != null) {
            return;
        }
        final InterstitialAd ad = new InterstitialAd(activity.getApplicationContext());
        ad.setAdUnitId(pref.getFullId());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (interstitialAd == ad) {
                    interstitialAd = null;
                }
            }

            @Override
            public void onAdClosed() {
                interstitialAd = null;
                onAdWorkCompletedListener listener = closeListener;
                closeListener = null;
                if (listener != null) {
                    listener.onAdWorkCompleted();
                }
            }
        });
        interstitialAd = ad;
        ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Always ends in the listener, since the caller's navigation waits for it: at once when no ad
     * is ready (and a load starts for next time), else when the shown ad closes.
     */
    public static void showFullScreenAds(Activity activity, onAdWorkCompletedListener listener) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            closeListener = () -> {
                listener.onAdWorkCompleted();
                loadFullScreen(activity);
            };
            interstitialAd.show();
        } else {
            listener.onAdWorkCompleted();
            loadFullScreen(activity);
        }
    }

    /**
     * The container shows only a loaded native ad, which then takes the place of the fallback
     * layout; without an ad both stay hidden.
     */
    public static void loadNative(Context context, FrameLayout container, View appNextLayout) {
        if (container == null) {
            return;
        }
        container.setVisibility(View.GONE);
        lySharedPreferencevid pref = new lySharedPreferencevid(context);
        if (!pref.getIsLive()) {
            if (appNextLayout != null) {
                appNextLayout.setVisibility(View.GONE);
            }
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(context, pref.getNativeId())
                .forUnifiedNativeAd(nativeAd -> {
                    UnifiedNativeAdView nativeAdView = new UnifiedNativeAdView(context);
                    TextView headline = new TextView(context);
                    headline.setText(nativeAd.getHeadline());
                    nativeAdView.addView(headline);
                    nativeAdView.setHeadlineView(headline);
                    nativeAdView.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(nativeAdView);
                    container.setVisibility(View.VISIBLE);
                    if (appNextLayout != null) {
                        appNextLayout.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        container.setVisibility(View.GONE);
                        if (appNextLayout != null) {
                            appNextLayout.setVisibility(View.GONE);
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
