/*
 * Lays out template rows, each with a title, a thumbnail, and an optional colored badge for hot or
 * new templates. The thumbnail is half the screen wide and keeps the template's aspect ratio.
 * Tapping a row turns that template into JSON with Gson and opens PlayVideoActivity with it under
 * the extra key video_object. Sizes come from the system display metrics through Globals.dpToPx,
 * and row data is read from the list at bind or tap time.
 */
package magical.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.RowLayoutVideoListBinding;

import magical.Activities.PlayVideoActivity;
import magical.Constant.Globals;
import magical.POJO.ModelVideoList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    /**
     * Badge tints cycle through these twelve values by row position.
     */
    private static final List<Integer> badgeColors = Arrays.asList(0xFF00AEE7, 0xFFF70039, 0xFFF7C500, 0xFFAB1A1A, 0xFFBD72BA, 0xFFF08BAD, 0xFFF75C5C, 0xFFFF608C, 0xFF4AD462, 0xFF4D1AAB, 0xFF921AAB, 0xFFFFB74D);
    public ArrayList<ModelVideoList> videoList;
    private Activity context;

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, ModelVideoList modelVideoList);
    }

    public VideoListAdapter(ArrayList<ModelVideoList> videoList, Activity context) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayoutVideoListBinding videoListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false);
        return new VideoViewHolder(videoListBinding);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        ModelVideoList template = videoList.get(position);
        videoViewHolder.mBinding.tvVideoName.setText(template.getTitle());

        // Worked example: a 1080 px wide screen at density 2 gives 540 - 16 = 524 px. A 720 x 1280
        // template then gets height 1280 * (524 - 10) / 720 = 913 px with integer division, so
        // getWidth must not be zero.
        int width = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - Globals.dpToPx(8);
        videoViewHolder.mBinding.videoListThumb.setLayoutParams(new RelativeLayout.LayoutParams(width, (template.getHeight() * (width - Globals.dpToPx(5))) / template.getWidth()));

        // The index wraps every twelve rows, so position 13 uses the second color.
        int colorAt = position % badgeColors.size();
        // Hot and new templates are drawn alike, with both badge views shown and tinted. The else
        // branch hides them again because recycled rows keep their earlier visibility.
        if (template.getIsHot()) {
            videoViewHolder.mBinding.ivBackNewHot.setVisibility(View.VISIBLE);
            videoViewHolder.mBinding.ivNew.setVisibility(View.VISIBLE);
            videoViewHolder.mBinding.ivBackNewHot.setColorFilter(badgeColors.get(colorAt));
        } else if (template.getIsNew()) {
            videoViewHolder.mBinding.ivBackNewHot.setVisibility(View.VISIBLE);
            videoViewHolder.mBinding.ivNew.setVisibility(View.VISIBLE);
            videoViewHolder.mBinding.ivBackNewHot.setColorFilter(badgeColors.get(colorAt));
        } else {
            videoViewHolder.mBinding.ivBackNewHot.setVisibility(View.GONE);
            videoViewHolder.mBinding.ivNew.setVisibility(View.GONE);
        }

        Glide.with(context).load(template.getThumbUrl()).into(videoViewHolder.mBinding.videoListThumb);

        videoViewHolder.mBinding.cvVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                // With CLEAR_TOP, if PlayVideoActivity is already in the task, the activities
                // above it are closed instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Sends the template as a JSON string, so the receiving activity has to parse it
                // back with Gson.
                intent.putExtra("video_object", new Gson().toJson(videoList.get(videoViewHolder.getAdapterPosition())));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutVideoListBinding mBinding;

        public VideoViewHolder(RowLayoutVideoListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
