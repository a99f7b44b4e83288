/*
 * Shows a two-column grid of videos fetched from a remote endpoint and lets the user reshuffle it.
 * onCreate styles the system bars, binds views and loads a banner, then calls setvideo. setvideo
 * posts a paged request and, on success, appends each returned item to the shared static list
 * Constant.videolist40, shuffles it and attaches a VideoAdapter40 over that list. The three tab
 * handlers only move the highlight, reshuffle that list in place and ask the adapter to redraw, so
 * they never fetch new data. Tapping a grid item opens ActivityVideoPlayer40, passing only the
 * clicked position as the extra "position".
 */
package briririx.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.util.Collections;
import java.util.Random;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import briririx.Constant;
import briririx.adapter.VideoAdapter40;
import briririx.model.VideoInfo;

public class ActivityVideoList40 extends AppCompatActivity {
    @BindView(R.id.RvVideoList)
    RecyclerView RvVideoList;
    /**
     * Stays null until the first successful response, which is why each tab handler checks it
     * before notifying.
     */
    VideoAdapter40 adapter;

    @BindView(R.id.allvideo)
    LinearLayout allvideo;
    @BindView(R.id.popular)
    LinearLayout popular;

    @BindView(R.id.tab1)
    TextView tab1;

    @BindView(R.id.tab2)
    TextView tab2;

    @BindView(R.id.tab3)
    TextView tab3;

    @BindView(R.id.trending)
    LinearLayout trending;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    Activity activity;
    /**
     * Created in onCreate before setvideo runs, so the adapter built later inside the response
     * listener receives a non-null click handler.
     */
    VideoAdapter40.Callback callback;
    AlertDialog alertDialog;

    GridLayoutManager gridLayoutManager;

    /**
     * Works only on Lollipop (API 21) and later, where the bar-color setters exist; older devices
     * keep their default bars. The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is needed before the
     * window paints the status and navigation bar colors, and the status bar drawable also becomes
     * the whole window background.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.statusbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
            window.setNavigationBarColor(activity.getResources().getColor(R.color.colorPrimary));

            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(this);
        setContentView(R.layout.activityvideolist);
        // Must follow setContentView, because binding looks views up in the inflated layout;
        // afterwards every @BindView field is set and the click handlers are wired.
        ButterKnife.bind(this);
        activity = this;
        ((TextView) findViewById(R.id.txtCatName)).setText(getIntent().getStringExtra("title"));

        MagicPackGllobalItem.loadBanner(this, findViewById(R.id.llBanner));

        callback = new VideoAdapter40.Callback() {
            @Override
            public void onItemClicked(int position) {
                Intent intent =new Intent(ActivityVideoList40.this, ActivityVideoPlayer40.class);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        };
        // Runs once per creation, and the grid stays empty until the response arrives.
        setvideo();
    }


    public void setvideo() {
        Constant.showProgressDialog(this);
        try {

            // page sends the shared offset Constant.page40, and seed is a random value from 1 to
            // 31999, since nextInt(31999) yields 0 to 31998.
            AndroidNetworking.post(Constant.URlFull40)
                    .addBodyParameter("type", "category")
                    .addBodyParameter("page", String.valueOf(Constant.page40))
                    .addBodyParameter("tags", "")
                    .addBodyParameter("filter", "home")
                    .addBodyParameter("seed", String.valueOf(new Random().nextInt(31999) + 1))
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The dialog is hidden on every response, including a null body or a
                            // non-"true" status, so it cannot stay on screen after a reply.
                            Constant.hideProgressDialog();
                            if (response != null) {
                                try {
                                    Constant.hideProgressDialog();
                                    String status = response.getString("success");
                                    // success is compared as the string "true"; a missing
                                    // "success" or "items" key throws JSONException, which is
                                    // caught below and leaves the list and offset unchanged.
                                    if (status.equals("true")) {
                                        JSONArray arrayplaylistinfo = response.getJSONArray("items");

                                        // The offset advances by 30 on every successful reply,
                                        // whatever the item count; for example, a page40 of 0
                                        // makes the next request send 30.
                                        Constant.page40 += 30;
                                        Log.e("onResponse_VideoStatus:", "" + Constant.page40);
                                        Constant.isincreament = true;

                                        // Each item must carry video_thumb, video_url and title. A
                                        // missing key throws and ends the loop partway, so items
                                        // already appended stay in the shared list and the adapter
                                        // setup below is skipped.
                                        for (int i = 0; i < arrayplaylistinfo.length(); i++) {
                                            JSONObject jsonObject = arrayplaylistinfo.getJSONObject(i);
                                            VideoInfo videoInfo = new VideoInfo();

                                            // The same thumbnail string fills both thumbnail
                                            // fields, and the item's title is stored as the user.
                                            videoInfo.setThumbnail_original(jsonObject.getString("video_thumb"));
                                            videoInfo.setVideourl(jsonObject.getString("video_url"));
                                            videoInfo.setThumbnail(jsonObject.getString("video_thumb"));
                                            videoInfo.setUser(jsonObject.getString("title"));
                                            Constant.videolist40.add(videoInfo);

                                        }
                                        // The shuffle covers the whole shared list, earlier
                                        // entries included, and each successful reply builds a new
                                        // layout manager and adapter.
                                        Collections.shuffle(Constant.videolist40);
                                        gridLayoutManager = new GridLayoutManager(ActivityVideoList40.this, 2);
                                        adapter = new VideoAdapter40(ActivityVideoList40.this, callback, Constant.videolist40);
                                        RvVideoList.setLayoutManager(gridLayoutManager);
                                        RvVideoList.setAdapter(adapter);

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // Only the dialog is hidden on failure; the list and the page offset
                            // stay as they were.
                            Constant.hideProgressDialog();
                        }
                    });

        } catch (Exception e) {
            // Catches exceptions thrown while the request is being built and queued; failures that
            // happen later arrive through onError instead.
            e.printStackTrace();
        }
    }

    /**
     * The first view gets the tab background and the other two become fully transparent. For
     * example, callpopular passes tab3 first, so tab3 is the one highlighted.
     */
    public void selectvideo( View tab1 ,  View tab2 ,  View tab3 ){

        tab1.setBackgroundResource(R.drawable.tab);
        tab2.setBackgroundColor(Color.parseColor("#00000000"));
        tab3.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @OnClick(R.id.popular)
    public void callpopular(View view) {

        selectvideo(tab3,tab1,tab2);
        // Reorders the shared list in place; no request is made.
        Collections.shuffle(Constant.videolist40);
        // the adapter exists only after the list has loaded
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.allvideo)
    public void callallvideo(View view) {
        selectvideo(tab1,tab2,tab3);
        // Same shuffle as the other tabs; only the highlighted tab differs.
        Collections.shuffle(Constant.videolist40);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.trending)
    public void calltrend(View view) {
        selectvideo(tab2,tab1,tab3);
        // Highlights tab2, then reshuffles and redraws like the other tab handlers.
        Collections.shuffle(Constant.videolist40);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.imgBack)
    public void callBack(View view) {
       // Closing the activity also leads to onDestroy, which destroys the shared banner.
       finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // adView is a shared static field, so each lifecycle step acts on it only when a banner
        // exists.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause, while the activity is still in its resumed
        // state.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity finishes tearing down.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
