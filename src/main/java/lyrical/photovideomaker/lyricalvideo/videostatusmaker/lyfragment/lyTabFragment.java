/*
 * Loads one song category from an HTTP endpoint and shows the songs in a ListView with banner ads
 * mixed into some rows. onCreateView builds the request URL from the JSON returned by the native
 * GetData plus the selected language and category ids, then calls callTaskList. callTaskList
 * parses the response into tabAdepterModels, the list both adapters show, and keeps a full copy in
 * tempArray for search filtering. Tapping a row opens an audio dialog; picking audio stores the
 * song in static fields and starts the image picker. onCreateView must run first, because the
 * asynchronous response handler uses listView and listAdapter.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Locale;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyImagePickerActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lySelectSongsActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyStartActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs.lyAudioDialog;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.loadads;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyCommon;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import briririx.Constant;

/**
 * Each instance shows one category, chosen by categoryid, which is an index into
 * lySelectSongsActivity.categoryModels and not the server id itself.
 */
public class lyTabFragment extends Fragment {

    static {
        // Runs once when the class loads, so the library behind GetData is ready before
        // onCreateView calls it.
        System.loadLibrary("native-lib");
    }

    /**
     * Set in onCreateView from the activity's system service and used by ListAdapter.getView to
     * inflate rows.
     */
    LayoutInflater inflater;
    ListView listView;

    /**
     * Stays 0 when the no-argument constructor is used, so that instance shows the first category.
     */
    int categoryid = 0;
    /**
     * Starts at 1, is checked with <= 3 and only then incremented, so failures trigger at most
     * three retries (at values 1, 2 and 3) for the fragment's lifetime; it is never reset.
     */
    int retryCount = 1;
    /**
     * Holds the rows currently shown. Both adapters read this field directly, and filter rebuilds
     * it in place from tempArray.
     */
    ArrayList<TabAdepterModel> tabAdepterModels = new ArrayList<>();
    /**
     * Keeps the unfiltered song list, so filter can narrow and then restore tabAdepterModels.
     */
    ArrayList<TabAdepterModel> tempArray = new ArrayList<>();
    ListAdapter listAdapter;
    SongListAdapter songListAdapter;

    /**
     * One song row built from a JSON entry: display name, lyrics text, audio path and audio size.
     */
    class TabAdepterModel {
        String song_name;
        String song_lyrics;
        String song_path;
        /**
         * Holds the entry's index in the server's JSON array, not its position in the list.
         */
        int id;
        /**
         * Comes from "audio_size" and is passed to lyAudioDialog with the name and path.
         */
        int songsize;

        TabAdepterModel(int id, String song_name, String song_lyrics, String song_path, int songsize) {
            this.id = id;
            this.song_name = song_name;
            this.song_lyrics = song_lyrics;
            this.song_path = song_path;
            this.songsize = songsize;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSong_name() {
            return song_name;
        }

        public void setSong_name(String song_name) {
            this.song_name = song_name;
        }

        public String getSong_lyrics() {
            return song_lyrics;
        }

        public void setSong_lyrics(String song_lyrics) {
            this.song_lyrics = song_lyrics;
        }

        public String getSong_path() {
            return song_path;
        }

        public void setSong_path(String song_path) {
            this.song_path = song_path;
        }

        public int getSongsize() {
            return songsize;
        }

        public void setSongsize(int songsize) {
            this.songsize = songsize;
        }

    }

    /**
     * Sends an asynchronous GET to url and fills the list when the response arrives. A failure may
     * call this method again with a freshly built URL, up to the retry limit.
     */
    public void callTaskList(String url) {
        // The list is swapped before the request. ListAdapter.getCount reads the field, so the
        // adapter sees the new list and not the old object.
        tabAdepterModels = new ArrayList<>();
        try {
            // Shows the progress dialog unless it is already visible. If checking it throws, the
            // code tries to show it directly; if that also throws, the request is not sent.
            if (!Constant.alertDialog.isShowing()) {
                Constant.showProgressDialog(getActivity());
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                Constant.showProgressDialog(getActivity());
            } catch (Exception w) {
                w.printStackTrace();
                return;
            }
        }

        AsyncHttpClient client = new AsyncHttpClient();
        // 200000 ms is 200 seconds, set alike for the overall, connect and response timeouts.
        client.setTimeout(200000);
        client.setConnectTimeout(200000);
        client.setResponseTimeout(200000);

        client.get(url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Constant.hideProgressDialog();
                // A response without "data" only hides the dialog, and the list stays empty.
                if (response.has("data")) {
                    try {
                        JSONArray jsonArray = response.getJSONArray("data");
                        // An entry missing any of the four keys is skipped, so ids are JSON array
                        // indices and can have gaps relative to list positions.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                tabAdepterModels.add(new TabAdepterModel(i,
                                        jsonArray.getJSONObject(i).getString("name"),
                                        jsonArray.getJSONObject(i).getString("lyrics"),
                                        jsonArray.getJSONObject(i).getString("audio"),
                                        jsonArray.getJSONObject(i).getInt("audio_size")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // addAll appends, so tempArray gains this response's rows on top of
                            // whatever it already held.
                            tempArray.addAll(tabAdepterModels);
                            // The adapter is attached only after the first successful response, so
                            // the ListView shows nothing until then.
                            listView.setAdapter(listAdapter);
                            listAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                Constant.hideProgressDialog();

            }

            // A body that is not JSON, such as an error page, fails the same way.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                onFailure(statusCode, headers, throwable, (JSONObject) null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // The dialog is hidden on every failure, before any retry shows it again.
                Constant.hideProgressDialog();

                try {
                    // When offline, the user gets a toast and there is no retry, so retryCount is
                    // not used up.
                    if (!lyCommon.isOnline(getActivity())) {
                        Toast.makeText(getContext(), "Please check your internet connection ...", Toast.LENGTH_SHORT).show();
                    } else {
                        // Retry up to three times unless a VPN is active
                        if (retryCount <= 3) {
                            // The count goes up before the VPN check, so a failure while a VPN is
                            // active still uses up an attempt.
                            retryCount++;
                            if (!loadads.getInstance().isvpn(getActivity())) {
                                try {
                                    // Rebuilds the URL exactly as onCreateView does and calls
                                    // callTaskList again, which resets tabAdepterModels and shows
                                    // the dialog again.
                                    JSONObject json = new JSONObject(GetData());

                                    JSONArray jsonarray = json.getJSONArray("Get_Data");
                                    String urlPart0 = jsonarray.getString(0);
                                    String urlPart1 = jsonarray.getString(1);

                                    String retryUrl = urlPart0 + lyStartActivity.sLanguageSelectionID + urlPart1
                                            + lySelectSongsActivity.categoryModels.get(categoryid).getId();
                                    callTaskList(retryUrl);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any other exception here, such as an out-of-range category index, is logged
                    // and ends the retry chain.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forwards the search text to ListAdapter.filter. An exception, such as a null listAdapter
     * before onCreateView, is logged and ignored.
     */
    public void OnSearchview(String query) {
        try {
            listAdapter.filter(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; the
     * recreated fragment shows category index 0.
     */
    public lyTabFragment() {
    }

    public lyTabFragment(int categoryid) {
        this.categoryid = categoryid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ly_fragment_tab, container, false);

        listView = view.findViewById(R.id.listview);
        // The activity's inflater is stored rather than the parameter, because getView inflates
        // rows outside this method.
        this.inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both lists start empty each time the view is created, so rows from an earlier view are
        // not shown.
        tabAdepterModels.clear();
        tabAdepterModels = new ArrayList<>();

        tempArray.clear();
        tempArray = new ArrayList<>();

        // Created here but attached to listView only in callTaskList's success handler.
        listAdapter = new ListAdapter(getContext());

        try {
            // The URL parts come from the native library
            JSONObject json = new JSONObject(GetData());
            // Index 0 and index 1 of "Get_Data" are URL pieces: the full URL is piece 0, then the
            // language id, then piece 1, then the category's id.
            JSONArray jsonarray = json.getJSONArray("Get_Data");
            String urlPart0 = jsonarray.getString(0);
            String urlPart1 = jsonarray.getString(1);
            String url = urlPart0 + lyStartActivity.sLanguageSelectionID + urlPart1
                    + lySelectSongsActivity.categoryModels.get(categoryid).getId();
            callTaskList(url);

        } catch (JSONException e) {
            // Malformed JSON means no request is sent and the list stays empty.
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Caches a row's views in its tag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView mtv_lyrics;
        LinearLayout llAds;
    }

    @Override
    public void onResume() {
        // The banner view is shared static state, so its resume, pause and destroy follow this
        // fragment's lifecycle.
        super.onResume();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (MagicPackGllobalItem.adView != null) {
            // The banner is destroyed before super.onDestroy.
            MagicPackGllobalItem.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Has no list of its own: the count, the rows and the click handling all read the outer
     * tabAdepterModels.
     */
    public class ListAdapter extends BaseAdapter {
        Context context;
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

        ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return tabAdepterModels.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as an Integer, not the model.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.ly_adepter_lyrics, viewGroup, false);
                holder.mtv_lyrics = view.findViewById(R.id.tv_lyrics_name);
                holder.llAds = view.findViewById(R.id.llAds);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Ad rows also show a song name; the banner container appears in the same row.
            holder.mtv_lyrics.setText(tabAdepterModels.get(position).song_name);

            if (getItemViewType(position) == Constant.CELL_TYPE_AD) {
                holder.llAds.setVisibility(View.VISIBLE);
                // loadBanner runs on every bind of an ad row, including rows reused by scrolling.
                MagicPackGllobalItem.loadBanner(context, holder.llAds);
            } else {
                holder.llAds.setVisibility(View.GONE);
            }

            // A new listener is set on each bind. It reads tabAdepterModels by position at click
            // time, so the index refers to the list as it is then, possibly filtered.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        final lyAudioDialog dialog = lyAudioDialog.newInstance(tabAdepterModels.get(position).song_name, tabAdepterModels.get(position).getSongsize(), tabAdepterModels.get(position).song_path);
                        dialog.RegisterVideo(new lyAudioDialog.OnSelectAudio() {
                            @Override
                            public void OnSelect(Dialog d, String sLyricsFile, String sAudioFile) {
                                // The lyrics path comes from the callback, but the audio path
                                // comes from lyFilesANDDirectory.aselectedAudioFile, not from
                                // sAudioFile; then the dialog closes and the image picker starts.
                                lyStartActivity.sLyricsFile = sLyricsFile;
                                lyStartActivity.sAudioFile = lyFilesANDDirectory.aselectedAudioFile;
                                lyUtils.lyrics = null;
                                lyUtils.lyrics = tabAdepterModels.get(position).song_lyrics;
                                lyStartActivity.selectedSongName = tabAdepterModels.get(position).song_name;
                                d.dismiss();
                                startActivity(new Intent(getActivity(), lyImagePickerActivity.class));
                                lyAnimationTranslate.nextAnimation(getActivity());
                            }
                        });
                        // Not cancelable, so the back button and outside touches don't close the
                        // dialog.
                        dialog.setCancelable(false);
                        dialog.show(getFragmentManager(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return view;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always a data row; after that, positions that are multiples of
            // Constant.ADS_POSITION are ad rows.
            if (position == 0) {
                return Constant.CELL_TYPE_DATA;
            } else if (position % Constant.ADS_POSITION == 0) {
                return Constant.CELL_TYPE_AD;
            } else {
                return Constant.CELL_TYPE_DATA;
            }
        }

        /**
         * Matches substrings case-insensitively using the default locale; for example, "Love"
         * becomes "love" and keeps "Lovely Song". An empty query restores every row from
         * tempArray.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            tabAdepterModels.clear();
            if (charText.length() == 0) {
                tabAdepterModels.addAll(tempArray);
            } else {
                for (TabAdepterModel song : tempArray) {
                    if (song.song_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                        tabAdepterModels.add(song);
                    }
                }
            }
            notifyDataSetChanged();
        }

    }

    /**
     * A RecyclerView adapter: it binds names from AdapterList, but getItemCount and the click
     * handler use tabAdepterModels, so AdapterList must be at least as long.
     */
    public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.MyViewHolder> {

        Activity activity;
        public int TYPE_AD = 0;
        public int TYPE_DATA = 1;
        ArrayList<TabAdepterModel> AdapterList;
        /**
         * With 8, positions 8, 16, 24 and so on are ad rows; position 0 is excluded.
         */
        public int flagPos = 8;
        boolean delete = false;

        public SongListAdapter(Activity activity, ArrayList<TabAdepterModel> AdapterList) {
            this.activity = activity;
            this.AdapterList = AdapterList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ly_item_song_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.mtv_lyrics.setText(AdapterList.get(position).song_name);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        final lyAudioDialog dialog = lyAudioDialog.newInstance(tabAdepterModels.get(position).song_name, tabAdepterModels.get(position).getSongsize(), tabAdepterModels.get(position).song_path);
                        dialog.RegisterVideo(new lyAudioDialog.OnSelectAudio() {
                            @Override
                            public void OnSelect(Dialog d, String sLyricsFile, String sAudioFile) {
                                lyStartActivity.sLyricsFile = sLyricsFile;
                                lyStartActivity.sAudioFile = lyFilesANDDirectory.aselectedAudioFile;
                                lyUtils.lyrics = null;
                                lyUtils.lyrics = tabAdepterModels.get(position).song_lyrics;
                                lyStartActivity.selectedSongName = tabAdepterModels.get(position).song_name;
                                d.dismiss();
                                startActivity(new Intent(getActivity(), lyImagePickerActivity.class));
                                lyAnimationTranslate.nextAnimation(getActivity());
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show(getFragmentManager(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Ad rows only make the banner container visible; no banner is loaded here.
            if (getItemViewType(position) == TYPE_AD) {
                holder.linear_banner.setVisibility(View.VISIBLE);
            } else {
                holder.linear_banner.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return tabAdepterModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_DATA;
            } else if (position % flagPos == 0) {
                return TYPE_AD;
            } else {
                return TYPE_DATA;
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView mtv_lyrics;
            public LinearLayout linear_banner;

            public MyViewHolder(View view) {
                super(view);

                mtv_lyrics = view.findViewById(R.id.tv_lyrics_name);
                linear_banner = view.findViewById(R.id.linear_banner);

            }
        }

    }

    /**
     * Implemented in native-lib; onCreateView and the retry path parse its result as JSON with a
     * "Get_Data" array.
     */
    public native String GetData();
}
