/*
 * Lists the song languages from a names array. On a tap, it saves the matching id from a parallel
 * ids array, publishes it in lyStartActivity.sLanguageSelectionID and opens song selection. The
 * activity finishes after the choice.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;

/**
 * The song language. The picked id is stored and also set in lyStartActivity.sLanguageSelectionID,
 * which lyTabFragment reads, before the song screen opens.
 */
public class lyLanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_language);

        // Index i of ly_language_ids must belong to index i of ly_language_names; if the ids array
        // is shorter, tapping a later name throws.
        final int[] languageIds = getResources().getIntArray(R.array.ly_language_ids);
        ListView lvLanguage = findViewById(R.id.lv_language);
        lvLanguage.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.ly_language_names)));
        lvLanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is saved in preferences first and then kept in the static field for
                // the current run.
                lyLanguagePreferences.setPreference(lyLanguageActivity.this, languageIds[position]);
                // Set before the song screen starts, so its first read already sees the new
                // language.
                lyStartActivity.sLanguageSelectionID = languageIds[position];
                startActivity(new Intent(lyLanguageActivity.this, lySelectSongsActivity.class));
                lyAnimationTranslate.nextAnimation(lyLanguageActivity.this);
                finish();
            }
        });
    }
}
