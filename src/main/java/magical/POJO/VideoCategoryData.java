package magical.POJO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One category. Serializable, since it travels as an Intent extra.
 */
public class VideoCategoryData implements Serializable {
    @SerializedName("id")
    private int Id;

    @SerializedName("name")
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
