package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel;

/**
 * One favourite (Gson), known by its category.
 */
public class lymodelclass {
    String category;

    public String getCategory() {
        return category;
    }
}
