package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import androidx.appcompat.app.AppCompatActivity;

public class lyCreationActivity extends AppCompatActivity {
}
