/*
 * Lets the user fill a template's picture slots and renders the result with ffmpeg. onCreate reads
 * template.json into imageList and videoList. A slot tap goes through getNewImage and
 * onActivityResult, which copy the picture into the folder and record its path on the slot. Export
 * loads the ffmpeg binary, then runStep builds and runs one command per video entry, in order.
 * Each step starts only from the previous step's onSuccess, so steps never overlap. The export
 * panel's visibility is the running flag: it is shown at the start and hidden on the last success
 * or on any failure.
 */
package magical.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityVideoMakingBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import magical.Adapter.ImageListAdapter;
import magical.POJO.ImageJsonData;
import magical.POJO.ModelVideoList;
import magical.POJO.VideoJsonData;
import magical.ffmpeglib.FFmpeg;
import magical.ffmpeglib.FFmpegExecuteResponseHandler;
import magical.ffmpeglib.LoadBinaryResponseHandler;
import magical.ffmpeglib.magicexceptions.FFmpegCommandAlreadyRunningException;
import magical.ffmpeglib.magicexceptions.FFmpegNotSupportedException;

/**
 * Makes a video from the template unpacked in the "templatePath" folder. Its template.json lists
 * the image slots ("images": [{"image"}]) and the ffmpeg steps ("videos": [{"name", "video",
 * "prefix", "postfix"}]), file names relative to the folder. Each step runs PreFix, "-i" its
 * video, "-i" each slot's picture, PostFix, then its output: the last step writes to
 * Downloads/app_name/Created/, an earlier one to step<index>.mp4 in the folder, for a later step's
 * video.
 */
public class VideoMakingActivity extends AppCompatActivity {
    /**
     * Package-private so that PlayVideoActivity checks for the same file name this screen reads.
     */
    static final String TEMPLATE_FILE = "template.json";
    private static final int PICK_IMAGE = 101;

    /**
     * Static handle to the live screen; onDestroy clears it only while it still points at that
     * instance, so a newer screen's handle survives an older screen being destroyed.
     */
    public static VideoMakingActivity videoMakingActivity;
    ActivityVideoMakingBinding mBinding;
    ModelVideoList videoData;
    File templateFolder;
    ArrayList<ImageJsonData> imageList = new ArrayList<>();
    ArrayList<VideoJsonData> videoList = new ArrayList<>();
    ImageListAdapter imageListAdapter;
    /**
     * The slot being replaced, kept across the gallery round trip so onActivityResult knows which
     * slot to update.
     */
    int selectedPosition;
    File outputFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        videoMakingActivity = this;
        MagicPackGllobalItem.loadBanner(this, mBinding.rlAdview);

        videoData = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        templateFolder = new File(getIntent().getStringExtra("templatePath"));
        // A missing key, a wrong type or an unreadable file all throw out of readTemplate, and the
        // screen then closes before any view is set up.
        try {
            readTemplate();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "This template can't be read", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The float cast keeps the fraction: 720 by 1280 gives 0.5625 rather than 0.
        mBinding.layoutAspectView.setAspectRatio((float) videoData.getWidth() / videoData.getHeight());
        Glide.with(this).load(videoData.getThumbUrl()).into(mBinding.exoThumb);

        mBinding.rvImageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageListAdapter = new ImageListAdapter(this, imageList);
        mBinding.rvImageList.setAdapter(imageListAdapter);

        mBinding.btnExportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportVideo();
            }
        });
        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void readTemplate() throws Exception {
        // Files.readAllBytes and File.toPath need Android API 26 or higher.
        JSONObject template = new JSONObject(new String(Files.readAllBytes(new File(templateFolder, TEMPLATE_FILE).toPath()), StandardCharsets.UTF_8));
        JSONArray images = template.getJSONArray("images");
        for (int i = 0; i < images.length(); i++) {
            // Each slot starts with the template's own picture, made absolute against the folder;
            // the order here is the order of the slots' -i inputs in every step.
            imageList.add(new ImageJsonData(new File(templateFolder, images.getJSONObject(i).getString("image")).getAbsolutePath()));
        }
        JSONArray videos = template.getJSONArray("videos");
        for (int i = 0; i < videos.length(); i++) {
            JSONObject video = videos.getJSONObject(i);
            // prefix and postfix stay JSONArrays and are turned into arguments only when a step
            // runs.
            videoList.add(new VideoJsonData(video.getString("name"), new File(templateFolder, video.getString("video")).getAbsolutePath(), video.getJSONArray("prefix"), video.getJSONArray("postfix")));
        }
    }

    /**
     * Asks the gallery for a picture for slot position.
     */
    public void getNewImage(int position) {
        selectedPosition = position;
        // The result comes back through onActivityResult under PICK_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
    }

    /**
     * The picked picture is copied into the template folder under a new name each time (Glide
     * caches by path), so ffmpeg reads a plain file whatever provider it came from.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or an empty result leaves the slot as it was.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The name carries the slot and the time, e.g. picked_2_<millis>, so each pick gets a
        // fresh file and earlier picks stay in the folder.
        File picked = new File(templateFolder, "picked_" + selectedPosition + "_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(picked)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Can't read this picture", Toast.LENGTH_SHORT).show();
            return;
        }
        // The slot points at the new file only after the whole copy succeeded; a failed copy
        // leaves the slot with its previous picture.
        imageList.get(selectedPosition).setSelectedPath(picked.getAbsolutePath());
        imageListAdapter.notifyItemChanged(selectedPosition);
    }

    private void exportVideo() {
        // The export panel shows while an export runs.
        if (mBinding.layoutExportVideo.rlExportVideo.getVisibility() == View.VISIBLE) {
            return;
        }
        mBinding.layoutExportVideo.rlExportVideo.setVisibility(View.VISIBLE);
        // Output goes to Downloads/<app name>/Created; mkdirs leaves an existing folder as it is.
        File created = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(R.string.app_name), "Created");
        created.mkdirs();
        // The millisecond timestamp gives each export its own file name.
        outputFile = new File(created, "Magical_" + System.currentTimeMillis() + ".mp4");
        try {
            FFmpeg.getInstance(this).loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onSuccess() {
                    // Steps start at index 0, and only after the ffmpeg binary is ready.
                    runStep(0);
                }

                @Override
                public void onFailure() {
                    exportFailed();
                }
            });
        } catch (FFmpegNotSupportedException e) {
            e.printStackTrace();
            exportFailed();
        }
    }

    private void runStep(final int index) {
        VideoJsonData video = videoList.get(index);
        // With three steps, indexes 0 and 1 write step0.mp4 and step1.mp4 in the folder, and index
        // 2 writes outputFile.
        final boolean last = index == videoList.size() - 1;
        ArrayList<String> cmd = new ArrayList<>();
        try {
            for (int i = 0; i < video.getPreFix().length(); i++) {
                cmd.add(video.getPreFix().getString(i));
            }
            cmd.add("-i");
            cmd.add(video.getVideoPath());
            // Each slot adds one input: the user's picture if one was picked, otherwise the
            // template's own. The step's video comes first, so slot k is ffmpeg input k + 1.
            for (ImageJsonData image : imageList) {
                cmd.add("-i");
                cmd.add(image.getSelectedPath() != null ? image.getSelectedPath() : image.getImagePath());
            }
            for (int i = 0; i < video.getPostFix().length(); i++) {
                cmd.add(video.getPostFix().getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            exportFailed();
            return;
        }
        // The output path is always the last argument, after the postfix.
        cmd.add(last ? outputFile.getAbsolutePath() : new File(templateFolder, "step" + index + ".mp4").getAbsolutePath());
        try {
            FFmpeg.getInstance(this).execute(cmd.toArray(new String[0]), new FFmpegExecuteResponseHandler() {
                @Override
                public void onSuccess(String message) {
                    // The next step starts only from this success callback, so one ffmpeg command
                    // runs at a time and a later step can read an earlier step's file.
                    if (!last) {
                        runStep(index + 1);
                        return;
                    }
                    mBinding.layoutExportVideo.rlExportVideo.setVisibility(View.GONE);
                    // The made file goes to PlayMyVideoActivity by its path; this screen stays
                    // beneath it.
                    startActivity(new Intent(VideoMakingActivity.this, PlayMyVideoActivity.class).putExtra("videoFilePath", outputFile.getAbsolutePath()));
                }

                @Override
                public void onProgress(String message) {
                    // ffmpeg's running output is only logged.
                    Log.d("VideoMakingActivity", message);
                }

                @Override
                public void onFailure(String message) {
                    Log.e("VideoMakingActivity", message);
                    exportFailed();
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
            exportFailed();
        }
    }

    private void exportFailed() {
        // Only the final output is removed; any stepN.mp4 files already written stay in the
        // template folder.
        outputFile.delete();
        mBinding.layoutExportVideo.rlExportVideo.setVisibility(View.GONE);
        Toast.makeText(this, "Video export failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        if (videoMakingActivity == this) {
            videoMakingActivity = null;
        }
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
