/*
 * Generic adapter base with inert defaults: no items, a null view holder and an empty
 * selection-reset hook for subclasses to override.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class lyMyRecylceAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void setSelectedPositinVoid() {
    }

    public int getItemCount() {
        // With a count of 0, RecyclerView never asks this base for holders or bindings.
        return 0;
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindViewHolder(VH holder, int position) {
    }
}
