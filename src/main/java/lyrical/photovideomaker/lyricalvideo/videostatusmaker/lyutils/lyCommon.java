package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class lyCommon {

    /**
     * True while the active network is connected or connecting. It sends no traffic.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
