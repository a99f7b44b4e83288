/*
 * Lists video files from a File array, showing a thumbnail and name for .mp4 entries and opening a
 * player screen on tap. Each bound row builds its thumbnail from the file itself through
 * ThumbnailUtils and hides a secondary layout. On click, the row starts lyStatusVideoViewActivity
 * with the file's absolute path and name as extras. All rows share one view type and layout.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.app.Activity;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyStatusVideoViewActivity;

public class lyMyStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    public File[] mData;
    private LayoutInflater mInflater;
    private boolean isLoading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    Activity activity;

    public lyMyStatusAdapter(Activity activity, File[] data) {
        this.mInflater = LayoutInflater.from(activity);
        this.mData = data;
        this.activity = activity;

    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.ly_row_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final File file = mData[position];
            ViewHolder vh = (ViewHolder) holder;
            // Only names containing ".mp4" anywhere get a thumbnail and a title. Other files get
            // both cleared, so a recycled row keeps nothing from its earlier file.
            if (mData[position].getName().contains(".mp4")) {
                try {
                    // The thumbnail is decoded synchronously during the bind call at MINI_KIND
                    // size. Any exception is printed and binding continues.
                    vh.ivVideoImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(Uri.fromFile(mData[position]).getPath(), MediaStore.Video.Thumbnails.MINI_KIND));
                    vh.TvName.setText(mData[position].getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                vh.ivVideoImage.setImageBitmap(null);
                vh.TvName.setText("");
            }

            // llView is set to GONE on every bind, so this adapter never shows it on any row.
            vh.llView.setVisibility(View.GONE);
            vh.llMainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path goes under "url" and the name under "id". For example, a file
                    // /x/a.mp4 sends url "/x/a.mp4" and id "a.mp4". Files without ".mp4" are sent
                    // the same way.
                    activity.startActivity(new Intent(activity,lyStatusVideoViewActivity.class)
                            .putExtra("url",mData[position].getAbsolutePath())
                            .putExtra("id",mData[position].getName()));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count is the full array length, non-video files included, because filtering
        // affects only what a row displays.
        return mData.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideoImage;
        TextView TvName;
        LinearLayout llMainView,llView;

        ViewHolder(View itemView) {
            super(itemView);

            ivVideoImage = itemView.findViewById(R.id.ivVideoImage);
            TvName = itemView.findViewById(R.id.TvName);
            llMainView = itemView.findViewById(R.id.llMainView);
            llView = itemView.findViewById(R.id.llView);

        }
    }
}
