/*
 * Shows a vertically paged, full-screen feed of videos and lets the user like, save or share the
 * page on screen. onCreate picks one of the shared Constant lists: the liked list when the
 * islikevideo extra is present, otherwise the feed, which it fetches when empty. It then builds
 * the pager in initView and hooks the pager callbacks in initListener. Those callbacks stop a
 * leaving child view, start child 0 and update currentpos, which every action button reads. Save
 * and share go through Downloadimage, which acts at once on a file already in the Downloads folder
 * or runs DownloadFile to fetch it first.
 */
package briririx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import briririx.Constant;
import briririx.model.VideoInfo;
import briririx.viewpager.OnViewPagerListener;
import briririx.viewpager.ViewPagerLayoutManager;

/**
 * Holds the state that the pager callbacks, the adapter and the download task share: videolist,
 * currentpos and videoFile.
 */
public class ActivityVideoPlayer extends AppCompatActivity {
    private static final String TAG = "ViewPagerActivity";

    private RecyclerView mRecyclerView;

    private ViewPagerLayoutManager mLayoutManager;
    public MyAdapter mAdapter;
    
    /**
     * Index into videolist of the page on screen. It comes from the position extra at start and
     * from onPageSelected afterwards. The like, save and share buttons all read it when tapped.
     */
    int currentpos = 0;

    ImageView img_like, imgback, imground;
    Activity activity;
    VideoView videoView;
    boolean isappnext = true;
    LinearLayout trend, popular;
    /**
     * This starts empty, but onCreate replaces it with a reference to a shared Constant list, so
     * shuffling it in place also reorders that shared list.
     */
    public ArrayList<VideoInfo> videolist = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or the framework throws. Together
        // with the fullscreen flag, it removes the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_viewpager);
        activity = this;
        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.llBanner));
        img_like = findViewById(R.id.img_like);
        trend = findViewById(R.id.trend);
        popular = findViewById(R.id.popular);
        LinearLayout btn_likevideo = findViewById(R.id.btn_likevideo);
        LinearLayout btn_home = findViewById(R.id.btn_home);
        LinearLayout Llbottom = findViewById(R.id.Llbottom);
        LinearLayout theme =findViewById(R.id.theme);
        TextView tvtheme =findViewById(R.id.tvtheme);
        // Only the presence of the extra is checked, not its value. In liked mode the like toggle,
        // the liked-videos button and the bottom bar are hidden.
        if (getIntent().hasExtra("islikevideo")) {
            videolist = Constant.Likevideolist;
            img_like.setVisibility(View.GONE);
            btn_likevideo.setVisibility(View.GONE);
            Llbottom.setVisibility(View.GONE);
        } else {
            videolist = Constant.videolist;
            // An empty feed asks Constant.getvideo for entries before the pager is built.
            if (videolist.size() == 0) {
                getmorevideo();
            }

        }


        btn_likevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a second instance of this activity on top in liked mode. An empty extra
                // value is enough because only the key is checked.
                if (Constant.Likevideolist.size() > 0) {
                    startActivity(new Intent(ActivityVideoPlayer.this, ActivityVideoPlayer.class).putExtra("islikevideo", ""));
                } else {
                    Toast.makeText(activity, "No Video Found", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initView must run before initListener, which uses mLayoutManager, and before the scroll
        // below, which uses mRecyclerView.
        initView();
        initListener();
        try {
            // currentpos is set to the same start index the pager scrolls to, so the buttons act
            // on that page. Both fall back to 0 when the extra is absent.
            currentpos = getIntent().getIntExtra("position", 0);
            mRecyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * On callback, re-reads Constant.videolist into videolist so getItemCount follows the reloaded
     * list. It is called from onCreate for an empty feed and from onBindViewHolder when the last
     * item binds, in feed mode only.
     */
    public void getmorevideo() {
        Constant.getvideo(activity , new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean fromError) {
                videolist = Constant.videolist;
                // A failed load brings nothing; redrawing the last page would only ask again.
                if (!fromError) mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Creates a vertical ViewPagerLayoutManager with MyAdapter and looks up the action buttons
     * that playVideo wires later. imgback is shown only in liked mode. imground gets the pulse
     * animation, and onPageSelected later loads the current thumbnail into it.
     */
    private void initView() {
        mRecyclerView = findViewById(R.id.recycler);
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mAdapter = new MyAdapter();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        progressBar = findViewById(R.id.progress);
        img_Share = findViewById(R.id.img_Share);
        img_Download = findViewById(R.id.img_Download);
        img_Whatsapp = findViewById(R.id.img_Whatsapp);
        img_Facebook = findViewById(R.id.img_Facebook);
        img_Instagram = findViewById(R.id.img_Instagram);
        imground = findViewById(R.id.imground);
        imgback = findViewById(R.id.imgback);


        if (getIntent().hasExtra("islikevideo")) {
            imgback.setVisibility(View.VISIBLE);

        }
        imground.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse));
        img_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the entry at currentpos. A true result from addlikevideo shows ic_like
                // and false shows ic_unlike.
                if (Constant.getInstance().addlikevideo(videolist.get(currentpos), activity)) {
                    img_like.setImageResource(R.drawable.ic_like);
                } else {
                    img_like.setImageResource(R.drawable.ic_unlike);
                }


            }
        });
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The trend and popular tabs do the same thing: both reshuffle the list in place.
        trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomvideo();
            }
        });
        popular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomvideo();
            }
        });

    }

    /**
     * Shuffles videolist in place and redraws every page. currentpos is not changed, so after the
     * shuffle it points at whichever video lands at that index.
     */
    public void randomvideo() {
        Collections.shuffle(videolist);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Ties pager events to playback. The first layout starts child 0, a release stops one of the
     * first two children, and each selection starts child 0 again and refreshes the like icon and
     * the round thumbnail.
     */
    private void initListener() {

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {

                playVideo(0);


            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // A forward move releases child 0 and a backward move releases child 1. For
                // example, isNext true gives index 0 and false gives index 1.
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(final int position, boolean isBottom) {
                // The spinner stays visible until the prepared or info listener set in playVideo
                // hides it.
                progressBar.setVisibility(View.VISIBLE);
                playVideo(0);

                // Pages 0, 5, 10 and so on request a full-screen ad, and its completion listener
                // does nothing.
                if (position % 5 == 0) {


                    MagicPackGllobalItem.showFullScreenAds(ActivityVideoPlayer.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                        @Override
                        public void onAdWorkCompleted() {
                        }
                    });
                }
                // From here on, the like toggle and every share button use this position.
                currentpos = position;
                Glide.with(activity).load(videolist.get(position).thumbnail).into(imground);
                if (Constant.getInstance().islike(videolist.get(position), activity)) {
                    img_like.setImageResource(R.drawable.ic_like);
                } else {
                    img_like.setImageResource(R.drawable.ic_unlike);
                }

            }
        });
    }

    MaterialProgressBar progressBar;

    /**
     * Works on child view 0 of the RecyclerView: it starts that VideoView, hides the spinner once
     * the player is prepared or reports info, and fades the thumbnail out on info. It also
     * re-wires the play toggle and all five action buttons on each call. Those buttons read
     * currentpos at tap time, so they act on the current page whichever call wired them.
     */
    public void playVideo(int position) {
        View itemView = mRecyclerView.getChildAt(0);
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView img_play = itemView.findViewById(R.id.img_play);
        ImageView videoThumb = itemView.findViewById(R.id.img_thumb);
        RelativeLayout rootView = itemView.findViewById(R.id.root_view);
        final MediaPlayer[] mp = {null};
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                // Any info event sets looping and fades the thumbnail, not only the first one.
                // Returning false reports the event as not handled.
                mp[0] = mediaPlayer;
                mediaPlayer.setLooping(true);
                videoThumb.animate().alpha(0).setDuration(200).start();
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        img_play.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                // The toggle follows the VideoView's own state. If it is playing, it pauses and
                // shows the play icon. If it is paused, it resumes and hides the icon.
                if (videoView.isPlaying()) {
                    img_play.animate().alpha(1f).start();
                    videoView.pause();
                    isPlaying = false;
                } else {
                    img_play.animate().alpha(0f).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });
        // Download passes action 0 to save only. Share passes 1 with an empty package, which opens
        // the chooser. The three app buttons pass 1 with a package id plus a display name used in
        // the not-installed toast.
        img_Download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Downloadimage(videolist.get(currentpos).videourl, 0, "", "");

            }
        });
        img_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Downloadimage(videolist.get(currentpos).videourl, 1, "", "");

            }
        });
        img_Whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Downloadimage(videolist.get(currentpos).videourl, 1, "com.whatsapp", "Whatsapp");

            }
        });
        img_Facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Downloadimage(videolist.get(currentpos).videourl, 1, "com.facebook.katana", "Facebook");

            }
        });
        img_Instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Downloadimage(videolist.get(currentpos).videourl, 1, "com.instagram.android", "Instagram");

            }
        });
    }

    /**
     * Stops playback on the child at the given index, shows its thumbnail again and hides its play
     * icon, so the page is reset if it is shown again.
     */
    public void releaseVideo(int index) {
        View itemView = mRecyclerView.getChildAt(index);
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView videoThumb = itemView.findViewById(R.id.img_thumb);
        videoView.stopPlayback();
        videoThumb.animate().alpha(1).start();
        ImageView img_play = itemView.findViewById(R.id.img_play);

        img_play.animate().alpha(0).start();
    }

    /**
     * videoFile is set by Downloadimage before its existence check and again by DownloadFile in
     * the background. shareImageSocialApp and onPostExecute read it, so it names the file of the
     * latest request.
     */
    ImageView img_Share, img_Download, img_Whatsapp, img_Facebook, img_Instagram;
    File videoFile;

    /**
     * action 0 saves only and 1 shares. An empty packageName opens the system chooser; otherwise
     * the share goes to that app. The file name is the last URL segment, so ".../abc.mp4" becomes
     * "abc.mp4". An existing file is reused without downloading it again.
     */
    public void Downloadimage(String videoURL, int action, String packageName, String appName) {
        File myDir;
        //app folder inside the public Downloads directory
        myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(com.wang.avi.R.string.app_name) + File.separator);
        //name of file i.e. something like abc.jpg
        String name = videoURL.substring(videoURL.lastIndexOf("/") + 1);
        // DownloadFile builds the same folder and name, so a file it saved is found here the next
        // time and is not fetched again.
        videoFile = new File(myDir, name);
        Log.e("Downloadimage: ", videoFile.getAbsolutePath() );

        //checking if that path exists

        if (videoFile.exists()) {
            // Same as action == 0; values other than 0 and 1 do nothing.
            if (String.valueOf(action).equals("0")) {
                //show a toast saying image is already downloaded
                Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();

            } else if (String.valueOf(action).equals("1")) {
                // An empty package id goes to the system chooser. The file is sent as a
                // FileProvider content URI whose authority is this app's package name, and the
                // text extra carries a link to this app's store page.
                if (packageName.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/mp4");
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, getPackageName(), new File(videoFile.getAbsolutePath())));
                    intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(intent, "Share Video"));
                } else {
                    shareImageSocialApp(packageName, appName);
                }

            }

        } else {
            // With no file on disk, shows the progress dialog and passes all four arguments as
            // strings to DownloadFile, which performs the same action once the file is written.
            Constant.showProgressDialog(this);
            new DownloadFile().execute(videoURL, String.valueOf(action), packageName, appName);

        }

    }

    /**
     * Builds the same send intent as the chooser path. If the target package is installed, the
     * intent is limited to it; otherwise only a toast naming appname is shown. It reads videoFile,
     * so that field must already name the file.
     */
    public void shareImageSocialApp(String packagename, String appname) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri fileUri = FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath()));
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType("video/mp4");
        if (isPackageInstalled(packagename, activity)) {
            intent.setPackage(packagename);
            startActivity(Intent.createChooser(intent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appname, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A package counts as installed whenever getPackageInfo returns. Only NameNotFoundException
     * maps to false.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the ad view and child 0's video. The catch absorbs the NullPointerException that
        // getChildAt(0) causes when no page is attached, for example with an empty list.
        try {
            if (MagicPackGllobalItem.adView != null) MagicPackGllobalItem.adView.pause();
            ((VideoView) mRecyclerView.getChildAt(0).findViewById(R.id.video_view)).pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: resumes the ad view and child 0's video, and the same catch covers an
        // empty pager.
        try {
            if (MagicPackGllobalItem.adView != null) MagicPackGllobalItem.adView.resume();
            ((VideoView) mRecyclerView.getChildAt(0).findViewById(R.id.video_view)).resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The shared ad view is destroyed before the activity's own teardown.
        if (MagicPackGllobalItem.adView != null) MagicPackGllobalItem.adView.destroy();
        super.onDestroy();
    }

    /**
     * Provides one page per entry of videolist. Binding sets the thumbnail and the video URI, but
     * playback only starts in playVideo.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        /**
         * The constructor assigns the activity-level videoView field, so that field holds the
         * VideoView of the most recently created holder, which need not be the page on screen
         * that onPause and onResume act on.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_thumb, img_play;
            RelativeLayout rootView;


            public ViewHolder(View v) {
                super(v);
                img_thumb = v.findViewById(R.id.img_thumb);
                videoView = v.findViewById(R.id.video_view);
                img_play = v.findViewById(R.id.img_play);
                rootView = v.findViewById(R.id.root_view);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The page shows thumbnail_original, whereas onPageSelected puts the thumbnail field
            // into the round image.
            Glide.with(activity).load(videolist.get(position).thumbnail_original).into(holder.img_thumb);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videolist.get(position).videourl));

            try {
                // In feed mode, binding the last item calls getmorevideo, so the list can grow
                // before the user reaches its end. Liked mode never fetches.
                if (!getIntent().hasExtra("islikevideo")) {
                    if (position == getItemCount() - 1) {
                        getmorevideo();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Positions 8, 16, 24 and so on request a full-screen ad; position 0 is excluded.
            if (position % 8 == 0 && position != 0) {
                MagicPackGllobalItem.showFullScreenAds(ActivityVideoPlayer.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {
                        Log.e("onAdClosed", "onAdClosed");

                    }
                });
            }

        }


        @Override
        public int getItemCount() {
            // Reads the videolist field live, so a reassignment in getmorevideo shows up at the
            // next notify.
            return videolist.size();
        }


    }

    /**
     * Fetches a video on a background thread into the app folder under Downloads and reports its
     * progress to Constant.text. Back on the main thread, it scans the file into the media store
     * and performs the save or share. The params are URL, action, package id and app name, in that
     * order. The result is null on success or the exception text on failure.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {
        String action;
        String packagename;
        String appname;
        String name;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0].replaceFirst("^http://", "https://"));
                name = strings[0].substring(strings[0].lastIndexOf("/") + 1);
                action = strings[1];
                packagename = strings[2];
                appname = strings[3];
                // The length comes from this connection, while openStream below opens a second
                // connection that supplies the bytes.
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream());

                //External directory path to save file
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(com.wang.avi.R.string.app_name) + File.separator);
                //Create folder if it does not exist

                folder.mkdirs();

                // Output stream to write file in SD card
                videoFile = new File(folder, name);
                // FileOutputStream creates or truncates the file. mkdirs above has no effect when
                // the folder already exists.
                OutputStream output = new FileOutputStream(videoFile);

                byte data[] = new byte[1024];

                long total = 0;
                int count;

                // Copies in 1024-byte chunks until read returns -1. Progress is total*100/length
                // in long arithmetic, so 512000 of 1024000 bytes gives 50. No progress is
                // published when getContentLength reports -1 for an unknown length, or 0.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    if (lenghtOfFile > 0) publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
            } catch (Exception e) {
                // A failed or cut-off download leaves no file, so the next tap fetches it again.
                videoFile.delete();
                // A non-null string tells onPostExecute the download failed.
                return e.toString();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            Constant.getInstance();
            // values[0] is the whole-percent string from doInBackground and is shown as, for
            // example, "50 %".
            Constant.text.setText(String.valueOf(Integer.parseInt(values[0])) + " %");
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);
            // The dialog is hidden on both success and failure. Any error string ends the method
            // with a toast and skips the action.
            Constant.hideProgressDialog();
            if (error != null) {
                Toast.makeText(ActivityVideoPlayer.this, "Not able to download", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Scanning makes the new file visible to media apps, and the scan callback does
                // nothing. After that, actions "0" and "1" behave as in Downloadimage's
                // existing-file branch.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null, (path, uri) -> {
                });
                if (action.equals("0")) {
                    Toast.makeText(ActivityVideoPlayer.this, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();

                } else if (action.equals("1")) {
                    if (packagename.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/mp4");
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath())));
                        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(intent, "Share Video"));
                    } else {
                        shareImageSocialApp(packagename, appname);
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
