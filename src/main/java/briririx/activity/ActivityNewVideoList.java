/*
 * Shows a one-column list of videos for the category name passed in the "cat" extra. onCreate
 * binds the views, sets the toolbar and heading to that name, builds the item-click callback, and
 * then calls setvideo. setvideo shows a progress dialog, requests the feed, refills the static
 * Constant.videolistNew, shuffles it and attaches a NewVideoStatusAdapter. The tab handlers and
 * the search box act on that same shared list through the adapter once it exists. Pause, resume
 * and destroy are passed on to the shared banner ad view.
 */
package briririx.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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
import briririx.adapter.NewVideoStatusAdapter;
import briririx.model.VideoInfo;

public class ActivityNewVideoList extends AppCompatActivity {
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
    NewVideoStatusAdapter.Callback callback;
    NewVideoStatusAdapter adapter;
    AlertDialog alertDialog;

    Activity activity;

    private SearchView searchView;

    /**
     * Applies colorPrimary to the status and navigation bars and sets the statusbar drawable as
     * the window background. It runs only on API 21 and above because setStatusBarColor and
     * setNavigationBarColor do not exist before that. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
     * set for the bar colors to take effect.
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
        // Binding must come after setContentView, because ButterKnife looks up the required views
        // in the inflated layout.
        ButterKnife.bind(this);
        activity = this;

        // This one value is the action bar title, the on-screen heading and the "category" query
        // parameter of the request.
        String categoryName = getIntent().getStringExtra("cat");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(categoryName);

        TextView txtCatName = findViewById(R.id.txtCatName);

        MagicPackGllobalItem.loadBanner(ActivityNewVideoList.this, findViewById(R.id.llBanner));

        // The callback is created before setvideo runs, so the adapter built in the response
        // handler receives it.
        callback = new NewVideoStatusAdapter.Callback() {
            
            @Override
            public void onItemClicked(final int position) {

                // The player intent is built inside the ad helper's completion listener, so the
                // player opens only when that helper reports completion.
                MagicPackGllobalItem.showFullScreenAds(ActivityNewVideoList.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {
                        Intent intent = new Intent(ActivityNewVideoList.this, VideoPlayActivity.class);
                        // The position is looked up in Constant.videolistNew as it stands when the
                        // listener fires, after any reshuffle done by the tabs.
                        intent.putExtra("url", Constant.videolistNew.get(position).getVideourl());
                        intent.putExtra("name", Constant.videolistNew.get(position).getUser());
                        // The video URL goes under both "url" and "uri"; "name" carries the item's
                        // user field.
                        intent.putExtra("uri", Constant.videolistNew.get(position).getVideourl());
                        intent.putExtra("isDonwload", false);
                        startActivity(intent);
                    }
                });

            }
        };

        txtCatName.setText(categoryName);
        setvideo(categoryName);

    }

    /**
     * Inflates the search menu and connects the SearchView to this activity's searchable
     * configuration. Setting the maximum width to Integer.MAX_VALUE lets the field take the full
     * toolbar width when it expands.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ly_menu_search, menu);

        SearchManager searchManager = (SearchManager)
                getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The adapter stays null until the first successful response, so any query typed
                // before then is dropped.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // this is your adapter that will be filtered
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });

        return true;
    }

    /**
     * The search item returns true with no action because its action view handles input. The home
     * arrow goes through onBackPressed.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the videos for one category and rebuilds the list's layout manager and adapter from
     * the result.
     */
    public void setvideo(String categoryName) {

        // The dialog is shown before the request starts. Both the response path and the error path
        // hide it again.
        Constant.showProgressDialog(this);

        try {
            AndroidNetworking.get(Constant.URlNewVideoStatus)
                    .addQueryParameter("category", categoryName)
                    .setPriority(Priority.LOW)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Constant.hideProgressDialog();
                            if (response != null) {
                                try {
                                    Constant.hideProgressDialog();
                                    // getJSONArray throws if "data" is missing. That happens
                                    // before the list is cleared, so the previous contents survive
                                    // such a response.
                                    JSONArray jsonArray = response.getJSONArray("data");
                                    // If item i lacks a key, getString throws after i items were
                                    // added. The list is then left with those i items and no new
                                    // adapter is attached.
                                    Constant.videolistNew.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                                        VideoInfo videoInfo = new VideoInfo();
                                        // The same "thumb" value fills both the original and the
                                        // display thumbnail.
                                        videoInfo.setThumbnail_original(jsonobject.getString("thumb"));
                                        videoInfo.setVideourl(jsonobject.getString("video"));
                                        videoInfo.setThumbnail(jsonobject.getString("thumb"));
                                        videoInfo.setUser(jsonobject.getString("name"));
                                        // Items go to a static list shared across activity
                                        // instances, cleared above, so it holds this category only.
                                        Constant.videolistNew.add(videoInfo);
                                    }

                                    // The list is shuffled in place, so each load shows a new
                                    // order; for example, 3 items can appear in any of 6 orders.
                                    Collections.shuffle(Constant.videolistNew);
                                    // A span count of 1 gives a single column.
                                    gridLayoutManager = new GridLayoutManager(ActivityNewVideoList.this, 1);
                                    // The adapter is handed the static list itself. This is why
                                    // later in-place shuffles appear after notifyDataSetChanged.
                                    adapter = new NewVideoStatusAdapter(ActivityNewVideoList.this, callback, Constant.videolistNew);
                                    RvVideoList.setLayoutManager(gridLayoutManager);
                                    RvVideoList.setAdapter(adapter);

                                } catch (JSONException e) {
                                    // JSON errors are only logged; the dialog was already hidden
                                    // at the top of onResponse.
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // On a network error the dialog is hidden and the list and adapter are
                            // left as they were.
                            Constant.hideProgressDialog();
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions raised while building or enqueuing the request, before any
            // callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Highlights the first view with the tab drawable and clears the other two to "#00000000", an
     * ARGB value with zero alpha, which is fully transparent. Callers pass the tab to highlight
     * first.
     */
    public void selectvideo(View tab1, View tab2, View tab3) {
        tab1.setBackgroundResource(R.drawable.tab);
        tab2.setBackgroundColor(Color.parseColor("#00000000"));
        tab3.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @OnClick(R.id.popular)
    public void callpopular(View view) {
        // Highlights tab3. This and the other two tab handlers differ only in which tab they
        // highlight; each one reshuffles the already loaded list and sends no new request.
        selectvideo(tab3, tab1, tab2);

        Collections.shuffle(Constant.videolistNew);
        // Before the first response the list is still shuffled, but there is no adapter to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.allvideo)
    public void callallvideo(View view) {
        selectvideo(tab1, tab2, tab3);

        Collections.shuffle(Constant.videolistNew);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.trending)
    public void calltrend(View view) {
        selectvideo(tab2, tab1, tab3);

        Collections.shuffle(Constant.videolistNew);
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
        // first.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {

        // The ad is paused before super.onPause, and destroyed before super.onDestroy, so it stops
        // before the activity does.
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
