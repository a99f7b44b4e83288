/*
 * Shows a list of apps in a RecyclerView, one row per element of the list passed to the
 * constructor, which is stored as given and not copied. onCreateViewHolder inflates
 * row_more_appvid for every row, and onBindViewHolder fills in the name and the image. Each row
 * opens the app's Play Store details page when tapped.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class DeveloperMoreAppAdaptervid extends RecyclerView.Adapter<DeveloperMoreAppAdaptervid.ViewHolder> {
    Activity activity;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Rows are indexed straight into mData, so the list must not change size without the
        // adapter being told.
        final IconMoreAppvid developerApp = this.mData.get(position);
        holder.tvTitle.setText(developerApp.name);
        // A TextView in the selected state lets a marquee ellipsize scroll, if the layout sets
        // one.
        holder.tvTitle.setSelected(true);
        // Glide loads the image string and ties the request to the activity's lifecycle.
        Glide.with(this.activity).load(developerApp.image).into(holder.itemImage);
        // link is appended raw, so link "a.b.c" gives "...details?id=a.b.c". A null link gives
        // "id=null".
        final String url = PLAY_STORE_URL + developerApp.link;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DeveloperMoreAppAdaptervid.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the VIEW intent, this retries through the system
                    // chooser with no title.
                    DeveloperMoreAppAdaptervid.this.activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    private final int VIEW_TYPE_ITEM = 0;
    String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    private LayoutInflater mInflater;
    public List<IconMoreAppvid> mData;

    public DeveloperMoreAppAdaptervid(Activity activity, List<IconMoreAppvid> developerApps) {
        this.mInflater = LayoutInflater.from(activity);
        this.mData = developerApps;

        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.row_more_appvid, parent, false));
    }

    /**
     * Every position is its own view type, so a holder is only recycled for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cvMain;
        ImageView itemImage;
        TextView tvTitle;
        Button btnInstall;

        /**
         * Looks up the row's views once, so binding needs no further lookups.
         */
        ViewHolder(View itemView) {
            super(itemView);
            this.cvMain = itemView.findViewById(R.id.cvMain);
            this.itemImage = itemView.findViewById(R.id.ivSingerName);
            this.tvTitle = itemView.findViewById(R.id.tvName);
            this.btnInstall =  itemView.findViewById(R.id.btnInstall);
        }
    }
}
