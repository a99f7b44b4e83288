package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the device: its name, its file path and whether the picker has it selected.
 * Parcelable, so a list of them travels in the "IMAGE" bundle to the arrange screen.
 */
public class Image implements Parcelable {

    private String name;
    private String path;
    private boolean clicked;

    public Image(String name, String path) {
        this.name = name;
        this.path = path;
    }

    protected Image(Parcel in) {
        name = in.readString();
        path = in.readString();
        clicked = in.readByte() != 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getPath() {
        return path;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (clicked ? 1 : 0));
    }
}
