package magical.POJO;

import com.google.gson.annotations.SerializedName;

public class ModelVideoListData {
    /**
     * Gson fills this from the "data" key of get_data_magical.php. It stays null if the key is absent.
     */
    @SerializedName("data")
    private ModelVideoRefactor Data;

    public ModelVideoRefactor getData() {
        return Data;
    }
}
