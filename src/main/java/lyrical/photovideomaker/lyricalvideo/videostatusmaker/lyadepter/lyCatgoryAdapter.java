/*
 * Lists CategoryModel rows, each showing a title and a drawable image. A tap on a row's card first
 * hands control to MagicPackGllobalItem.showFullScreenAds. Only when that call reports completion
 * through its listener does the adapter start lyVideoStatusActivity, with the extras "id" and
 * "title" from the tapped row and "Lang" set to "No". The adapter has one view type, and every row
 * uses the same layout.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyVideoStatusActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.CategoryModel;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;

public class lyCatgoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final int VIEW_TYPE_ITEM = 0;
    private int lastVisibleItem, totalItemCount,visibleThreshold = 5;
    private boolean isLoading;
    private LayoutInflater mInflater;
    public ArrayList<CategoryModel> mData;
    Activity activity;

    public lyCatgoryAdapter(Activity context, ArrayList<CategoryModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.activity=context;
    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.ly_row_cate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only ever returns this adapter's ViewHolder, so the check always
        // passes and only guards the cast.
        if (viewHolder instanceof ViewHolder) {
            final CategoryModel singleItem = mData.get(position);
            ((ViewHolder) viewHolder).tvLatest.setText(singleItem.getTitle());
            ((ViewHolder) viewHolder).ivCat.setImageResource(singleItem.getImageId());
            ((ViewHolder) viewHolder).cvCart.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The activity launch waits for the ad callback, so if that listener never
                    // fires the tap opens nothing.
                    MagicPackGllobalItem.showFullScreenAds(activity, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                        @Override
                        public void onAdWorkCompleted() {
                            // Id and title are read from mData at the moment the ad work
                            // completes, through the position captured at bind time, and not from
                            // singleItem.
                            activity.startActivity(new Intent(activity, lyVideoStatusActivity.class).putExtra("id", mData.get(position).getId()).putExtra("title", mData.get(position).getTitle()).putExtra("Lang", "No"));
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCat;
        TextView tvLatest;
        CardView cvCart;

        ViewHolder(View view) {
            super(view);
            ivCat = view.findViewById(R.id.ivCat);
            tvLatest = view.findViewById(R.id.tvLatest);
            cvCart = view.findViewById(R.id.cvCart);
        }
    }

    /**
     * Every position returns 0, the type of the single ly_row_cate layout.
     */
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }
}
