/*
 * Shows the videos of one category, taken from the launching intent under "categoryObject", as a
 * two-column staggered grid under a banner ad. onCreate reads the category, builds the API client
 * and starts a load through callApi when the device is online; otherwise it shows a try-again
 * panel. Pull-to-refresh and the try-again button both call callApi again. callApi sends the
 * category id to getVideoListByCategory, stores the returned list in videoLists and hands it to
 * setData, which builds a fresh adapter. While a load runs, window touches are blocked unless a
 * list is already held, and both response paths lift the block.
 */
package magical.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityCategoryDataBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import magical.API.APIClient;
import magical.API.APIInterface;
import magical.Adapter.VideoListAdapter;
import magical.POJO.ModelVideoList;
import magical.POJO.ModelVideoListDataByCategory;
import magical.POJO.VideoCategoryData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryDataActivity extends AppCompatActivity {

    APIInterface apiInterface;

    /**
     * Holds the last parsed response body; every answer overwrites it, including one whose body is
     * null.
     */
    public ModelVideoListDataByCategory modelVideoList;


    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    VideoCategoryData videoCategoryData;


    ActivityCategoryDataBinding mBinding;

    PopupWindow popupWindow;
    String category = "newest";
    /**
     * Set in onCreate to the most recently created instance; the connectivity checks and the
     * adapter receive it as their context.
     */
    public static CategoryDataActivity mActivity;

    public int mPosition = 0;
    public VideoListAdapter videoListAdapter;
    /**
     * Starts empty, so the first load blocks touches. Each answer with data replaces it with the
     * server's list, which may be null.
     */
    public ArrayList<ModelVideoList> videoLists = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);

        mActivity = this;
        showBannerAds();

        if (getIntent() != null) {
            // The whole category object is kept because its name titles the screen and its id
            // selects which videos to fetch.
            videoCategoryData = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        }

        apiInterface = APIClient.getClient().create(APIInterface.class);


        mBinding.textTitle.setText(videoCategoryData.getName());


        if (MagicPackGllobalItem.isNetworkAvailable(mActivity)) {
            callApi(false, category);
        } else {
            // When offline at start, nothing is requested; the try-again button below checks
            // connectivity again before it loads.
            mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
        }

        mBinding.contentCategoryData.swipeVideoList.setColorSchemeResources(R.color.colorPrimary);
        mBinding.contentCategoryData.swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull uses the swipe spinner instead of the progress bar, and if it fails the
                // list already shown stays in place.
                callApi(true, category);
            }
        });


        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.contentCategoryData.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MagicPackGllobalItem.isNetworkAvailable(mActivity)) {
                    mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                    callApi(false, category);
                }
            }
        });


    }


    /**
     * isRefresh picks the indicator: true drives the swipe spinner, false the centred progress bar
     * and, on failure, the try-again panel. The request is asynchronous, so the method returns
     * before any result arrives.
     */
    public void callApi(final boolean isRefresh, String category) {

        if (isRefresh) {
            mBinding.contentCategoryData.swipeVideoList.setRefreshing(true);
        } else {
            mBinding.contentCategoryData.progressVideoList.setVisibility(View.VISIBLE);
        }

        // Touches are blocked only when no list is held yet, so a grid that is already shown stays
        // usable during a reload; with 12 loaded videos, for example, the screen stays touchable.
        if (videoLists != null && videoLists.size() > 0) {
            disableScreen(false);
        } else {
            disableScreen(true);
        }
        mBinding.contentCategoryData.textNoData.setVisibility(View.GONE);


        // The id is sent as text. Whichever callback runs undoes the indicator and touch changes
        // made above.
        apiInterface.getVideoListByCategory(String.valueOf(videoCategoryData.getId())).enqueue(new Callback<ModelVideoListDataByCategory>() {
            @Override
            public void onResponse(Call<ModelVideoListDataByCategory> call, Response<ModelVideoListDataByCategory> response) {
                mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                Log.e("TAG", "" + response.code());
                modelVideoList = response.body();

                if (modelVideoList != null && modelVideoList.getData() != null) {
                    // A null template list counts as no data. An empty list still goes to setData
                    // and produces an empty grid.
                    videoLists = modelVideoList.getData().getTemplatesList();
                    if (videoLists == null) {
                        mBinding.contentCategoryData.textNoData.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.contentCategoryData.swipeVideoList.setRefreshing(false);
                        mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
                        setData();
                    }
                } else {
                    mBinding.contentCategoryData.textNoData.setVisibility(View.VISIBLE);
                }


                // These lines run on every branch, so the no-data cases also clear both indicators
                // and lift the touch block.
                mBinding.contentCategoryData.swipeVideoList.setRefreshing(false);
                mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
                disableScreen(false);

            }

            @Override
            public void onFailure(Call<ModelVideoListDataByCategory> call, Throwable t) {
                call.cancel();
                mBinding.contentCategoryData.swipeVideoList.setRefreshing(false);
                mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
                Log.e("MainActivity", "onFailure Message : " + t.getMessage());
                // A failed pull-to-refresh leaves the current grid with no panel; only a first or
                // retried load shows try-again.
                if (!isRefresh) {
                    mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                }

                disableScreen(false);
            }
        });


    }

    public void setData() {
        // Two vertical columns. Each load makes a new layout manager and adapter, replacing the
        // previous ones.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.contentCategoryData.rvVideoList.setLayoutManager(staggeredGridLayoutManager);
        videoListAdapter = new VideoListAdapter(videoLists, mActivity);
        mBinding.contentCategoryData.rvVideoList.setAdapter(videoListAdapter);
    }


    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches, the ibBack button included. The mask
     * argument limits the change to that one flag.
     */
    public void disableScreen(boolean isDisable) {
        if (isDisable) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    public void showBannerAds() {
        MagicPackGllobalItem.loadBanner(this, mBinding.rlAdview);

    }


    @Override
    public void onResume() {
        super.onResume();
        // adView is one static field shared with the other screens, so these lifecycle calls act
        // on whichever banner it holds at that moment.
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
