package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects;

import java.util.ArrayList;

/**
 * One album (MediaStore bucket) of the device's pictures: its name, the path of its first picture
 * (the card's thumbnail) and its pictures.
 */
public class lyAlbumModel {

    private String bucket;
    private String pathFirstImage;
    public ArrayList<Image> images = new ArrayList<>();

    public lyAlbumModel(String bucket, String pathFirstImage) {
        this.bucket = bucket;
        this.pathFirstImage = pathFirstImage;
    }

    public String getBucket() {
        return bucket;
    }

    public String getPathFirstImage() {
        return pathFirstImage;
    }
}
