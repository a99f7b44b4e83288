/*
 * Lists videos from lyVideoModel entries, each row showing a thumbnail, a name and a formatted
 * view count. Tapping a row opens lyStatusVideoViewActivity and passes that video's url and id as
 * extras. mData is the shared list, read at bind time and again at click time.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyStatusVideoViewActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyApi.lyComman;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel.lyVideoModel;

public class lyVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    private final int VIEW_TYPE_ITEM = 0;
    private boolean isLoading;
    public ArrayList<lyVideoModel> mData;
    private LayoutInflater mInflater;
    private int visibleThreshold;

    @Override
    public int getItemViewType(int position) {
        // Always VIEW_TYPE_ITEM, so every row inflates ly_row_video_list.
        return VIEW_TYPE_ITEM;
    }

    /**
     * visibleThreshold is set to 5 here; the video list is kept by reference as mData.
     */
    public lyVideoAdapter(Activity activity, ArrayList<lyVideoModel> videos) {
        this.visibleThreshold = 5;
        this.mInflater = LayoutInflater.from(activity);
        this.mData = videos;
        this.activity = activity;
    }

    /**
     * Clears the isLoading flag.
     */
    public void setLoaded() {
        this.isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.ly_row_video_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only returns this ViewHolder type, so the row is always filled here.
        if (viewHolder instanceof ViewHolder) {
            final lyVideoModel lyvideomodel = this.mData.get(position);
            ViewHolder videoHolder = (ViewHolder) viewHolder;
            String imgurl = lyvideomodel.getImgurl();
            // A null value, an empty string or the text "null" in any letter case all count as no
            // image, and Glide is not called for the row.
            if (imgurl == null || imgurl.equalsIgnoreCase("") || imgurl.equalsIgnoreCase("null")) {
                imgurl = "";
            }
            if (!imgurl.equals("")) {
                Glide.with(this.activity).load(imgurl).into(videoHolder.ivVideoImage);
            }
            try {
                // A numeric count is passed through lyComman.format. A null or non-numeric value,
                // such as "1.2K", makes parseInt throw NumberFormatException, and the raw text is
                // shown instead.
                videoHolder.tvView.setText(lyComman.format(Integer.parseInt(lyvideomodel.getView())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                videoHolder.tvView.setText(lyvideomodel.getView());
            }
            videoHolder.TvName.setText(lyvideomodel.getName());
            videoHolder.llMainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The url and id are read from mData when the row is tapped, using the
                    // position captured at bind time.
                    lyVideoAdapter.this.activity.startActivity(new Intent(lyVideoAdapter.this.activity, lyStatusVideoViewActivity.class).putExtra("url", lyVideoAdapter.this.mData.get(position).getVideourl()).putExtra("id", lyVideoAdapter.this.mData.get(position).getId()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    /**
     * Holds one row's views, found by id in ly_row_video_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideoImage;
        TextView TvName;
        LinearLayout llMainView;
        TextView tvView;

        ViewHolder(View view) {
            super(view);
            this.ivVideoImage = view.findViewById(R.id.ivVideoImage);
            this.TvName = view.findViewById(R.id.TvName);
            this.llMainView = view.findViewById(R.id.llMainView);
            this.tvView = view.findViewById(R.id.tvView);
        }
    }
}
