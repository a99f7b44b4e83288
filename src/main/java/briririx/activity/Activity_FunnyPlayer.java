/*
 * Shows a vertically paged, full-screen video feed in which each RecyclerView page holds a
 * VideoView, a thumbnail and a play toggle. onCreate decides which of Constant's shared lists
 * videolist refers to. initView wires the adapter and the ViewPagerLayoutManager, and initListener
 * hooks page events so that the page at child 0 plays and the outgoing page is released.
 * currentpos is updated on page selection, and the like, download and share actions all read
 * videolist at that index. Downloadimage either acts at once on a file already in the public
 * Downloads folder or starts DownloadFile, whose onPostExecute runs the same save-or-share step
 * once the file is written.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import briririx.Constant;
import briririx.model.VideoInfo;
import briririx.viewpager.OnViewPagerListener;
import briririx.viewpager.ViewPagerLayoutManager;

public class Activity_FunnyPlayer extends AppCompatActivity {
    private static final String TAG = "ViewPagerActivity";
    private ViewPagerLayoutManager mLayoutManager;

    private RecyclerView mRecyclerView;
    private MyAdapter mAdapter;
    /**
     * Index into videolist of the page last selected. It stays 0 until onPageSelected first fires,
     * so any action taken before that uses the first item.
     */
    int currentpos=0;
    boolean isappnext=true;
    /**
     * Reassigned in onCreate to refer to one of Constant's lists rather than a copy, so each
     * shuffle here also reorders that shared list.
     */
    public ArrayList<VideoInfo> videolist = new ArrayList<>();
    public ArrayList<VideoInfo> newTiktikvideolist = new ArrayList<>();
    Intent intent;
    Activity activity;
    ImageView img_Download,img_Share,img_Whatsapp,img_Facebook,img_Instagram;
    /**
     * Target file of the latest save or share. Downloadimage sets it, DownloadFile sets it again
     * on its background thread, and shareImageSocialApp and onPostExecute read it afterwards.
     */
    File videoFile;
    ImageView img_like;
    VideoView videoView;
    LinearLayout popular,trend;
    MaterialProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        activity=Activity_FunnyPlayer.this;
        LinearLayout btn_likevideo=findViewById(R.id.btn_likevideo);
        LinearLayout bottom=findViewById(R.id.Llbottom);

        MagicPackGllobalItem.loadBanner(Activity_FunnyPlayer.this, findViewById(R.id.llBanner));

        img_like = findViewById(R.id.img_like);
        trend = findViewById(R.id.trend);
        popular = findViewById(R.id.popular);
        intent = getIntent();
        // The flag picks the source list: funnylist when set, otherwise newBriririxVideoList. The
        // "islikevideo" extra overrides both, shows the liked list and hides the like and bottom
        // controls.
        if (Constant.isNewBriririx) {
           if (intent.hasExtra("islikevideo")){
               videolist = Constant.Likevideolist;
               btn_likevideo.setVisibility(View.GONE);
               img_like.setVisibility(View.GONE);
               bottom.setVisibility(View.GONE);
           }else{
               if(Constant.funnylist.isEmpty()){
                   // The adapter is first bound over the current, empty videolist. This callback
                   // points videolist at the filled funnylist, shuffles it and notifies mAdapter
                   // so the pages rebuild.
                   Constant.getfunnyvideo(new Constant.MyCallback() {
                       @Override
                       public void callbackCall(boolean fromError) {
                           videolist = Constant.funnylist;
                           Collections.shuffle(videolist);
                           mAdapter.notifyDataSetChanged();
                           // fromError is not read, so an empty list ends the screen whether the
                           // fetch failed or simply returned nothing.
                           if (videolist.isEmpty()){
                               Toast.makeText(activity, "Sorry, Funny video not available. Please Try after sometime !!", Toast.LENGTH_SHORT).show();
                               finish();
                           }
                       }
                   });
               }else{
                   // With the list already cached, no fetch happens; the list is only reshuffled,
                   // so each opening shows a different order.
                   videolist = Constant.funnylist;
                   Collections.shuffle(videolist);
               }
           }
        }
        else
        {
            if (intent.hasExtra("islikevideo")){
                videolist = Constant.Likevideolist;
                btn_likevideo.setVisibility(View.GONE);
                img_like.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
            }else{
                if(Constant.newBriririxVideoList.isEmpty()){
                    // Mirrors the funny-list fetch above, using getNewBriririxVideo and
                    // newBriririxVideoList.
                    Constant.getNewBriririxVideo(new Constant.MyCallback() {
                        @Override
                        public void callbackCall(boolean fromError) {
                            videolist = Constant.newBriririxVideoList;
                            // Same in-place shuffle on the shared newBriririxVideoList.
                            Collections.shuffle(videolist);
                            mAdapter.notifyDataSetChanged();
                            if (videolist.isEmpty()){
                                Toast.makeText(activity, "Sorry, Funny video not available. Please Try after sometime !!", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });
                }else{
                    videolist = Constant.newBriririxVideoList;
                    Collections.shuffle(videolist);
                }
            }
        }

        findViewById(R.id.btn_home).setOnClickListener(v -> onBackPressed());
        // Opens another instance of this activity in liked-video mode. The extra's value is empty
        // because onCreate only checks that it is present.
        btn_likevideo.setOnClickListener(v -> {
            if (Constant.Likevideolist.size() > 0) {

                startActivity(new Intent(Activity_FunnyPlayer.this, Activity_FunnyPlayer.class)
                        .putExtra("islikevideo", ""));
            } else {
                Toast.makeText(Activity_FunnyPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();
            }
        });

        // initView must come first, because initListener registers on the mLayoutManager that
        // initView creates.
        initView();
        initListener();
        try {
            // Jumps to the page index passed by the caller, defaulting to 0; any exception here is
            // caught and logged.
            mRecyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler);
        progressBar = findViewById(R.id.progress);
        img_Share = findViewById(R.id.img_Share);
        img_Download = findViewById(R.id.img_Download);
        img_Whatsapp = findViewById(R.id.img_Whatsapp);
        img_Facebook = findViewById(R.id.img_Facebook);
        img_Instagram = findViewById(R.id.img_Instagram);

        // The layout manager supplies the page events registered in initListener: init complete,
        // page released and page selected.
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mAdapter = new MyAdapter();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);


        img_like.setOnClickListener(v -> {

            // addlikevideo acts on the item at currentpos, and its boolean result picks the icon:
            // true shows the liked icon, false the unliked one.
            if (Constant.getInstance().addlikevideo(videolist.get(currentpos),activity)) {
                img_like.setImageResource(R.drawable.ic_like);
            } else {
                img_like.setImageResource(R.drawable.ic_unlike);
            }
        });

        // Both tabs only reshuffle and rebind the current list in place; neither of them loads a
        // different list.
        trend.setOnClickListener(view -> randomvideo());
        popular.setOnClickListener(view -> randomvideo());

    }

    /**
     * Shuffles videolist in place and rebinds every page. currentpos is not reset, so the item at
     * that index may now be a different video.
     */
    public  void  randomvideo(){

        Collections.shuffle(videolist);
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                Log.e(TAG, "onInitComplete");
                //自动播放第一条
                playVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The position argument is unused; only an attached-child index is chosen. Moving
                // forward releases child 0 and moving back releases child 1, so swiping to the
                // next video stops getChildAt(0).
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
                // The spinner stays visible until the prepared or info listener set in playVideo
                // hides it.
                progressBar.setVisibility(View.VISIBLE);
                playVideo(0);
                currentpos=position;
                // Sets the like icon for the newly shown item from the likes stored by Constant.
                if(Constant.getInstance().islike(videolist.get(position),activity))
                {
                    img_like.setImageResource(R.drawable.ic_like); }
                else
                {
                    img_like.setImageResource(R.drawable.ic_unlike); }
                // Positions 0, 8, 16 and so on show a full-screen ad on selection.
                // onBindViewHolder also shows one for nonzero multiples of 8, so both can fire for
                // the same item.
                if (position % 8 == 0) {
                    MagicPackGllobalItem.showFullScreenAds(Activity_FunnyPlayer.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                        @Override
                        public void onAdWorkCompleted() {
                            Log.e("onAdClosed", "onAdClosed");
                        }
                    });
                }
            }
        });
    }

    /**
     * 播放视频
     */
    public void playVideo(int index) {
        // The first attached child is treated as the visible page, and the index argument is not
        // read. At least one child must be attached here.
        View itemView = mRecyclerView.getChildAt(0);
        //视频播放
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        RelativeLayout rootView = itemView.findViewById(R.id.root_view);
        // A one-element array lets the lambda below store the MediaPlayer, since locals captured
        // by lambdas must be effectively final.
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];

        // Starting here relies on onBindViewHolder having already set this page's video URI.
        videoView.start();

        videoView.setOnPreparedListener(mp -> {
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }


        });
        // On each info event the player is set to loop, and the thumbnail fades out over 200 ms to
        // reveal the video. Returning false leaves the event to default handling.
        videoView.setOnInfoListener((mp, what, extra) -> {
            mediaPlayer[0] = mp;
            mediaPlayer[0].setLooping(true);
            //开始播放视频
            imgThumb.animate().alpha(0f).setDuration(200).start();

            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Log.e("onError: ", mediaPlayer.toString() + "," + what + "," + extra);
                // Returning false passes the error on to VideoView's default error handling.
                return false;
            }
        });

        // Each tap checks videoView.isPlaying() and flips between pause and resume. The play icon
        // fades in while paused and out while playing.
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

        // These listeners are set again on every page change and read currentpos at tap time.
        // Action 0 only saves the file; action 1 shares it, through a general chooser when the
        // package is empty and to the named app otherwise.
        img_Download.setOnClickListener(view -> Downloadimage(videolist.get(currentpos).videourl, 0, "", ""));

        img_Share.setOnClickListener(view -> Downloadimage(videolist.get(currentpos).videourl, 1, "", ""));

        img_Whatsapp.setOnClickListener(view -> Downloadimage(videolist.get(currentpos).videourl, 1, "com.whatsapp", "Whatsapp"));

        img_Facebook.setOnClickListener(view -> Downloadimage(videolist.get(currentpos).videourl, 1, "com.facebook.katana", "Facebook"));

        img_Instagram.setOnClickListener(view -> Downloadimage(videolist.get(currentpos).videourl, 1, "com.instagram.android", "Instagram"));

    }

    /**
     * 释放资源
     */
    public void releaseVideo(int index) {
        // index is 0 or 1, as chosen in onPageRelease. Stopping playback and restoring the
        // thumbnail means a page scrolled back into view shows its still image until it is played
        // again.
        View itemView = mRecyclerView.getChildAt(index);
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imgPlay = itemView.findViewById(R.id.img_play);

        videoView.stopPlayback();
        imgThumb.animate().alpha(1f).start();
        imgPlay.animate().alpha(0f).start();
    }

    public void Downloadimage(String videoURL, int _action, String _packagename, String appname) {
        // The file name is the last path segment of the URL, stored under Downloads/<app name>/. A
        // URL ending in /clips/a1.mp4 maps to Downloads/<app name>/a1.mp4, so a repeat tap on the
        // same video finds the existing file.
        videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(com.wang.avi.R.string.app_name) + File.separator, videoURL.substring(videoURL.lastIndexOf('/') + 1));
        Log.e("Downloadimage: ", videoFile.getAbsolutePath());

        if (videoFile.exists()) {
            // Converting the action to a string lets this branch compare it the same way
            // DownloadFile does, since DownloadFile receives it as a String parameter.
            String action = String.valueOf(_action);
            if (action.equals("0")) {
                Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            } else if (action.equals("1")) {
                if (_packagename.equals("")) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/mp4");
                    Uri videoUri = FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath()));
                    share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                    share.putExtra(Intent.EXTRA_STREAM, videoUri);
                    startActivity(Intent.createChooser(share, "Share Video"));
                } else {
                    shareImageSocialApp(_packagename, appname);
                }
            }
        } else {
            // The progress dialog shown here is hidden in onPostExecute. All four arguments are
            // passed as Strings because the AsyncTask's parameter type is String.
            Constant.showProgressDialog(this);
            new DownloadFile().execute(videoURL, String.valueOf(_action), _packagename, appname);
        }
    }

    /**
     * videoFile must already point at a downloaded file. The FileProvider authority used is the
     * package name itself.
     */
    public void shareImageSocialApp(String _packagename, String appname) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri videoUri = FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath()));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        shareIntent.setType("video/mp4");

        // If the target app is missing, only a toast is shown and nothing is shared.
        if (isPackageInstalled(_packagename, activity)) {
            shareIntent.setPackage(_packagename);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));

        } else
            Toast.makeText(getApplicationContext(), "Please Install " + appname, Toast.LENGTH_SHORT).show();
    }

    private boolean isPackageInstalled(String packagename, Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception maps to false.
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        public MyAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
            // Only the thumbnail and the URI are set here. Playback begins solely from playVideo,
            // which starts child 0.
            Glide.with(activity).load(videolist.get(position).thumbnail_original).into(holder.img_thumb);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videolist.get(position).videourl));
            Log.e("onError-VideoUrl: ",videolist.get(position).videourl);
            // Binding can happen before a page is selected, so this ad for positions 8, 16 and so
            // on may show as a page is prepared rather than when it appears.
            if (position % 8 == 0 && position != 0) {
                MagicPackGllobalItem.showFullScreenAds(Activity_FunnyPlayer.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {
                        Log.e("onAdClosed", "onAdClosed");
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return videolist.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView img_thumb, img_play;
            RelativeLayout rootView;

            public ViewHolder(View itemView) {
                super(itemView);
                img_thumb = itemView.findViewById(R.id.img_thumb);
                // Writes the activity-wide videoView field. After each inflation it refers to the
                // most recently created page, which need not be the one on screen.
                videoView = itemView.findViewById(R.id.video_view);
                img_play = itemView.findViewById(R.id.img_play);
                rootView = itemView.findViewById(R.id.root_view);

            }

        }
    }

    /**
     * Parameters arrive in the order URL, action, package, app name. The fields are filled in the
     * background and read by onPostExecute on the UI thread.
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
        public String doInBackground(String... f_url) {
            try {
                // The connection is upgraded from http to https, while the file name is still
                // taken from the original string.
                URL url = new URL(f_url[0].replaceFirst("^http://", "https://"));
                name = f_url[0].substring(f_url[0].lastIndexOf('/') + 1);
                action = f_url[1];
                packagename = f_url[2];
                appname = f_url[3];
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();

                // input stream to read file
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                // openStream opens a second connection; the first one is used only to read the
                // length.
                InputStream input = new BufferedInputStream(url.openStream());

                File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(com.wang.avi.R.string.app_name) + File.separator);
                // Creates Downloads/<app name> if it is missing. The boolean result is ignored, so
                // an existing folder is fine.
                outputFile.mkdirs();
                // Resolves to the same path that Downloadimage computed, so later existence checks
                // find this file.
                videoFile = new File(outputFile, name);
                // Output stream to write file
                OutputStream output = new FileOutputStream(videoFile);
                byte data[] = new byte[1024];

                long total = 0;
                int count;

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
                // A non-null return marks failure for onPostExecute, and null marks success.
                return e.toString();
            }

            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Runs on the UI thread and writes text such as "25 %" into the progress dialog's text
            // view held by Constant.
            Constant.getInstance().text.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);
            Constant.hideProgressDialog();
            // On failure the dialog is hidden and a toast is shown; nothing is scanned or shared.
            if (error != null) {
                Toast.makeText(activity, "Not able to download", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Scanning registers the new file with the media store so gallery apps list it.
                // The completion callback does nothing.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
                // Same save-or-share branching that Downloadimage uses when the file already
                // exists.
                if (action.equals("0")) {
                    Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (action.equals("1")) {
                    if (packagename.equals("")) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("video/mp4");
                        Uri videoUri = FileProvider.getUriForFile(activity, getPackageName(), new File(videoFile.getAbsolutePath()));
                        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        share.putExtra(Intent.EXTRA_STREAM, videoUri);
                        startActivity(Intent.createChooser(share, "Share Video"));
                    } else {
                        shareImageSocialApp(packagename, appname);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses the banner ad along with the video, and onResume resumes both.
            if (MagicPackGllobalItem.adView != null) {
                MagicPackGllobalItem.adView.pause();
            }
            // Pauses the page on screen. Before any page exists, the exception is caught and
            // logged.
            ((VideoView) mRecyclerView.getChildAt(0).findViewById(R.id.video_view)).pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (MagicPackGllobalItem.adView != null) {
                MagicPackGllobalItem.adView.resume();
            }
            // Shows the spinner and restarts the page at child 0; the listeners set in playVideo
            // hide the spinner again once playback reports in. Before any page exists, the
            // exception is caught.
            progressBar.setVisibility(View.VISIBLE);
            ((VideoView) mRecyclerView.getChildAt(0).findViewById(R.id.video_view)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        // The banner ad is destroyed before the activity's own teardown in super.onDestroy.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }

}
