/*
 * Shows each album model as a card holding its bucket name and a thumbnail of its first image,
 * which Glide loads into the card. A tap on the thumbnail passes the row's position to the
 * OnClickAlbum callback given to the constructor. The adapter keeps the caller's list itself, not
 * a copy, and never calls a notify method, so the caller must report any change to that list.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.lyAlbumModel;

public class lyAlbumAdapter extends RecyclerView.Adapter<lyAlbumAdapter.ItemAlbum> {

    private Context mContext;
    private ArrayList<lyAlbumModel> lyAlbumModels;
    private ArrayList<Integer> albumthumbs =new ArrayList<>();
    private int anInt=0;
    public OnClickAlbum onClickAlbum;
    /**
     * Album Adapter Constructor
     */
    public lyAlbumAdapter(Context context, ArrayList<lyAlbumModel> albumModelArrayList, OnClickAlbum onClickAlbum) {
        // Set Context
        this.mContext = context;
        this.lyAlbumModels = albumModelArrayList;
        this.onClickAlbum=onClickAlbum;

        this.albumthumbs = new ArrayList<>(); //list containing thumbs for the albums

        //Cycle a counter from 1 to 5 once per album
        for(int i = 0; i< albumModelArrayList.size(); i++)
        {
            if(anInt ==5) anInt =0;

            anInt++;
        }
    }

    @Override
    public lyAlbumAdapter.ItemAlbum onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        return new ItemAlbum(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ly_item_album_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemAlbum viewHolder, int position)
    {

        // The click listener below captures this bind-time position, so a tap reports the index
        // the row had when it was last bound.
        viewHolder.title.setText(lyAlbumModels.get(position).getBucket());
        // Glide is tied to mContext's lifecycle, and it loads the first image's path into the
        // recycled ImageView, replacing the image of the row that view held before.
        Glide.with(mContext)
                .load(lyAlbumModels.get(position).getPathFirstImage())
                .into(viewHolder.thumbnail);

        viewHolder.thumbnail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickAlbum.onClickAlbum(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return lyAlbumModels.size();
    }

    /**
     * Looks up the thumbnail and title views once per inflated card, so that rebinding a recycled
     * card does no further view lookups.
     */
    class ItemAlbum extends RecyclerView.ViewHolder
    {
        ImageView thumbnail;
        TextView title;
        ItemAlbum(View view)
        {
            super(view);
            thumbnail= view.findViewById(R.id.thumbnail);
            title= view.findViewById(R.id.title);
        }
    }

    /**
     * The position is an index into the album list passed to the constructor.
     */
    public interface OnClickAlbum
    {
        public void onClickAlbum(int position);
    }
}
