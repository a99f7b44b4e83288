package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.CategoryModel;

public class lySelectSongsActivity extends AppCompatActivity {

    public static ArrayList<CategoryModel> categoryModels = new ArrayList<>();
}
