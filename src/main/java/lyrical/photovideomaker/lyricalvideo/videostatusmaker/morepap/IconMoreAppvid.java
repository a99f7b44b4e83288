/*
 * Plain data holder for one listed app, whose name, link and image the adapter binds.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap;

public class IconMoreAppvid {
    public Integer id;

    public String name;

    public String type;

    public String link;

    public String image;
}
