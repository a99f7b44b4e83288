/*
 * Shows a menu screen that loads a banner, wires a close button and two game images, and sends
 * every other click through a full-screen ad before opening a video screen. onClick hands a
 * callback to MagicPackGllobalItem.showFullScreenAds. Only inside that callback does it pick the
 * destination by view id, setting the static Constant flags and a "title" extra first. The
 * lifecycle methods pause, resume and destroy MagicPackGllobalItem.adView. That static field is
 * also driven by CategoryVideoStatusActivity, so whichever screen is current controls the same ad
 * view.
 */
package briririx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti.Utils;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import briririx.Constant;

public class BriririxActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.briririx_activity);
        Constant.getlikevideo(this);

        MagicPackGllobalItem.loadBanner(BriririxActivity.this, findViewById(R.id.llBanner));


        // Close only finishes this screen. Both game images call the same Utils.openUrlG and show
        // no ad first, unlike the entries handled in onClick.
        findViewById(R.id.imgClose).setOnClickListener(v -> finish());

        findViewById(R.id.imgGame).setOnClickListener(v -> Utils.openUrlG(this));

        findViewById(R.id.imgGame1).setOnClickListener(v -> Utils.openUrlG(this));


    }

    @Override
    public void onClick(View v) {

        // The destination is chosen inside the completion callback, so no screen opens until the
        // ad step reports done. The clicked view v is captured from the enclosing method.
        MagicPackGllobalItem.showFullScreenAds(this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
            @Override
            public void onAdWorkCompleted() {
                Log.e("onAdClosed", "onAdClosed");


                // An id with no matching case opens nothing, even though the ad step has already
                // run.
                switch (v.getId()) {
                    case R.id.txtFunny:
                        Constant.isNewBriririx = true;
                        startActivity(new Intent(BriririxActivity.this, Activity_FunnyPlayer.class));
                        break;

                    case R.id.txtReels:
                        // The Constant flags are static and are set before startActivity, so they
                        // are in place when the next screen is created. Reels changes only
                        // isvideostatus and leaves isNewBriririx as the last entry set it.
                        Constant.isvideostatus = true;
                        Intent reelsIntent = new Intent(BriririxActivity.this, ActivityVideoList.class);
                        reelsIntent.putExtra("title", "Reels Video");
                        startActivity(reelsIntent);

                        break;

                    // New Video Status and Snacky set no Constant flags, so the flags keep
                    // whatever values earlier entries left.
                    case R.id.txtNewVideoStatus:
                        Intent intent = new Intent(BriririxActivity.this, CategoryVideoStatusActivity.class);
                        intent.putExtra("title", "New Video Status");
                        startActivity(intent);
                        break;

                    case R.id.txtSnacky:
                        Intent snackyIntent = new Intent(BriririxActivity.this, ActivityVideoList40.class);
                        snackyIntent.putExtra("title", "Snacky Video");
                        startActivity(snackyIntent);
                        break;

                    // Short opens the same list screen as Reels. Clearing both flags here is what
                    // tells the two apart, because Reels sets isvideostatus to true.
                    case R.id.txtShort:
                        Constant.isNewBriririx = false;
                        Constant.isvideostatus = false;
                        Intent shortIntent = new Intent(BriririxActivity.this, ActivityVideoList.class);
                        shortIntent.putExtra("title", "Short Video");

                        startActivity(shortIntent);
                        break;
                    case R.id.txtViral:
                        // Funny and Viral open the same player: Funny sets isNewBriririx (the funny
                        // list), Viral clears it (the new list).
                        Constant.isNewBriririx = false;
                        startActivity(new Intent(BriririxActivity.this, Activity_FunnyPlayer.class));

                        break;
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks let these callbacks run when MagicPackGllobalItem holds no adView.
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
        // This destroys the same static view that the other screens pause and resume, not a view
        // owned by this activity alone.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
