/*
 * Shows a strip of drawable icons, given as an int array of resource ids, and loads each one
 * through Glide. The adapter is itself the click listener on every item view it inflates. onClick
 * turns the clicked view back into an adapter position through the RecyclerView saved in
 * onAttachedToRecyclerView, then reports that index to the CurrentCollageIndexChangedListener.
 * That attach must happen before any click, or recylceView is still null.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyui.lyMyRecylceAdapterBase;

public class lyFilterAdapterLy extends lyMyRecylceAdapterBase<lyFilterAdapterLy.ViewHolder> implements View.OnClickListener {

    private Context context;
    private int[] iconList;
    private lyFilterAdapterLy.CurrentCollageIndexChangedListener currentIndexlistener;
    private RecyclerView recylceView;



    public lyFilterAdapterLy(Context context, int[] iconList, lyFilterAdapterLy.CurrentCollageIndexChangedListener currentIndexlistener) {
        this.iconList = iconList;
        this.currentIndexlistener = currentIndexlistener;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return iconList.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Keeps the RecyclerView so that onClick can map a clicked view to its position.
        this.recylceView = recyclerView;

    }

    @Override
    public void onBindViewHolder(lyFilterAdapterLy.ViewHolder viewHolder, int position) {
        viewHolder.setItem(iconList[position], context);

    }

    @Override
    public void onClick(View v) {

        // The index comes from the view's current place in the RecyclerView, not from the position
        // captured at bind time.
        this.currentIndexlistener.onIndexChanged(recylceView.getChildPosition(v));

    }

    @Override
    public lyFilterAdapterLy.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent, the layout_ attributes of the XML root are not applied, and the
        // layout manager gives the view its default layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ly_item_recycler_filter_florance, null);
        lyFilterAdapterLy.ViewHolder localViewHolder = new lyFilterAdapterLy.ViewHolder(view);
        view.setOnClickListener(this);
        return localViewHolder;
    }




    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView imageView;
        /**
         * Holds the drawable resource id bound last, so a recycled holder knows which icon it now
         * shows.
         */
        private int item;
        ImageView iv_image_alpha;

        public ViewHolder(View view)
        {
            super(view);
            imageView = view.findViewById(R.id.iv_image_recycler);
            iv_image_alpha=view.findViewById(R.id.iv_image_alpha);
        }


        /**
         * Glide treats an int model as a resource id, so each entry in iconList must be a drawable
         * resource.
         */
        public void setItem(int item,Context context)
        {
            this.item = item;
            Glide.with(context)
                    .load(this.item)
                    .into(imageView);
        }
    }

    public interface CurrentCollageIndexChangedListener
    {
        public void onIndexChanged(int index);
    }
}
