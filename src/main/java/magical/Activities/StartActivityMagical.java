/*
 * Start screen: it loads a background image and an animated image with Glide, shows a banner ad,
 * and fetches the full video list at once so later screens find it in Constant. getvideo shows a
 * progress dialog. On an answer with a body, it stores the body, the template list and the
 * category list in Constant's static fields; a failure or an empty body only hides the dialog.
 * onClick opens MainActivity or CategoryListActivity for the matching view id, and
 * CategoryListActivity receives whatever category list Constant holds at that moment.
 */
package magical.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti.Utils;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ActivityStartMagicalBinding;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import magical.API.APIClient;
import magical.API.APIInterface;
import magical.POJO.ModelVideoListData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import briririx.Constant;

public class StartActivityMagical extends AppCompatActivity {

    ActivityStartMagicalBinding mBinding;
    int viewId;
    APIInterface apiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG_onResponse", "open Start screen");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_magical);

        apiInterface = APIClient.getClient().create(APIInterface.class);

        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.fb_banner_ads));

        ImageView ivBackground = findViewById(R.id.imgBg);
        Glide.with(this).load(R.drawable.mainbg).into(ivBackground);

        Log.e("TAG_onResponse", "Binding success");

        FrameLayout nativeContainer = findViewById(R.id.native_container);


        nativeContainer.setVisibility(View.GONE);

        Glide.with(this)
                .asGif()
                .load(R.drawable.gamezop_giflogo)
                .into(mBinding.imgGift);

        // Tapping the animated image passes this activity to Utils.openUrlG.
        mBinding.imgGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openUrlG(StartActivityMagical.this);
            }
        });
        // Runs after the views are set up; the dialog it shows stays until an answer or a failure
        // arrives.
        getvideo();

    }


    /**
     * Dispatches on the view id. If the category button is tapped before getvideo has answered,
     * CategoryListActivity receives a null list and shows no grid.
     */
    public void onClick(View view) {
        viewId = view.getId();
        switch (view.getId()) {
            case R.id.btn_create_video:
                startActivity(new Intent(StartActivityMagical.this, MainActivity.class));
                break;
            case R.id.btn_my_video:
                break;
            case R.id.btn_video_category:

                Intent categoryListIntent = new Intent(StartActivityMagical.this, CategoryListActivity.class);
                categoryListIntent.putExtra("categoryList", Constant.categoryList);
                startActivity(categoryListIntent);
                break;

        }
    }



    public void getvideo() {
        // onResponse and onFailure both hide this dialog as their first step.
        Constant.showProgressDialog(this);
        try {
            apiInterface.getVideoList().enqueue(new Callback<ModelVideoListData>() {
                @Override
                public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                    Constant.hideProgressDialog();
                    // A non-2xx answer has no body: Constant keeps what it held, as after a failure.
                    if (response.body() == null) {
                        return;
                    }
                    Constant.modelVideoList = response.body();

                    // These writes feed MainActivity's offline path and both category buttons;
                    // nothing here builds a view.
                    Constant.videoLists = Constant.modelVideoList.getData().getTemplatesList();

                    Constant.categoryList = Constant.modelVideoList.getData().getCategoriesList();
                }

                @Override
                public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                    call.cancel();
                    Constant.hideProgressDialog();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void showBannerAds() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is held in a static field shared with the other screens, so this resumes
        // whatever banner it points to at the time.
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
