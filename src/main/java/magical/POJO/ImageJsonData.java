package magical.POJO;

/**
 * One image slot of a template: its default picture from the package, and the picture the user
 * picked for it (null until one is picked).
 */
public class ImageJsonData {
    private String ImagePath;
    private String SelectedPath;

    public ImageJsonData(String ImagePath) {
        this.ImagePath = ImagePath;
    }

    public String getImagePath() {
        return this.ImagePath;
    }

    public String getSelectedPath() {
        return this.SelectedPath;
    }

    public void setSelectedPath(String SelectedPath) {
        this.SelectedPath = SelectedPath;
    }
}
