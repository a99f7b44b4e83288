/*
 * Checks lySharedPreference's favourites kept in the preferences: the same model added twice and
 * removed once must leave getFavorites empty.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lymodel.lymodelclass;

/** The favourites kept in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class lySharedPreferenceTest {

    @Test
    public void removingAFavoriteAddedTwiceRemovesBothEntries() {
        Context context = RuntimeEnvironment.getApplication();
        // Gson builds the model straight from JSON, with only category set.
        lymodelclass favorite = new Gson().fromJson("{\"category\":\"love\"}", lymodelclass.class);
        lySharedPreference preference = new lySharedPreference();
        preference.addFavorite(context, favorite);
        preference.addFavorite(context, favorite);
        preference.removeFavorite(context, favorite);
        // Zero rather than one shows that the removal matched both copies.
        assertEquals(0, preference.getFavorites(context).size());
    }
}
