/*
 * Callbacks that tell a list adapter about rows that are swiped away or dragged.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
