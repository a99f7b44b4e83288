package magical.POJO;

import com.google.gson.annotations.SerializedName;

public class ModelVideoListDataByCategory {
    /**
     * Gson fills this from the "data" key of get_data_magical_catwise.php. It stays null if the key is absent.
     */
    @SerializedName("data")
    private ModelVideoRefactorByCategory Data;

    public ModelVideoRefactorByCategory getData() {
        return Data;
    }
}
