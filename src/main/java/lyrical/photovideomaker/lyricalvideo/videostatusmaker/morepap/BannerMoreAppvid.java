/*
 * Plain data holder for one banner entry, with five public fields.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.morepap;

public class BannerMoreAppvid {
    public Integer id;
    public String name;
    public String type;
    public String link;
    public String image;
}
