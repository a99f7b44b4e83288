/*
 * Tests the image picker against an in-memory MediaStore provider. MediaProvider is registered
 * under the "media" authority, and add inserts rows into it through the application's content
 * resolver. The test seeds three Camera pictures and one Screenshots picture at paths returned by
 * Photos.write, plus an "Old" row whose file was never written. It then starts
 * lyImagePickerActivity, checks how the rows are grouped into albums, and picks and unpicks
 * thumbnails across two albums. Last, it reads the Intent sent to lySwapAndEditActivity and
 * asserts the order of the picked images in it.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.Image;

@RunWith(RobolectricTestRunner.class)
public class lyImagePickerActivityTest {

    /** The device's MediaStore: the rows inserted, with the columns the picker reads. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The column order fixes the cursor layout, and insert copies the values in this same
         * order so that each stored row lines up with the MatrixCursor's columns.
         */
        private static final String[] COLUMNS = {Media.DATA, Media.BUCKET_DISPLAY_NAME, Media.DISPLAY_NAME};
        /**
         * Rows are kept in insertion order, and query hands them back in that order.
         */
        private final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) {
            rows.add(new Object[]{v.get(COLUMNS[0]), v.get(COLUMNS[1]), v.get(COLUMNS[2])});
            // The id is the row's 1-based position, so the third insert returns the content URI
            // with /3 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }
        /**
         * Projection, selection, arguments and sort order are ignored: every query gets all three
         * columns and every stored row.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            rows.forEach(cursor::addRow);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Stores one row and returns the path unchanged, so a caller can keep it for a later
     * comparison, as with the screenshot's path.
     */
    private static String add(String album, String name, String path) {
        ContentValues values = new ContentValues();
        values.put(Media.DATA, path);
        values.put(Media.BUCKET_DISPLAY_NAME, album);
        values.put(Media.DISPLAY_NAME, name);
        // The insert only reaches MediaProvider once setupContentProvider has registered it, so
        // add must not run before that call.
        RuntimeEnvironment.getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        return path;
    }

    @Test
    public void listsTheDevicesPicturesByAlbumAndHandsThePickedOnesOn() throws Exception {
        // "media" is the MediaStore authority, so EXTERNAL_CONTENT_URI queries from the activity
        // resolve to this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            add("Camera", name, Photos.write("Camera", name, Color.RED, Color.RED));
        }
        String shot = add("Screenshots", "s.jpg", Photos.write("Screenshots", "s.jpg", Color.BLUE, Color.BLUE));
        // This path is never written, so the row points at a file that does not exist.
        add("Old", "gone.jpg", "/sdcard/gone.jpg");

        lyImagePickerActivity activity = Robolectric.buildActivity(lyImagePickerActivity.class).setup().get();
        // Lets the picker finish loading before its adapters are read.
        Photos.idle();
        RecyclerView albums = activity.findViewById(R.id.rv_album);
        RecyclerView images = activity.findViewById(R.id.rv_images);
        // Two albums: a row whose file is missing makes none.
        assertEquals(2, albums.getAdapter().getItemCount());
        assertEquals("Camera", ((TextView) albums.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The image list opens on Camera's three pictures.
        assertEquals(3, images.getAdapter().getItemCount());

        // Pick a and b, unpick a, then pick the screenshot from the other album.
        images.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        images.getChildAt(1).findViewById(R.id.thumbnail).performClick();
        Photos.idle();
        // The checked mark on the first thumbnail removes that pick again.
        images.getChildAt(0).findViewById(R.id.iv_checked).performClick();
        // Tapping the second album switches the image list to Screenshots.
        albums.getChildAt(1).findViewById(R.id.thumbnail).performClick();
        Photos.idle();
        // Only the screenshot is listed for the second album.
        assertEquals(1, images.getAdapter().getItemCount());
        images.getChildAt(0).findViewById(R.id.thumbnail).performClick();

        activity.findViewById(R.id.iv_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(lySwapAndEditActivity.class.getName(), next.getComponent().getClassName());
        // The list sits in a Bundle under "IMAGE", and the Bundle is itself stored under the extra
        // "IMAGE".
        ArrayList<Image> picked = next.getBundleExtra("IMAGE").getParcelableArrayList("IMAGE");
        assertEquals(2, picked.size());
        // Picks keep their order and the removed pick leaves no gap, so b comes first and the
        // screenshot second; endsWith is used because Photos.write chooses the directory.
        assertTrue(picked.get(0).getPath().endsWith("Camera/b.jpg"));
        assertEquals(shot, picked.get(1).getPath());
    }
}
