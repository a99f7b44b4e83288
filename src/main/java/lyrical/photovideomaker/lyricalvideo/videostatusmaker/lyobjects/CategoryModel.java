/*
 * Plain data holder for a category entry. Its constructors fill different subsets of fields: an
 * id/name/tab-colour triple, or a title with an image id, optional id or selection flag. Any field
 * a constructor does not set keeps its Java default: 0 for ints, null for strings, false for
 * isSelected.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects;

public class CategoryModel {

    int id;
    String name,tabcolor;
    public String Title;
    public int ImageId;
    /**
     * Boxed Boolean, so setSelected(null) stores null and getSelected returns it as is; unboxing
     * that value into a boolean would throw NullPointerException.
     */
    public Boolean isSelected = false;


    public CategoryModel()
    {
    }

    /**
     * Leaves Title, ImageId and isSelected at their defaults, so getTitle returns null for entries
     * built this way.
     */
    public CategoryModel(int id, String name, String tabcolor) {
        this.id = id;
        this.name = name;
        this.tabcolor = tabcolor;
    }


    public CategoryModel(String Title, int ImageId) {
        this.Title= Title;
        this.ImageId= ImageId;
    }

    public CategoryModel(String Title, int ImageId, int id) {
        this.Title= Title;
        this.ImageId= ImageId;
        this.id= id;
    }
    /**
     * ImageId stays 0 and id stays 0 here, so callers cannot tell this entry from one created with
     * id 0.
     */
    public CategoryModel(String Title, boolean isSelected) {
        this.Title= Title;
       this.isSelected=isSelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTabcolor() {
        return tabcolor;
    }

    public void setTabcolor(String tabcolor) {
        this.tabcolor = tabcolor;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title= Title;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int ImageId) {
        this.ImageId = ImageId;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }
}
