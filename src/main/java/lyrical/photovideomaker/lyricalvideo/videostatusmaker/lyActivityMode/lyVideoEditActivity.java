package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import androidx.appcompat.app.AppCompatActivity;
import android.graphics.Typeface;

public class lyVideoEditActivity extends AppCompatActivity {

    public static int SthemeSelect, STextDirection, STextColor, STextBGColor;
    public static Typeface Stypeface;
    public static boolean aBooleanLeftRight;
}
