package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects;

import java.util.ArrayList;

/**
 * One page of the sticker panel: its index and the drawable ids shown on it.
 */
public class lypagerModel {

    int page;
    ArrayList<Integer> integers;

    public lypagerModel(int page, ArrayList<Integer> integers) {
        this.page = page;
        this.integers = integers;
    }

    public ArrayList<Integer> getIntegers() {
        return integers;
    }
}
