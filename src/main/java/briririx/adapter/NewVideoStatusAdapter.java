/*
 * Shows VideoInfo rows in a RecyclerView, each with a thumbnail and user name, and lets the
 * activity narrow them by user name. List holds the full data and mFilteredList the rows shown;
 * getFilter's Filter builds a new list from List, and publishResults swaps it in and redraws.
 * onBindViewHolder reads mFilteredList and, through getItemViewType, also shows a native ad block
 * on some rows.
 */
package briririx.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

import briririx.Constant;
import briririx.activity.ActivityNewVideoList;
import briririx.model.VideoInfo;

public class NewVideoStatusAdapter extends RecyclerView.Adapter<NewVideoStatusAdapter.SingleItemRowHolder> {
    /**
     * Full, unfiltered data; performFiltering searches this list, not the one being shown.
     */
    ArrayList<VideoInfo> List = new ArrayList<>();
    ActivityNewVideoList context;
    /**
     * The rows being shown; it starts as the very same list object as List, so before any
     * filtering both hold the same items.
     */
    private ArrayList<VideoInfo> mFilteredList;
    VideoInfo model;
    private static LayoutInflater inflater = null;
    Callback callback;

    public NewVideoStatusAdapter(ActivityNewVideoList activityVideoListNew, Callback callback, ArrayList<VideoInfo> arrayList) {
        this.context = activityVideoListNew;
        this.callback = callback;
        this.List = arrayList;
        this.mFilteredList = arrayList;
        this.inflater = (LayoutInflater) activityVideoListNew.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both data and ad rows, since viewType is not used here; the ad part is
        // switched on or off in onBindViewHolder.
        return new SingleItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem_newvideo, null));
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        ImageView imgcircle;
        FrameLayout nativeAdContainer;
        View nativeAppNextLayoutH;
        ImageView thumbimage;
        TextView textuser;
        private LinearLayout llAds;

        public SingleItemRowHolder(View view) {
            super(view);
            this.thumbimage = view.findViewById(R.id.thumbimage);
            this.card_view = view.findViewById(R.id.card_view);
            this.imgcircle = view.findViewById(R.id.imgcircle);
            this.textuser = view.findViewById(R.id.username);
            this.llAds = view.findViewById(R.id.llAds);
            this.nativeAdContainer = view.findViewById(R.id.native_container);
            this.nativeAppNextLayoutH = view.findViewById(R.id.nativeAppNextLayoutH);
        }
    }


    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, final int position) {
        // Positions index the filtered list, so position 0 is the first match, not the first item
        // of List.
        this.model = this.mFilteredList.get(position);

        Glide.with(this.context).load(this.model.thumbnail_original).into(singleItemRowHolder.thumbimage);
        singleItemRowHolder.textuser.setText(this.model.user);
        // The callback gets the row's position in List, also while a filter is active.
        singleItemRowHolder.card_view.setOnClickListener(view -> callback.onItemClicked(List.indexOf(mFilteredList.get(position))));
        // An ad row still shows its own video's thumbnail and user, with the ad block added. The
        // else branch is needed because holders are recycled: a holder that showed an ad must hide
        // llAds again when reused for a data row.
        if (getItemViewType(position) == Constant.CELL_TYPE_AD) {
            singleItemRowHolder.llAds.setVisibility(View.VISIBLE);
            MagicPackGllobalItem.loadNative(context, singleItemRowHolder.nativeAdContainer, singleItemRowHolder.nativeAppNextLayoutH);
        } else {
            singleItemRowHolder.llAds.setVisibility(View.GONE);
        }
    }

    public int getItemCount() {
        if (this.mFilteredList != null) {
            return this.mFilteredList.size();
        }
        return 0;
    }

    public interface Callback {
        void onItemClicked(int position);
    }

    public Filter getFilter() {
        return new Filter() {
            // Matching is a case-insensitive substring test on user; for example, the query "SIC"
            // keeps a user named "MusicBox". An empty query yields List itself, not a copy, which
            // brings back every row.
            public FilterResults performFiltering(CharSequence constraint) {
                String query = constraint.toString();
                ArrayList<VideoInfo> filteredList;
                if (query.isEmpty()) {
                    filteredList = NewVideoStatusAdapter.this.List;
                } else {
                    ArrayList<VideoInfo> arrayList = new ArrayList<>();
                    Iterator<VideoInfo> it = NewVideoStatusAdapter.this.List.iterator();
                    while (it.hasNext()) {
                        VideoInfo next = it.next();
                        if (next.user.toLowerCase().contains(query.toLowerCase())) {
                            arrayList.add(next);
                        }
                    }
                    filteredList = arrayList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                Log.e("VIDEO-SEARCH", "performFiltering: " + query);

                return filterResults;
            }

            public void publishResults(CharSequence constraint, FilterResults filterResults) {
                // The new list replaces mFilteredList and the whole list is redrawn, so
                // getItemCount and getItemViewType now count positions in the filtered list.
                NewVideoStatusAdapter.this.mFilteredList = (ArrayList) filterResults.values;
                Log.e("VIDEO-SEARCH", "publishResults: notify list");
                NewVideoStatusAdapter.this.notifyDataSetChanged();
            }
        };
    }

    // Every ADS_POSITION-th item, except the first, carries an ad.
    public int getItemViewType(int position) {
        // Example with ADS_POSITION of 5: positions 1 to 4 are data and 5 and 10 are ads; position
        // 0 is tested first, so it stays data even though 0 % 5 is 0.
        return position == 0 ? Constant.CELL_TYPE_DATA : (position % Constant.ADS_POSITION != 0) ? Constant.CELL_TYPE_DATA : Constant.CELL_TYPE_AD;
    }
}
