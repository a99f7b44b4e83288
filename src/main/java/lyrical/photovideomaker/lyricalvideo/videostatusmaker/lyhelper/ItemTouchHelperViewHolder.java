/*
 * Lets a row's holder react when a drag picks the row up and drops it.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper;

public interface ItemTouchHelperViewHolder {

    /**
     * 拖动选中时触发
     */
    void onItemSelected();


    /**
     * 释放拖动
     */
    void onItemClear();
}
