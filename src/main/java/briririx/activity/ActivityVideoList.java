/*
 * Shows a two-column grid of videos and chooses its feed from the static flag
 * Constant.isvideostatus. When false, the feed is fetched from Constant.URl with no parameters and
 * user names are left empty. When true, Constant.URlFull is called with catid "13", names come
 * from "name", and each parsed response also adds 30 to Constant.count and sets
 * Constant.isincreament. Both paths refill the static Constant.videolist, shuffle it and attach a
 * fresh VideoAdapter. Tab clicks reshuffle that shared list, and an item click opens
 * ActivityVideoPlayer with only the clicked position.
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

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import briririx.Constant;
import briririx.adapter.VideoAdapter;
import briririx.model.VideoInfo;

public class ActivityVideoList extends AppCompatActivity {

    @BindView(R.id.RvVideoList)
    RecyclerView RvVideoList;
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
    GridLayoutManager gridLayoutManager;
    VideoAdapter.Callback callback;
    VideoAdapter adapter;
    AlertDialog alertDialog;

    ActivityVideoList activity;

    /**
     * Applies colorPrimary to the status and navigation bars and the statusbar drawable to the
     * window background, only on API 21 and above where these calls exist.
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
        // Must follow setContentView, because the required views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        activity = this;

        // The "title" extra sets only the on-screen heading; this screen sends no category to the
        // server.
        if (getIntent() != null) {
            String title = getIntent().getStringExtra("title");
            TextView textView = findViewById(R.id.txtCatName);
            textView.setText(title);
        }

        MagicPackGllobalItem.loadBanner(ActivityVideoList.this, findViewById(R.id.llBanner));

        // Unlike the category list, no ad step comes before navigation; the player opens directly.
        callback = new VideoAdapter.Callback() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(ActivityVideoList.this, ActivityVideoPlayer.class);
                // Only the index goes into the intent, with no URL or name, and it refers to the
                // current order of the shuffled list.
                intent.putExtra("position", position);
                startActivity(intent);

            }
        };
        // Runs after the callback is assigned, so the adapter created in the response handler
        // receives a non-null callback.
        setvideo();
    }

    /**
     * Picks one of two feeds, fetches it and rebuilds the grid from the result.
     */
    public void setvideo() {
        // The dialog is shown once, before the branch. Every response and error callback in both
        // branches hides it.
        Constant.showProgressDialog(this);
        if (!Constant.isvideostatus) {
            try {
                // The tag lets AndroidNetworking cancel this request together with others that
                // carry the same tag.
                AndroidNetworking.get(Constant.URl)
                        .setTag("test")
                        .setPriority(Priority.LOW)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                Constant.hideProgressDialog();
                                if (response != null) {
                                    try {
                                        // If "data" is missing this throws before the clear below,
                                        // so the previous list contents stay in place.
                                        JSONArray jsonArray = response.getJSONArray("data");
                                        Constant.videolist.clear();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                                            VideoInfo videoInfo = new VideoInfo();
                                            videoInfo.setThumbnail_original(jsonobject.getString("thumb"));
                                            videoInfo.setVideourl(jsonobject.getString("video"));
                                            videoInfo.setThumbnail(jsonobject.getString("thumb"));
                                            // This feed's entries are not read for "name", so the
                                            // user field is set to an empty string rather than
                                            // left unset.
                                            videoInfo.setUser("");
                                            // Fills the shared static list, cleared above, so the
                                            // two feeds never mix.
                                            Constant.videolist.add(videoInfo);
                                        }
                                        // The list is shuffled in place, so every load shows a
                                        // different order.
                                        Collections.shuffle(Constant.videolist);
                                        // A span count of 2 lays items out two per row; for
                                        // example, 5 items fill 3 rows and the last row has one
                                        // cell.
                                        gridLayoutManager = new GridLayoutManager(ActivityVideoList.this, 2);
                                        // The adapter holds the static list itself, so the tab
                                        // handlers' shuffles show after notifyDataSetChanged.
                                        adapter = new VideoAdapter(ActivityVideoList.this, callback, Constant.videolist);
                                        RvVideoList.setLayoutManager(gridLayoutManager);
                                        RvVideoList.setAdapter(adapter);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // The failure is logged without error details, and the grid keeps
                                // whatever it showed before.
                                Log.e("onResponse: ", "onFailure");
                                Constant.hideProgressDialog();
                            }
                        });
            } catch (Exception e) {
                // Catches exceptions thrown while building or enqueuing the request.
                e.printStackTrace();
            }
        } else {
            try {
                // Sends a fixed catid of "13" with every request on this branch.
                AndroidNetworking.get(Constant.URlFull)
                        .addQueryParameter("catid", "13")
                        .setTag("test")
                        .setPriority(Priority.LOW)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Constant.hideProgressDialog();
                                if (response != null) {
                                    try {
                                        Constant.hideProgressDialog();
                                        JSONArray jsonArray = response.getJSONArray("data");
                                        Constant.videolist.clear();
                                        // Runs once per response whose "data" array parsed,
                                        // whatever its length. For example, 0 becomes 30 after the
                                        // first load and 60 after the second, even if an item
                                        // fails to parse later in the loop.
                                        Constant.count += 30;
                                        Log.e("onResponse_VideoStatus:", "" + Constant.count);
                                        // This is set true on every parsed response on this
                                        // branch, and it is never reset here.
                                        Constant.isincreament = true;


                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                                            VideoInfo videoInfo = new VideoInfo();
                                            videoInfo.setThumbnail_original(jsonobject.getString("thumb"));
                                            videoInfo.setVideourl(jsonobject.getString("video"));
                                            videoInfo.setThumbnail(jsonobject.getString("thumb"));
                                            // Only this branch reads "name"; an item missing it
                                            // throws, leaving the items added so far and no new
                                            // adapter.
                                            videoInfo.setUser(jsonobject.getString("name"));
                                            Constant.videolist.add(videoInfo);
                                        }
                                        Collections.shuffle(Constant.videolist);
                                        gridLayoutManager = new GridLayoutManager(ActivityVideoList.this, 2);
                                        adapter = new VideoAdapter(ActivityVideoList.this, callback, Constant.videolist);
                                        RvVideoList.setLayoutManager(gridLayoutManager);
                                        RvVideoList.setAdapter(adapter);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // On error only the dialog is hidden; count and isincreament stay
                                // unchanged.
                                Constant.hideProgressDialog();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first view gets the tab drawable and the other two get "#00000000", which has zero alpha
     * and is fully transparent.
     */
    public void selectvideo(View tab1, View tab2, View tab3) {
        tab1.setBackgroundResource(R.drawable.tab);
        tab2.setBackgroundColor(Color.parseColor("#00000000"));
        tab3.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @OnClick(R.id.popular)
    public void callpopular(View view) {
        // Highlights tab3. All three tab handlers reshuffle the loaded list in place and send no
        // request.
        selectvideo(tab3, tab1, tab2);
        Collections.shuffle(Constant.videolist);
        // Before the first successful response there is no adapter, so the shuffle happens with
        // nothing to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.allvideo)
    public void callallvideo(View view) {
        selectvideo(tab1, tab2, tab3);
        Collections.shuffle(Constant.videolist);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.trending)
    public void calltrend(View view) {
        selectvideo(tab2, tab1, tab3);
        Collections.shuffle(Constant.videolist);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.imgBack)
    public void callBack(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // adView is a static field of the ad helper, so each lifecycle call checks it for null
        // before using it.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {

        // The ad is paused before super.onPause and destroyed before super.onDestroy, so it stops
        // ahead of the activity.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }

        super.onPause();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {

        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }

        super.onDestroy();
    }
}
