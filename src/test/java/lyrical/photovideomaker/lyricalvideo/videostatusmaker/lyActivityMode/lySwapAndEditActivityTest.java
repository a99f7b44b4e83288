/*
 * Robolectric tests of the photo-arranging screen. Each test launches lySwapAndEditActivity with a
 * bundle of Image objects, then drives its grid, its next button and the photo editor it opens.
 * setUp resets the two statics that the screen and the editor share, so each test starts with no
 * saved edit. The first test checks that a drag reorders imageList and that next writes eight 720
 * by 1280 frames in the new order. The second checks that fewer than eight photos is refused, and
 * the third that an edited photo comes back through sFilePath and replaces its tile.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.Image;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;

@RunWith(RobolectricTestRunner.class)
public class lySwapAndEditActivityTest {

    @Before
    public void setUp() {
        // The home screen makes the app's folders before a video is started.
        lyFilesANDDirectory.createDirectories();
        // Both statics are written by the editor flow and read back by the swap screen. Clearing
        // them keeps the third test's check of sFilePath from seeing a value left over from an
        // earlier test.
        lySwapAndEditActivity.sSaveFlag = false;
        lySwapAndEditActivity.sFilePath = null;
    }

    /**
     * The list goes under the key IMAGE in a Bundle, and that Bundle goes under IMAGE in the
     * intent. setup runs create, start and resume, so the grid is laid out and its children can be
     * fetched.
     */
    private static ActivityController<lySwapAndEditActivity> start(ArrayList<Image> images) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("IMAGE", images);
        Intent intent = new Intent().putExtra("IMAGE", bundle);
        return Robolectric.buildActivity(lySwapAndEditActivity.class, intent).setup();
    }

    /**
     * Builds a single-pointer touch event whose down time and event time are both the current
     * uptime. The caller dispatches it straight to the RecyclerView.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragSwapsPhotosAndNextMakesEightFramesInTheNewOrder() throws Exception {
        ArrayList<Image> images = Photos.list(8);
        String first = images.get(0).getPath();
        lySwapAndEditActivity activity = start(images).get();
        RecyclerView grid = activity.findViewById(R.id.rv_image);
        View from = grid.getChildAt(0);
        View to = grid.getChildAt(1);
        // This is the vertical centre of the first tile, and every event keeps this y, so the drag
        // is purely horizontal.
        float y = from.getY() + from.getHeight() / 2f;
        // Hold the first photo, then drag it past the middle of the second.
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from.getX() + 10, y));
        // The long click after the down event is the hold, and the moves that follow carry the
        // drag.
        from.performLongClick();
        // Three quarters across the second tile is past its middle. For example, a 100 px tile
        // starting at x 100 gives x = 175.
        float x = to.getX() + to.getWidth() * 0.75f;
        // There are two moves, the first 20 px short of the target, so the drag is already in
        // motion before it reaches x.
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 20, y));
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x, y));
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
        // Pending work is run before imageList is read, so the swap has been applied and the first
        // photo's path is found at index 1.
        Photos.idle();
        assertEquals(first, activity.imageList.get(1).getPath());

        activity.findViewById(R.id.iv_next).performClick();
        // The next activity is not started at once, so the test polls until a start is queued
        // instead of reading it immediately.
        Photos.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(lyVideoEditActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> frames = next.getStringArrayListExtra("patharray");
        assertEquals(8, frames.size());
        // This is the source photo expected for each frame after the swap: frame 0 shows photo 1
        // and frame 1 shows photo 0, and the rest are unchanged.
        int[] order = {1, 0, 2, 3, 4, 5, 6, 7};
        for (int i = 0; i < 8; i++) {
            // Frames are written to lyFilesANDDirectory.simages and named by index; frame 3, for
            // example, is simages/3.jpg. The intent carries their absolute paths in that order.
            assertEquals(new File(lyFilesANDDirectory.simages, i + ".jpg").getAbsolutePath(), frames.get(i));
            Bitmap frame = BitmapFactory.decodeFile(frames.get(i));
            assertEquals(720, frame.getWidth());
            // The centre pixel, (360, 640), is what gets compared with each photo's colour.
            assertEquals(1280, frame.getHeight());
            // The photo sits in the middle of its own blurred copy.
            assertTrue("frame " + i, Photos.near(frame.getPixel(360, 640), Photos.COLORS[order[i]]));
        }
    }

    @Test
    public void nextWithFewerThanEightPhotosIsRefused() throws Exception {
        // Seven photos is one short of the eight the screen needs.
        lySwapAndEditActivity activity = start(Photos.list(7)).get();
        activity.findViewById(R.id.iv_next).performClick();
        Photos.idle();
        // The refusal shows this toast, starts no activity, and leaves no first frame file.
        assertEquals("Please Select 8 Photos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(lyFilesANDDirectory.simages, "0.jpg").exists());
    }

    @Test
    public void anEditedPhotoWithTextAndStickerReplacesItsTile() throws Exception {
        ArrayList<Image> images = Photos.list(8);
        ActivityController<lySwapAndEditActivity> swap = start(images);
        RecyclerView grid = swap.get().findViewById(R.id.rv_image);
        // A tap on the third tile opens the photo editor, with that tile's path as FilePath and 2
        // as position.
        grid.getChildAt(2).performClick();
        Intent edit = shadowOf(swap.get()).getNextStartedActivity();
        assertEquals(lyPhotoEditorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(images.get(2).getPath(), edit.getStringExtra("FilePath"));
        assertEquals(2, edit.getIntExtra("position", -1));
        // Pausing and stopping the swap screen mirrors it going into the background while the
        // editor is on top. The restart at the end brings it back.
        swap.pause().stop();

        // The editor is built from the very intent the swap screen started, so it receives the
        // same FilePath and position extras.
        lyPhotoEditorActivity editor = Robolectric.buildActivity(lyPhotoEditorActivity.class, edit).setup().get();
        // Image loading is not immediate, so the test waits until both the main image and its
        // blurred background have drawables.
        Photos.waitFor(() -> editor.imgMain.getDrawable() != null && editor.ivBackgroundBlur.getDrawable() != null);
        // A sticker from the sticker panel, then white text over it from the text panel.
        editor.findViewById(R.id.iv_emoji).performClick();
        Photos.idle();
        // The first page of the sticker pager is a GridView. Its first cell is taken from the
        // adapter and clicked to add that sticker.
        GridView stickers = (GridView) ((ViewPager) editor.findViewById(R.id.vpSticker)).getChildAt(0);
        stickers.getAdapter().getView(0, null, stickers).performClick();
        editor.findViewById(R.id.iv_addtext).performClick();
        Photos.idle();
        ((EditText) editor.findViewById(R.id.ed_add_text)).setText("HELLO WORLD");
        editor.findViewById(R.id.iv_done_text).performClick();
        Photos.idle();
        // Saving finishes the editor and leaves the saved picture's path in
        // lySwapAndEditActivity.sFilePath.
        editor.findViewById(R.id.iv_save).performClick();
        assertTrue(editor.isFinishing());

        String saved = lySwapAndEditActivity.sFilePath;
        Bitmap picture = BitmapFactory.decodeFile(saved);
        // One counter per colour: white text, the sticker colour and the third photo's colour.
        // Each counter counts the sampled pixels that Photos.near matches to that colour.
        int[] counts = new int[3];
        int[] colors = {Color.WHITE, 0xFFFF5722, Photos.COLORS[2]};
        // Stepping by 2 in both directions samples a quarter of the pixels; for example, a 100 by
        // 100 picture gives 50 by 50 = 2500 samples.
        for (int x = 0; x < picture.getWidth(); x += 2) {
            for (int y = 0; y < picture.getHeight(); y += 2) {
                for (int c = 0; c < 3; c++) {
                    counts[c] += Photos.near(picture.getPixel(x, y), colors[c]) ? 1 : 0;
                }
            }
        }
        // The blue photo holds the white text over the orange sticker.
        assertTrue("text", counts[0] > 50);
        assertTrue("sticker", counts[1] > 200);
        // The photo colour must outnumber the sticker colour, so the sticker covers only part of
        // the picture.
        assertTrue("photo", counts[2] > counts[1]);

        // Restart and resume are where the swap screen takes up sFilePath: tile 2 now holds the
        // saved path, while tile 3 keeps its original one.
        swap.restart().resume();
        assertEquals(saved, swap.get().imageList.get(2).getPath());
        assertEquals(images.get(3).getPath(), swap.get().imageList.get(3).getPath());
    }
}
