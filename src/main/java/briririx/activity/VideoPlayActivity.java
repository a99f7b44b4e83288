/*
 * Plays one video given by intent extras and lets the user download it through DownloadManager,
 * cancel the download and share the saved file. The "name" extra is the single key for all of
 * this. It names the file Downloads/<app_name>/<name>.mp4, the path that download_Video,
 * check_isDownload, DeleteFile and both share methods build. It is also the lySharedPreferencevid
 * key under which the DownloadManager id is stored. video_download_id is the one value the
 * downloadThread poller shares with the UI thread.
 */
package briririx.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

import java.io.File;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityVideoPlayBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyCommon;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.lySharedPreferencevid;

public class VideoPlayActivity extends AppCompatActivity {

    ActivityVideoPlayBinding binding;
    /**
     * All three start empty, and onCreate overwrites them only when the starting intent has
     * extras.
     */
    String url = "", uri = "", name = "";
    DownloadManager downloadManager;
    /**
     * Zero means there is no active download. The field is volatile because cancel_Download clears
     * it on the UI thread while downloadThread reads it on its own thread.
     */
    volatile long video_download_id = 0;
    /**
     * Chooses the playback source in setupVideoView: the local uri when true, the remote url
     * otherwise.
     */
    boolean isDonwload;
    private MediaController mediaControls;
    private ProgressDialog progressDialog;
    private int position = 0;
    /**
     * Holds the portrait layout params saved on entering landscape, and stays null until the first
     * landscape change.
     */
    private RelativeLayout.LayoutParams paramsNotFullscreen;
    lySharedPreferencevid sharedPreferencevid;
    private int currentApiVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hide();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        MagicPackGllobalItem.loadNative(this, binding.nativeContainer, binding.nativeAppNextLayoutH);

        sharedPreferencevid = new lySharedPreferencevid(this);
        // The download manager and preferences must be ready before check_isDownload below, which
        // uses both.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);


        // Without extras nothing else is set up: no name, no source and no listeners on the
        // player.
        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("url");
            uri = getIntent().getStringExtra("uri");
            name = getIntent().getStringExtra("name");
            isDonwload = getIntent().getBooleanExtra("isDonwload", false);
            // Only a leading http scheme is rewritten to https. A url already using https, or any
            // other scheme, is left as it is.
            url = url.replaceFirst("^http://", "https://");
            Log.e("url", url);
            Log.e("videoname", name);
            // Runs before playback setup and, for this name, may show the downloaded icon or
            // restart progress polling.
            check_isDownload();

            binding.txtName.setText(name);
            setupVideoView();
        }

    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first, and the player is then released only if it is still
        // playing.
        super.onBackPressed();
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            binding.videoView.release();
        }
    }

    /**
     * Called only when the activity handles orientation changes itself. Entering landscape saves
     * the portrait params and installs a full-screen copy; returning to portrait restores the
     * saved params, if a change to landscape saved them.
     */
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            paramsNotFullscreen = (RelativeLayout.LayoutParams) binding.videoView.getLayoutParams();

            // A copy is changed so that the saved portrait object keeps its margins and sizes for
            // the later restore.
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(paramsNotFullscreen);

            params.setMargins(0, 0, 0, 0);
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            binding.videoView.setLayoutParams(params);

        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && paramsNotFullscreen != null) {

            binding.videoView.setLayoutParams(paramsNotFullscreen);
        }
    }

    private void setupVideoView() {
        binding.videoView.showControls();

        // Listeners are attached before setVideoURI starts loading, so onPrepared is already in
        // place to start playback once the source is ready.
        binding.videoView.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared() {

                binding.videoView.start();
            }
        });

        binding.videoView.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {

                // Playing to the end hides the controls, seeks to the start and calls restart, so
                // the clip plays again from the beginning.
                binding.videoView.pause();
                binding.videoView.getVideoControls().hide();
                binding.videoView.seekTo(0);
                binding.videoView.restart();

            }
        });

        binding.videoView.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(Exception e) {
                // Errors are only logged; nothing is shown to the user.
                Log.e("onError: play", e.toString());

                return false;
            }
        });


        // A downloaded video plays from the stored uri extra; otherwise the https-rewritten url is
        // streamed.
        if (isDonwload) {
            binding.videoView.setVideoURI(Uri.parse(uri));
        } else {
            binding.videoView.setVideoURI(Uri.parse(url));
        }

    }


    public void onClick(View view) {
        // Each named share button passes a target package to set_Status_All. share_other instead
        // leaves the choice of app to the system through share_all.
        switch (view.getId()) {
            case R.id.face_share:
                set_Status_All("com.facebook.katana");
                break;

            case R.id.whatsapp_share:
                set_Status_All("com.whatsapp");
                break;


            case R.id.twiter_share:
                set_Status_All("com.twitter.android");

                break;


            case R.id.share_other:
                share_all();


                break;
            case R.id.hike_share:
                set_Status_All("com.bsb.hike");

                break;

            case R.id.instagram_share:
                set_Status_All("com.instagram.android");

                break;
            case R.id.download_layout:
                download_Video();

                break;


            case R.id.btn_cancel_download:
                cancel_Download();
                break;
        }
    }


    void download_Video() {
        // On API 23 and up without the grant, this only requests permission and returns false.
        // Nothing is downloaded until the user taps again after granting.
        if (check_write_Permission()) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(com.wang.avi.R.string.app_name) + "/" + name + ".mp4");
            // Any file already at the target path counts as downloaded, including one saved
            // earlier for another video with the same name.
            if (file.exists()) {

                Toast.makeText(this, "This Video Already Downloaded", Toast.LENGTH_SHORT).show();


            } else {

                try {

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                    request.setDescription(name);
                    request.setTitle(name);
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()).mkdirs(); // have to create folder
                    // The destination matches the path checked above, so a finished download is
                    // found by the same exists test next time.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getString(com.wang.avi.R.string.app_name) + "/" + name + ".mp4");

                    request.allowScanningByMediaScanner();

                    video_download_id = downloadManager.enqueue(request);

                    // Storing the id under the video name lets check_isDownload find this download
                    // when the same video is opened again.
                    sharedPreferencevid.putLong(this, name, video_download_id);
                    Log.e("download_Video: ", name + "," + video_download_id);


                    start_Download_Progress();
                } catch (Exception exception) {
                    Log.e("download_Video: ", exception.toString());

                    Toast.makeText(this, "Not able to download", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * The polling thread runs until the download succeeds or fails, is cancelled, or its query
     * returns null or no row.
     */
    void start_Download_Progress() {
        // The button and label are hidden and the progress row is shown before the thread starts,
        // so the first update lands on a visible bar.
        binding.btnDownload.setVisibility(View.GONE);
        binding.txtDownload.setVisibility(View.GONE);
        binding.progresslinearlayout.setVisibility(View.VISIBLE);

        new Thread(new downloadThread()).start();
    }

    class downloadThread implements Runnable {

        @Override
        public void run() {
            // Each pass queries the row afresh and closes its cursor before the next pass,
            // including after a caught exception.
            boolean downloading = true;

            while (downloading) {

                DownloadManager.Query q = new DownloadManager.Query();
                q.setFilterById(video_download_id);

                Cursor cursor = downloadManager.query(q);

                // download was cancelled
                if (video_download_id == 0) {
                    if (cursor != null) {
                        cursor.close();
                    }

                    // Returning here skips any further UI update, so the view state that
                    // cancel_Download set stays on screen.
                    return;
                }

                // A null or empty cursor ends polling and leaves the progress row as it is.
                if (cursor == null) {
                    break;
                }
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    break;
                }


                try {

                    int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // Success or failure stops the loop after this iteration, which still posts the
                    // final update.
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }

                    // The 100L keeps the product in long range. For example, 30,000,000 bytes done
                    // of 60,000,000 gives 3,000,000,000 / 60,000,000 = 50, where an int product
                    // would overflow. A zero total makes the division throw, so the empty catch
                    // skips this update and the loop queries again.
                    final int dl_progress = (int) (bytes_downloaded * 100L / bytes_total);


                    // Views may only be changed on the UI thread, so each update is posted.
                    // dl_progress is final so the posted runnable can capture it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.downloadProgress.setProgress(dl_progress);
                            binding.txtProgress.setText(dl_progress + " %");

                            // Reaching 100 swaps in the downloaded icon. A failed download also
                            // ends the loop, but it changes the view here only if its computed
                            // progress reached 100 too.
                            if (dl_progress >= 100) {
                                binding.btnDownload.setImageResource(R.drawable.ic_downloaded);
                                binding.btnDownload.setVisibility(View.VISIBLE);
                                binding.progresslinearlayout.setVisibility(View.GONE);
                            }
                        }
                    });

                } catch (Exception e) {
                }


                cursor.close();
            }

        }
    }

    /**
     * Below API 23 the install-time grant is enough, so true is returned without asking.
     */
    boolean check_write_Permission() {
        boolean permission_status = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            boolean permissionWrite = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (!(permissionWrite)) {

                // Request code 1. The result arrives later, so this call still returns false.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            } else {
                permission_status = true;
            }
        } else {
            permission_status = true;
        }

        return permission_status;
    }


    private void check_isDownload() {

        // An id of 0, which cancel_Download stores, skips the lookup entirely.
        video_download_id = sharedPreferencevid.getLong(this, name);
        Log.e("check_isDownload: ", video_download_id + "," + name);

        if (video_download_id > 0) {

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(video_download_id);

            Cursor cursor = downloadManager.query(query);
            // If DownloadManager no longer has the row, moveToFirst fails and the next getInt
            // throws. The empty catch then leaves the default download button in place.
            cursor.moveToFirst();
            try {
                // Success counts only while the file is still on disk. A paused or running
                // download brings back the progress view and its poller, and any other status
                // leaves the view unchanged.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(com.wang.avi.R.string.app_name) + "/" + name + ".mp4");
                    if (file.exists()) {
                        binding.btnDownload.setImageResource(R.drawable.ic_downloaded);
                        binding.btnDownload.setVisibility(View.VISIBLE);
                        binding.progresslinearlayout.setVisibility(View.GONE);
                    }
                } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_PAUSED || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_RUNNING) {
                    start_Download_Progress();
                }
            } catch (Exception e) {
            }
        }

    }

    void cancel_Download() {


        try {
            // Any positive id is checked with DownloadManager.
            if (video_download_id > 0) {


                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(video_download_id);

                Cursor cursor = downloadManager.query(query);
                // A missing row makes getInt throw CursorIndexOutOfBoundsException, which is
                // caught below, so the tap then does nothing.
                cursor.moveToFirst();


                // A finished download is not removed; only a toast is shown. A pending download
                // matches neither branch and keeps running.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    Toast.makeText(this, "Sry Video Downloaded", Toast.LENGTH_SHORT).show();
                } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_PAUSED || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_RUNNING) {


                    long downloadMgrId = video_download_id;
                    // The id is cleared before remove so the polling thread sees 0 on its next
                    // pass and returns without posting. Saving 0 under the name keeps
                    // check_isDownload from finding it later.
                    video_download_id = 0;

                    sharedPreferencevid.putLong(this, name, 0L);
                    DownloadManager mgrDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    mgrDownloadManager.remove(downloadMgrId);

                    Toast.makeText(this, "Video Download Canceled", Toast.LENGTH_SHORT).show();
                    binding.btnDownload.setImageResource(R.drawable.ic_download_n);
                    binding.btnDownload.setVisibility(View.VISIBLE);
                    binding.progresslinearlayout.setVisibility(View.GONE);
                }

            } else {
                // With no active id, the tap deletes the saved file at the shared path instead, if
                // one exists.
                DeleteFile();

            }
        } catch (CursorIndexOutOfBoundsException exception) {
        }
    }

    void DeleteFile() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(com.wang.avi.R.string.app_name) + "/" + name + ".mp4");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Shares the downloaded file with one target package. The text is the name with underscores
     * turned into spaces, so "Love_Song" becomes "Love Song", followed by a fixed line built from
     * this app's package name.
     */
    void set_Status_All(String packageName) {
        String shareText = "Download and Share Unlimited Video Status from this url: https://play.google.com/store/apps/details?id=" + getPackageName();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(com.wang.avi.R.string.app_name) + "/" + name + ".mp4");

        if (file.exists()) {

            Uri videoURI;
            // API 22 and up get a content URI from FileProvider, using the package name as the
            // authority that getUriForFile must find declared. API 21 and below share a plain file
            // URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                videoURI = FileProvider.getUriForFile(this.getApplicationContext(), getPackageName(), file);

            } else {
                videoURI = Uri.fromFile(file);
            }

            Intent intent = new Intent();


            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_TEXT, name.replace("_", " ") + "\n\n" + shareText);
            intent.putExtra(Intent.EXTRA_STREAM, videoURI);
            intent.setType("video/*");
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // A missing target app makes startActivity throw, and this toast covers that case
            // along with any other failure.
            try {

                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(this, "Please make sure the shared app is installed or not?", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Video Not Yet Downloaded", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Uses the same file, text and URI as set_Status_All but sets no package, so the system
     * chooses among apps that accept a video. If none does, nothing is shown.
     */
    void share_all() {

        String shareText = "Download and Share Unlimited Video Status from this url: https://play.google.com/store/apps/details?id=" + getPackageName();

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + getString(com.wang.avi.R.string.app_name) + "/" + name + ".mp4");

        if (file.exists()) {

            Uri videoURI;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                videoURI = FileProvider.getUriForFile(this.getApplicationContext(), getPackageName(), file);

            } else {
                videoURI = Uri.fromFile(file);
            }


            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, name.replace("_", " ") + "\n\n" + shareText);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, videoURI);
            intent.setType("video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {

            }
        } else {
            Toast.makeText(this, "Video Not yet Downloaded", Toast.LENGTH_LONG).show();
        }
    }

    public void hide() {
        // Stores the SDK level for onWindowFocusChanged; onCreate calls this before
        // setContentView.
        this.currentApiVersion = Build.VERSION.SDK_INT;
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                public void onSystemUiVisibilityChange(int visibility) {
                    // Reapplies the same flags whenever the reported visibility has the fullscreen
                    // bit clear.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
                    }
                }
            });
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus gain reapplies the flags, since the bars may have been shown while another
        // window had focus.
        if (this.currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(lyCommon.IMMERSIVE_FLAGS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen while the video plays releases the player and closes the activity. A
        // paused player keeps the activity open.
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            binding.videoView.release();
            finish();
        }
    }

}
