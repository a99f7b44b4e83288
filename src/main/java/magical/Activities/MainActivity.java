/*
 * Shows the full video list as a two-column grid and opens the player for a chosen video. Loaded
 * data lives in static fields of Constant that are shared with the start screen. callApi fetches
 * the list and stores the body, the template list and the category list there. setData builds the
 * grid from Constant.videoLists, so when the device is offline at start, a list already held in
 * Constant is shown without a request. The category button opens CategoryListActivity with
 * Constant.categoryList, and onVideoSelectListener starts PlayVideoActivity for a chosen video.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.io.IOException;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityMainBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import magical.API.APIClient;
import magical.API.APIInterface;
import magical.Adapter.VideoListAdapter;
import magical.POJO.ModelVideoList;
import magical.POJO.ModelVideoListData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import briririx.Constant;

public class MainActivity extends AppCompatActivity implements VideoListAdapter.VideoSelectListener {

    APIInterface apiInterface;
    public GridLayoutManager gridLayoutManager;
    public StaggeredGridLayoutManager staggeredGridLayoutManager;

    ActivityMainBinding mBinding;

    PopupWindow popupWindow;
    String category = "newest";
    /**
     * Set in onCreate to the latest instance; setData and onVideoSelectListener use it as their
     * context.
     */
    public static MainActivity mActivity;

    /**
     * Remembers the grid position of the last chosen video.
     */
    public int mPosition = 0;
    public VideoListAdapter videoListAdapter;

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
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        mActivity = this;
        showBannerAds();

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Main Screen");
        bundle.putString("full_text", "All video list by sorting screen opened");

        apiInterface = APIClient.getClient().create(APIInterface.class);



        // With no network at start, no request is sent: a list fetched before is shown, else the
        // try-again button, which checks connectivity again before it retries.
        if (MagicPackGllobalItem.isNetworkAvailable(this)) {
            callApi(false, category);
        } else {
            if (Constant.videoLists == null || Constant.videoLists.size() == 0) {
                mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
            } else {
                setData();
            }
        }

        mBinding.appBarLayout.contentHome.swipeVideoList.setColorSchemeResources(R.color.colorPrimary);
        mBinding.appBarLayout.contentHome.swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refetches the whole list. If it fails, the current grid stays and no
                // try-again panel appears.
                callApi(true, category);
            }
        });

        mBinding.appBarLayout.categoryBtn.setOnClickListener(v -> {
            // Nothing happens until a load has filled the category list, so after a failed first
            // load this button does nothing.
            if (Constant.categoryList != null && Constant.categoryList.size() > 0) {
                Intent intent = new Intent(MainActivity.this, CategoryListActivity.class);
                intent.putExtra("categoryList", Constant.categoryList);
                startActivity(intent);
            }
        });

        mBinding.appBarLayout.contentHome.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MagicPackGllobalItem.isNetworkAvailable(MainActivity.this)) {
                    mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                    callApi(false, category);
                }
            }
        });


    }

    /**
     * Reacts only to a view whose id is rlBack; any other view is ignored.
     */
    public void handleClick(View v) {
        if (v.getId() == R.id.rlBack) {
            onBackPressed();
        }
    }

    /**
     * isRefresh picks the indicator: true drives the swipe spinner, false the progress bar and, on
     * failure, the try-again panel.
     */
    public void callApi(final boolean isRefresh, String category) {

        if (isRefresh) {
            mBinding.appBarLayout.contentHome.swipeVideoList.setRefreshing(true);
        } else {
            mBinding.appBarLayout.contentHome.progressVideoList.setVisibility(View.VISIBLE);
        }

        // Touches are blocked only while no list is held yet; with 30 cached videos, for example,
        // the grid stays usable during the reload.
        if (Constant.videoLists != null && Constant.videoLists.size() > 0) {
            disableScreen(false);
        } else {
            disableScreen(true);
        }

        apiInterface.getVideoList().enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                // A non-2xx answer has no body, and counts as a failed load.
                if (response.body() == null) {
                    // Reusing onFailure clears the indicator, shows try-again for a non-refresh
                    // load and lifts the touch block, with the status code carried in the log
                    // message.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                Log.e("TAG", "" + response.code());
                Constant.modelVideoList = response.body();
                // Both lists are overwritten together, so the start screen's category button and
                // this screen's category button see the newest answer.
                Constant.videoLists = Constant.modelVideoList.getData().getTemplatesList();

                Constant.categoryList = Constant.modelVideoList.getData().getCategoriesList();
                // The grid is built from Constant rather than from the response, so the same
                // setData also serves the offline path in onCreate.
                setData();
                if (isRefresh) {
                    mBinding.appBarLayout.contentHome.swipeVideoList.setRefreshing(false);
                } else {
                    mBinding.appBarLayout.contentHome.progressVideoList.setVisibility(View.GONE);
                }
                disableScreen(false);

            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                call.cancel();
                if (isRefresh) {
                    mBinding.appBarLayout.contentHome.swipeVideoList.setRefreshing(false);
                } else {
                    mBinding.appBarLayout.contentHome.progressVideoList.setVisibility(View.GONE);
                }
                Log.e("MainActivity", "onFailure Message : " + t.getMessage());
                if (!isRefresh) {
                    mBinding.appBarLayout.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                }

                disableScreen(false);
            }
        });


    }

    public void setData() {
        // A null list leaves the existing grid untouched. Otherwise each call builds a new adapter
        // that replaces the previous one.
        if (Constant.videoLists != null) {
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            videoListAdapter = new VideoListAdapter(Constant.videoLists, mActivity);
            mBinding.appBarLayout.contentHome.rvVideoList.setLayoutManager(mLayoutManager);
            mBinding.appBarLayout.contentHome.rvVideoList.setAdapter(videoListAdapter);
        }
    }


    /**
     * FLAG_NOT_TOUCHABLE makes this window ignore touches; the second argument is the mask, so no
     * other window flag changes.
     */
    public void disableScreen(boolean isDisable) {
        if (isDisable) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onVideoSelectListener(int position, ModelVideoList videoObject) {
        mPosition = position;

        // The video travels as a Gson JSON string under "video_object", so the receiver must parse
        // the same form. FLAG_ACTIVITY_CLEAR_TOP means that if a PlayVideoActivity is already in
        // the task, the screens above it are closed instead of a second copy being stacked.
        Intent videoEditIntent = new Intent(mActivity, PlayVideoActivity.class);
        videoEditIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        videoEditIntent.putExtra("video_object", new Gson().toJson(videoObject));

        mActivity.startActivity(videoEditIntent);


    }


    public void showBannerAds() {
        MagicPackGllobalItem.loadBanner(this, mBinding.appBarLayout.rlAdview);

    }


    @Override
    public void onResume() {
        super.onResume();
        // adView is a static field shared by the screens, so this resumes whichever banner it
        // holds.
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
