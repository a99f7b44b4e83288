/*
 * An Android photo-editing screen that decodes an image from the path in the launching intent,
 * shows it over a blurrable background, and lets the user add a tinted overlay, text stickers and
 * drawable stickers before saving the composed view as a JPEG. onCreate binds the views and loads
 * the image, then registers four panel fragments (blur, text, sticker, filter) under fixed tags;
 * the filter panel ends up as the starting selection. Each bottom tab click goes through onClick,
 * which makes the ViewFlipper visible, picks its child, hides the other panels and shows one
 * through a change*Fragment method, then re-highlights the tab icons with changeSelection. The
 * public update and add methods change the blurred background, the overlay or the sticker layer.
 * The working bitmap bitmapForMAIN is blurred in place and decoded again after every blur, so each
 * blur starts from the unblurred image.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import io.alterac.blurkit.BlurKit;

import java.io.File;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.Config;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.LayoutUtil;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyBitmapUtil;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyBlurFragment;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyFilterFragment;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyStickerFragment;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment.lyTextFragment;

public class lyPhotoEditorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sizes viewMenuBottomList and is also the flipper child shown first by iniUI; only four of
     * the six array slots are ever filled.
     */
    public static final int TAB_SIZE = 6;
    /**
     * mFlterImage is the overlay created in addBackground; imgMain shows the photo loaded by
     * Glide.
     */
    ImageView mFlterImage, imgMain;
    /**
     * mBorderImage is a square overlay, screen width on both sides; ivBackgroundBlur displays the
     * blurred or restored bitmap.
     */
    ImageView mBorderImage, ivBackgroundBlur;
    /**
     * Children 1, 3, 4 and 5 are shown for the filter, sticker, text and blur tabs respectively.
     */
    public ViewFlipper mViewFlipperEditor;
    ImageView iv_save;
    private ImageView llBackMain;
    public FrameLayout frameLayoutMirror;
    public FrameLayout.LayoutParams layoutMirrorParams;
    private RelativeLayout ivFilter;
    /**
     * Working bitmap that BlurKit blurs in place; it is decoded again from str_globalPath after
     * each blur.
     */
    private Bitmap bitmapForMAIN;
    /**
     * Unblurred copy of the first decode, shown again by updateBackground(-1).
     */
    private Bitmap bitmapMain;
    private Bitmap bitmapTmp;
    private lyFilterFragment lyFilterFragment;
    private lyBlurFragment lyBlurFragment;
    private lyStickerFragment lyStickerFragment;
    private lyTextFragment lyTextFragment;
    private StickerView stickerView;
    /**
     * Source file path from the "FilePath" intent extra, kept so the image can be decoded again
     * after a blur.
     */
    private String str_globalPath;
    /**
     * Built lazily, once, by setTabMenuBottom.
     */
    private View[] viewMenuBottomList;
    /**
     * mContentMainALl is the view drawn into the saved image and the tap target that closes the
     * panel; mContentRootView receives the overlay image views.
     */
    private RelativeLayout mContentMainALl, mContentRootView;


    /**
     * Only -1 has an effect: it shows the background view with the unblurred copy, removing any
     * blur. Any other value only shows a toast and changes nothing.
     */
    public void updateBackground(int type) {
        if (type == -1) {
            try {
                ivBackgroundBlur.setVisibility(View.VISIBLE);
                ivBackgroundBlur.setImageBitmap(bitmapMain);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(getApplicationContext(), "Change Backgrounds ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Adds the filter fragment without hiding it and makes the filter tab active (flipper child 1,
     * filter icon highlighted). Because onCreate calls it last, its flipper child and highlight
     * replace the ones set by iniUI.
     */
    public void initFilterUI() {

        try {
            lyFilterFragment = new lyFilterFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_filter, lyFilterFragment, "Filter");
            transaction.commit();
            setTabMenuBottom(1);
            mViewFlipperEditor.setDisplayedChild(1);
            transaction.show(lyFilterFragment);
            changeSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the text panel hidden under the tag "TextSticker"; the change*Fragment methods
     * look it up again by this tag.
     */
    public void initTextSticker() {

        try {
            lyTextFragment = new lyTextFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_text, lyTextFragment, "TextSticker");
            transaction.hide(lyTextFragment);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the sticker panel hidden under the tag "Emoji". getdata is called on the new
     * instance right after the commit is scheduled.
     */
    public void initEmojiUI() {


        try {
            lyStickerFragment = new lyStickerFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_emoji, lyStickerFragment, "Emoji");
            transaction.hide(lyStickerFragment);
            transaction.commit();
            lyStickerFragment.getdata();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Registers the blur panel hidden under the tag "Blur".
     */
    public void initBlurUI() {

        try {
            lyBlurFragment = new lyBlurFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_blur, lyBlurFragment, "Blur");
            transaction.hide(lyBlurFragment);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the "FilePath" and "position" extras (position defaults to 0) and loads the image.
     * addBackground needs mContentRootView and ivFilter, so this must run after iniUI.
     */
    private void iniEditor() {
        str_globalPath = getIntent().getStringExtra("FilePath");
        this.position = getIntent().getIntExtra("position", 0);
        addBackground(str_globalPath);

    }

    /**
     * Binds the editor views and tab icons, opens flipper child TAB_SIZE (6) with the blur icon
     * highlighted, and wires the canvas tap that hides the panel.
     */
    private void iniUI() {

        iv_save = findViewById(R.id.iv_save);
        iv_save.setOnClickListener(this);
        llBackMain = findViewById(R.id.llBackMain);
        llBackMain.setOnClickListener(this);
        frameLayoutMirror = findViewById(R.id.frameLayoutMirror);

        mContentMainALl = findViewById(R.id.rlMainALl);
        mContentRootView = findViewById(R.id.rlMain);
        ivFilter = findViewById(R.id.iv_filter);
        mViewFlipperEditor = findViewById(R.id.view_flipper_editor);

        mViewFlipperEditor.setDisplayedChild(TAB_SIZE);
        iv_ic_filter = findViewById(R.id.iv_ic_filter);
        iv_ic_addtext = findViewById(R.id.iv_ic_addtext);
        iv_ic_blur = findViewById(R.id.iv_ic_blur);
        iv_ic_emoji = findViewById(R.id.iv_ic_emoji);
        changeSelection(2);

        stickerView = findViewById(R.id.sticker_view);
        setStickerviewCotent();

        // Tapping the canvas hides the editor panel and clears the tab highlight
        mContentMainALl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewFlipperEditor.setVisibility(View.GONE);
                changeSelection(4);
            }
        });
    }

    /**
     * Chooses a sample size from the screen width and decodes the file at that size. On success it
     * keeps an unblurred copy, loads the path into both image views with Glide, and adds the two
     * overlay views. If decoding returns null, the filter button is disabled and a toast is shown.
     */
    private void addBackground(String path) {

        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops.inPreferredConfig = Bitmap.Config.ARGB_8888;
        str_globalPath = path;
        int sampleSize = lyBitmapUtil.resampleImage(str_globalPath, Config.SCREENWIDTH);
        bitmapForMAIN = lyBitmapUtil.getrealBitmap(str_globalPath, sampleSize);
        if (bitmapForMAIN != null) {
            layoutMirrorParams = new FrameLayout.LayoutParams(Config.SCREENWIDTH, Config.SCREENHEIGHT);
            layoutMirrorParams.gravity = Gravity.CENTER;
            // bitmapMain is a copy of this first decode, so blurring bitmapForMAIN in place
            // leaves it unblurred.
            bitmapMain = bitmapForMAIN.copy(bitmapForMAIN.getConfig(), false);
            Glide.with(getApplicationContext()).load(path).into(imgMain);
            Glide.with(getApplicationContext()).load(path).into(ivBackgroundBlur);

            // The overlays are added after the existing children of the RelativeLayout, so they
            // draw above them; the filter overlay is full screen, the border overlay square.
            mFlterImage = LayoutUtil.createImageView(this, Config.SCREENWIDTH, Config.SCREENHEIGHT);
            mContentRootView.addView(mFlterImage);
            mBorderImage = LayoutUtil.createImageView(this, Config.SCREENWIDTH, Config.SCREENWIDTH);
            mContentRootView.addView(mBorderImage);

        } else {
            ivFilter.setEnabled(false);
            Toast.makeText(this, "Images could not load", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * value is a drawable resource id. android.R.color.transparent acts as the "no filter" marker
     * that hides the overlay; any other id is loaded into the overlay at 20% opacity so the photo
     * shows through.
     */
    public void updateFilter(int value) {
        if (value == android.R.color.transparent) {
            try {
                mFlterImage.setVisibility(View.GONE);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                mFlterImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(value).into(mFlterImage);
                mFlterImage.setAlpha(0.2f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Blurs the working bitmap in place with radius blurvalue, displays it, then decodes the file
     * again. For example, calling with 10 and then 5 shows radius 5 applied to the original image,
     * not a combined radius of 15. Exceptions are caught and dropped without logging, so a failed
     * blur leaves the background unchanged.
     */
    public void initBlur(int blurvalue) {

        try {
            BlurKit.getInstance().blur(bitmapForMAIN, blurvalue);
            ivBackgroundBlur.setImageBitmap(bitmapForMAIN);
            // Reload the original bitmap since blurring modified it in place
            int sampleSize = lyBitmapUtil.resampleImage(str_globalPath, Config.SCREENWIDTH);
            bitmapForMAIN = lyBitmapUtil.getrealBitmap(str_globalPath, sampleSize);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same steps as initBlur, but first makes the background view visible, so it also works after
     * the view has been hidden.
     */
    public void updateBlur(int blurvalue) {


        try {
            ivBackgroundBlur.setVisibility(View.VISIBLE);
            BlurKit.getInstance().blur(bitmapForMAIN, blurvalue);
            ivBackgroundBlur.setImageBitmap(bitmapForMAIN);
            int sampleSize = lyBitmapUtil.resampleImage(str_globalPath, Config.SCREENWIDTH);
            bitmapForMAIN = lyBitmapUtil.getrealBitmap(str_globalPath, sampleSize);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * bitmapForMAIN is always the freshly decoded image here, whether or not a blur ran before, so
     * showing it removes the visible blur.
     */
    public void updateBlurnull() {
        try {
            ivBackgroundBlur.setImageBitmap(bitmapForMAIN);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Tab icons whose images changeSelection swaps between normal and highlighted.
     */
    ImageView iv_ic_blur, iv_ic_addtext, iv_ic_emoji, iv_ic_filter;
    /**
     * Value of the "position" extra, 0 when absent.
     */
    int position = 0;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_save:
                try {
                    // The sticker view is locked before the composed view is drawn and saved.
                    stickerView.setLocked(true);
                    saveImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llBackMain:
                onBackPressed();
                break;
            case R.id.iv_blur:
                try {
                    mViewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom(0);
                    mViewFlipperEditor.setDisplayedChild(5);
                    changeBlurFragment();
                    changeSelection(2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_filter:
                try {
                    mViewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom(1);
                    mViewFlipperEditor.setDisplayedChild(1);
                    changeFilterState();
                    changeSelection(0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_addtext:
                try {
                    mViewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom(3);
                    mViewFlipperEditor.setDisplayedChild(4);
                    changeTextFragment();
                    changeSelection(1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_emoji:
                try {
                    mViewFlipperEditor.setVisibility(View.VISIBLE);
                    setTabMenuBottom(2);
                    mViewFlipperEditor.setDisplayedChild(3);
                    changeStickerFragment();
                    changeSelection(3);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Creates a folder under the public Downloads directory and draws mContentMainALl into a new
     * ARGB bitmap. It writes the bitmap as a JPEG and stores the result in lySwapAndEditActivity's
     * static fields. The activity is then closed through onBackPressed even when the save fails.
     */
    public void saveImage() {
        try {

            final File sdCard = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "com.myphoto.lyrical.video.videomakerwithsong/");
            if (!sdCard.exists()) {
                sdCard.mkdirs();
            }

            // listFiles returns null when the folder could not be created or read; the count below
            // then throws and the inner catch skips the save.
            File[] filelist = sdCard.listFiles();
            try {
                // The width comes from mContentRootView and the height from mContentMainALl.
                Bitmap destBitmap = Bitmap.createBitmap(mContentRootView.getWidth(), mContentMainALl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(destBitmap);
                mContentMainALl.draw(canvas);
                // Name the output after the number of files already in the folder, or the next
                // free number when that name is taken
                int index = filelist.length;
                File file = new File(sdCard.getAbsoluteFile() + "/" + index + ".jpeg");
                while (file.exists()) file = new File(sdCard.getAbsoluteFile() + "/" + ++index + ".jpeg");
                String path = file.getAbsolutePath();
                // sFilePath receives whatever saveBitmapToLocal returns, and sSaveFlag is true
                // only when that path is non-null.
                lySwapAndEditActivity.sFilePath = lyBitmapUtil.saveBitmapToLocal(path, destBitmap);
                lySwapAndEditActivity.sSaveFlag = lySwapAndEditActivity.sFilePath != null;
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        onBackPressed();

    }

    /**
     * Hides the text and sticker panels if they are showing and shows the filter panel if it is
     * hidden; the blur panel is not touched here. The getShowFragment checks sit outside the try
     * blocks, so all three fields must already be set, which onCreate ensures.
     */
    public void changeFilterState() {
        if (lyTextFragment.getShowFragment()) {
            try {
                // The fragment is fetched again by tag so the instance registered with the
                // fragment manager is the one hidden or shown.
                lyTextFragment = (lyTextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                lyTextFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (lyStickerFragment.getShowFragment()) {
            try {
                lyStickerFragment = (lyStickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                lyStickerFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!lyFilterFragment.getShowFragment()) {
            try {
                lyFilterFragment = (lyFilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                lyFilterFragment.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the sticker, filter and text panels, whichever are showing, then shows the blur panel.
     * It needs all four fragment fields set by onCreate.
     */
    public void changeBlurFragment() {
        if (lyStickerFragment.getShowFragment()) {
            try {
                lyStickerFragment = (lyStickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                lyStickerFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (lyFilterFragment.getShowFragment()) {
            try {
                lyFilterFragment = (lyFilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                lyFilterFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (lyTextFragment.getShowFragment()) {
            try {
                lyTextFragment = (lyTextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                lyTextFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!lyBlurFragment.getShowFragment()) {
            try {
                lyBlurFragment = (lyBlurFragment) getSupportFragmentManager().findFragmentByTag("Blur");
                lyBlurFragment.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the sticker, filter and blur panels, whichever are showing, then shows the text panel.
     */
    public void changeTextFragment() {
        if (lyStickerFragment.getShowFragment()) {
            try {
                lyStickerFragment = (lyStickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                lyStickerFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (lyFilterFragment.getShowFragment()) {
            try {
                lyFilterFragment = (lyFilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                lyFilterFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (lyBlurFragment.getShowFragment()) {
            try {
                lyBlurFragment = (lyBlurFragment) getSupportFragmentManager().findFragmentByTag("Blur");
                lyBlurFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!lyTextFragment.getShowFragment()) {
            try {
                lyTextFragment = (lyTextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                lyTextFragment.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the text, filter and blur panels, whichever are showing, then shows the sticker panel.
     */
    public void changeStickerFragment() {
        if (lyTextFragment.getShowFragment()) {
            try {
                lyTextFragment = (lyTextFragment) getSupportFragmentManager().findFragmentByTag("TextSticker");
                lyTextFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (lyFilterFragment.getShowFragment()) {
            try {
                lyFilterFragment = (lyFilterFragment) getSupportFragmentManager().findFragmentByTag("Filter");
                lyFilterFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (lyBlurFragment.getShowFragment()) {
            try {
                lyBlurFragment = (lyBlurFragment) getSupportFragmentManager().findFragmentByTag("Blur");
                lyBlurFragment.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!lyStickerFragment.getShowFragment()) {
            try {
                lyStickerFragment = (lyStickerFragment) getSupportFragmentManager().findFragmentByTag("Emoji");
                lyStickerFragment.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The index argument is not read; the first call fills slots 0 to 3 with the blur, filter,
     * sticker and text buttons, and later calls do nothing. Slots 4 and 5 stay null.
     */
    private void setTabMenuBottom(int index) {
        if (viewMenuBottomList == null) {

            try {
                viewMenuBottomList = new View[TAB_SIZE];
                viewMenuBottomList[0] = findViewById(R.id.iv_blur);
                viewMenuBottomList[1] = findViewById(R.id.iv_filter);
                viewMenuBottomList[2] = findViewById(R.id.iv_emoji);
                viewMenuBottomList[3] = findViewById(R.id.iv_addtext);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Closes the text panel without adding a sticker, moves the flipper to child 5 and clears
     * every tab highlight (index 4).
     */
    public void cancletextSticker() {
        try {
            lyTextFragment.hide();
            setTabMenuBottom(0);
            mViewFlipperEditor.setDisplayedChild(5);
            changeSelection(4);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from iniUI; its body is empty.
     */
    public void setStickerviewCotent() {

    }

    /**
     * Builds a centered text sticker with the given color, alpha and typeface and adds it to the
     * sticker view, then closes the text panel the same way cancletextSticker does.
     */
    public void addtextSticker(String text, int color, int backgroundColor, int alpha, Typeface typeface) {
        TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(color);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.setAlpha(alpha);
        sticker.setTypeface(typeface);
        // getDrawable(int) and Drawable.setTint need API 21, so the tinted background drawable is
        // only applied from Lollipop on; older devices get the text without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = getDrawable(R.drawable.lytempdrawable);
            drawable.setTint(backgroundColor);
            sticker.setDrawable(drawable);
        }

        // Resizing runs after the text, typeface and drawable are set, so the sticker is measured
        // with its final content.
        sticker.resizeText();
        stickerView.addSticker(sticker);

        lyTextFragment.hide();
        setTabMenuBottom(0);
        mViewFlipperEditor.setDisplayedChild(5);
        changeSelection(4);

    }

    /**
     * sticker is a drawable resource id and is added as a drawable sticker. The panel is closed
     * and the flipper moved to child 5, but unlike addtextSticker the tab highlight is left as it
     * is.
     */
    public void addStickeremoji(Integer sticker) {
        Drawable mdrawable = ContextCompat.getDrawable(this, sticker);
        stickerView.addSticker(new DrawableSticker(mdrawable));


        lyStickerFragment.hide();
        setTabMenuBottom(4);
        mViewFlipperEditor.setDisplayedChild(5);

    }

    /**
     * Index 0 highlights filter, 1 text, 2 blur and 3 sticker; 4 resets all four icons to their
     * normal images. Any other value leaves the icons unchanged.
     */
    public void changeSelection(int index) {
        if (index == 0) {
            iv_ic_filter.setImageResource(R.drawable.ic_effect_hover);
            iv_ic_addtext.setImageResource(R.drawable.lyic_text);
            iv_ic_blur.setImageResource(R.drawable.lyic_blur);
            iv_ic_emoji.setImageResource(R.drawable.lyic_sticker);
        } else if (index == 1) {
            iv_ic_filter.setImageResource(R.drawable.lyic_effect);
            iv_ic_addtext.setImageResource(R.drawable.lyic_text_hover);
            iv_ic_blur.setImageResource(R.drawable.lyic_blur);
            iv_ic_emoji.setImageResource(R.drawable.lyic_sticker);
        } else if (index == 2) {
            iv_ic_filter.setImageResource(R.drawable.lyic_effect);
            iv_ic_addtext.setImageResource(R.drawable.lyic_text);
            iv_ic_blur.setImageResource(R.drawable.ic_blur_hover);
            iv_ic_emoji.setImageResource(R.drawable.lyic_sticker);
        } else if (index == 3) {
            iv_ic_filter.setImageResource(R.drawable.lyic_effect);
            iv_ic_addtext.setImageResource(R.drawable.lyic_text);
            iv_ic_blur.setImageResource(R.drawable.lyic_blur);
            iv_ic_emoji.setImageResource(R.drawable.ic_sticker_hover);
        } else if (index == 4) {
            iv_ic_filter.setImageResource(R.drawable.lyic_effect);
            iv_ic_addtext.setImageResource(R.drawable.lyic_text);
            iv_ic_blur.setImageResource(R.drawable.lyic_blur);
            iv_ic_emoji.setImageResource(R.drawable.lyic_sticker);
        }


    }

    /**
     * The order of calls matters. imgMain and ivBackgroundBlur are bound before iniEditor loads
     * images into them, and iniUI runs before iniEditor because addBackground uses the views it
     * binds. initFilterUI runs last, so the filter panel and its tab are the starting selection.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_photo_editor);
        imgMain = findViewById(R.id.img_main);
        ivBackgroundBlur = findViewById(R.id.ivBackgroundBlur);
        iniUI();
        initBlurUI();
        iniEditor();
        initTextSticker();
        initEmojiUI();
        initFilterUI();

    }

}
