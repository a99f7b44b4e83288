package briririx.model;

/**
 * One video of the briririx lists. The fields are public: adapters and players read them directly,
 * and Gson stores them in Constant's like list.
 */
public class VideoInfo {
    public String thumbnail_original;
    public String thumbnail;
    public String user;
    public String videourl;

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
