/*
 * Holds a video's name, path, and prefix and postfix JSON arrays, which are set only through the
 * constructor and read through getters.
 */
package magical.POJO;

import org.json.JSONArray;

public class VideoJsonData {
    private String Name;
    private JSONArray PostFix;
    private JSONArray PreFix;
    private String VideoPath;

    /**
     * Arguments come in the order name, path, prefix, postfix, which differs from the field order.
     */
    public VideoJsonData(String Name, String VideoPath, JSONArray PreFix, JSONArray PostFix) {
        this.Name = Name;
        this.VideoPath = VideoPath;
        this.PreFix = PreFix;
        this.PostFix = PostFix;
    }

    public JSONArray getPostFix() {
        return this.PostFix;
    }

    public JSONArray getPreFix() {
        return this.PreFix;
    }

    public String getVideoPath() {
        return this.VideoPath;
    }
}
