/*
 * Keeps app-wide state in static fields and sets up the process. onCreate stores the preference
 * wrapper and the context, then starts the Appnext and Mobile Ads SDKs, subscribes to a Firebase
 * Messaging topic and requests a Firebase instance id. createDirectories, which onCreate does not
 * call, makes the storage folders under the public Downloads directory, records their absolute
 * paths in the static path fields and then empties the temp-image folder. Those path fields stay
 * null until createDirectories runs, and getAppContext and getSaveData return null until onCreate
 * has run.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.appnext.base.Appnext;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.AppsModel;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.CategoryModel;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.lyUpdateModel;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.lySharedPreferencevid;

public class lyApplication extends Application {
    /**
     * Shared lists that any screen can read or replace; each starts empty and nothing here fills
     * it.
     */
    public static ArrayList<AppsModel> appsModels = new ArrayList<>();
    public static ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    public static int sLanguageSelectionID = 0;
    public static String selectedSongName = "";
    public static String sLyricsFile;
    public static String sAudioFile;
    public static String aselectedAudioFile;
    public static boolean INTERNETCONNECTIONFLAG;
    public static String slyricsvideo;
    public static String screateVideo;
    public static String simages;
    public static String stempImages;
    public static String sorignalimages;
    /**
     * Set in onCreate and returned by getAppContext.
     */
    public static Context ctx;
    public static boolean sisBackgroundServices = false;
    /**
     * Set in onCreate and returned by getSaveData.
     */
    static lySharedPreferencevid saveDatanaveng;
    public static String JsonURL = "http://lyricvideo.example";
    public static lyUpdateModel lyUpdateModel = new lyUpdateModel();
    public static boolean ViewpagerTransitionBoolean = true;

    /**
     * Call this before reading stempImages, simages, sorignalimages, slyricsvideo or screateVideo,
     * since it is the only place that assigns them.
     */
    public static void createDirectories() {
        JsonURL = "http://lyricvideo.example";

        // The app folder name begins with a dot and sits inside Downloads, with four subfolders
        // made under it.
        String songsFilesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/.lyrical.photovideomaker.lyricalvideo.videostatusmaker/";

        File song_organizer_temp = new File(songsFilesPath);

        File song_organizer_StickerTemp = new File(song_organizer_temp, "tempImages");
        File song_organizer_Stickerimages = new File(song_organizer_temp, "images");
        File song_organizer_Stickerimages_Comp = new File(song_organizer_temp, "orignalimages");
        File lyricsorg = new File(song_organizer_temp, "lyricsvideo");
        // Unlike the other folders, createVideo is made directly in Downloads and not under the
        // app folder.
        File createVideoorg = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "createVideo");

        createDirectory(song_organizer_temp);
        createDirectory(song_organizer_StickerTemp);
        createDirectory(song_organizer_Stickerimages);
        createDirectory(song_organizer_Stickerimages_Comp);
        createDirectory(lyricsorg);
        createDirectory(createVideoorg);
        stempImages = song_organizer_StickerTemp.getAbsolutePath();
        simages = song_organizer_Stickerimages.getAbsolutePath();
        sorignalimages = song_organizer_Stickerimages_Comp.getAbsolutePath();
        slyricsvideo = lyricsorg.getAbsolutePath();
        screateVideo = createVideoorg.getAbsolutePath();
        // The temp folder is emptied only after stempImages has been assigned, so the call finds
        // the folder path set.
        deleteTempDirectory();
    }

    /**
     * Deletes the files directly inside the temp-image folder; subfolders are not recursed into.
     * It does nothing while stempImages is null, and any exception from listing or looping is
     * printed and ends the method.
     */
    public static void deleteTempDirectory() {
        try {
            if (lyApplication.stempImages != null) {
                File tempDir = new File(lyApplication.stempImages);
                File[] filenames = tempDir.listFiles();
                for (int i = 0; i < filenames.length; i++) {
                    try {
                        filenames[i].delete();
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            return;
                        }
                    }
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Wires up state first, then the SDKs; the static context and preferences are only available
     * after this runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        saveDatanaveng = new lySharedPreferencevid(this);
        MultiDex.install(this);
        Appnext.init(this);
        lyApplication.ctx = this;
        // The completion listener is empty, so initialization status is ignored.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Only a successful subscription is logged; a failure is ignored.
        FirebaseMessaging.getInstance().subscribeToTopic("MBitVideoStatusNews").addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                android.util.Log.w("FirebaseNotification","Topic subscribe: MBitVideoStatusNews");
            }
        });

        // The token itself is never read; a success only writes a log line.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener( task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    android.util.Log.d("FirebaseNotification", "Instance token received");
                });

    }



    /**
     * A folder that already exists is left untouched.
     */
    private static void createDirectory(File tempDirectory) {
        if (!tempDirectory.exists()) {
            tempDirectory.mkdirs();
            tempDirectory.mkdir();
        }
    }


    public static Context getAppContext() {
        return lyApplication.ctx;
    }

    public static lySharedPreferencevid getSaveData() {
        return saveDatanaveng;
    }
}
