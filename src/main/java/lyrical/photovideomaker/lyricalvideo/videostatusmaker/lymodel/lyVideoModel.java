package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel;

/**
 * One status video of a list (Gson): thumbnail, view count, name, video address and id.
 */
public class lyVideoModel {
    String id, name, imgurl, videourl, view;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getView() {
        return view;
    }
}
