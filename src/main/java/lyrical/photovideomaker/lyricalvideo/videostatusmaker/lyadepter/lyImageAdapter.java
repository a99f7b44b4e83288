/*
 * Lists images as thumbnails and marks the ones whose model reports isClicked. Each row loads its
 * picture from the model's file path with Glide. It shows or hides a check overlay and a second
 * overlay view from that flag, and sends taps on either the thumbnail or the check overlay to the
 * OnClickImage callback as a position. The adapter keeps the caller's list, so flag changes appear
 * only after the caller notifies the adapter.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.Image;

public class lyImageAdapter extends RecyclerView.Adapter<lyImageAdapter.ItemImage> {
    private ArrayList<Image> imageList;
    private Activity mContext;
    public OnClickImage onClickImage;

    public interface OnClickImage {
        void onClickImage(int position);
    }

    public lyImageAdapter(ArrayList<Image> imageList, Activity mContext, OnClickImage onClickImage) {
        this.imageList = imageList;
        this.mContext = mContext;
        this.onClickImage = onClickImage;
    }

    @NonNull
    @Override
    public ItemImage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ly_item_image_card,parent,false);
        return new ItemImage(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemImage holder, final int position) {
        if (imageList!=null){
            // The path is wrapped in a File so Glide reads from local storage. Loading is
            // asynchronous, and the thumbnail fills in when decoding ends.
            Glide.with(mContext).load(new File(imageList.get(position).getPath())).into(holder.thumbnail);
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickImage.onClickImage(position);
                }
            });
            // The check overlay reports the same position as the thumbnail, so a tap on a marked
            // image reaches the same callback.
            holder.isChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickImage.onClickImage(position);
                }
            });
            // Both branches set visibility because rows are recycled. Without the GONE branch, a
            // reused row would keep the check mark of an earlier image.
            if (imageList.get(position).isClicked()){
                holder.isChecked.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
            }else {
                holder.isChecked.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ItemImage extends RecyclerView.ViewHolder {
        ImageView thumbnail,view;
        RelativeLayout isChecked;

        ItemImage(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            isChecked = itemView.findViewById(R.id.iv_checked);
            view = itemView.findViewById(R.id.view);
        }
    }
}
