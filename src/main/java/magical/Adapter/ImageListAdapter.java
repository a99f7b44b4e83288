/*
 * Shows a list of image slots, each loading through Glide either its default image or, once one is
 * chosen, its replacement. Taps go to the current VideoMakingActivity instance. A tap passes the
 * slot's adapter position to getNewImage through the static videoMakingActivity field, so that
 * field must point at a live activity while rows are clickable.
 */
package magical.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.RowLayoutImageListBinding;

import magical.Activities.VideoMakingActivity;
import magical.POJO.ImageJsonData;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.VideoViewHolder> {
    private ArrayList<ImageJsonData> imageList;
    private Context context;

    public ImageListAdapter(Context context, ArrayList<ImageJsonData> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayoutImageListBinding imageListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_image_list, parent, false);
        return new VideoViewHolder(imageListBinding);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        // A null selected path means no replacement yet, so the default image shows with the plus
        // marker visible; otherwise the chosen image shows and the marker is hidden. Both branches
        // set visibility, since recycled rows keep their earlier state.
        if (imageList.get(position).getSelectedPath() == null){
            Glide.with(context).load(imageList.get(position).getImagePath()).into(videoViewHolder.mBinding.ivVideoImage);
            videoViewHolder.mBinding.ivPlus.setVisibility(View.VISIBLE);
        }else {
            Glide.with(context).load(imageList.get(position).getSelectedPath()).into(videoViewHolder.mBinding.ivVideoImage);
            videoViewHolder.mBinding.ivPlus.setVisibility(View.GONE);
        }

        videoViewHolder.mBinding.cvParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoMakingActivity.videoMakingActivity.getNewImage(videoViewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count is read from the list passed in, which is the caller's own list and not a copy.
        return this.imageList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutImageListBinding mBinding;

        public VideoViewHolder(RowLayoutImageListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
