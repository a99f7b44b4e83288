/*
 * Lets the user reorder the picked images in a three-column grid by dragging, open any one in the
 * photo editor and, once at least 8 are present, turn each into a 720 by 1280 JPEG frame for the
 * video editor. A background task builds each frame from a center-cropped, blurred copy of the
 * image with the whole image drawn fitted on top, writes it by list index and gathers the written
 * paths. After an edit, onResume reads the static sSaveFlag and sFilePath and puts the edited file
 * into the slot recorded in editPosition. The window is kept in sticky immersive mode.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.alterac.blurkit.BlurKit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs.lyLoadingDialog;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.FastBlur;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyRecyclerListAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper.OnStartDragListener;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyhelper.SimpleItemTouchHelperCallback;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyobjects.Image;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;

/**  Images SWAP AND EDIT */

public class lySwapAndEditActivity extends AppCompatActivity implements lyRecyclerListAdapter.OnClickImageEdit, OnStartDragListener, View.OnClickListener {

    /**
     * Holds the list as the user reorders it; imageList is read back from it through getmItems on
     * drag start and on next.
     */
    private lyRecyclerListAdapter adapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Static, so it outlives this instance; it is cleared when the editor is opened and again once
     * onResume has applied an edit, so each edit is applied at most once.
     */
    public static Boolean sSaveFlag = false;
    /**
     * Absolute path of the edited image read by onResume; a null value leaves the list unchanged.
     */
    public static String sFilePath;
    public ArrayList<Image> imageList;
    /**
     * Index set when an image is sent to the editor; onResume overwrites this slot with the edited
     * file.
     */
    public int editPosition;
    /**
     * Output frame size in pixels, portrait: 720 wide by 1280 tall.
     */
    int VIDEO_HEIGHT = 1280, VIDEO_WIDTH = 720;
    ArrayList<Bitmap> bitmaps = new ArrayList<>();
    int index = 0;
    /**
     * Absolute paths of the frames written by the task, in list order, handed to the video editor
     * under patharray.
     */
    ArrayList<String> imagespath = new ArrayList<>();
    lyLoadingDialog lyLoadingDialog;
    /**
     * Set in hide; onWindowFocusChanged compares it against KITKAT, so hide has to run first, as
     * onCreate does.
     */
    private int currentApiVersion;

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        try {
            // ItemTouchHelper takes over the drag; imageList is refreshed from the adapter so
            // later reads see its current list.
            mItemTouchHelper.startDrag(viewHolder);
            imageList = adapter.getmItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** On CLicked */
    @Override
    public void onClick(View view) {
        // Back closes the screen with the reverse transition; next checks the count before
        // building frames.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                lyAnimationTranslate.previewAnimation(lySwapAndEditActivity.this);

                break;

            case R.id.iv_next:
                imageList = adapter.getmItems();
                // The count is taken from the adapter's current list; for example 7 images only
                // show the toast, while 8 or more start the frame task.
                if (imageList.size() < 8) {
                    Toast.makeText(getApplicationContext(), "Please Select 8 Photos", Toast.LENGTH_SHORT).show();

                } else {
                    NextScreenAsynctask nextScreenAsynctask = new NextScreenAsynctask();
                    nextScreenAsynctask.execute();
                }

                break;

        }
    }

    /** create bitmap and blur background used asycasynctask NextScreenAsynctask() */

    public static Bitmap ConvetrSameSizeNew(Bitmap mBitmap, Bitmap ordinaryBitmap, int screenWidth, int screenHeight, Activity activity) {
        // Blurs the background with radius 25, then draws mBitmap fitted inside screenWidth by
        // screenHeight onto the returned bitmap; the fit offsets assume ordinaryBitmap has the
        // target size, which the task gives it through scaleCenterCrop.
        ordinaryBitmap = FastBlur.doBlur(ordinaryBitmap, 25, true, activity);
        //create the canvas bitmap

        Bitmap canvasBitmap = ordinaryBitmap;
        //setup canvas
        Canvas newCanvas = new Canvas(canvasBitmap);
        Paint paint = new Paint();

        float bitmapWidth = mBitmap.getWidth();
        float bitmapHeight = mBitmap.getHeight();

        // Both fit scales are computed but only one is used: width fit first, falling back to
        // height fit below.
        float scaleWidth = screenWidth / bitmapWidth;
        float scaleHeight = screenHeight / bitmapHeight;

        float xTranslation = 0.0f;
        // Centers the width-fitted image vertically; for example a 1440 by 1080 image into 720 by
        // 1280 gets scale 0.5, height 540 and yTranslation (1280 - 540) / 2 = 370.
        float yTranslation = (screenHeight - bitmapHeight * scaleWidth) / 2.0f;
        // A negative offset means the width-fitted image is taller than the frame, so it is fitted
        // by height and centered across instead; for example 1080 by 2400 gives -160 here, then
        // scale 1280 / 2400 ≈ 0.533 and xTranslation (720 - 576) / 2 = 72.
        if (yTranslation < 0) {
            yTranslation = 0.0f;
            scaleWidth = scaleHeight;
            xTranslation = (screenWidth - bitmapWidth * scaleHeight) / 2.0f;
        }

        Matrix transformation = new Matrix();
        //translate the bitmap
        transformation.postTranslate(xTranslation, yTranslation);
        //scale the bitmap
        transformation.preScale(scaleWidth, scaleWidth);

        newCanvas.drawBitmap(mBitmap, transformation, paint);

        // canvasBitmap and ordinaryBitmap are the same object, so the drawing above ends up in
        // this result.
        return ordinaryBitmap;
    }/** create bitmap and blur background used asycasynctask NextScreenAsynctask() */


    /**  check bitmap image fromm storage path */
    public static Bitmap checkBitmap(String mPath) {
        Bitmap mBitmap = null, mPathBitmap = null;
        int mOrientation = 1;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; they serve
        // as the source size for createBitmap below.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, options);

        // Full decode without sampling, so the bitmap is at full resolution.
        mPathBitmap = BitmapFactory.decodeFile(mPath, new BitmapFactory.Options());

        try {
            ExifInterface exif = new ExifInterface(mPath);

            // A missing orientation tag keeps the default 1, meaning no rotation; a non-numeric
            // value throws and the method returns null.
            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientString != null)
                mOrientation = Integer.parseInt(orientString);

            int rotationAngle = 0;
            // Only the three plain rotations are handled; other values, mirrored ones included,
            // leave the angle at 0.
            if (mOrientation == ExifInterface.ORIENTATION_ROTATE_90)
                rotationAngle = 90;
            if (mOrientation == ExifInterface.ORIENTATION_ROTATE_180)
                rotationAngle = 180;
            if (mOrientation == ExifInterface.ORIENTATION_ROTATE_270)
                rotationAngle = 270;

            Matrix matrix = new Matrix();
            // Rotates about the image center; createBitmap maps the rectangle through the matrix,
            // so for 90 or 270 degrees the result has width and height swapped.
            matrix.setRotate(rotationAngle, (float) mPathBitmap.getWidth() / 2, (float) mPathBitmap.getHeight() / 2);

            // The bounds from the first decode match the decoded bitmap because no sample size was
            // set.
            mBitmap = Bitmap.createBitmap(mPathBitmap, 0, 0, options.outWidth,
                    options.outHeight, matrix, true);

        } catch (Exception ex) {
            ex.printStackTrace();
            mBitmap = null;
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
            mBitmap = null;
        }

        return mBitmap;
    }/**  check bitmap image fromm storage path */

    /**
     * Loads the banner ad into fb_banner_ads, so setContentView has to have run first.
     */
    public void setbanner() {
        final LinearLayout fb_banner_ads = findViewById(R.id.fb_banner_ads);
        MagicPackGllobalItem.loadBanner(lySwapAndEditActivity.this, fb_banner_ads);

    }

    /**
     * Shows the loading dialog, builds and writes one frame per image on a worker thread, then
     * opens the video editor with the frame paths once the full screen ad helper reports
     * completion.
     */
    class NextScreenAsynctask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // A failure to show the dialog is only logged, so the task still runs.
                lyLoadingDialog.show(getFragmentManager(), "");
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

        }

        @Override
        protected String doInBackground(String... strings) {
            // Fresh lists on each run, so pressing next again does not append to the paths of a
            // previous run.
            bitmaps.clear();
            bitmaps = new ArrayList<>();
            imagespath = new ArrayList<>();
            // Files are named by list position, so a skipped image leaves a gap: if image 2 fails,
            // 0.jpg, 1.jpg, 3.jpg and so on are written and imagespath has one entry fewer.
            for (int i_swap = 0; i_swap < imageList.size(); i_swap++) {
                try {
                    Bitmap bitmap = checkBitmap(imageList.get(i_swap).getPath());
                    if (bitmap != null) {
                        // The crop fills the whole frame and becomes the blurred background; the
                        // uncropped bitmap is then drawn fitted over it.
                        Bitmap frame = scaleCenterCrop(bitmap, VIDEO_WIDTH, VIDEO_HEIGHT);

                        frame = ConvetrSameSizeNew(bitmap, frame, VIDEO_WIDTH, VIDEO_HEIGHT, lySwapAndEditActivity.this);
                        // Forces the exact 720 by 1280 size, without filtering.
                        frame = Bitmap.createScaledBitmap(frame, VIDEO_WIDTH, VIDEO_HEIGHT, false);

                        // An existing file with the same index is deleted first so the new frame
                        // replaces it.
                        File file = new File(new File(lyFilesANDDirectory.simages), String.format("%d.jpg", i_swap));
                        if(file.exists())
                            file.delete();
                        // The path is added only once the frame is written; the stream is closed
                        // even when writing throws.
                        FileOutputStream fouts = new FileOutputStream(file);
                        try {
                            // Quality 100; compress returns false when it fails, and then the path
                            // is not recorded.
                            if (frame.compress(Bitmap.CompressFormat.JPEG, 100, fouts))
                                imagespath.add(file.getAbsolutePath());
                        } finally {
                            fouts.close();
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                } catch (OutOfMemoryError ex) {
                    ex.printStackTrace();
                }

            }


            return null;

        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Reached even when some frames failed; the editor then gets only the paths that were
            // written.
            if (imageList.size() != 0 && imagespath != null) {

                try {
                    // Navigation waits for the ad helper's completion callback.
                    MagicPackGllobalItem.showFullScreenAds(lySwapAndEditActivity.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                        @Override
                        public void onAdWorkCompleted() {

                            Intent intent = new Intent(lySwapAndEditActivity.this, lyVideoEditActivity.class);
                            // The ArrayList of String paths goes in as a serializable extra under
                            // patharray.
                            intent.putExtra("patharray", imagespath);
                            startActivity(intent);
                            lyAnimationTranslate.nextAnimation(lySwapAndEditActivity.this);



                        }
                    });

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
            try {
                // Dismisses only a dialog that is attached, since show may have failed in
                // onPreExecute.
                if (lyLoadingDialog.isAdded()) {
                    try {
                        lyLoadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** On CLicked image: open the image editor
     * for the selected image of the list */
    @Override
    public void onClickImageEdit(final int position) {

        try {

            try {

                MagicPackGllobalItem.showFullScreenAds(lySwapAndEditActivity.this, new MagicPackGllobalItem.onAdWorkCompletedListener() {
                    @Override
                    public void onAdWorkCompleted() {
                        // The position is saved before the editor starts so onResume can put the
                        // result back in the same slot; sSaveFlag is cleared so no earlier edit is
                        // applied on return.
                        editPosition = position;
                        sSaveFlag = false;
                        Intent intent = new Intent(getApplicationContext(), lyPhotoEditorActivity.class);
                        // The editor gets the image's current path and its index under FilePath
                        // and position.
                        intent.putExtra("FilePath", imageList.get(position).getPath());
                        intent.putExtra("position", position);
                        startActivity(intent);        }
                });

            } catch (Exception e1) {
                e1.printStackTrace();

            }

        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes the shared banner view kept in MagicPackGllobalItem.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.resume();
        }
        if (sSaveFlag) {
            // Cleared before the swap so the same edit is not applied again on a later resume.
            sSaveFlag = false;

            try {

                if (sFilePath != null) {
                    File fileNew = new File(lySwapAndEditActivity.sFilePath);
                    // The edited file replaces the old entry at editPosition, unselected.
                    Image editedImage = new Image(null, fileNew.getAbsolutePath());

                    editedImage.setClicked(false);

                    // Replaces in place and redraws the whole grid; the order of the other images
                    // is kept.
                    imageList.set(editPosition, editedImage);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }/**  create bitmap and scalecentercrop background used asycasynctask NextScreenAsynctask() */


    /**
     * Scales by the larger ratio so the image covers the target, then centers it, cropping the
     * overflow equally on both sides; for example 1080 by 1080 into 720 by 1280 uses 1280 / 1080 ≈
     * 1.185, draws it 1280 by 1280 at left (720 - 1280) / 2 = -280, so 280 pixels are cut from
     * each side.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int newWidth, int newHeight) {


        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();


        // A bitmap already at the target size is returned as is, not copied.
        if (sourceWidth != newWidth || sourceHeight != newHeight) {


            float xScale = (float) newWidth / sourceWidth;
            float yScale = (float) newHeight / sourceHeight;
            float scale = Math.max(xScale, yScale);


            float scaledWidth = scale * sourceWidth;
            float scaledHeight = scale * sourceHeight;


            float left = (newWidth - scaledWidth) / 2;
            float top = (newHeight - scaledHeight) / 2;


            RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

            // The new bitmap uses the source's pixel config.
            Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
            Canvas canvas = new Canvas(dest);
            canvas.drawBitmap(source, null, targetRect, null);

            return dest;
        } else {
            return source;
        }
    }/**  create bitmap and scalecentercrop background used asycasynctask NextScreenAsynctask() */


    /** FULL FLAG SCREEN METHODS */
    /** ------------------------------------------------------------------------- */
    public void hide() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        currentApiVersion = Build.VERSION.SDK_INT;
        // On KITKAT and later, hides both system bars in sticky immersive mode and lays content
        // out under them.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            final View decorView = getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // Whenever the status bar comes back, the same flags are set again to
                            // hide it.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            }
                        }
                    });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog or on return from another screen, reapplies
        // the flags.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /** FULL FLAG SCREEN METHODS */
    /** ------------------------------------------------------------------------- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /** TO HIDE NAVIGATION BAR AND TITLE OVER SCREEN */
        hide();


        // The layout is set after hide and before setbanner, which looks up fb_banner_ads in it.
        setContentView(R.layout.ly_activity_swap_and_edit);

        setbanner();

        /** FINDVIEW BY ID  */
        ImageView iv_back = findViewById(R.id.iv_back);
        ImageView iv_next = findViewById(R.id.iv_next);
        /** FINDVIEW BY ID  */

        BlurKit.init(this);

        /** GET LIST OF IMAGES  */
        imageList = getIntent().getBundleExtra("IMAGE").getParcelableArrayList("IMAGE");

        /** SHOW SWAP LIST IN RECYCLER VIEW */
        RecyclerView rcv_editlist = findViewById(R.id.rv_image);
        rcv_editlist.hasFixedSize();
        // 8 pixels on every side of each item, so neighbouring items are 16 pixels apart.
        rcv_editlist.addItemDecoration(new ItemOffsetDecoration(8));
        rcv_editlist.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter wraps imageList and calls back into this activity for edit clicks and drag
        // starts.
        adapter = new lyRecyclerListAdapter(this, this, imageList, this);
        rcv_editlist.setAdapter(adapter);

        /** TOUCH ANY IMAGES AND SWAP ANY WHERE */
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        // The helper callback drives the adapter, so drag moves change its list order.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rcv_editlist);

        // One dialog instance for the activity, not cancelable, so it stays up while frames are
        // built.
        lyLoadingDialog = new lyLoadingDialog();
        lyLoadingDialog.setCancelable(false);

        /** ON CLICK LISTENER OVER THE NEXT AND BACK BUTTON */
        iv_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    /**  recycler offset for spacing between items */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        /**
         * The same offset in pixels is used on all four sides.
         */
        private int mItemOffset;
        ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    } /**  recycler offset for spacing between items */


    @Override
    protected void onPause() {

        // The shared banner view is paused before the activity pauses.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the shared banner view kept in MagicPackGllobalItem.
        if (MagicPackGllobalItem.adView != null) {
            MagicPackGllobalItem.adView.destroy();
        }

        super.onDestroy();
    }
}
