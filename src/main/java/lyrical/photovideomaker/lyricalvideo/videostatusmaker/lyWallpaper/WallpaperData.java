package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyWallpaper;

/**
 * One cell of the wallpaper list (Gson): the wallpaper's id, or an ad cell.
 */
public class WallpaperData {
    private String id;
    private boolean isAd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsAd() {
        return isAd;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }
}
