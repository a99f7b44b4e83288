/*
 * Runs the editing screen: a photo pager with a lyric overlay, four option panels and a looping
 * song. The chosen style lives in static fields (theme, corner, text colour, background colour and
 * typeface). onCreate resets these fields, and the callbacks from the theme, colour and font lists
 * change them. Every change calls showLyrics, which rebuilds the overlay through lyUtils for
 * currentLine, and lySaveActivity draws through the same lyUtils call. A Handler runnable, posted
 * in onResume and removed in onPause, advances the photo and the lyric line together each page,
 * and the song pauses and resumes with it. Save opens a name dialog whose Onsave callback starts
 * the export.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs.lyCreateSave;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.lyAnimationTranslate;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyHorizontalRecyclerAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyHorizontalcolorRecyclerAdapter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyadepter.lyThemeAdepter;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyCustomViewPager;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyLanguagePreferences;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyTapTargetClass;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyUtils;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyview.lyShowpopup;

/**
 * Lyric video editor. Previews the photos of "patharray" one page every 3500 ms with one lyric
 * line each, drawn by lyUtils.getAllLyricsArray in the chosen theme, colours, font and corner,
 * while the chosen song plays. Save asks for a name and hands everything to lySaveActivity.
 */
public class lyVideoEditActivity extends AppCompatActivity implements View.OnClickListener,
        lyThemeAdepter.OnSelectThemeListener, lyHorizontalcolorRecyclerAdapter.AdapterCallback,
        lyHorizontalRecyclerAdapter.AdapterCallback, lyCreateSave.OnsaveFile {

    /**
     * Static, so the style is shared outside this activity. onCreate resets these fields, so each
     * edit starts with theme 0, direction 0, white text, no background and the default font.
     */
    public static int SthemeSelect, STextDirection, STextColor, STextBGColor;
    public static Typeface Stypeface;
    public static boolean aBooleanLeftRight;

    /** One preview page, and one lyric line, lasts as long as lyCustomViewPager's slide. */
    public static final int PAGE_DURATION = 3500;
    /** Text size of the preview; the export draws with 18 on a full-width frame. */
    public static final float PREVIEW_TEXT_SIZE = 12f;

    ArrayList<String> imagespath;
    lyCustomViewPager viewPager;
    LinearLayout ll_lyrics;
    View rv_theme, ll_color, ll_style, ll_position;
    TextView tv_color_text, tv_color_bg;
    MediaPlayer mediaPlayer;
    String[] fontPaths;
    /**
     * Chooses what the colour list sets: true means the text colour, false the background. It
     * starts true, matching the text tab highlighted in onCreate.
     */
    boolean colorForText = true;
    int currentLine = 0;
    /**
     * String.split always returns at least one element, so lineCount is never 0 and the modulo in
     * nextPage cannot divide by zero.
     */
    int lineCount = 1;
    Handler handler = new Handler();
    Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imagespath.size(), true);
            currentLine = (currentLine + 1) % lineCount;
            showLyrics();
            handler.postDelayed(this, PAGE_DURATION);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ly_activity_video_edit);
        imagespath = getIntent().getStringArrayListExtra("patharray");

        SthemeSelect = 0;
        STextDirection = 0;
        STextColor = Color.WHITE;
        STextBGColor = Color.TRANSPARENT;
        Stypeface = Typeface.DEFAULT;
        // The capitals setting is read from preferences, so the checkbox below starts in its saved
        // state.
        lyUtils.CAP_LATTER = lyLanguagePreferences.getPreference_CapAll(this);
        // lyTabFragment sets a new song's lyrics without this reset.
        lyUtils.setLyrics();
        // Counted after setLyrics, so the line count matches the lyrics that will be shown.
        lineCount = lyUtils.lyrics.split("\\n").length;

        ((TextView) findViewById(R.id.tv_song)).setText(lyStartActivity.selectedSongName);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_save).setOnClickListener(this);
        findViewById(R.id.lv_theme).setOnClickListener(this);
        findViewById(R.id.lv_text_color).setOnClickListener(this);
        findViewById(R.id.lv_style).setOnClickListener(this);
        findViewById(R.id.lv_position).setOnClickListener(this);
        rv_theme = findViewById(R.id.rv_theme);
        ll_color = findViewById(R.id.ll_color);
        ll_style = findViewById(R.id.ll_style);
        ll_position = findViewById(R.id.ll_position);

        // The preview is two thirds of the screen width, in the 720x1280 shape of the frames.
        int width = (int) (getResources().getDisplayMetrics().widthPixels / 1.5);
        FrameLayout fl_preview = findViewById(R.id.fl_preview);
        // Example: a 1080 px wide screen gives a 720 x 1280 preview.
        fl_preview.getLayoutParams().width = width;
        fl_preview.getLayoutParams().height = width * 1280 / 720;

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PhotoPagerAdapter());
        ll_lyrics = findViewById(R.id.ll_lyrics);

        RecyclerView themeList = (RecyclerView) rv_theme;
        themeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The theme list gets its thumbnails from getThemes and reports taps to OnSelectTheme.
        themeList.setAdapter(new lyThemeAdepter(getThemes(), this, this));

        RecyclerView colorList = findViewById(R.id.rv_color);
        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Positions in this list are indexes into lyShowpopup.COLORS, which oncolorCallback reads
        // back.
        colorList.setAdapter(new lyHorizontalcolorRecyclerAdapter(this, lyShowpopup.COLORS));
        tv_color_text = findViewById(R.id.tv_color_text);
        tv_color_bg = findViewById(R.id.tv_color_bg);
        tv_color_text.setOnClickListener(this);
        tv_color_bg.setOnClickListener(this);
        tv_color_text.setBackgroundResource(R.color.lytab_selected);

        String[] fonts = lyShowpopup.getInstance().getfont(this);
        // If no font list is found, fontPaths is empty and the font row shows nothing. The paths
        // are relative to assets, as Typeface.createFromAsset in onMethodCallback expects.
        fontPaths = new String[fonts == null ? 0 : fonts.length];
        for (int i = 0; i < fontPaths.length; i++) {
            fontPaths[i] = "fonts/" + fonts[i];
        }
        RecyclerView fontList = findViewById(R.id.rv_font);
        fontList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontList.setAdapter(new lyHorizontalRecyclerAdapter(this, fontPaths));

        CheckBox cb_capital = findViewById(R.id.cb_capital);
        cb_capital.setChecked(lyUtils.CAP_LATTER);
        // A change is saved to preferences right away and redrawn in the preview.
        cb_capital.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lyUtils.CAP_LATTER = isChecked;
                lyLanguagePreferences.setPreference_CapAll(lyVideoEditActivity.this, isChecked);
                showLyrics();
            }
        });

        // Every child of the position panel gets this listener. None has its own case in onClick,
        // so each reaches the default branch, which reads its tag.
        ViewGroup positions = (ViewGroup) ll_position;
        for (int i = 0; i < positions.getChildCount(); i++) {
            positions.getChildAt(i).setOnClickListener(this);
        }

        // The first line is drawn before the pager starts. playSong only prepares the player;
        // onResume starts it.
        showLyrics();
        playSong();
        if (lyLanguagePreferences.getuserHint(this, "9")) {
            lyTapTargetClass.gettapTargetView9(this);
        }
    }

    /**
     * Theme position → {normal, selected} thumbnail. The position is the theme number lyUtils
     * reads: 3, 6 to 11 have their own look, the others the plain one.
     */
    private HashMap<Integer, Integer[]> getThemes() {
        // All 12 positions get the plain thumbnail first, and the styled themes then overwrite
        // theirs. Both entries of each pair are the same drawable.
        HashMap<Integer, Integer[]> themes = new HashMap<>();
        for (int i = 0; i < 12; i++) {
            themes.put(i, new Integer[]{R.drawable.lytheme_plain, R.drawable.lytheme_plain});
        }
        themes.put(3, new Integer[]{R.drawable.lytheme_bar, R.drawable.lytheme_bar});
        themes.put(6, new Integer[]{R.drawable.lytextview_bg_black, R.drawable.lytextview_bg_black});
        themes.put(7, new Integer[]{R.drawable.lycircle_top_left, R.drawable.lycircle_top_left});
        themes.put(8, new Integer[]{R.drawable.lytextview_bg_circle, R.drawable.lytextview_bg_circle});
        themes.put(9, new Integer[]{R.drawable.lytextview_bg_black, R.drawable.lytextview_bg_black});
        themes.put(10, new Integer[]{R.drawable.lytextview_bg_red_sq, R.drawable.lytextview_bg_red_sq});
        themes.put(11, new Integer[]{R.drawable.lytextview_bg_theme4, R.drawable.lytextview_bg_theme4});
        return themes;
    }

    /** Redraws the current lyric line over the preview in the current style. */
    void showLyrics() {
        // getAllLyricsArray adds views to the container, so it is cleared first; otherwise each
        // redraw would stack another line.
        ll_lyrics.removeAllViews();
        lyUtils.getAllLyricsArray(this, ll_lyrics, currentLine, PREVIEW_TEXT_SIZE);
    }

    /**
     * With no song selected, there is no player. A failed setDataSource or prepare leaves
     * mediaPlayer null, and every later use checks for null. prepare is synchronous, and looping
     * keeps the song going for as long as the preview runs.
     */
    private void playSong() {
        if (lyStartActivity.sAudioFile == null) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(lyStartActivity.sAudioFile);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer = null;
        }
    }

    /**
     * At most one panel is visible at a time; passing any other view hides all four.
     */
    private void showPanel(View panel) {
        rv_theme.setVisibility(panel == rv_theme ? View.VISIBLE : View.GONE);
        ll_color.setVisibility(panel == ll_color ? View.VISIBLE : View.GONE);
        ll_style.setVisibility(panel == ll_style ? View.VISIBLE : View.GONE);
        ll_position.setVisibility(panel == ll_position ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_save:
                new lyCreateSave(this, this).show(getSupportFragmentManager(), "save");
                break;
            case R.id.lv_theme:
                showPanel(rv_theme);
                break;
            case R.id.lv_text_color:
                showPanel(ll_color);
                break;
            case R.id.lv_style:
                showPanel(ll_style);
                break;
            case R.id.lv_position:
                showPanel(ll_position);
                break;
            case R.id.tv_color_text:
            case R.id.tv_color_bg:
                // Both colour tabs share one case: the tapped tab becomes the target and is
                // highlighted, and the other is cleared.
                colorForText = v.getId() == R.id.tv_color_text;
                tv_color_text.setBackgroundResource(colorForText ? R.color.lytab_selected : android.R.color.transparent);
                tv_color_bg.setBackgroundResource(colorForText ? android.R.color.transparent : R.color.lytab_selected);
                break;
            default:
                // The corner buttons carry their direction 0 to 4 as a tag.
                STextDirection = Integer.parseInt(String.valueOf(v.getTag()));
                showLyrics();
                break;
        }
    }

    @Override
    public void OnSelectTheme(int theme) {
        SthemeSelect = theme;
        showLyrics();
        // The next hint is shown after a theme is picked, if its stored key allows it.
        if (lyLanguagePreferences.getuserHint(this, "10")) {
            lyTapTargetClass.gettapTargetView10(this);
        }
    }

    /** Index 0 is "no colour": no background, and the default white text. */
    @Override
    public void oncolorCallback(int position) {
        if (colorForText) {
            // Positions other than 0 take their colour straight from COLORS, so this array and the
            // list's items must stay in the same order.
            STextColor = position == 0 ? Color.WHITE : lyShowpopup.COLORS[position];
        } else {
            STextBGColor = position == 0 ? Color.TRANSPARENT : lyShowpopup.COLORS[position];
        }
        showLyrics();
    }

    @Override
    public void onMethodCallback(int position) {
        // The position indexes fontPaths in the order it was given to the adapter, and the
        // typeface is loaded from assets on every pick.
        Stypeface = Typeface.createFromAsset(getAssets(), fontPaths[position]);
        showLyrics();
    }

    @Override
    public void Onsave(Dialog dialog, String filename) {
        dialog.dismiss();
        Intent intent = new Intent(this, lySaveActivity.class);
        intent.putExtra("patharray", imagespath);
        intent.putExtra("filename", filename);
        // This screen is not finished, so it stays below the export on the back stack.
        startActivity(intent);
        lyAnimationTranslate.nextAnimation(this);
    }

    @Override
    public void Oncancle(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // Posting here and removing in onPause means the pager only advances while the screen is
        // visible. The first advance comes one full page after resuming.
        handler.postDelayed(nextPage, PAGE_DURATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Without this, the self-reposting runnable would keep advancing the pager in the
        // background.
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // The player is released and nulled so that no later lifecycle call touches it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back transition is applied after super finishes the screen.
        lyAnimationTranslate.previewAnimation(this);
    }

    /** The photos, one page each, decoded at half size for the preview. */
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A missing path list gives an empty pager.
            return imagespath == null ? 0 : imagespath.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(lyVideoEditActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension, a quarter of the pixels. The export
            // decodes photos at full size.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(imagespath.get(position), options);
            imageView.setImageBitmap(bitmap);
            imageView.setTag(imagespath.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
