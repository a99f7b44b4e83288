package magical.POJO;

/**
 * One saved video of My creations: its file name and path, and the height and width read from
 * the file.
 */
public class MyCreationVideoData {
    private String name;
    private String path;
    private Integer height;
    private Integer width;

    public MyCreationVideoData(String name, String path, Integer height, Integer width) {
        this.name = name;
        this.path = path;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return path;
    }
}
