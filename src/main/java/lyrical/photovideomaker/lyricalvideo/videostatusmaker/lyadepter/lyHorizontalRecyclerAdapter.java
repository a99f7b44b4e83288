/*
 * Lists font asset paths and draws each entry in its own typeface, loaded from the app's assets. A
 * tap on an entry sends its position to an AdapterCallback. The context passed in must implement
 * AdapterCallback, or the constructor throws a ClassCastException with an explanatory message.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class lyHorizontalRecyclerAdapter extends RecyclerView.Adapter<lyHorizontalRecyclerAdapter.ReyclerViewHolder> {
    private Context context;
    private String[] items;
    private LayoutInflater layoutInflater;
    public AdapterCallback mAdapterCallback;

    /*
     * Constructor
     * @lstItems String list of items to be contained by the RecyclerView
     */
    public lyHorizontalRecyclerAdapter(Context context, String[] lstItems) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = lstItems;

        try {
            // The cast happens once here, so a context that does not implement AdapterCallback
            // fails at construction and not at the first tap.
            this.mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /*
     * creates new viewholder for each item
     * */
    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReyclerViewHolder(layoutInflater.inflate(R.layout.ly_fontlistitem, parent, false));
    }

    /*
     * BindViewHolder saat akan menampilkan seluruh data ke recycler view
     * @holder holder pada recycler view
     * @position posisi dari list
     * @param posisi dan holder
     * @return fungsi tidak mengembalikan suatu apapun
     * */
    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, final int position) {
        // Each items entry is a path relative to the assets folder. A Typeface is built again on
        // every bind, and a path that does not exist makes createFromAsset throw.
        holder.txtfont.setTypeface(Typeface.createFromAsset(context.getAssets(), items[position]));
        holder.txtfont.setVisibility(View.VISIBLE);
        // Only the entry at index 1 uses 13, while all others use 25; setTextSize(float) reads
        // these as scaled pixels.
        if (position == 1) {
            holder.txtfont.setTextSize(13f);
        } else {
            holder.txtfont.setTextSize(25f);
        }
        holder.txtfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mAdapterCallback.onMethodCallback(position);
                } catch (ClassCastException ignored) {

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.length;
    }


    /**
     * The font sample is shown in the view with id app_name inside ly_fontlistitem.
     */
    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfont;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            txtfont = itemView.findViewById(R.id.app_name);

        }
    }

    public interface AdapterCallback {
        /**
         * The position is an index into the font path array given to the constructor.
         */
        void onMethodCallback(int position);
    }
}
