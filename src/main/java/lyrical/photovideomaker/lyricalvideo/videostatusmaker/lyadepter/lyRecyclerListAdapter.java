/*
 * Binds a list of picked images to thumbnail cells and reports taps and reorders through two
 * callbacks. The constructor stores the list it is given, so every swap or removal made here
 * changes the caller's list, and getmItems returns that same object. Drags are driven by an
 * ItemTouchHelper whose callback calls onItemMove and onItemDismiss, and the holders dim while
 * they are dragged.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper.ItemTouchHelperAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper.ItemTouchHelperViewHolder;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper.OnStartDragListener;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.Image;

/**
 * The picked photos in their order. A tap opens the photo for editing; a long press starts a drag,
 * and a drag over another photo swaps the two in the list.
 */
public class lyRecyclerListAdapter extends RecyclerView.Adapter<lyRecyclerListAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    private final Context mContext;
    private final OnStartDragListener mDragStartListener;
    private final ArrayList<Image> mItems;
    private final OnClickImageEdit onClickImageEdit;

    public interface OnClickImageEdit {
        void onClickImageEdit(int position);
    }

    public lyRecyclerListAdapter(Context context, OnStartDragListener dragStartListener, ArrayList<Image> items, OnClickImageEdit onClickImageEdit) {
        this.mContext = context;
        this.mDragStartListener = dragStartListener;
        this.mItems = items;
        this.onClickImageEdit = onClickImageEdit;
    }

    public ArrayList<Image> getmItems() {
        return mItems;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ly_item_swap_image, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // Loads from the file path each time a cell is bound; Glide replaces any earlier request
        // on the same recycled ImageView.
        Glide.with(mContext).load(new File(mItems.get(position).getPath())).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position when the tap happens rather than using the bound one, because
                // drags move holders without rebinding them. During a list update it can be
                // RecyclerView.NO_POSITION (-1), and it is passed on as is.
                onClickImageEdit.onClickImageEdit(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDragStartListener.onStartDrag(holder);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the image from the caller's list too, not just from the screen.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // ItemTouchHelper calls this as the dragged cell passes each neighbour. Dragging item 0 to
        // slot 2 therefore swaps 0 with 1, then 1 with 2, and ends in the same order a single move
        // would give. notifyItemMoved keeps the dragged holder on screen instead of rebinding it.
        Collections.swap(mItems, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public final ImageView imageView;

        ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_swap_image);
        }

        @Override
        public void onItemSelected() {
            // Dims the cell for the length of the drag; onItemClear sets full opacity again when
            // the drag ends.
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onItemClear() {
            itemView.setAlpha(1f);
        }
    }
}
