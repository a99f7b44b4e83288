/*
 * Shows sticker images in a RecyclerView and reports the tapped sticker's string to the Context
 * that created the adapter. Both constructors fill alString. That one list sets the item count,
 * the image each row loads through Glide, and the value handed to onMethodCallbackforsticker. The
 * Context must implement AdapterstickerCallback, or construction throws.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class lyStickerAdapter extends RecyclerView.Adapter<lyStickerAdapter.ReyclerViewHolder> {
    /**
     * The creating Context, cast to the callback interface; it receives the alString entry of each
     * tapped row.
     */
    public AdapterstickerCallback mAdapterCallback;
    ArrayList<String> alString;
    private Context context;
    private LayoutInflater layoutInflater;
    private int[] items;

    /**
     * Implemented by the host Context; sticker is the exact alString entry, either a
     * caller-supplied string or a built android.resource address.
     */
    public interface AdapterstickerCallback {
        void onMethodCallbackforsticker(String sticker);
    }

    public lyStickerAdapter(Context context, ArrayList<String> stickers) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.alString = stickers;
        try {
            // The cast runs in the constructor, so a Context lacking the interface fails when the
            // adapter is created rather than on the first tap; the rethrow only replaces the
            // message.
            this.mAdapterCallback = (AdapterstickerCallback) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public lyStickerAdapter(Context context, int[] items) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        // Each resource becomes an android.resource address, so the count, the images and the
        // tapped string all come from alString as in the list constructor.
        this.alString = new ArrayList<>();
        for (int item : items) {
            this.alString.add("android.resource://" + context.getPackageName() + "/" + item);
        }
        try {
            this.mAdapterCallback = (AdapterstickerCallback) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReyclerViewHolder(this.layoutInflater.inflate(R.layout.ly_listitemsticker, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ReyclerViewHolder reyclerViewHolder, final int position) {
        // Holders are recycled, so the progress bar is shown again on each bind before the new
        // image arrives.
        reyclerViewHolder.progressBar.setVisibility(View.VISIBLE);
        // Disk caching is turned off, so each bind loads from the source again. The drawable is
        // set by hand in onResourceReady, which is also where the progress bar is hidden.
        Glide.with(this.context).load(this.alString.get(position)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                reyclerViewHolder.progressBar.setVisibility(View.GONE);
                reyclerViewHolder.imgShape.setImageDrawable(drawable);
            }
        });
        // The listener captures the position from bind time and looks up alString only when
        // tapped.
        reyclerViewHolder.imgShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    lyStickerAdapter.this.mAdapterCallback.onMethodCallbackforsticker(lyStickerAdapter.this.alString.get(position));
                } catch (ClassCastException unused) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.alString.size();
    }

    /**
     * Holds one row's image view and its loading indicator, both found by id in
     * ly_listitemsticker.
     */
    class ReyclerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgShape;
        ProgressBar progressBar;

        private ReyclerViewHolder(View view) {
            super(view);
            this.imgShape = view.findViewById(R.id.imgShape);
            this.progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
