/*
 * Fills a RecyclerView with VideoInfo rows as VideoAdapter does, showing a large thumbnail, a
 * round image and the user name, and reporting taps through Callback. It is bound to
 * ActivityVideoList40: each time the last row is bound it calls the activity's setvideo(), so
 * reaching the end of the list hands control back to the activity.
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

import briririx.activity.ActivityVideoList40;
import briririx.model.VideoInfo;

public class VideoAdapter40 extends RecyclerView.Adapter<VideoAdapter40.SingleItemRowHolder> {
    ArrayList<VideoInfo> List = new ArrayList<>();
    ActivityVideoList40 context;
    VideoInfo model;
    private static LayoutInflater inflater = null;
    Callback callback;

    public VideoAdapter40(ActivityVideoList40 activityVideoList40, Callback callback, ArrayList<VideoInfo> arrayList) {
        this.context = activityVideoList40;
        this.callback = callback;
        // The caller's list object itself is kept, so items the activity adds to it show up once
        // this adapter is notified.
        this.List = arrayList;
        this.inflater = (LayoutInflater) activityVideoList40.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public VideoAdapter40.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoAdapter40.SingleItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null));
    }

    @Override
    public void onBindViewHolder(VideoAdapter40.SingleItemRowHolder singleItemRowHolder, final int position) {
        this.model = this.List.get(position);
        Glide.with(this.context).load(this.model.thumbnail_original).into(singleItemRowHolder.thumbimage);
        Glide.with(this.context).load(this.model.thumbnail).into(singleItemRowHolder.imgcircle);
        singleItemRowHolder.textuser.setText(this.model.user);
        singleItemRowHolder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoAdapter40.this.callback.onItemClicked(position);
            }
        });
        // The last item has been reached; let the activity continue with more videos.
        if (position == this.getItemCount() - 1) {
            this.context.setvideo();
        }
    }

    public int getItemCount() {
        if (this.List != null) {
            // A null list counts as empty, so no row is bound and setvideo() is never reached.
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
