/*
 * Binds a list of font samples. Each row's TextView is drawn in the typeface loaded from
 * assets/fonts/<item>, and a tap on it reports the row position to the constructing context. That
 * context must implement AdapterCallback, or the constructor throws ClassCastException.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class lyHorizontalRecyclerAdapter extends RecyclerView.Adapter<lyHorizontalRecyclerAdapter.ReyclerViewHolder> {
    private LayoutInflater layoutInflater;
    public AdapterCallback mAdapterCallback;
    private String items[];
    private Context context;
    /**
     * Sample text for every row; an empty string leaves each TextView's own text in place.
     */
    String currentname= "";

    public lyHorizontalRecyclerAdapter(Context context, String[] items,String currentname) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.currentname = currentname;
        try {
            // The cast is checked at construction so a wrong host fails at once, not on the first
            // tap.
            this.mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReyclerViewHolder(layoutInflater.inflate(R.layout.ly_fontlistitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ReyclerViewHolder holder, final int position) {
        AssetManager mngr = context.getAssets();


        // The typeface is loaded from assets on every bind; the items entries are file names
        // relative to the fonts folder.
        holder.txtfont.setTypeface(Typeface.createFromAsset(mngr, "fonts/" + items[position]));

        if(!currentname.equals("")){
            holder.txtfont.setText(currentname);
        }
        holder.txtfont.setVisibility(View.VISIBLE);
        // Only the row at position 1 gets size 13 (in sp, the default unit of setTextSize(float));
        // every other row gets 25.
        if(position == 1){
            holder.txtfont.setTextSize(13);
        }else{
            holder.txtfont.setTextSize(25);
        }

        // The callback gets the position captured at bind time; the host decides what a tap does
        // with it.
        holder.txtfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    mAdapterCallback.onMethodCallback(position);
                } catch (ClassCastException exception) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public interface AdapterCallback {
        void onMethodCallback(int position);
    }

    /**
     * Holds the single TextView, found by the id app_name in ly_fontlistitem.
     */
    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfont;

        private ReyclerViewHolder(View itemView) {
            super(itemView);
            txtfont = itemView.findViewById(R.id.app_name);
        }
    }
}
