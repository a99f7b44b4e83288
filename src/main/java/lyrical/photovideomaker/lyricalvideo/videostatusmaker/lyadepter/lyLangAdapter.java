/*
 * Shows language categories as coloured cards and opens the video list for the tapped one. Each
 * row puts the model's title on a card whose background cycles through five colours by position. A
 * tap marks that model as the only selected one, refreshes the list and starts
 * lyVideoStatusActivity with the category's image id and title. Every row uses one view type and
 * one layout.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyVideoStatusActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.CategoryModel;

public class lyLangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    public ArrayList<CategoryModel> mData;
    private LayoutInflater mInflater;
    private boolean isLoading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    Activity activity;

    public lyLangAdapter(Activity activity, ArrayList<CategoryModel> data) {
        this.mInflater = LayoutInflater.from(activity);
        this.mData = data;
        this.activity = activity;

    }


    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // With a single constant type, all holders are interchangeable for recycling, and the
        // instanceof check in onBindViewHolder holds for every holder made here.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.ly_row_lang, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.tvLang.setText(mData.get(position).getTitle());
            // Cycle through a fixed set of card colours
            int remainder = position % 5;
            if (remainder == 0) {
                vh.cvtab.setCardBackgroundColor(Color.parseColor("#DFF8F2"));
            } else if (remainder == 1) {
                vh.cvtab.setCardBackgroundColor(Color.parseColor("#DCDDF6"));
            } else if (remainder == 2) {
                vh.cvtab.setCardBackgroundColor(Color.parseColor("#F7E6E2"));
            } else if (remainder == 3) {
                vh.cvtab.setCardBackgroundColor(Color.parseColor("#E7DDF6"));
            } else if (remainder == 4) {
                vh.cvtab.setCardBackgroundColor(Color.parseColor("#F3F0DE"));
            } else if (remainder == 5) {
                vh.cvtab.setCardBackgroundColor(Color.parseColor("#F7E6E2"));
            }
            vh.cvtab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every model before setting the tapped one keeps at most one item
                    // selected. notifyDataSetChanged then rebinds all rows.
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelected(false);
                    }
                    mData.get(position).setSelected(true);
                    notifyDataSetChanged();

                    Log.e("Cat_", String.valueOf(mData.get(position).getImageId()));
                    // The activity gets the image id under "id", the title under "title" and the
                    // fixed "Lang" value "Yes". The position used is the one captured when this
                    // row was bound.
                    activity.startActivity(new Intent(activity, lyVideoStatusActivity.class).putExtra("id", mData.get(position).getImageId()).putExtra("title", mData.get(position).getTitle()).putExtra("Lang", "Yes"));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLang;
        CardView cvtab;

        ViewHolder(View itemView) {
            super(itemView);

            tvLang = itemView.findViewById(R.id.tvLang);
            cvtab = itemView.findViewById(R.id.cvtab);

        }
    }
}
