package magical.POJO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVideoRefactor {
    /**
     * Gson fills these from the "templates" and "categories" keys. Each stays null if its key is absent.
     */
    @SerializedName("templates")
    private ArrayList<ModelVideoList> TemplatesList;

    @SerializedName("categories")
    private ArrayList<VideoCategoryData> CategoriesList;

    public ArrayList<ModelVideoList> getTemplatesList() {
        return TemplatesList;
    }

    public ArrayList<VideoCategoryData> getCategoriesList() {
        return CategoriesList;
    }
}
