/*
 * Shows a horizontal row of colour swatches from an int array and reports taps to the hosting
 * context. The constructor casts that context to AdapterCallback, each bound row paints its
 * swatch, and a click sends the row position back through oncolorCallback. Index 0 is drawn as a
 * transparent pattern instead of being read as a colour.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class lyHorizontalcolorRecyclerAdapter extends RecyclerView.Adapter<lyHorizontalcolorRecyclerAdapter.ReyclerViewHolder> {
    private LayoutInflater layoutInflater;
    private int[] items;
    public AdapterCallback mAdapterCallback;
    private Context context;

    public interface AdapterCallback {
        void oncolorCallback(int position);
    }

    /**
     * The context must implement AdapterCallback. Otherwise the cast fails here and the
     * ClassCastException is rethrown with a plainer message, so a wrong host fails at construction
     * and not on the first tap.
     */
    public lyHorizontalcolorRecyclerAdapter(Context context, int[] items) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        try {
            this.mAdapterCallback = (AdapterCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReyclerViewHolder(this.layoutInflater.inflate(R.layout.ly_colorlistitem, parent, false));
    }

    public void onBindViewHolder(ReyclerViewHolder holder, final int position) {
        // The first entry stands for "no colour" and shows a transparent pattern
        if (position == 0) {
            holder.cardfont.setBackgroundResource(R.mipmap.transparentimg);
        } else {
            // Array values are used directly as packed colour ints, so a value such as 0xFFFF0000
            // paints opaque red.
            holder.cardfont.setBackgroundColor(this.items[position]);
        }
        holder.cardfont.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Only the position is sent, so the receiver must index the same array to get
                    // the colour, with 0 standing for the transparent entry.
                    mAdapterCallback.oncolorCallback(position);
                } catch (ClassCastException e) {
                }
            }
        });
    }

    public int getItemCount() {
        // The count includes index 0, so the transparent swatch is always the first row.
        return this.items.length;
    }

    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardfont;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            cardfont =itemView.findViewById(R.id.cardfont);
        }
    }
}
