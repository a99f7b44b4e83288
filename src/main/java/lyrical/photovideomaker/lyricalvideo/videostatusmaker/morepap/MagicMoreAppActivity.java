/*
 * Shows a screen of promoted apps: a three-column grid of icons and an auto-scrolling banner
 * pager, both built from JSON strings cached by lySharedPreferencevid. onCreate binds the views,
 * loads the ad banner, then fills the grid and then the pager. A null or empty JSON string hides
 * the matching section. Tapping a banner opens a store URL built from that banner's link. The
 * lifecycle callbacks pass resume, pause and destroy on to the static MagicPackGllobalItem.adView
 * when it exists.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

public class MagicMoreAppActivity extends AppCompatActivity {
    List<IconMoreAppvid> moreAdsList = new ArrayList<>();
    List<BannerMoreAppvid> arrayBanner = new ArrayList<>();
    RecyclerView rvMoreapp;
    LinearLayout llBanner;
    AutoScrollViewPagervid autoScrollViewPager;

    lySharedPreferencevid sharedPreference;
    /**
     * Each banner's link field is appended to this prefix to form the URL opened on tap.
     */
    String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Each page inflates row_sildervid, loads its banner image with Glide and gets a click
     * listener bound to that page's position.
     */
    public class SildingViewPagerAdapter extends PagerAdapter {

        private Context mContext;
        List<BannerMoreAppvid> banners;

        public class MyClickListener implements View.OnClickListener {


            int position;

            /**
             * The position is fixed when the page is built, and it indexes banners when the
             * banner is tapped.
             */
            MyClickListener(int position) {
                this.position = position;
            }

            public void onClick(View view) {


                // A null link still concatenates, producing a URL that ends in "null", so no
                // exception is thrown here.
                String url = PLAY_STORE_URL + banners.get(position).link;
                try {
                    SildingViewPagerAdapter.this.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // Reached only when no activity takes the VIEW intent directly; the same
                    // intent is retried through a chooser.
                    SildingViewPagerAdapter.this.mContext.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null));
                }
            }
        }

        public SildingViewPagerAdapter(Context context, List<BannerMoreAppvid> list) {
            this.mContext = context;
            this.banners = list;
        }

        public int getCount() {
            return this.banners.size();
        }

        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // instantiateItem returns the page View itself as the key object, so an identity check
            // is enough.
            return view == obj;
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
            // Inflated with no parent, then attached to the pager by hand below; destroyItem
            // detaches the same view.
            View page = LayoutInflater.from(this.mContext).inflate(R.layout.row_sildervid, null);
            ImageView imageView = page.findViewById(R.id.ivBannner);
            Glide.with(this.mContext).load(this.banners.get(position).image).into(imageView);
            imageView.setOnClickListener(new MyClickListener(position));
            viewGroup.addView(page);

            return page;
        }

        public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object obj) {
            viewGroup.removeView((View) obj);
        }
    }

    private void initViewpager() {
        // The getter returns null when the key was never written, and TextUtils.isEmpty treats
        // that the same as an empty string.
        String moreAppBanner = sharedPreference.getMoreAppBanner(this);
        if (!TextUtils.isEmpty(moreAppBanner)) {
            // Arrays.asList yields a fixed-size list backed by the parsed array, and the adapter
            // keeps a reference to this same list.
            arrayBanner = Arrays.asList(new GsonBuilder().create().fromJson(moreAppBanner, BannerMoreAppvid[].class));
            if (arrayBanner.size() > 0) {
                // A parsed empty array hides the section but still falls through to set the
                // adapter and start scrolling.
                llBanner.setVisibility(View.VISIBLE);
            } else {
                llBanner.setVisibility(View.GONE);
            }

            SildingViewPagerAdapter sildingViewPagerAdapter = new SildingViewPagerAdapter(this, arrayBanner);
            // A limit equal to the banner count keeps every page alive, so Glide does not reload
            // images as the pager cycles.
            this.autoScrollViewPager.setOffscreenPageLimit(arrayBanner.size());
            this.autoScrollViewPager.setAdapter(sildingViewPagerAdapter);
            this.autoScrollViewPager.setScrollFactor(8.0d);
            this.autoScrollViewPager.startAutoScroll(3000);
        } else {
            llBanner.setVisibility(View.GONE);
        }


    }

    private void initMoreApp() {
        String moreAppIcons = sharedPreference.getMoreAppIcons(this);
        if (!TextUtils.isEmpty(moreAppIcons)) {
            rvMoreapp.setVisibility(View.VISIBLE);
            // The RecyclerView was made visible above and is hidden again if the array turns out
            // empty, in which case it keeps its layout manager but gets no adapter.
            moreAdsList = Arrays.asList(new GsonBuilder().create().fromJson(moreAppIcons, IconMoreAppvid[].class));
            rvMoreapp.setLayoutManager(new GridLayoutManager(this, 3));
            if (moreAdsList.size() > 0) {
                rvMoreapp.setAdapter(new DeveloperMoreAppAdaptervid(this, moreAdsList));
            } else {
                rvMoreapp.setVisibility(View.GONE);
            }
        } else {
            rvMoreapp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_activity_more_app);
        // Must exist before initMoreApp and initViewpager, which both read from it.
        sharedPreference = new lySharedPreferencevid(this);

        // Views are bound before the init calls because both init methods change their visibility.
        rvMoreapp = findViewById(R.id.rvMoreapp);
        llBanner = findViewById(R.id.llBanner);
        autoScrollViewPager = findViewById(R.id.autoScrollViewPager);

        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.llBannerAd));
        initMoreApp();
        initViewpager();


        findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when no ad view has been created.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {
        if (MagicPackGllobalItem.adView != null) {
            // Paused before super.onPause, mirroring onResume, which resumes after super.onResume.
            MagicPackGllobalItem.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (MagicPackGllobalItem.adView != null) {
            // The static field still holds the destroyed view after this call.
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
