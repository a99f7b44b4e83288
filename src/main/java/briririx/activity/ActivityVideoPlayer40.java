/*
 * Shows a full-screen vertical pager of videos, one per page, from a list kept in Constant. The
 * list is either the liked videos or a feed that grows when the last page is bound. Paging is
 * driven by the ViewPagerLayoutManager listener: each selected page plays as child 0 of the
 * RecyclerView, and a released page is stopped as child 0 or 1. currentpos, set on page selection,
 * is the index every like, save and share button acts on. Saving writes the video under the public
 * Downloads folder through the DownloadFile task, and sharing reads the same file through the
 * shared videoFile field.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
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
 * Runs in two modes chosen by the "islikevideo" extra: liked mode shows Constant.Likevideolist and
 * never fetches more, while feed mode shows Constant.videolist40 and keeps loading pages.
 */
public class ActivityVideoPlayer40 extends AppCompatActivity {
    Activity activity;
    private static final String TAG = "ViewPagerActivity";

    private RecyclerView mRecyclerView;
    private ViewPagerLayoutManager mLayoutManager;
    public MyAdapter mAdapter;
    MaterialProgressBar progressBar;
    /**
     * Index into videolist40 of the page on screen; it starts from the "position" extra and is
     * updated in onPageSelected.
     */
    int currentpos = 0;
    ImageView img_Share, img_Download, img_Whatsapp, img_Facebook, img_Instagram, img_like;
    ImageView imground, imgback;
    boolean isappnext = true;
    LinearLayout trend, popular;
    /**
     * Reassigned in onCreate to a list held by Constant, so it then refers to that same object,
     * and a shuffle here reorders Constant's list too.
     */
    public ArrayList<VideoInfo> videolist40 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, so the title bar is dropped
        // before the layout is attached.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_viewpager);
        activity = ActivityVideoPlayer40.this;
        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.llBanner));
        img_like = findViewById(R.id.img_like);

        trend = findViewById(R.id.trend);
        popular = findViewById(R.id.popular);

        LinearLayout btnlike = findViewById(R.id.btn_likevideo);
        LinearLayout btnhome = findViewById(R.id.btn_home);
        LinearLayout llbottom = findViewById(R.id.Llbottom);
        LinearLayout btnTheme = findViewById(R.id.theme);
        TextView tvTheme = findViewById(R.id.tvtheme);

        // Liked mode hides the like button, the liked-list button and the bottom bar, so only
        // playback and back remain.
        if (getIntent().hasExtra("islikevideo")) {
            videolist40 = Constant.Likevideolist;
            img_like.setVisibility(View.GONE);
            btnlike.setVisibility(View.GONE);
            llbottom.setVisibility(View.GONE);
        } else {
            videolist40 = Constant.videolist40;
            // An empty feed triggers a fetch; the callback in getmorevideo refreshes the adapter
            // once data arrives.
            if (videolist40.size() == 0) {
                getmorevideo();
            }
        }

        btnlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new copy of this activity in liked mode, but only when at least one
                // video has been liked.
                if (Constant.Likevideolist.size() > 0) {
                    activity.startActivity(new Intent(ActivityVideoPlayer40.this, ActivityVideoPlayer40.class).putExtra("islikevideo", ""));
                } else {
                    Toast.makeText(activity, "No Video Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initView must run first, because initListener sets its listener on the layout manager
        // that initView creates.
        initView();
        initListener();

        // Jumps to the page the caller asked for, and sets currentpos to the same index so the
        // buttons target it before any page-selected event fires.
        try {
            currentpos = getIntent().getIntExtra("position", 0);
            mRecyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Constant.getvideo40 to fill Constant.videolist40, then takes that reference again in
     * the callback so the adapter counts the new items.
     */
    public void getmorevideo() {
        Constant.getvideo40(activity, new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean fromError) {
                videolist40 = Constant.videolist40;
                // A failed load brings nothing; redrawing the last page would only ask again.
                if (!fromError) mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler);

        // Vertical paging shows one page at a time, which is why playVideo and the lifecycle
        // methods treat child 0 as the visible page.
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
        // The round thumbnail pulses for as long as the view lives; onPageSelected swaps its image
        // for each page.
        imground.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse));

        img_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean from addlikevideo picks the icon, so true shows ic_like and false
                // shows ic_unlike, for the video at currentpos.
                if (Constant.getInstance().addlikevideo(videolist40.get(currentpos), activity)) {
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
        // The trend and popular buttons do the same thing: both shuffle the list.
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
     * Shuffles in place and redraws every page; in feed mode the new order stays in
     * Constant.videolist40 for later screens.
     */
    public void randomvideo() {
        Collections.shuffle(videolist40);
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                playVideo(0);
            }

            // Child 0 is released when moving forward (the old page sits above the new one) and
            // child 1 when moving back (the old page sits below).
            @Override
            public void onPageRelease(boolean isNext, int position) {
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {

                // The spinner stays visible until the player reports onPrepared or onInfo.
                progressBar.setVisibility(View.VISIBLE);
                playVideo(0);
                // Shows a full-screen ad on pages 0, 8, 16 and so on; onBindViewHolder shows one
                // too, at 8, 16 and so on but not 0.
                if (position % 8 == 0) {
                    MagicPackGllobalItem.showFullScreenAds(ActivityVideoPlayer40.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                        @Override
                        public void onAdWorkCompleted() {
                            Log.e("onAdClosed", "onAdClosed");
                        }
                    });
                }
                currentpos = position;
                // The small round image uses the thumbnail field, while pages use
                // thumbnail_original.
                Glide.with(activity).load(videolist40.get(position).thumbnail).into(imground);
                if (Constant.getInstance().islike(videolist40.get(position), activity)) {
                    img_like.setImageResource(R.drawable.ic_like);
                } else {
                    img_like.setImageResource(R.drawable.ic_unlike);
                }
            }
        });
    }

    /**
     * Acts on child 0, the page now shown; the position parameter is not read. The video URI was
     * already set when the page was bound.
     */
    public void playVideo(final int position) {

        View itemView = mRecyclerView.getChildAt(0);
        final VideoView videoView = itemView.findViewById(R.id.video_view);
        final ImageView imgPlay = itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        final RelativeLayout rlItem = itemView.findViewById(R.id.root_view);

        // A one-element array lets the anonymous listener store the player, since a local must be
        // effectively final to be used inside it.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];

        videoView.start();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // On the first info event it sets looping, fades the thumbnail out over 200 ms and hides
        // the spinner; returning false leaves the event unhandled for other handlers.
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mediaPlayer[0] = mp;
                mediaPlayer[0].setLooping(true);
                imgThumb.animate().alpha(0).setDuration(200).start();
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // A tap pauses or resumes. The play icon is fully visible while paused and fully
        // transparent while playing.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    imgPlay.animate().alpha(1f).start();
                    videoView.pause();
                    isPlaying = false;
                } else {
                    imgPlay.animate().alpha(0f).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });
        // The buttons are bound again on every playVideo but read currentpos only when clicked.
        // Action 0 saves and action 1 shares; an empty package name opens the system chooser,
        // while a package name targets that app.
        img_Download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Downloadimage(videolist40.get(currentpos).videourl, 0, "", "");
            }
        });
        img_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Downloadimage(videolist40.get(currentpos).videourl, 1, "", "");
            }
        });
        img_Whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Downloadimage(videolist40.get(currentpos).videourl, 1, "com.whatsapp", "Whatsapp");
            }
        });
        img_Facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Downloadimage(videolist40.get(currentpos).videourl, 1, "com.facebook.katana", "Facebook");
            }
        });
        img_Instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Downloadimage(videolist40.get(currentpos).videourl, 1, "com.instagram.android", "Instagram");
            }
        });
    }

    /**
     * Shared by Downloadimage, DownloadFile and shareImageSocialApp; the latest assignment decides
     * which file is shared.
     */
    File videoFile;

    /**
     * Stops the player and puts the thumbnail back with the play icon hidden, so a page scrolled
     * back into view starts from its cover image.
     */
    public void releaseVideo(int index) {
        View itemView = mRecyclerView.getChildAt(index);
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        videoView.stopPlayback();
        imgThumb.animate().alpha(1f).start();
        imgPlay.animate().alpha(0f).start();
    }

    /**
     * The target path is Downloads/<app_name>/<last URL segment>; for example, ".../clips/a1.mp4"
     * becomes Downloads/<app_name>/a1.mp4. If that file exists, no network is used; otherwise the
     * task runs with all four arguments as strings.
     */
    public void Downloadimage(String videoURL, int action, String packagename, String appname) {
        videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(com.wang.avi.R.string.app_name) + File.separator, videoURL.substring(videoURL.lastIndexOf('/') + 1));
        Log.e("Downloadimage: ", videoFile.getAbsolutePath());

        if (videoFile.exists()) {
            // Switches on the text form of action, so only 0 and 1 do anything; other values fall
            // through silently.
            switch (String.valueOf(action)) {
                case "0": {
                    Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    break;
                }
                case "1": {
                    if (packagename.equals("")) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("video/mp4");
                        // The FileProvider authority is the app's package name; getUriForFile
                        // throws if no provider with that authority covers the path.
                        Uri videoURI = FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath()));
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        startActivity(Intent.createChooser(sharingIntent, "Share Video"));

                    } else {
                        shareImageSocialApp(packagename, appname);
                    }
                    break;
                }
            }
        } else {
            Constant.showProgressDialog(this);
            // action is passed as "0" or "1", which onPostExecute compares against the same
            // strings.
            new DownloadFile().execute(videoURL, String.valueOf(action), packagename, appname);
        }
    }

    /**
     * Needs videoFile to be already set, which Downloadimage or the download task does before
     * calling this.
     */
    public void shareImageSocialApp(String packageName, String appname) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        Uri videoURI = FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath()));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        sharingIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
        sharingIntent.setType("video/mp4");
        // setPackage limits the chooser to that single app; a missing app gives a toast asking the
        // user to install it.
        if (isPackageInstalled(packageName, activity)) {
            sharingIntent.setPackage(packageName);
            startActivity(Intent.createChooser(sharingIntent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appname, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is what maps to false.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Takes four strings in order: URL, action, package name and app name. They are kept in fields
     * so onPostExecute can finish the save or share.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {
        String name, action, packagename, appname;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... aurl) {
            try {
                // upgrade plain http links to https
                URL url = new URL(aurl[0].replaceFirst("^http://", "https://"));
                // The name comes from the URL as given, not the https form, so it matches the path
                // Downloadimage checks on the next tap.
                name = aurl[0].substring(aurl[0].lastIndexOf('/') + 1);
                action = aurl[1];
                packagename = aurl[2];
                appname = aurl[3];

                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();

                // getContentLength returns -1 when the server sends no length, which turns off
                // progress updates below.
                int file_length = urlConnection.getContentLength();

                // The bytes are read through url.openStream(), a stream apart from urlConnection,
                // which is used here only for the length.
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream());
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(com.wang.avi.R.string.app_name) + File.separator);
                // mkdirs creates the app's folder inside Downloads on first use and does nothing
                // if it exists.
                dir.mkdirs();
                videoFile = new File(dir, name);

                FileOutputStream fileOutputStream = new FileOutputStream(videoFile);
                byte[] bytes = new byte[1024];
                long total = 0;
                int count;

                while ((count = bufferedInputStream.read(bytes)) != -1) {
                    total += count;
                    // Percent is total*100/length in long arithmetic; for example, 512000 of
                    // 1024000 bytes gives 50. The long type keeps large files from overflowing
                    // int.
                    if (file_length > 0) publishProgress("" + (int) (total * 100 / file_length));
                    fileOutputStream.write(bytes, 0, count);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
            } catch (Exception e) {
                // A failed or cut-off download leaves no file, so the next tap fetches it again.
                videoFile.delete();
                // A non-null return marks failure and null marks success; onPostExecute branches
                // on this.
                return e.toString();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            Constant.getInstance();

            // Shows the percentage, for example "50 %", in the progress text held in
            // Constant.text.
            Constant.text.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);
            // The dialog is closed on both success and failure before the result is checked.
            Constant.hideProgressDialog();
            if (error != null) {
                Toast.makeText(ActivityVideoPlayer40.this, "Not able to download", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Scanning adds the new file to the media index so gallery apps can see it;
                // nothing is done when the scan ends.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });

                // Same action codes as the switch in Downloadimage, so a fresh download ends
                // exactly as a cached file would.
                if (action.equals("0")) {
                    Toast.makeText(ActivityVideoPlayer40.this, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (action.equals("1")) {
                    if (packagename.equals("")) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("video/mp4");

                        Uri videoURI = FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath()));
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(sharingIntent, "Share Video"));
                    } else {
                        shareImageSocialApp(packagename, appname);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * One page per entry in videolist40; the video URI and cover image are set at bind time and
     * playback is started later by playVideo.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Loads thumbnail_original as the cover image shown until playback renders and onInfo
            // fades it out.
            Glide.with(activity).load(videolist40.get(position).thumbnail_original).into(holder.img_thumb);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videolist40.get(position).videourl));

            // In feed mode, binding the last page fetches more videos, so the feed keeps growing
            // as the user scrolls; liked mode never fetches.
            try {
                if (!getIntent().hasExtra("islikevideo")) {
                    if (position == getItemCount() - 1) {
                        getmorevideo();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Page 0 is skipped here because onPageSelected already handles it.
            if (position % 8 == 0) {
                if (position != 0) {
                    MagicPackGllobalItem.showFullScreenAds(ActivityVideoPlayer40.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                        @Override
                        public void onAdWorkCompleted() {
                            Log.e("onAdClosed", "onAdClosed");
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // Reads the list at call time, so reassigning videolist40 followed by
            // notifyDataSetChanged updates the count.
            return videolist40.size();
        }

        /**
         * Holds the page's views, though playVideo and releaseVideo look them up again from the
         * child view rather than through the holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_thumb, img_play;
            RelativeLayout rootView;

            public ViewHolder(View itemView) {
                super(itemView);
                img_thumb = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                img_play = itemView.findViewById(R.id.img_play);
                rootView = itemView.findViewById(R.id.root_view);

            }
        }
    }
    /**
     * Holds the VideoView of the most recently created holder and stays null until one exists.
     * onPause and onResume act on the page on screen, and wrap their calls in try for when no page
     * exists yet.
     */
    VideoView videoView;

    /**
     * Only pauses child 0, keeping its position, unlike releaseVideo, which stops playback
     * completely.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            ((VideoView) mRecyclerView.getChildAt(0).findViewById(R.id.video_view)).pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ((VideoView) mRecyclerView.getChildAt(0).findViewById(R.id.video_view)).resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
