package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Opened by loadads.isvpn when a VPN (tun0) is up: tells the user the app does not work over a VPN.
 */
public class lyActivitynetwork extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_network);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
