/*
 * Runs the app's home screen. It sets up immersive full-screen mode, asks for storage permission,
 * registers the main click handling once the device is online, and sends each tile to another
 * screen, several of them only after a full-screen ad callback. In parallel, getMoreApps fetches a
 * remote JSON config, stores ad unit ids and more-app icon and banner lists in
 * lySharedPreferencevid, and may then start the banner, the full-screen ad and an update prompt.
 * Public static fields hold the language choice, song, audio and lyrics file paths and the
 * application context for any class to read. The back key opens an animated exit dialog instead of
 * closing.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti.Utils;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper.WallpaperListActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.AppsModel;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.loadads;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyCommon;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyUtils;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.MagicMoreAppActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap.lySharedPreferencevid;

import magical.Activities.StartActivityMagical;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import briririx.Constant;
import briririx.activity.CategoryVideoStatusActivity;
import briririx.activity.BriririxActivity;

/**
 * Acts as the single click listener for the main tiles, dispatching on view id in onClick.
 */
public class lyStartActivity extends Activity implements View.OnClickListener {

    public static ArrayList<AppsModel> appsModels = new ArrayList<>();

    RelativeLayout rlLyrical, rlMagical, rlMyCreation, iv_mystatus;
    /**
     * Shared by the request in onCreate, the repeat in requestPermission and the check in
     * onRequestPermissionsResult, so all three must keep the same value.
     */
    private static final int PERMISSION_REQUEST_CODE = 110;

    /**
     * Re-read from lyLanguagePreferences on every onResume; 0 sends the lyrical tile to
     * lyLanguageActivity, any other value to lySelectSongsActivity.
     */
    public static int sLanguageSelectionID = 0;
    public static String selectedSongName = "";

    public static String sAudioFile;
    public static String sLyricsFile;
    /**
     * Holds the application context rather than the activity, so this static reference does not
     * keep a finished activity alive.
     */
    public static Context context;
    ImageView imgmoreapp, imgshare, imgRate, cvPolicy;
    TextView imgGames;
    /**
     * Derived from sLanguageSelectionID in onResume and read only inside the lyrical tile's ad
     * callback, which cannot run before the first onResume.
     */
    Boolean languageBoolean;
    /**
     * Filled by hide() during onCreate; onWindowFocusChanged compares it against KITKAT, so hide()
     * must run before focus events arrive.
     */
    private int currentApiVersion;
    /**
     * Points at the most recent exit dialog; each showExitDialog call replaces it, and the hide
     * animation and the install button dismiss it.
     */
    AlertDialog alertDialogExit;
    LinearLayout imgtiktik, imgWallpaper,imgVideoStatus;
    lySharedPreferencevid sharedPreference;
    RelativeLayout imgvideostatus;
    /**
     * Created anew on each showRateApp call and kept in a field so the completion lambda can
     * launch the flow with it.
     */
    private ReviewManager reviewManager;
    String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Implemented in the native-lib library loaded below; it must return JSON with a
     * privacyPolicyUrl array, whose first entry the policy button opens.
     */
    public native String GetPolicyUrl();
    public static String IMAGEUrl= "";

    static {
        // Loading in the static initializer makes the library available before any instance can
        // call GetPolicyUrl; if it cannot be loaded, class initialization fails.
        System.loadLibrary("native-lib");
    }


    @Override
    public void onResume() {
        super.onResume();
        // The shared banner view is resumed here, paused in onPause and destroyed in onDestroy;
        // the null check covers the case where no banner has been loaded yet.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
        // Reading the preference on each resume lets a language picked on another screen take
        // effect as soon as the user returns here.
        sLanguageSelectionID = lyLanguagePreferences.getPreference(lyStartActivity.this);
        if (sLanguageSelectionID == 0) {
            languageBoolean = true;
        } else {
            languageBoolean = false;
        }
        // Repeating the directory setup and listener registration on each resume makes the tiles
        // clickable once connectivity returns; setting the same listeners again only replaces
        // them.
        if (lyCommon.isOnline(this)) {
            lyFilesANDDirectory.createDirectories();
            init();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is not called, so back never closes the screen directly; the
        // exit button in the dialog does.
        showExitDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the system UI flags and currentApiVersion are in place
        // before the first layout and focus change.
        hide();
        setContentView(R.layout.ly_activity_start_new);
        context = getApplicationContext();
        sharedPreference = new lySharedPreferencevid(this);
        // The disclaimer is not cancelable, and only its Ok button clears the first-open flag, so
        // it returns on every launch until Ok is pressed.
        if (sharedPreference.getPRE_FistTimeOpen(this)) {
            disclaimerDialog();
        }
        ImageView imageView = findViewById(R.id.imgBg);
        // Glide decodes the large background drawable off the main thread and sizes it to the
        // view.
        Glide.with(this).load(R.drawable.mainbg).into(imageView);
        imgVideoStatus = findViewById(R.id.imgVideoStatus);
        rlLyrical = findViewById(R.id.rlLyrical);
        rlMagical = findViewById(R.id.rlMagical);
        rlMyCreation = findViewById(R.id.rlMyCreation);
        imgRate = findViewById(R.id.imgRate);
        imgshare = findViewById(R.id.iv_share);
        cvPolicy = findViewById(R.id.cvPolicy);
        imgmoreapp = findViewById(R.id.imgmoreapp);
        imgGames = findViewById(R.id.imgGames);
        imgtiktik = findViewById(R.id.imgtiktik);
        imgWallpaper = findViewById(R.id.imgWallpaper);

        // Storage is asked for once here; the result handler below repeats the online setup.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
        // Click listeners for the main buttons are registered only when the device is online.
        // Offline, they stay unset until onResume or the permission result finds it online.
        if (lyCommon.isOnline(this)) {
            lyFilesANDDirectory.createDirectories();
            init();
        } else {
            Toast.makeText(getApplicationContext(), "Please check your internet connection ...", Toast.LENGTH_SHORT).show();
        }
        if (lyCommon.isOnline(getApplicationContext())) {
            // The VPN check is made only when the device is online.
            loadads.getInstance().isvpn(this);
        }

        // Unlike the tiles wired in init, this listener is set whether or not the device is
        // online.
        cvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A malformed JSON string or a missing or empty privacyPolicyUrl array throws
                    // JSONException, which is only logged, so nothing opens.
                    JSONObject jsonObject = new JSONObject(GetPolicyUrl());
                    JSONArray array = jsonObject.getJSONArray("privacyPolicyUrl");
                    String url = array.getString(0);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Both fetches are started with empty callbacks, so their results are not used on this
        // screen.
        Constant.getfunnyvideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean callrefreshdata) {

            }
        });
        Constant.getNewBriririxVideo(new Constant.MyCallback() {
            @Override
            public void callbackCall(boolean callrefreshdata) {

            }
        });
        // The config request is asynchronous, so ad setup and the update dialog happen later in
        // its success callback, after onCreate has returned.
        getMoreApps();
    }

    /**
     * Called only from getMoreApps once the config marks ads as live.
     */
    public void setbanner() {
        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.fb_banner_ads));
    }

    /**
     * Registers this activity for all ten main views; onClick tells them apart by id.
     */
    public void init() {
        imgVideoStatus.setOnClickListener(this);
        rlLyrical.setOnClickListener(this);
        rlMagical.setOnClickListener(this);
        rlMyCreation.setOnClickListener(this);
        imgshare.setOnClickListener(this);
        imgmoreapp.setOnClickListener(this);
        imgtiktik.setOnClickListener(this);
        imgWallpaper.setOnClickListener(this);
        imgGames.setOnClickListener(this);
        imgRate.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 1001 with RESULT_OK closes this screen; any other code or result is
            // ignored.
            if (requestCode == 1001) {
                if (resultCode == RESULT_OK) {
                    finish();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A grant repeats the online setup from onCreate. A denial or an empty result array
            // asks again while the system would still show the request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Internet is checked again because the grant can arrive after connectivity has
                // changed.
                if (lyCommon.isOnline(this)) {
                    lyFilesANDDirectory.createDirectories();
                    init();
                } else {
                    Toast.makeText(getApplicationContext(), "Please check your internet connection ...", Toast.LENGTH_SHORT).show();
                }
            } else {
                requestPermission();
            }
        }
    }

    private void requestPermission() {
        // shouldShowRequestPermissionRationale is true after a plain denial and false once the
        // user has chosen not to be asked again, so a first denial triggers one more request,
        // while a permanent denial ends the loop.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {

        // Each case matches one of the views registered in init.
        switch (v.getId()) {

            // This tile opens its screen at once with a title extra and shows no ad.
            case R.id.imgVideoStatus:

                Intent intent = new Intent(this, CategoryVideoStatusActivity.class);
                intent.putExtra("title", "New Video Status");
                startActivity(intent);

                break;

            case R.id.rlLyrical:

                // Navigation happens only inside onAdWorkCompleted, so the next screen opens after
                // the full-screen ad step reports completion.
                MagicPackGllobalItem.showFullScreenAds(this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {

                        // Connectivity is checked again inside the callback because time may pass
                        // while the ad is shown.
                        if (lyCommon.isOnline(lyStartActivity.this)) {
                            if (languageBoolean) {
                                startActivity(new Intent(lyStartActivity.this, lyLanguageActivity.class));
                                lyAnimationTranslate.nextAnimation(lyStartActivity.this);
                            } else {
                                startActivity(new Intent(lyStartActivity.this, lySelectSongsActivity.class));
                                lyAnimationTranslate.nextAnimation(lyStartActivity.this);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please check your internet connection ...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;

            case R.id.rlMagical:

                MagicPackGllobalItem.showFullScreenAds(this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {
                        startActivity(new Intent(lyStartActivity.this, StartActivityMagical.class));
                    }
                });

                break;

            case R.id.imgtiktik:

                MagicPackGllobalItem.showFullScreenAds(this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {
                        startActivity(new Intent(lyStartActivity.this, BriririxActivity.class));
                    }
                });


                break;

            case R.id.imgGames:
                // Opens an external link through Utils rather than an activity in this app.
                Utils.openUrlG(lyStartActivity.this);

                break;

            case R.id.imgWallpaper:

                MagicPackGllobalItem.showFullScreenAds(this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {
                        startActivity(new Intent(lyStartActivity.this, WallpaperListActivity.class));
                    }
                });
                break;

            case R.id.imgRate:

                rate();
                break;

            case R.id.rlMyCreation:
                Intent creationIntent = new Intent(this, lyCreationActivity.class);
                // The current flag value goes to lyCreationActivity, then the flag stays false for
                // 60000 ms; for example, a tap at 0 s passes true, a tap at 30 s passes false, and
                // a tap after 60 s passes true again.
                creationIntent.putExtra("adsMycreationBoolean", lyUtils.aBooleanMyCreation);
                startActivity(creationIntent);
                lyAnimationTranslate.nextAnimation(this);
                if (lyUtils.aBooleanMyCreation) {
                    lyUtils.aBooleanMyCreation = false;
                    // Re-enable the flag after one minute
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lyUtils.aBooleanMyCreation = true;
                        }
                    }, 60000);
                }
                break;

            case R.id.imgmoreapp:

                try {
                    startActivity(new Intent(this, MagicMoreAppActivity.class));
                } catch (Exception e) {
                }
                break;

            case R.id.iv_share:
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared text embeds this app's own package name, so the store link always
                    // points to the installed app.
                    String shareMessage = "Make your day special using with this app\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // createChooser makes the system show the app picker every time instead of
                    // using a default share target.
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                }
                break;

            default:
                break;
        }
    }

    // Keeps the activity in immersive full-screen mode
    public void hide() {
        // Stored so onWindowFocusChanged can make the same version check without querying the
        // build again.
        currentApiVersion = Build.VERSION.SDK_INT;

        // IMMERSIVE_STICKY exists only from KITKAT on; older versions skip the flags entirely.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            final View decorView = getWindow().getDecorView();
            // When the system bars reappear, for example after a swipe from the edge, the
            // full-screen bit is cleared and this listener sets the flags again.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Dialogs and other windows can reset the flags; reapplying them whenever focus returns
        // restores full-screen mode.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    private void showExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(lyStartActivity.this);
        // The layout is inflated fresh on each back press, so every dialog gets new views and new
        // listeners.
        View exitDialog = getLayoutInflater().inflate(R.layout.magic_dialog_exit, null);
        builder.setView(exitDialog);


        TextView rate = exitDialog.findViewById(R.id.txtRate);
        TextView cancel = exitDialog.findViewById(R.id.txtCancel);
        TextView exit = exitDialog.findViewById(R.id.txtExit);

        LinearLayout llBanner = exitDialog.findViewById(R.id.llBanner);
        CardView install = exitDialog.findViewById(R.id.install);

        // The exit dialog carries its own banner, loaded into the dialog's llBanner container.
        MagicPackGllobalItem.loadBanner(this, llBanner);

        alertDialogExit = builder.create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog is shown before the scale-in starts so the animation runs on an attached
        // view.
        alertDialogExit.show();

        cancel.setOnClickListener((View view) -> {
            Utils.animationPopUp(this, view);
            // The 50 ms delay lets the button's pop animation begin before the dialog starts
            // shrinking.
            new Handler().postDelayed(() -> {
                hideDialogWithAnimationExit(exitDialog);
            }, 50);
        });

        rate.setOnClickListener((View view) -> {
            Utils.animationPopUp(this, view);
            new Handler().postDelayed(() -> {
                // The in-app review request is asynchronous, so it can outlive the dialog that is
                // dismissed right after.
                showRateApp();
                hideDialogWithAnimationExit(exitDialog);
            }, 50);
        });

        exit.setOnClickListener((View view) -> {
            Utils.animationPopUp(this, view);
            new Handler().postDelayed(() -> {
                // finishAffinity closes this activity and every activity below it in the same
                // task, not just this screen.
                finishAffinity();
            }, 50);
        });

        install.setOnClickListener((View view) -> {
            Utils.animationPopUp(this, view);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Dismisses directly without the shrink animation, since the user is leaving
                    // for an external link.
                    Utils.openUrlG(lyStartActivity.this);
                    if (alertDialogExit != null) {
                        alertDialogExit.dismiss();
                    }
                }
            }, 50);
        });

        // Runs after the listeners are set, so every button works while the dialog is scaling in.
        showDialogWithAnimationExit(exitDialog);

    }

    private void showDialogWithAnimationExit(View dialog) {
        // Clearing an animation still running keeps the old one from fighting the new scale.
        if (dialog.getAnimation() != null) {
            dialog.clearAnimation();
        }
        // Scales from 0 to full size around the view's centre over 500 ms; setFillAfter keeps the
        // final scale after it ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        dialog.startAnimation(scaleAnimation);

    }

    private void hideDialogWithAnimationExit(View dialog) {
        if (dialog.getAnimation() != null) {
            dialog.clearAnimation();
        }
        // The reverse of the show animation, shrinking from full size to 0 around the centre over
        // 500 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        dialog.startAnimation(scaleAnimation);

        // The listener is attached in the same UI-thread pass as startAnimation, before any frame
        // of the animation runs, so onAnimationEnd still fires.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dialog closes only once the shrink ends; setFillAfter keeps the view at
                // scale 0 until then, so no full-size frame flashes back.
                if (alertDialogExit != null) {
                    alertDialogExit.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public void showRateApp() {
        // requestReviewFlow is asynchronous; if it fails, nothing is shown and no error is
        // reported.
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                // The flow can be launched only with the ReviewInfo from a successful request,
                // which is why it is nested in the first listener.
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            }
        });
    }

    public void getMoreApps() {
        // The package name is appended so the config endpoint can answer for this app
        // specifically.
        String url = Constant.MoreAppUrl + "package=" + getPackageName();
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        // All three timeouts are set to 200000 ms, that is 200 seconds, so a slow server delays ad
        // setup rather than failing it early.
        asyncHttpClient.setTimeout(200000);
        asyncHttpClient.setConnectTimeout(200000);
        asyncHttpClient.setResponseTimeout(200000);
        // JsonHttpResponseHandler calls the JSONObject overload for an object body and the
        // JSONArray overload for an array body; only the object form is handled.
        asyncHttpClient.get(url, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // icon, banner and newpackage are required; if any is missing, JSONException
                    // skips everything below, including the ad ids and the update prompt.
                    JSONArray icons = response.getJSONArray("icon");
                    JSONArray banners = response.getJSONArray("banner");
                    String newpackage = response.getString("newpackage");
                    // googleadx is optional, and only its first entry is used; islive of 1 maps to
                    // true and any other number to false.
                    if (response.has("googleadx")) {
                        JSONArray googleAdx = response.getJSONArray("googleadx");
                        Log.d("12345", "onResponse: " + response);
                        if (googleAdx.length() > 0) {
                            sharedPreference.setBannerId(googleAdx.getJSONObject(0).getString("banner"));
                            sharedPreference.setFullId(googleAdx.getJSONObject(0).getString("full"));
                            sharedPreference.setNativeId(googleAdx.getJSONObject(0).getString("native"));
                            sharedPreference.setOpenAdId(googleAdx.getJSONObject(0).getString("open"));
                            sharedPreference.setIsLive(googleAdx.getJSONObject(0).getInt("islive") == 1);
                            // Ads are loaded only after the ids for this run have been stored, so
                            // banner and full-screen loading read the fresh values.
                            if (sharedPreference.getIsLive()) {
                                setbanner();
                                MagicPackGllobalItem.loadFullScreen(lyStartActivity.this);
                            }
                        }
                    }
                    // The arrays are stored as JSON text, so readers elsewhere must parse them
                    // back.
                    sharedPreference.setMoreAppIcons(lyStartActivity.this, icons.toString());
                    sharedPreference.setMoreAppBanner(lyStartActivity.this, banners.toString());


                    // An empty newpackage means no update is offered; otherwise the dialog appears
                    // unless the user chose not to see it again.
                    if (!newpackage.isEmpty()) {
                        if (sharedPreference.getPRE_AppUpdate(lyStartActivity.this))
                            appUpdateDialog(newpackage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Failures only reach the base handler, so nothing is stored, no ads are set up
                // and there is no retry.
                super.onFailure(statusCode, headers, throwable, errorResponse);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

            }
        });
    }


    void disclaimerDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Disclaimer");
        alertDialog.setMessage(getString(R.string.disclaimer));
        // With cancelable false, back or an outside tap cannot close it; only Ok does, and that
        // clears the first-open flag.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                sharedPreference.setPRE_FistTimeOpen(lyStartActivity.this, false);
                dialog.cancel();
            }

        });

        alertDialog.create().show();
    }


    void appUpdateDialog(String appPackage) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("App Update");
        alertDialog.setMessage(getString(R.string.appupdate));
        // Not cancelable, so one of its three buttons must be pressed to close it.
        alertDialog.setCancelable(false);

        alertDialog.setPositiveButton("Download New App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The store page is built from PLAY_STORE_URL plus the package name sent by the
                // server; the market scheme is used only when nothing can open that page.
                String url = PLAY_STORE_URL + appPackage;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                }
                dialog.cancel();
            }

        });

        // Cancel keeps the update preference, so the prompt comes back after the next successful
        // config fetch.
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.setNeutralButton("Don't Show Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the preference makes getMoreApps skip this dialog on later launches
                // even when newpackage is not empty.
                sharedPreference.setPRE_AppUpdate(lyStartActivity.this, false);
                dialog.cancel();
            }
        });

        alertDialog.create().show();
    }

    private void rate() {
        // The market scheme is tried first; the store web page opens only when no installed app
        // handles it.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause, matching the resume in onResume.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The shared banner is destroyed before super.onDestroy, so it is not reused after this
        // screen is gone.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
