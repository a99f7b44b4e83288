package magical.Activities;

import androidx.appcompat.app.AppCompatActivity;

public class PlayMyVideoActivity extends AppCompatActivity {
}
