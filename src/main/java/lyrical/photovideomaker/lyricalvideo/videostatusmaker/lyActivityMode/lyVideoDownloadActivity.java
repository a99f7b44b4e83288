/*
 * Lists the regular files directly inside the app-named folder under the public Downloads
 * directory in a two-column grid, in reverse of the order listFiles returns, and shows a label
 * instead when there are none. The back icon goes back, and the shared banner view in
 * MagicPackGllobalItem follows the activity's resume, pause and destroy.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyMyStatusAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

public class lyVideoDownloadActivity extends AppCompatActivity {
    Activity activity;
    RecyclerView rvDownload;
    lyMyStatusAdapter lyMyStatusAdapter;
    /**
     * files is the raw listing; filesTemp is the reversed copy the adapter shows.
     */
    File files[], filesTemp[];

    public void setbanner() {
        final LinearLayout fb_banner_ads = findViewById(R.id.fb_banner_ads);

        MagicPackGllobalItem.loadBanner(lyVideoDownloadActivity.this, fb_banner_ads);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_download);
        activity = lyVideoDownloadActivity.this;
        rvDownload = findViewById(R.id.rvDownload);
        TextView txtlabel = findViewById(R.id.txt_lable);
        setbanner();

        rvDownload.setLayoutManager(new GridLayoutManager(activity, 2));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }});

        // Builds Downloads/<app name>/ from the app_name string.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + File.separator + getString(R.string.app_name) + File.separator;
        Log.d("Files", "Path: " + path);
        try {
            File f = new File(path);
            // listFiles gives null for a missing or unreadable folder. files.length then throws,
            // the catch skips the adapter, and the label below is shown. Subfolders (the saved
            // Wallpapers) are left out.
            files = f.listFiles(File::isFile);
            // Same length as the listing, filled in reverse below.
            filesTemp = new File[files.length];

            Log.d("Files", "Size: " + files.length);
            for (File file : files) {
                Log.d("Files", "FileName:" + file.getName());
            }

            // newest last on disk, shown first
            for (int i = files.length - 1, j = 0; i >= 0; i--, j++) {
                // For three files a, b, c, filesTemp becomes c, b, a.
                filesTemp[j] = files[i];
            }


            lyMyStatusAdapter = new lyMyStatusAdapter(activity, filesTemp);
            rvDownload.setAdapter(lyMyStatusAdapter);
        } catch (Exception ignored) {

        }

        // A null or empty listing shows the empty label; otherwise the label is hidden.
        if (files == null || files.length <= 0) {
            txtlabel.setVisibility(View.VISIBLE);
        } else {
            txtlabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes the shared banner view if one exists.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {

        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }

        super.onDestroy();
    }

}
