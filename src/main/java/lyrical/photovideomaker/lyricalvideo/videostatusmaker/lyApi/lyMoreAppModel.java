package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyApi;

/**
 * One app of the more-apps list (Gson): its name, logo address and store address.
 */
public class lyMoreAppModel {
    String name, logo, url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
