package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import briririx.Constant;

/**
 * Loads a wallpaper's picture into a view, and shares a picture with one app.
 */
public class WallpaperUtils {

    public static void loadImage(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).into(imageView);
    }

    /**
     * The scheme and host of the wallpaper list's address (MyPrm[0] of Constant.WallpaperUrl):
     * the same server holds the pictures. Empty when that address cannot be read.
     */
    static String serverBase() {
        try {
            URI uri = URI.create(new JSONObject(Constant.WallpaperUrl).getJSONArray("MyPrm").getString(0));
            return uri.getScheme() + "://" + uri.getRawAuthority();
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void shareOnInstagram(Context context, String url) {
        share(context, url, "com.instagram.android", "Instagram");
    }

    public static void shareOnFacebook(Context context, String url) {
        share(context, url, "com.facebook.katana", "Facebook");
    }

    public static void shareOnWhatsApp(Context context, String url) {
        share(context, url, "com.whatsapp", "Whatsapp");
    }

    public static void shareOnTwitter(Context context, String url) {
        share(context, url, "com.twitter.android", "Twitter");
    }

    public static void shareOnGmail(Context context, String url) {
        share(context, url, "com.google.android.gm", "Gmail");
    }

    public static void shareOthers(Context context, String url) {
        share(context, url, null, null);
    }

    /**
     * Copies the picture at url (the server's, or a saved one as a file: URI) into the app's
     * cache on a worker thread, then sends it as a content URI to the app packageName, or
     * through the chooser when packageName is null.
     */
    private static void share(final Context context, final String url, final String packageName, final String appName) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            public void run() {
                final File file = new File(context.getExternalCacheDir(), url.substring(url.lastIndexOf('/') + 1));
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.post(() -> Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show());
                    return;
                }
                handler.post(() -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "lyrical.photovideomaker.lyricalvideo.videostatusmaker", file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        if (packageName == null) {
                            context.startActivity(Intent.createChooser(intent, "share via"));
                        } else {
                            context.startActivity(intent.setPackage(packageName));
                        }
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, appName + " Not installed..", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }.start();
    }
}
