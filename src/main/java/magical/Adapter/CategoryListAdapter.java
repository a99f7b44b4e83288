/*
 * Shows each category name from a list supplied by the caller as a tappable RecyclerView row; a
 * tap opens CategoryDataActivity with that category object under the extra key categoryObject.
 * Each row binds through a generated data-binding class that its view holder keeps. Item count and
 * titles are read straight from the list, so the list must be filled before rows bind.
 */
package magical.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.RowLayoutCategoryListBinding;

import magical.Activities.CategoryDataActivity;
import magical.POJO.VideoCategoryData;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.VideoViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so changes made through either reference appear
     * at the next bind or count.
     */
    public ArrayList<VideoCategoryData> categoryList;
    private Activity context;

    public CategoryListAdapter(Activity context,ArrayList<VideoCategoryData> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    public interface CategorySelectListener {
        void onCategorySelectListener(VideoCategoryData category);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        RowLayoutCategoryListBinding categoryListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_category_list, parent, false);
        return new VideoViewHolder(categoryListBinding);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, int position) {
        videoViewHolder.mBinding.textCategoryTitle.setText(categoryList.get(position).getName());
        videoViewHolder.mBinding.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time, not fixed at bind, so the right category opens
                // after rows move. putExtra with an object needs VideoCategoryData to be
                // Serializable or Parcelable.
                context.startActivity(new Intent(context, CategoryDataActivity.class)
                .putExtra("categoryObject",categoryList.get(videoViewHolder.getAdapterPosition())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count tracks the list size; an empty list shows no rows.
        return this.categoryList.size();
    }

    /**
     * Keeps the row binding so each bind reaches its views without lookups.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        RowLayoutCategoryListBinding mBinding;

        public VideoViewHolder(RowLayoutCategoryListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
