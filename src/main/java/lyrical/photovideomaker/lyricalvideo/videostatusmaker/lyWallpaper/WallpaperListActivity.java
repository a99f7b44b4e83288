/*
 * Shows remote wallpapers as a three-column grid of thumbnails, with full-width native-ad rows
 * mixed in, and opens a viewer when one is tapped. onCreate wires the views and the grid span
 * rule, then callWallpaperAPI reads the endpoint from a JSON config string, downloads a JSON array
 * and shuffles it. addAdsInArray merges ad placeholders into that list, and DataAdapter renders
 * the result. A tap shows a full-screen ad first and only afterwards passes the merged list and
 * tapped index to ShowWallpaper. The lifecycle callbacks pause, resume and destroy the shared
 * banner ad view.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import briririx.Constant;

public class WallpaperListActivity extends AppCompatActivity {

    RecyclerView rvWallpaper;
    /**
     * Holds this activity; the adapter and the ad helpers use it as their context.
     */
    Activity context;
    DataAdapter adapter;
    /**
     * Replaced with the parsed server list when the request succeeds, so it holds no items until
     * then.
     */
    public ArrayList<WallpaperData> wallpaperDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallpaper_list);

        context = WallpaperListActivity.this;
        wallpaperDataList = new ArrayList<>();

        LinearLayout llBanner = findViewById(R.id.llBanner);
        MagicPackGllobalItem.loadBanner(context, llBanner);

        ImageView imgBack = findViewById(R.id.imgBack);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Wallpaper");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvWallpaper = findViewById(R.id.rvWallpaper);
        // Three columns. Data cells take one column each, and ad rows take all three so that they
        // sit on a line of their own.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(WallpaperListActivity.this, 3);
        rvWallpaper.setLayoutManager(gridLayoutManager);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span depends on the item type the adapter reports for that position, so ad
                // placeholders stretch across the row.
                switch (adapter.getItemViewType(position)) {
                    case DataAdapter.ADItem:
                        return gridLayoutManager.getSpanCount();
                    case DataAdapter.DATAItem:
                        return 1;
                    default:
                        return -1;
                }
            }
        });

        // Started last, after the layout manager and span rule exist, because the response handler
        // creates and attaches the adapter.
        callWallpaperAPI();
    }

    private void callWallpaperAPI() {

        // The dialog is hidden again in both onResponse and onError.
        Constant.showProgressDialog(context);

        String url = "";

        try {
            // The config string is itself a JSON object, and the request URL is the first string
            // in its "MyPrm" array.
            JSONObject jsonObject = new JSONObject(Constant.WallpaperUrl);
            JSONArray jArrayMyPrm = jsonObject.getJSONArray("MyPrm");
            url = jArrayMyPrm.getString(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.get(url)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JSONArrayRequestListener() {
                    @Override
                    public void onResponse(JSONArray response) {

                        Constant.hideProgressDialog();

                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds WallpaperData objects and not raw maps.
                        Type listType = new TypeToken<ArrayList<WallpaperData>>() {
                        }.getType();
                        ArrayList<WallpaperData> items = new Gson().fromJson(response.toString(), listType);

                        ArrayList<WallpaperData> allItem = new ArrayList<>();

                        wallpaperDataList = items;

                        // Shuffled in place, so the grid order changes on every load.
                        Collections.shuffle(wallpaperDataList);

                        ArrayList<WallpaperData> newlist = addAdsInArray(wallpaperDataList);
                        allItem.addAll(newlist);

                        // A new adapter is made for each response, with the ad-merged list as its
                        // only data source.
                        adapter = new DataAdapter(context, allItem);
                        rvWallpaper.setAdapter(adapter);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Constant.hideProgressDialog();
                        // Failures are only logged, and the grid stays empty.
                        Log.e("WALLPAPER", anError.getErrorDetail());
                    }
                });
    }

    /**
     * Index in the source list before which the next ad placeholder goes; addAdsInArray sets it.
     */
    int ads = 0;

    // Inserts an ad placeholder after every nine wallpapers.
    private ArrayList<WallpaperData> addAdsInArray(ArrayList<WallpaperData> imgList) {

        ArrayList<WallpaperData> itemList = new ArrayList<>();

        for (int i = 0; i < imgList.size(); i++) {

            // With 20 wallpapers: i=8 sets ads to 9, so an ad goes in before item 9; i=17 sets ads
            // to 18, so another goes in before item 18. That makes 22 entries. With exactly nine
            // items the loop ends at i=8, so no ad follows them.
            if ((i % 9) == 8) {
                ads = i + 1;
            }

            // The i != 0 check stops a match on the field's starting value of 0 from putting an ad
            // first.
            if (i == ads && i != 0) {
                WallpaperData wallpaperData = new WallpaperData();
                wallpaperData.setId("");
                wallpaperData.setIsAd(true);
                itemList.add(wallpaperData);
            }

            WallpaperData wallpaperData = new WallpaperData();
            // Only the id is copied from each source item into the new entry.
            wallpaperData.setId(imgList.get(i).getId());
            wallpaperData.setIsAd(false);
            itemList.add(wallpaperData);
        }

        return itemList;
    }

    public class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {

        private Activity activity;
        private ArrayList<WallpaperData> adapterList;

        /**
         * These values are returned by getItemViewType and matched in onCreateViewHolder,
         * onBindViewHolder and the span lookup, so they must stay in step.
         */
        public static final int DATAItem = 0;
        public static final int ADItem = 2;

        public DataAdapter(Activity activity, ArrayList<WallpaperData> adapterList) {
            this.activity = activity;
            this.adapterList = adapterList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private ImageView img;

            public MyViewHolder(View view) {
                super(view);

                img = view.findViewById(R.id.img);

            }
        }

        /**
         * It extends MyViewHolder so that onCreateViewHolder, typed to MyViewHolder, can return
         * either kind.
         */
        public class AdViewHolder extends MyViewHolder {

            public FrameLayout nativeAdContainer;
            View nativeAppNextLayoutH;

            public AdViewHolder(View view) {
                super(view);

                nativeAdContainer = view.findViewById(R.id.native_container);
                nativeAppNextLayoutH = view.findViewById(R.id.nativeAppNextLayoutH);

            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            switch (viewType) {
                case DATAItem:
                    View dataView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_image_list, parent, false);
                    return new MyViewHolder(dataView);
                case ADItem:
                    View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
                    return new AdViewHolder(nativeAdView);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // The branch is chosen from the holder's own view type, so an ad holder is never given
            // wallpaper binding.
            switch (holder.getItemViewType()) {
                case DATAItem:

                    final WallpaperData data = adapterList.get(position);

                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    int displayWidth = display.getWidth();
                    // Each cell is sized from the screen rather than from its parent. On a
                    // 1080x1920 display it is 360 wide and 1920/3 - 15 = 625 tall.
                    int cellHeight = display.getHeight() / 3 - 15;

                    holder.img.getLayoutParams().height = cellHeight;
                    holder.img.getLayoutParams().width = displayWidth / 3;

                    // The thumbnail URL is built from the server base and the item id, using the
                    // small image size.
                    String url = WallpaperUtils.serverBase() + "/images/small/" + data.getId() + ".jpg";
                    WallpaperUtils.loadImage(activity, url, holder.img);

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            MagicPackGllobalItem.showFullScreenAds(WallpaperListActivity.this.context, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                                @Override
                                public void onAdWorkCompleted() {
                                    // The list handed to the viewer is the merged one, with ad
                                    // placeholders in it, so the adapter position given as POS
                                    // points at the same item there.
                                    ShowWallpaper.AllWallpaper = adapterList;
                                    Intent in = new Intent(WallpaperListActivity.this.context, ShowWallpaper.class);
                                    in.putExtra("POS", position);
                                    // Tells ShowWallpaper that it was opened from this list, as
                                    // opposed to from downloads.
                                    in.putExtra("fromDownload", false);
                                    WallpaperListActivity.this.context.startActivity(in);
                                }
                            });
                        }
                    });

                    break;
                case ADItem:
                    AdViewHolder nativeAdViewHolder = (AdViewHolder) holder;
                    // The native ad is loaded each time the row is bound, into that holder's
                    // container.
                    MagicPackGllobalItem.loadNative(WallpaperListActivity.this.context, nativeAdViewHolder.nativeAdContainer, nativeAdViewHolder.nativeAppNextLayoutH);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return adapterList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The isAd flag set in addAdsInArray is the only thing that decides an item's type.
            if (adapterList.get(position).getIsAd()) {
                return ADItem;
            } else {
                return DATAItem;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner view is held in a static field of MagicPackGllobalItem, so it is null-checked
        // before use.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    protected void onPause() {
        // The ad is paused before super.onPause, while the activity is still fully active.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The shared banner is destroyed along with this activity, before the superclass tears
        // down.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }
}
