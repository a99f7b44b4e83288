/*
 * Checks that Robolectric starts the manifest's lyApplication, that getAppContext returns that
 * same instance, and that getSaveData is not null.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class lyApplicationTest {

    @Test
    public void theManifestsApplicationStartsUp() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof lyApplication);
        assertSame(app, lyApplication.getAppContext());
        assertNotNull(lyApplication.getSaveData());
    }
}
