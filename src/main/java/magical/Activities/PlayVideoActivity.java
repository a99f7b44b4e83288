package magical.Activities;

import androidx.appcompat.app.AppCompatActivity;

public class PlayVideoActivity extends AppCompatActivity {
}
