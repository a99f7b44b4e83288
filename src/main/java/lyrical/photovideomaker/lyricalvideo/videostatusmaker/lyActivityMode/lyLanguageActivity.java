package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import androidx.appcompat.app.AppCompatActivity;

public class lyLanguageActivity extends AppCompatActivity {
}
