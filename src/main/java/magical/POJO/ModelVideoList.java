package magical.POJO;

import com.google.gson.annotations.SerializedName;

/**
 * One template. Gson reads it from the server and writes it back whole into the "video_object"
 * extra, so the id and the preview and package addresses travel with it.
 */
public class ModelVideoList {
    @SerializedName("id")
    private int Id;

    @SerializedName("title")
    private String Title;

    @SerializedName("thumb_url")
    private String ThumbUrl;

    @SerializedName("width")
    private int Width;

    @SerializedName("height")
    private int Height;

    @SerializedName("is_hot")
    private boolean IsHot;

    @SerializedName("is_new")
    private boolean IsNew;

    @SerializedName("video_url")
    private String VideoUrl;

    @SerializedName("package_url")
    private String PackageUrl;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getThumbUrl() {
        return ThumbUrl;
    }

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }

    public boolean getIsHot() {
        return IsHot;
    }

    public boolean getIsNew() {
        return IsNew;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getPackageUrl() {
        return PackageUrl;
    }
}
