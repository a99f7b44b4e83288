/*
 * Shows the user's saved videos in two tabs, lyrical first and magical second, with a banner ad.
 * When the caller asks for it, a full-screen ad is also shown on entry. The "activityback" extra
 * decides where back leads: either home with the stack above it cleared, or just the previous
 * screen. The shared ad view in MagicPackGllobalItem is resumed, paused and destroyed along with
 * this activity.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

/**
 * My creations: the lyrical videos and the magical videos made, in two tabs.
 */
public class lyCreationActivity extends AppCompatActivity {
    /**
     * Set when a new video's screen sent the user here: back then goes home, not back to it.
     */
    boolean activityback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_creation);
        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.fb_banner_ads));
        // A missing extra counts as false, so back then simply closes the screen.
        activityback = getIntent().getBooleanExtra("activityback", false);
        // Home passes true at most once a minute (lyUtils.aBooleanMyCreation).
        if (getIntent().getBooleanExtra("adsMycreationBoolean", false)) {
            // The callback is empty, so nothing is run once the ad closes.
            MagicPackGllobalItem.showFullScreenAds(this, () -> {
            });
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the toolbar arrow follows the same
                // home-or-finish rule.
                onBackPressed();
            }
        });

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the lyrical list; any other position, which with a count of 2
                // means 1, gives the magical one.
                return position == 0 ? new FragmentLyricalSaved() : new FragmentMagicalSaved();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The titles follow the same 0/1 split as getItem.
                return position == 0 ? "Lyrical" : "Magical";
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        if (activityback) {
            // CLEAR_TOP closes the activities above a home screen already in the task instead of
            // stacking a new one on top.
            startActivity(new Intent(this, lyStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            lyAnimationTranslate.previewAnimation(this);
        }
        // Runs in both cases, so this screen always closes.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is shared and may be null if no banner was set; each lifecycle call checks it
        // first.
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
