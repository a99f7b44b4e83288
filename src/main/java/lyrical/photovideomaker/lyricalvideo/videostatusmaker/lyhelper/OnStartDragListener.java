/*
 * Callback through which a list row asks its owner to start dragging it, handing over the row's
 * view holder.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    /**
     * 当一个view开始拖动的时候调用
     *
     * @param viewHolder RecyclerView.ViewHolder
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);


}
