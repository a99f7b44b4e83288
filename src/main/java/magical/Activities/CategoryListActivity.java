/*
 * Lists the video categories passed in the launching intent under "categoryList" as a two-column
 * grid, with each tile handled by CategoryListAdapter, under a banner ad. The grid is set up only
 * when that list is non-null and non-empty. Otherwise the screen shows only the back control and
 * the banner.
 */
package magical.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityCategoryListBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import magical.Adapter.CategoryListAdapter;
import magical.POJO.VideoCategoryData;

public class CategoryListActivity extends AppCompatActivity {

    ActivityCategoryListBinding mBinding;
    ArrayList<VideoCategoryData> categoryList = new ArrayList<>();

    CategoryListAdapter categoryListAdapter;
    /**
     * Set in onCreate to the latest instance and passed to the adapter as its activity.
     */
    public static CategoryListActivity categoryListActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        categoryListActivity = this;
        showBannerAds();

        if (getIntent() != null) {
            // Callers pass the shared category list, which is null if no video list has loaded
            // yet; the check below then skips building the grid.
            categoryList = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }

        if (categoryList != null && categoryList.size() > 0) {
            mBinding.contentCategoryList.rvCategoryList.setLayoutManager(new GridLayoutManager(this, 2));
            categoryListAdapter = new CategoryListAdapter(categoryListActivity, categoryList);
            mBinding.contentCategoryList.rvCategoryList.setAdapter(categoryListAdapter);
        }

        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void showBannerAds() {
        MagicPackGllobalItem.loadBanner(this, mBinding.rlAdview);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner lives in a static shared field, so pausing, resuming and destroying reach
        // whatever banner that field holds, not only this screen's own.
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
