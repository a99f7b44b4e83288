/*
 * Lazily created singleton for ad-related calls whose working method checks for an active VPN.
 * isvpn collects the names of network interfaces that are up and treats the presence of one named
 * tun0 as a VPN. When one is found, it opens lyActivitynetwork from the given activity and returns
 * true; otherwise it returns false.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyActivitynetwork;

public class loadads {
    AlertDialog alertDialog;
    private static loadads mInstance;

    public static loadads getInstance() {
        if (mInstance == null) mInstance = new loadads();
        return mInstance;
    }


    public interface MyCallback {
        void callbackCall();
    }
    public static boolean isfbbanner = true;
    public MyCallback myCallback;
    public boolean isvpn(Activity activity) {
        Log.e("CHeckVpn", "Yes");
        boolean isVpn = false;
        ArrayList<String> aps = new ArrayList<>();
        try {
            // Any exception during enumeration is caught by the outer handler, which logs it and
            // leaves isVpn false.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp())
                    aps.add(ni.getName());
            }
            // Only the exact name tun0 counts; interfaces named tun1 or ppp0, for example, give
            // false.
            isVpn = aps.contains("tun0");
            if (isVpn){
                try {
                    // If starting the activity fails, the error is printed and true is still
                    // returned.
                    activity.startActivity(new Intent(activity, lyActivitynetwork.class));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return isVpn;
            }else{
                Log.e("CHeckVpn", "flase");
            }

        } catch (Exception ex) {
            Log.d("isvpn1", ex.toString());
        }
        return isVpn;
    }

    public void destroy(Context context){
    }


    public void displayInterstitial(Context context, MyCallback myCallback) {
    }
}
