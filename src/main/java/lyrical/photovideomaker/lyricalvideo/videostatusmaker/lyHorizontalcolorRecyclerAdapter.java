/*
 * Shows a list of colors as round swatches, each tinted to its item's color, with an overlay on
 * the item flagged as selected. Tapping a swatch makes it the only selected item, redraws every
 * row and passes the tapped position to the hosting context, which the constructor requires to
 * implement the callback interface.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel.lyColorModel;

public class lyHorizontalcolorRecyclerAdapter extends RecyclerView.Adapter<lyHorizontalcolorRecyclerAdapter.ReyclerViewHolder>{
    private LayoutInflater layoutInflater;
    public ArrayList<lyColorModel> items;
    private Context context;
    public AdapterCallback mAdapterCallback;

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItemColor = layoutInflater.inflate(R.layout.ly_colorlistitem, parent, false);
        return new ReyclerViewHolder(rowItemColor);


    }

    @Override
    public void onBindViewHolder(final ReyclerViewHolder holder, final int position) {

        // SRC_IN keeps the round shape's alpha and fills it with the item's color, so every swatch
        // shares one shape and differs only in tint.
        Drawable drawable = context.getResources().getDrawable(R.drawable.lyround);
        drawable.setColorFilter(new
                PorterDuffColorFilter(items.get(position).getColor(), PorterDuff.Mode.SRC_IN));
        // setBackground exists only from API 16, so older devices use the deprecated setter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            holder.cardfont.setBackgroundDrawable(drawable);
        } else {
            holder.cardfont.setBackground(drawable);
        }

        // Both branches are needed because holders are recycled, and a reused row would otherwise
        // keep a stale overlay.
        if (items.get(position).isSelected()) {
            holder.rlSelected.setVisibility(View.VISIBLE);
        } else {
            holder.rlSelected.setVisibility(View.GONE);
        }

        holder.cardfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one item selected; for example, with
                // item 2 selected, tapping 5 leaves only 5 set, and the full refresh hides the
                // overlay on row 2.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(false);

                }
                items.get(position).setSelected(true);
                notifyDataSetChanged();
                try {
                    mAdapterCallback.oncolorCallback(position);
                } catch (ClassCastException ex) {
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface AdapterCallback {
        void oncolorCallback(int pos);
    }

    public lyHorizontalcolorRecyclerAdapter(Context context, ArrayList<lyColorModel> items) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        try {
            // The context doubles as the listener, so a context that does not implement
            // AdapterCallback makes construction fail with this clearer message.
            mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardfont,rlSelected;
        private ReyclerViewHolder(View itemView) {
            super(itemView);
            cardfont = itemView.findViewById(R.id.cardfont);
            rlSelected = itemView.findViewById(R.id.rlSelected);

        }
    }
}
