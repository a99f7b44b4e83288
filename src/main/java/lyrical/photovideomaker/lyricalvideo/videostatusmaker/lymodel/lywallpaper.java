package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel;

/**
 * One server sticker category: its name, its thumbnail URL and its stickers as JSON array text
 * ([{"image":url}, ...]).
 */
public class lywallpaper {

    public String category;
    public String thume;
    public String images;

    public String getCategory() {
        return category;
    }

    public String getThume() {
        return thume;
    }
}
