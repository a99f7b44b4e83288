/*
 * Shows VideoInfo items in a RecyclerView, each row with a large thumbnail, a small round image
 * and the user name. The activity hands over its list and a Callback when it creates the adapter;
 * onBindViewHolder fills each row from that list and reports taps back through Callback with the
 * row's position.
 */
package briririx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

import briririx.activity.ActivityVideoList;
import briririx.model.VideoInfo;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.SingleItemRowHolder> {
    ArrayList<VideoInfo> List = new ArrayList<>();
    ActivityVideoList context;
    VideoInfo model;
    private static LayoutInflater inflater = null;
    Callback callback;

    public VideoAdapter(ActivityVideoList activityVideoList, Callback callback, ArrayList<VideoInfo> arrayList) {
        this.context = activityVideoList;
        this.callback = callback;
        // The caller's list object itself is kept, so later changes to it show up once the adapter
        // is notified.
        this.List = arrayList;
        this.inflater = (LayoutInflater) activityVideoList.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same item layout.
        return new SingleItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null));
    }


    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, final int position) {
        this.model = this.List.get(position);
        // thumbnail_original fills the large image and thumbnail the round one; Glide.with the
        // activity ties both loads to that activity's lifecycle.
        Glide.with(this.context).load(this.model.thumbnail_original).into(singleItemRowHolder.thumbimage);
        Glide.with(this.context).load(this.model.thumbnail).into(singleItemRowHolder.imgcircle);
        singleItemRowHolder.textuser.setText(this.model.user);
        singleItemRowHolder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound, so it is the index in
                // List that this row showed at that time.
                VideoAdapter.this.callback.onItemClicked(position);
            }
        });

    }

    public int getItemCount() {
        if (this.List != null) {
            return this.List.size();
        }
        return 0;
    }

    public interface Callback {
        void onItemClicked(int position);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        CardView card_view;
        ImageView imgcircle;
        ImageView thumbimage;
        TextView textuser;

        public SingleItemRowHolder(View view) {
            super(view);
            this.thumbimage = view.findViewById(R.id.thumbimage);
            this.card_view = view.findViewById(R.id.card_view);
            this.imgcircle = view.findViewById(R.id.imgcircle);
            this.textuser = view.findViewById(R.id.username);
        }
    }
}
