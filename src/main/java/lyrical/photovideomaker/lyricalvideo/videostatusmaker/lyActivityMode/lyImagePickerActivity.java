/*
 * Lets the user pick photos for a video. It asks for permission to read images, reads every
 * picture from MediaStore grouped by album, and shows the albums in a horizontal strip with the
 * chosen album's pictures in a three-column grid. Tapping an album replaces the grid contents;
 * tapping a picture toggles its clicked state and adds it to or removes it from selectedList. Next
 * sends a copy of the picked list, in pick order, to the swap-and-edit screen. The adapters share
 * the activity's lists, so each change is followed by a notify call.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyAlbumAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyImageAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.Image;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.lyAlbumModel;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyTapTargetClass;

/**  PICK THE PHOTOS OF THE VIDEO */

public class lyImagePickerActivity extends AppCompatActivity implements lyAlbumAdapter.OnClickAlbum, lyImageAdapter.OnClickImage, View.OnClickListener {

    /** The device's pictures by album (MediaStore bucket), newest first. */
    public ArrayList<lyAlbumModel> albumList = new ArrayList<>();
    /** The pictures of the album shown in the grid. */
    public ArrayList<Image> imageList = new ArrayList<>();
    /** The picked pictures, in the order they were picked. */
    public ArrayList<Image> selectedList = new ArrayList<>();
    private lyAlbumAdapter albumAdapter;
    private lyImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_image_picker);

        ImageView iv_back = findViewById(R.id.iv_back);
        ImageView iv_next = findViewById(R.id.iv_next);
        iv_back.setOnClickListener(this);
        iv_next.setOnClickListener(this);

        final RecyclerView rv_album = findViewById(R.id.rv_album);
        rv_album.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds albumList itself, which is why loadAlbums refills it in place rather
        // than replacing it.
        albumAdapter = new lyAlbumAdapter(this, albumList, this);
        rv_album.setAdapter(albumAdapter);

        RecyclerView rv_images = findViewById(R.id.rv_images);
        rv_images.setLayoutManager(new GridLayoutManager(this, 3));
        // The same applies to imageList: onClickAlbum clears and refills it in place.
        imageAdapter = new lyImageAdapter(imageList, this, this);
        rv_images.setAdapter(imageAdapter);

        // Android 13 and later ask for the pictures alone.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; the answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
        // Runs without waiting for the answer. If nothing can be read yet, the lists stay empty
        // until the reload after a grant.
        loadAlbums();

        // First-run hint on the albums.
        if (lyLanguagePreferences.getuserHint(this, "5")) {
            // Posted so the hint is placed after the strip has been laid out and has a size.
            rv_album.post(new Runnable() {
                @Override
                public void run() {
                    lyTapTargetClass.gettapTargetView5(lyImagePickerActivity.this, rv_album);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant reloads; a denial leaves the lists as they are.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        }
    }

    /** Reads the pictures from MediaStore into albums and shows the first album. */
    public void loadAlbums() {
        // Clearing first keeps a second call, after the permission grant, from duplicating albums.
        albumList.clear();
        // LinkedHashMap keeps albums in the order they are first met, and rows come newest first,
        // so the album holding the newest picture comes first. For example, rows Camera,
        // Screenshots, Camera give Camera (2 pictures) and then Screenshots (1).
        LinkedHashMap<String, lyAlbumModel> albums = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    // Rows with no path, or whose file no longer exists, are skipped, so such
                    // entries never reach the grid.
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }
                    // Keyed by bucket display name, so two folders with the same name share one
                    // album; a null name is also a valid key and groups nameless buckets together.
                    lyAlbumModel album = albums.get(bucket);
                    if (album == null) {
                        // The album is built from its bucket name and the path of its first
                        // picture met, which is its newest.
                        album = new lyAlbumModel(bucket, path);
                        albums.put(bucket, album);
                    }
                    album.images.add(new Image(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)), path));
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing column, ends the scan; the albums gathered up to
            // that point are still added below.
            e.printStackTrace();
        }
        albumList.addAll(albums.values());
        albumAdapter.notifyDataSetChanged();
        if (!albumList.isEmpty()) {
            // Shows the first album at once; with no pictures the grid stays empty.
            onClickAlbum(0);
        }
    }

    /** Shows the album's pictures in the grid. */
    @Override
    public void onClickAlbum(int position) {
        imageList.clear();
        // The grid holds the album's own Image objects, so a clicked state set on them remains
        // when the user switches albums and comes back.
        imageList.addAll(albumList.get(position).images);
        imageAdapter.notifyDataSetChanged();
    }

    /** Picks or unpicks the picture. */
    @Override
    public void onClickImage(int position) {
        Image image = imageList.get(position);
        // The toggle is stored on the Image itself, which the grid draws from.
        image.setClicked(!image.isClicked());
        if (image.isClicked()) {
            selectedList.add(image);
        } else {
            // remove(Object) drops the first element equal to this image.
            selectedList.remove(image);
        }
        // Only this cell is redrawn.
        imageAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                lyAnimationTranslate.previewAnimation(lyImagePickerActivity.this);
                break;

            case R.id.iv_next:
                // Only an empty selection is refused; any count from 1 up goes on.
                if (selectedList.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Select 8 Photos", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = new Bundle();
                    // A copy of the selection is put in the bundle, keeping the order of picking.
                    bundle.putParcelableArrayList("IMAGE", new ArrayList<>(selectedList));
                    Intent intent = new Intent(lyImagePickerActivity.this, lySwapAndEditActivity.class);
                    // The receiver must read the bundle extra "IMAGE" and then the parcelable list
                    // "IMAGE" inside it.
                    intent.putExtra("IMAGE", bundle);
                    startActivity(intent);
                    lyAnimationTranslate.nextAnimation(lyImagePickerActivity.this);
                }
                break;
        }
    }
}
