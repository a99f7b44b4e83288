/*
 * Shows theme thumbnails, where each map value holds two images: index 0 for the normal state and
 * index 1 for the selected state. selectionPosition marks the highlighted row. A tap on a row
 * other than lyVideoEditActivity.SthemeSelect moves the selection and reports it to the listener.
 * It then rebinds every row so the old highlight goes back to its normal image.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyVideoEditActivity;

public class lyThemeAdepter extends RecyclerView.Adapter<lyThemeAdepter.ViewHolder> {
    public Context context;
    public OnSelectThemeListener onSelectThemeListener;
    /**
     * Keys must run from 0 to size minus 1, because the count is the map size and each bind looks
     * up its own position; each array needs at least two entries.
     */
    public HashMap<Integer, Integer[]> integerHashMap = new HashMap<>();
    /**
     * Starts at 0, so the first theme is drawn highlighted until another is tapped.
     */
    public int selectionPosition = 0;

    public interface OnSelectThemeListener {
        void OnSelectTheme(int position);
    }

    public lyThemeAdepter(HashMap<Integer, Integer[]> themeImages, Context context, OnSelectThemeListener onSelectThemeListener) {
        this.integerHashMap = themeImages;
        this.context = context;
        this.onSelectThemeListener = onSelectThemeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ly_adepter_themes, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // For example, with selectionPosition 2, row 2 loads its index-1 image and shows
        // iv_select, while every other row loads index 0 with iv_select hidden.
        if (this.selectionPosition == position) {
            Glide.with(this.context).load(this.integerHashMap.get(position)[1]).into(viewHolder.imageView);
            viewHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this.context).load(this.integerHashMap.get(position)[0]).into(viewHolder.imageView);
            viewHolder.iv_select.setVisibility(View.GONE);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the activity's static SthemeSelect rather than selectionPosition,
                // so tapping the theme the activity already holds does nothing.
                if (position != lyVideoEditActivity.SthemeSelect) {
                    lyThemeAdepter.this.selectionPosition = position;
                    // The tapped row is updated at once; the full refresh below then redraws the
                    // others.
                    Glide.with(lyThemeAdepter.this.context).load(lyThemeAdepter.this.integerHashMap.get(position)[1]).into(viewHolder.imageView);
                    viewHolder.iv_select.setVisibility(View.VISIBLE);
                    lyThemeAdepter.this.onSelectThemeListener.OnSelectTheme(position);
                    // Rebinding all rows is what clears the previous selection, since only
                    // onBindViewHolder switches a row back to index 0 and hides its check mark.
                    lyThemeAdepter.this.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.integerHashMap.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView iv_select;

        public ViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageview);
            this.iv_select = view.findViewById(R.id.iv_select);
        }
    }
}
