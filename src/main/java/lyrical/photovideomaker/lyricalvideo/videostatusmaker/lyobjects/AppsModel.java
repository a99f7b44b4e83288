package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects;

/**
 * One entry of the more-apps list. Its users only hold it in lists.
 */
public class AppsModel {
}
