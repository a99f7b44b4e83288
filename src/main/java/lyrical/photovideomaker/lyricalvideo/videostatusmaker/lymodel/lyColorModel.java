package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel;

/**
 * One swatch of the colour strip: its colour and whether it is the selected one.
 */
public class lyColorModel {
    private int color;
    private boolean selected;

    public lyColorModel(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
