/*
 * Drives lyPhotoEditorActivity on a photo written by Photos.write in red and blue. setUp
 * initialises BlurKit, clears the static save flag, and passes the photo as "FilePath" with
 * position 0. It then waits until imgMain shows a drawable, because the tests read the loaded
 * image. Each test exercises one part of the editor: blur sizing and blur strength, the filter
 * overlay, saving into a folder under public Downloads, and the sticker adapter.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import io.alterac.blurkit.BlurKit;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyStickerAdapter;

@RunWith(RobolectricTestRunner.class)
public class lyPhotoEditorActivityTest {
    /**
     * Rebuilt by setUp before every test method, so no test sees another's editor.
     */
    private lyPhotoEditorActivity editor;

    @Before
    public void setUp() throws Exception {
        // The arrange screen initialises BlurKit before it opens the editor.
        BlurKit.init(RuntimeEnvironment.getApplication());
        // sSaveFlag is static and shared with the arrange screen; it is reset so the save tests
        // read only their own result.
        lySwapAndEditActivity.sSaveFlag = false;
        String photo = Photos.write("Camera", "edge.jpg", Color.RED, Color.BLUE);
        Intent intent = new Intent().putExtra("FilePath", photo).putExtra("position", 0);
        editor = Robolectric.buildActivity(lyPhotoEditorActivity.class, intent).setup().get();
        // The photo is loaded asynchronously, so the tests wait for the drawable before touching
        // any panel.
        Photos.waitFor(() -> editor.imgMain.getDrawable() != null);
    }

    @Test
    public void blurPanelSizesThePhotoByTheScreenAndBlursTheBackgroundOnRelease() {
        editor.findViewById(R.id.iv_blur).performClick();
        Photos.idle();
        SeekBar size = editor.findViewById(R.id.sb_size);
        SeekBar blur = editor.findViewById(R.id.sb_blur);
        // The size bar runs 0..150 and the blur bar 0..25.
        assertEquals(150, size.getMax());
        assertEquals(25, blur.getMax());

        // An odd step counts as the next even one; a step is 1/100 of the screen height less 200 px.
        int step = (Resources.getSystem().getDisplayMetrics().heightPixels - 200) / 100;
        assertTrue(step > 0);
        // Progress 149 counts as 150. On a screen 800 px high, step = (800 - 200) / 100 = 6, so
        // the mirror frame becomes 6 * 150 / 2 = 450 px high and 6 * 150 / 3 = 300 px wide.
        size.setProgress(149);
        ViewGroup.LayoutParams frame = editor.frameLayoutMirror.getLayoutParams();
        assertEquals(step * 150 / 2, frame.height);
        assertEquals(step * 150 / 3, frame.width);
        // Progress 0 collapses the frame to zero in both directions.
        size.setProgress(0);
        assertEquals(0, editor.frameLayoutMirror.getLayoutParams().height);
        assertEquals(0, editor.frameLayoutMirror.getLayoutParams().width);

        // Blur is applied on release: the red half takes blue near the edge; 0 shows it sharp again.
        blur.setProgress(25);
        // setProgress alone does not fire onStopTrackingTouch, so the listener is called directly
        // to apply the blur as a release would.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // This pixel of the background lies near the colour edge; after a blur at 25 it is no
        // longer close to red.
        assertFalse(Photos.near(background().getPixel(140, 200), Color.RED));
        blur.setProgress(0);
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        assertTrue(Photos.near(background().getPixel(140, 200), Color.RED));
    }

    @Test
    public void theFirstFilterRemovesTheOverlayTheOthersShowItFaintly() throws Exception {
        editor.findViewById(R.id.iv_filter).performClick();
        Photos.idle();
        RecyclerView filters = editor.findViewById(R.id.rv_filter);
        // The second filter in the list.
        filters.getChildAt(1).performClick();
        Photos.waitFor(() -> editor.mFlterImage.getDrawable() != null);
        assertEquals(View.VISIBLE, editor.mFlterImage.getVisibility());
        // A filter other than the first shows its overlay at alpha 0.2.
        assertEquals(0.2f, editor.mFlterImage.getAlpha(), 0.001f);
        // The first filter hides the overlay entirely (GONE) rather than making it transparent.
        filters.getChildAt(0).performClick();
        assertEquals(View.GONE, editor.mFlterImage.getVisibility());
    }

    @Test
    public void aSaveAfterAnEarlierImageWasDeletedKeepsTheOthers() throws Exception {
        // The save folder is a fixed directory under public Downloads; a one-byte 1.jpeg is placed
        // there first.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "com.myphoto.lyrical.video.videomakerwithsong");
        folder.mkdirs();
        File kept = new File(folder, "1.jpeg");
        Files.write(kept.toPath(), new byte[]{1});
        editor.findViewById(R.id.iv_save).performClick();
        assertTrue(lySwapAndEditActivity.sSaveFlag);
        // The new save gets a path other than the existing 1.jpeg's path.
        assertNotEquals(kept.getAbsolutePath(), lySwapAndEditActivity.sFilePath);
        // The earlier file still holds its single byte, so the save did not overwrite it.
        assertEquals(1, kept.length());
    }

    @Test
    public void aSaveThatCannotListItsFolderIsNotReportedAsSaved() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "com.myphoto.lyrical.video.videomakerwithsong");
        folder.getParentFile().mkdirs();
        // A plain file is written where the folder should be, so the folder cannot be listed.
        Files.write(folder.toPath(), new byte[]{1});
        editor.findViewById(R.id.iv_save).performClick();
        // When the listing fails, the save leaves sSaveFlag false.
        assertFalse(lySwapAndEditActivity.sSaveFlag);
    }

    @Test
    public void aStickerGridMadeFromResourcesListsAndReportsThem() throws Exception {
        // One object serves as the adapter's Context, wrapping the editor, and as its sticker
        // callback, which records the last value reported.
        class Host extends ContextWrapper implements lyStickerAdapter.AdapterstickerCallback {
            String tapped;

            Host() {
                super(editor);
            }

            @Override
            public void onMethodCallbackforsticker(String str) {
                tapped = str;
            }
        }
        Host host = new Host();
        RecyclerView grid = new RecyclerView(editor);
        grid.setLayoutManager(new LinearLayoutManager(editor));
        grid.setAdapter(new lyStickerAdapter(host, new int[]{R.drawable.lyic_text, R.drawable.lyapp_icon}));
        // Measuring and laying out the unattached RecyclerView at 480x800 makes it create its row
        // views, so children can be counted and clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.imgShape).performClick();
        // A tap reports an android.resource URI built from the package name and the sticker's
        // drawable id.
        assertEquals("android.resource://" + editor.getPackageName() + "/" + R.drawable.lyapp_icon, host.tapped);
    }

    private Bitmap background() {
        // Reads the background view's bitmap; the cast expects the blurred background to be set as
        // a BitmapDrawable.
        return ((BitmapDrawable) editor.ivBackgroundBlur.getDrawable()).getBitmap();
    }
}
