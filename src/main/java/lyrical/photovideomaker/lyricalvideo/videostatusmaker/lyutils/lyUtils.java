/*
 * Builds the TextViews that show one line of song lyrics over a layout, choosing shape, size and
 * corner from the theme and direction values held as statics on lyVideoEditActivity.
 * getAllLyricsArray splits the shared lyrics string into lines and picks one by index. For theme 3
 * and the default branch it makes one single-line view per comma-separated part; for themes 6 to
 * 11 it makes one multi-line view with the commas turned into line breaks. It sets the layout's
 * gravity, adds each new view to the layout, returns the views, and turns any exception into null.
 * Static state links successive calls: arrayListLyrics keeps the split lines until setLyrics
 * clears it, and nextLineTopLeft flips the corner from one call to the next.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyVideoEditActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDirection.lyBottom_Center_Direction;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDirection.lyBottom_Left_Direction;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDirection.lyBottom_Right_Direction;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDirection.lyTop_Left_Direction;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDirection.lyTop_Right_Direction;

/**
 * Only static members: shared lyric state, flags and storage paths, plus the one method that turns
 * a lyric line into positioned views; nothing here is per instance.
 */
public class lyUtils {

    /**
     * Full lyrics text. getAllLyricsArray treats each "\n"-separated line as one entry, selected
     * by its lineIndex argument, and each comma inside a line as a break between parts.
     */
    public static String lyrics = "";
    /**
     * Each getAllLyricsArray call appends a fresh split of lyrics, but only entry 0 is ever read.
     * Entry 0 therefore keeps the lines as they were at the first call after the last setLyrics,
     * and a later change to lyrics shows only once setLyrics has replaced the list. The list grows
     * by one array per call, including calls that go on to fail.
     */
    public static ArrayList<String[]> arrayListLyrics = new ArrayList<>();
    public static boolean[] dItemChecked = null;
    /**
     * When true, every branch in getAllLyricsArray upper-cases the text with String.toUpperCase(),
     * which uses the default locale, before setting it on the view.
     */
    public static boolean CAP_LATTER = false;
    public static boolean videoCompleted;
    public static boolean completeDownload = false;
    public static boolean previewComplete = false;
    /**
     * getAllLyricsArray splits with the regex "\\n", which matches this same single newline
     * character, rather than reading this constant.
     */
    public static final String LINE_SEPARATOR_UNIX = "\n";
    /**
     * Evaluated once when the class is initialized: the absolute path of the public Downloads
     * directory with "/GalleryLotus" appended.
     */
    public static String EXTERNAL_DIRECTORY = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/GalleryLotus";
    /**
     * Also fixed at class initialization, so it is EXTERNAL_DIRECTORY plus a trailing slash, for
     * example "<downloads>/GalleryLotus/". Reassigning EXTERNAL_DIRECTORY later does not update
     * this value.
     */
    public static String DATABASE_PATH = EXTERNAL_DIRECTORY + "/";

    public static boolean fromPrivateMain = false;
    public static boolean fromBooleanArray = false;
    public static boolean fromVideosArray = false;
    public static boolean downloadCompleted;

    public static boolean aBooleanMyCreation = true;

    // Toggles between the two opposite corners for successive lines when STextDirection is 0
    public static Boolean nextLineTopLeft = true;

    /**
     * Drops every cached split so the next getAllLyricsArray call re-splits the current lyrics
     * into entry 0. Call it after changing lyrics; without it the old lines keep being shown.
     */
    public static void setLyrics() {
        arrayListLyrics = new ArrayList<>();
    }

    /**
     * Creates and places the views for lyric line lineIndex and returns them. Theme 3 and the
     * default branch return one view per comma part. Themes 6 to 11 return a one-slot array, with
     * the slot left null when STextDirection is not 0 to 4; theme 11 ignores direction and always
     * fills it. textSize is read only by theme 3, theme 11 and the default branch; the others fix
     * 16 sp. The layout's gravity is changed as a side effect.
     */
    public static TextView[] getAllLyricsArray(final Activity activity, final LinearLayout layout, int lineIndex, float textSize) {
        try {
            // This runs before anything that can throw, so even a call that later returns null
            // appends another entry.
            arrayListLyrics.add(lyrics.split("\\n"));

            // lineIndex picks a line of lyrics split on "\n". An index past the last line throws, so
            // the method returns null. String.split drops trailing empty parts: "a,b," yields 2
            // parts, while an empty line yields one empty part.
            int length = arrayListLyrics.get(0)[lineIndex].split(",").length;
            // parts and length come from the same split, so the per-part loops index parts from 0
            // to length - 1. Example: the line "Hello,my love" gives parts ["Hello", "my love"]
            // and length 2, so two TextViews are made.
            final String[] parts = arrayListLyrics.get(0)[lineIndex].split(",");
            // Sized for the per-part branches; the single-view themes replace it with a one-slot
            // array before filling it.
            TextView[] textViews = new TextView[length];

            // Theme 3 ignores STextDirection and nextLineTopLeft: every part is stacked at the
            // bottom centre. Both arms of the i == 0 test pass the same values, and the views share
            // one params object.
            if (lyVideoEditActivity.SthemeSelect == 3) {
                // One wrap-content params object is created before the loop and handed to every
                // view the loop makes.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Gravity is set on the parent layout rather than on the views, so all parts line
                // up horizontally centred against the bottom edge.
                layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                for (int i = 0; i < length; i++) {
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(parts[i].toUpperCase());
                    } else {
                        textView.setText(parts[i]);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setBackgroundColor(lyVideoEditActivity.STextBGColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    // setTextSize(float) reads the value as scaled pixels (sp), so the caller's
                    // textSize is used unchanged here.
                    textView.setTextSize(textSize);
                    // Each comma part stays on one line and is not wrapped, because the commas
                    // already decide where the line breaks.
                    textView.setSingleLine(true);
                    if (i == 0) {
                        lyBottom_Center_Direction.getBottomCenterDirection(textView, layoutParams, 0, 0, 0, 10);
                    } else {
                        lyBottom_Center_Direction.getBottomCenterDirection(textView, layoutParams, 0, 0, 0, 10);
                    }

                    // Every view gets the same params instance, so whatever that object holds
                    // after the helper calls applies to all of them.
                    textView.setLayoutParams(layoutParams);
                    // runOnUiThread runs the add at once when the caller is on the UI thread and
                    // otherwise posts it, so views may join the layout after this method has
                    // returned. Posted adds run in order, which keeps the parts in sequence.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });



                    // The array slot is filled straight away, even if the posted add has not run
                    // yet.
                    textViews[i] = textView;
                }

            } else if (lyVideoEditActivity.SthemeSelect == 6 || lyVideoEditActivity.SthemeSelect == 9) {

                // Commas become line breaks so the whole lyrics line fits one multi-line TextView.
                // length and textViews are reset to a single slot to match.
                String string = arrayListLyrics.get(0)[lineIndex].replace(",", "\n");
                length = 1;
                // Only textViews[0] is ever set below, so a direction outside 0 to 4 returns an
                // array holding a single null.
                textViews = new TextView[length];


                // Directions map to corners by the gravity each branch sets: 0 alternates, 1 is
                // top-left, 2 top-right, 3 bottom-left, 4 bottom-right. Any other value leaves
                // textViews[0] null.
                if (lyVideoEditActivity.STextDirection == 0) {

                    final LinearLayout.LayoutParams layoutParams;

                    // nextLineTopLeft is static and shared by every theme branch and every call.
                    // The corner used here depends on how many direction-0 lines came before, in
                    // any theme, not just this one.
                    if (nextLineTopLeft) {
                        // The flag flips before the view is built, so the next direction-0 call
                        // takes the bottom-right arm whatever happens later in this one.
                        nextLineTopLeft = false;
                        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // Only horizontal gravity is given here, unlike the TOP used by the
                        // top-left arms of the other themes.
                        layout.setGravity(Gravity.LEFT);
                        final TextView finalTextView = new TextView(activity);
                        if (CAP_LATTER) {
                            finalTextView.setText(string.toUpperCase());
                        } else {
                            finalTextView.setText(string);
                        }
                        finalTextView.setTextColor(lyVideoEditActivity.STextColor);
                        // This theme uses a fixed drawable background instead of STextBGColor, and
                        // a fixed 16 sp text size instead of the textSize argument.
                        finalTextView.setBackgroundResource(R.drawable.lytextview_bg_black);
                        finalTextView.setTypeface(lyVideoEditActivity.Stypeface);
                        finalTextView.setTextSize(16f);
                        // Multi-line is needed so the newlines that replaced the commas show as
                        // separate lines inside the one view.
                        finalTextView.setSingleLine(false);
                        finalTextView.setGravity(Gravity.CENTER);
                        // The left-side arms of this theme pair a -30 argument to the direction
                        // helper with 60 pixels of left padding; the right-side arms mirror this
                        // with -30 in the third argument and 60 pixels of right padding.
                        lyTop_Left_Direction.getTopLeftDirection(finalTextView, layoutParams, -30, 50, 0, 0);
                        finalTextView.setPadding(60, 30, 30, 30);
                        finalTextView.setLayoutParams(layoutParams);
                        // Here addView is called directly, not through runOnUiThread. In themes 6
                        // and 9 the view is therefore in the layout by the time the method
                        // returns, whereas in the other themes it may still be waiting on the UI
                        // thread.
                        layout.addView(finalTextView);

                        textViews[0] = finalTextView;

                    } else {
                        // The flag is reset so the next direction-0 line goes back to the top-left
                        // arm; lines alternate top-left, bottom-right, top-left and so on.
                        nextLineTopLeft = true;
                        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // Right and bottom gravity put this box in the corner opposite the
                        // previous line's box.
                        layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(string.toUpperCase());
                        } else {
                            textView.setText(string);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setBackgroundResource(R.drawable.lytextview_bg_black);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(16f);
                        textView.setGravity(Gravity.CENTER);
                        textView.setSingleLine(false);
                        // Same helper arguments and padding as direction 4 below, so an
                        // alternating line looks exactly like a fixed bottom-right line.
                        lyBottom_Right_Direction.getBottomRightDirection(textView, layoutParams, 0, 0, -30, 10);
                        // The wider padding sits on the right, mirroring the 60 left padding of
                        // the top-left arm.
                        textView.setPadding(30, 30, 60, 30);
                        textView.setLayoutParams(layoutParams);
                        layout.addView(textView);

                        textViews[0] = textView;
                    }
                } else if (lyVideoEditActivity.STextDirection == 1) {
                    // Fixed top-left: the same offsets and padding as the first arm of direction
                    // 0, but nextLineTopLeft is neither read nor changed.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layout.setGravity(Gravity.LEFT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_black);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);


                    // The 50 passed here, and in the other top arms, is the value that differs
                    // from the bottom arms, which pass 0 in that position and 10 in the last.
                    lyTop_Left_Direction.getTopLeftDirection(textView, layoutParams, -30, 50, 0, 0);
                    textView.setPadding(60, 30, 30, 30);

                    textView.setLayoutParams(layoutParams);
                    layout.addView(textView);


                    textViews[0] = textView;

                } else if (lyVideoEditActivity.STextDirection == 2) {
                    // Fixed top-right: gravity RIGHT | TOP and the mirrored padding.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layout.setGravity(Gravity.RIGHT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_black);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    // The -30 moves into the third argument for a right-hand corner, the mirror of
                    // the -30 first argument used on the left.
                    lyTop_Right_Direction.getTopRightDirection(textView, layoutParams, 0, 50, -30, 0);
                    textView.setPadding(30, 30, 60, 30);
                    textView.setLayoutParams(layoutParams);
                    layout.addView(textView);


                    textViews[0] = textView;

                } else if (lyVideoEditActivity.STextDirection == 3) {
                    // Fixed bottom-left: the left-side offsets combined with the bottom-side
                    // values 0 and 10.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_black);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setGravity(Gravity.CENTER);
                    // The arguments -30, 0, 0, 10 join the left-side -30 with the bottom-side 10
                    // used by every bottom arm in this theme.
                    lyBottom_Left_Direction.getBottomLeftDirection(textView, layoutParams, -30, 0, 0, 10);
                    textView.setPadding(60, 30, 30, 30);
                    textView.setLayoutParams(layoutParams);
                    layout.addView(textView);


                    textViews[0] = textView;

                } else if (lyVideoEditActivity.STextDirection == 4) {
                    // Fixed bottom-right, identical to the second arm of direction 0 apart from
                    // not touching nextLineTopLeft.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                    layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_black);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setGravity(Gravity.CENTER);
                    lyBottom_Right_Direction.getBottomRightDirection(textView, layoutParams, 0, 0, -30, 10);
                    textView.setPadding(30, 30, 60, 30);
                    textView.setLayoutParams(layoutParams);
                    layout.addView(textView);


                    textViews[0] = textView;

                }

            } else if (lyVideoEditActivity.SthemeSelect == 7) {

                // Sizes in this theme come from the physical screen width in pixels, so the box
                // scales with the device instead of wrapping its text.
                int width = activity.getResources().getDisplayMetrics().widthPixels;

                // Padding is scaled against a 1080-pixel-wide screen, multiplying before dividing
                // so integer division does not truncate to zero early. Width 1080 gives paddLeft
                // 25 and paddRight 60; width 720 gives 18000/1080 = 16 and 43200/1080 = 40.
                int paddLeft = (width *  25)/1080;
                int paddRight = (width *  60)/1080;

                final LinearLayout.LayoutParams lp;
                // The box side is 45 percent of the screen width: 1080 × 0.45 = 486.0, which the
                // cast below truncates to 486 pixels.
                double boxSize = width * 0.45;

                // A fixed square replaces wrap-content, so every line of this theme gets the same
                // box whatever the length of its text. Only one view is made per call, so sharing
                // lp causes no conflict.
                lp = new LinearLayout.LayoutParams((int) boxSize,(int)boxSize);


                // Commas become line breaks exactly as in themes 6 and 9, giving one multi-line
                // view per lyric line.
                String string = arrayListLyrics.get(0)[lineIndex].replace(",", "\n");
                length = 1;
                textViews = new TextView[length];

                // Directions map to the same corners as in themes 6 and 9, but the offsets come
                // from the scaled padding and a corner-specific background drawable instead of
                // direction helper calls.
                if (lyVideoEditActivity.STextDirection == 0) {
                    // Shares the static nextLineTopLeft with every other theme, so the corner
                    // chosen depends on all earlier direction-0 calls.
                    if (nextLineTopLeft) {
                        nextLineTopLeft = false;
                        layout.setGravity(Gravity.LEFT | Gravity.TOP);
                        final TextView finalTextView = new TextView(activity);
                        if (CAP_LATTER) {
                            finalTextView.setText(string.toUpperCase());
                        } else {
                            finalTextView.setText(string);
                        }
                        finalTextView.setTextColor(lyVideoEditActivity.STextColor);
                        finalTextView.setTypeface(lyVideoEditActivity.Stypeface);
                        finalTextView.setTextSize(16f);
                        finalTextView.setSingleLine(false);

                        // The background drawable matches the corner; the text is centred inside
                        // the fixed square.
                        finalTextView.setBackgroundResource(R.drawable.lycircle_top_left);
                        finalTextView.setGravity(Gravity.CENTER);
                        // Top-left boxes use paddLeft - 3 on the left and paddRight on the right:
                        // at width 1080 that is 22 and 60 pixels. Direction 1 below repeats these
                        // values.
                        finalTextView.setPadding(paddLeft-3,0,paddRight,0);
                        finalTextView.setLayoutParams(lp);

                        // Added through runOnUiThread, as in every arm of this theme.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(finalTextView);
                            }
                        });
                        textViews[0] = finalTextView;
                    } else {
                        nextLineTopLeft = true;
                        // Second arm of the alternation: the box moves to the bottom-right corner
                        // and nextLineTopLeft has already been set back to true.
                        layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(string.toUpperCase());
                        } else {
                            textView.setText(string);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(16f);
                        textView.setSingleLine(false);


                        // The bottom-right drawable is paired with swapped padding, so the wider
                        // 60-pixel side is on the left at width 1080.
                        textView.setBackgroundResource(R.drawable.lycircle_bottom_right);
                        textView.setGravity(Gravity.CENTER);
                        // Right-hand corners put paddRight on the left and paddLeft on the right,
                        // the mirror of the left-hand corners.
                        textView.setPadding(paddRight,0,paddLeft,0);
                        textView.setLayoutParams(lp);


                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(textView);
                            }
                        });



                        textViews[0] = textView;

                    }
                } else if (lyVideoEditActivity.STextDirection == 1) {
                    // Fixed top-left, with the same drawable and padding as the first direction-0
                    // arm and no change to nextLineTopLeft.
                    layout.setGravity(Gravity.LEFT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lycircle_top_left);
                    textView.setGravity(Gravity.CENTER);
                    // The same paddLeft - 3 as the direction-0 top-left arm, so both give
                    // identical boxes.
                    textView.setPadding(paddLeft-3,0,paddRight,0);
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 2) {
                    // Fixed top-right: its own drawable, with the wider padding on the left like
                    // the other right-hand corners.
                    layout.setGravity(Gravity.RIGHT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.lycircle_top_right);
                    textView.setGravity(Gravity.CENTER);
                    // Swapped padding as in the other right-hand corners: at width 1080 the left
                    // padding is 60 and the right is 25.
                    textView.setPadding(paddRight,0,paddLeft,0);
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 3) {

                    // Fixed bottom-left with its own drawable.
                    layout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lycircle_bottom_left);
                    textView.setGravity(Gravity.CENTER);
                    // Unlike the top-left arms, the bottom-left arm uses paddLeft without
                    // subtracting 3: 25 pixels at width 1080.
                    textView.setPadding(paddLeft,0,paddRight,0);
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);
                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 4) {
                    // Fixed bottom-right, matching the second direction-0 arm of this theme.
                    layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lycircle_bottom_right);
                    textView.setGravity(Gravity.CENTER);
                    // Same swapped padding as the alternating bottom-right arm.
                    textView.setPadding(paddRight,0,paddLeft,0);
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);
        }
                    });
                    textViews[0] = textView;
                }


            }
            else if (lyVideoEditActivity.SthemeSelect == 8) {

                // Same 45-percent square box as theme 7, but this theme computes no padding, so
                // the text is only centred by gravity.
                int width = activity.getResources().getDisplayMetrics().widthPixels;
                final LinearLayout.LayoutParams lp;
                // Example: a 720-pixel-wide screen gives 720 × 0.45 = 324.0, so a 324 by 324 pixel
                // box.
                double boxSize = width * 0.45;
                lp = new LinearLayout.LayoutParams((int) boxSize,(int)boxSize);

                // Commas are replaced with newlines, as in the other single-view themes.
                String string = arrayListLyrics.get(0)[lineIndex].replace(",", "\n");

                length = 1;
                // A direction outside 0 to 4 leaves this single slot null.
                textViews = new TextView[length];
                if (lyVideoEditActivity.STextDirection == 0) {

                    // Alternates between top-left and bottom-right exactly as the other themes do,
                    // sharing the same static nextLineTopLeft.
                    if (nextLineTopLeft) {
                        nextLineTopLeft = false;
                        layout.setGravity(Gravity.LEFT | Gravity.TOP);
                        final TextView finalTextView = new TextView(activity);
                        if (CAP_LATTER) {
                            finalTextView.setText(string.toUpperCase());
                        } else {
                            finalTextView.setText(string);
                        }
                        finalTextView.setTextColor(lyVideoEditActivity.STextColor);
                        finalTextView.setTypeface(lyVideoEditActivity.Stypeface);
                        finalTextView.setTextSize(16f);
                        finalTextView.setSingleLine(false);
                        // One circle drawable resource serves every corner in this theme; only the
                        // layout gravity differs between directions.
                        finalTextView.setBackgroundResource(R.drawable.lytextview_bg_circle);
                        finalTextView.setGravity(Gravity.CENTER);

                        // The next statement casts the background's current drawable to
                        // GradientDrawable and fills it with STextBGColor. If the resource does
                        // not yield a GradientDrawable, the cast throws ClassCastException, the
                        // catch returns null, and this view is never added, although
                        // nextLineTopLeft has already flipped.
                        finalTextView.setLayoutParams(lp);
                        ((GradientDrawable)finalTextView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(finalTextView);
                            }
                        });
                        textViews[0] = finalTextView;
                    } else {
                        // Second arm: the circle moves to the bottom-right and the next
                        // direction-0 line returns to the top-left.
                        nextLineTopLeft = true;
                        layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(string.toUpperCase());
                        } else {
                            textView.setText(string);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(16f);
                        textView.setSingleLine(false);
                        textView.setBackgroundResource(R.drawable.lytextview_bg_circle);
                        textView.setGravity(Gravity.CENTER);
                        // The params are set before the colour cast in this arm; a failing cast
                        // still stops the add below from being reached.
                        textView.setLayoutParams(lp);
                        ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(textView);
                            }
                        });
                        textViews[0] = textView;

                    }
                } else if (lyVideoEditActivity.STextDirection == 1) {
                    // Fixed top-left; apart from gravity it matches both direction-0 arms.
                    layout.setGravity(Gravity.LEFT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_circle);
                    textView.setGravity(Gravity.CENTER);
                    // The colour cast follows here too, so a non-GradientDrawable background makes
                    // this direction fail in the same way.
                    textView.setLayoutParams(lp);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);
                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 2) {
                    // Fixed top-right.
                    layout.setGravity(Gravity.RIGHT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_circle);
                    textView.setGravity(Gravity.CENTER);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);
                    // Here the params come after the colour cast. Either order gives the same view
                    // when the cast succeeds.
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 3) {

                    // Fixed bottom-left.
                    layout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_circle);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(lp);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 4) {
                    // Fixed bottom-right.
                    layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_circle);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(lp);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                }

            }
            else if (lyVideoEditActivity.SthemeSelect == 10) {

                // Same sizing as theme 8; the only difference in the arms below is the background
                // resource lytextview_bg_red_sq, which is then tinted with STextBGColor.
                int width = activity.getResources().getDisplayMetrics().widthPixels;
                final LinearLayout.LayoutParams lp;
                double boxSize = width * 0.45;
                lp = new LinearLayout.LayoutParams((int) boxSize,(int)boxSize);

                // Commas become newlines, so one multi-line view holds the whole lyric line.
                String string = arrayListLyrics.get(0)[lineIndex].replace(",", "\n");

                length = 1;
                // The array is rebuilt with one slot, left null if no direction branch matches.
                textViews = new TextView[length];
                if (lyVideoEditActivity.STextDirection == 0) {

                    // Alternates through the static nextLineTopLeft flag shared with every other
                    // theme and every call.
                    if (nextLineTopLeft) {
                        nextLineTopLeft = false;
                        layout.setGravity(Gravity.LEFT | Gravity.TOP);
                        final TextView finalTextView = new TextView(activity);
                        if (CAP_LATTER) {
                            finalTextView.setText(string.toUpperCase());
                        } else {
                            finalTextView.setText(string);
                        }
                        finalTextView.setTextColor(lyVideoEditActivity.STextColor);
                        finalTextView.setTypeface(lyVideoEditActivity.Stypeface);
                        finalTextView.setTextSize(16f);
                        finalTextView.setSingleLine(false);
                        // The colour cast that follows needs this resource to yield a
                        // GradientDrawable; otherwise the whole call returns null from the catch.
                        finalTextView.setBackgroundResource(R.drawable.lytextview_bg_red_sq);
                        finalTextView.setGravity(Gravity.CENTER);
                        ((GradientDrawable)finalTextView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);

                        // A fixed square box, 45 percent of the screen width on each side.
                        finalTextView.setLayoutParams(lp);

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(finalTextView);
                            }
                        });
                        textViews[0] = finalTextView;
                    } else {
                        // The flag returns to true so the following direction-0 line goes top-left
                        // again.
                        nextLineTopLeft = true;
                        // Bottom-right corner for the second line of each pair.
                        layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(string.toUpperCase());
                        } else {
                            textView.setText(string);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(16f);
                        textView.setSingleLine(false);
                        textView.setBackgroundResource(R.drawable.lytextview_bg_red_sq);
                        textView.setGravity(Gravity.CENTER);
                        ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);

                        textView.setLayoutParams(lp);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(textView);
                            }
                        });
                        textViews[0] = textView;

                    }
                } else if (lyVideoEditActivity.STextDirection == 1) {
                    // Fixed top-left; gravity is the only difference from the other fixed
                    // directions of this theme.
                    layout.setGravity(Gravity.LEFT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_red_sq);
                    textView.setGravity(Gravity.CENTER);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);

                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);
                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 2) {
                    // Fixed top-right.
                    layout.setGravity(Gravity.RIGHT | Gravity.TOP);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_red_sq);
                    textView.setGravity(Gravity.CENTER);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 3) {

                    // Fixed bottom-left.
                    layout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_red_sq);
                    textView.setGravity(Gravity.CENTER);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                } else if (lyVideoEditActivity.STextDirection == 4) {
                    // Fixed bottom-right.
                    layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                    final TextView textView = new TextView(activity);
                    if (CAP_LATTER) {
                        textView.setText(string.toUpperCase());
                    } else {
                        textView.setText(string);
                    }
                    textView.setTextColor(lyVideoEditActivity.STextColor);
                    textView.setTypeface(lyVideoEditActivity.Stypeface);
                    textView.setTextSize(16f);
                    textView.setSingleLine(false);
                    textView.setBackgroundResource(R.drawable.lytextview_bg_red_sq);
                    textView.setGravity(Gravity.CENTER);
                    ((GradientDrawable)textView.getBackground().getCurrent()).setColor(lyVideoEditActivity.STextBGColor);
                    textView.setLayoutParams(lp);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layout.addView(textView);

                        }
                    });
                    textViews[0] = textView;
                }

            }
            else if (lyVideoEditActivity.SthemeSelect == 11) {

                // Theme 11 ignores STextDirection and nextLineTopLeft and always places one box at
                // the bottom centre.
                final LinearLayout.LayoutParams lp;
                // Box sizes are derived from the screen width in pixels, not from the text.
                int width = activity.getResources().getDisplayMetrics().widthPixels;

                // An exact float comparison: only a textSize of exactly 12 picks the small box.
                // smallWidth is width / 1.5, so a 1080-pixel-wide screen gives 720.0 and a box of
                // 504 by 216 pixels.
                if (textSize == 12) {
                    double smallWidth = width / 1.5;
                    lp = new LinearLayout.LayoutParams((int) (smallWidth * 0.7), (int) (smallWidth * 0.3));
                }else {

                    // Any other textSize is overwritten with 18 before it is used, so the caller's
                    // value is ignored. At width 1080 the box is 756 by 324 pixels.
                    textSize = 18;
                    lp = new LinearLayout.LayoutParams((int) (width * 0.7), (int) (width * 0.3));
                }

                // A 15-pixel bottom margin keeps the box clear of the layout's bottom edge.
                lp.setMargins(0,0,0,15);
                String string = arrayListLyrics.get(0)[lineIndex].replace(",", "\n");

                // Always one view, so the single slot is always filled in this theme unless an
                // exception occurs first.
                length = 1;
                textViews = new TextView[length];


                // Bottom and horizontally centred, the same placement theme 3 uses for its parts.
                layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                final TextView finalTextView = new TextView(activity);
                if (CAP_LATTER) {
                    finalTextView.setText(string.toUpperCase());
                } else {
                    finalTextView.setText(string);
                }
                finalTextView.setTextColor(lyVideoEditActivity.STextColor);
                finalTextView.setTypeface(lyVideoEditActivity.Stypeface);
                // Either 12 or 18 at this point, because of the reassignment above.
                finalTextView.setTextSize(textSize);
                finalTextView.setSingleLine(false);
                // This drawable is used as it is, with no colour cast, so STextBGColor has no
                // effect in this theme.
                finalTextView.setBackgroundResource(R.drawable.lytextview_bg_theme4);
                finalTextView.setGravity(Gravity.CENTER);
                finalTextView.setLayoutParams(lp);

                // Posted to the UI thread like the other themes except 6 and 9.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layout.addView(finalTextView);
                    }
                });
                textViews[0] = finalTextView;

            } else {
                // Default for any theme not listed above: one single-line view per comma part,
                // like theme 3, but placed by STextDirection. A direction outside 0 to 4 returns
                // an array of parts.length nulls, and nothing is added.
                if (lyVideoEditActivity.STextDirection == 0) {
                    final LinearLayout.LayoutParams layoutParams;
                    if (nextLineTopLeft) {
                        nextLineTopLeft = false;
                        // One wrap-content params object is shared by every part this loop builds.
                        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // Only horizontal gravity is set on this arm, as in the direction-0
                        // top-left arm of themes 6 and 9.
                        layout.setGravity(Gravity.LEFT);
                        for (int i = 0; i < length; i++) {
                            final TextView textView = new TextView(activity);
                            if (CAP_LATTER) {
                                textView.setText(parts[i].toUpperCase());
                            } else {
                                textView.setText(parts[i]);
                            }
                            textView.setTextColor(lyVideoEditActivity.STextColor);
                            textView.setBackgroundColor(lyVideoEditActivity.STextBGColor);
                            textView.setTypeface(lyVideoEditActivity.Stypeface);
                            textView.setTextSize(textSize);
                            textView.setSingleLine(true);
                            // The first part gets the helper with 50 and the second with 10. From
                            // the third part on no helper is called, and those views simply
                            // receive the shared params as they stand.
                            if (i == 0) {
                                lyTop_Left_Direction.getTopLeftDirection(textView, layoutParams, 0, 50, 0, 0);
                            } else if (i == 1) {
                                lyTop_Left_Direction.getTopLeftDirection(textView, layoutParams, 0, 10, 0, 0);
                                // Set to true only when the line has at least two parts; a
                                // one-part line leaves lyVideoEditActivity.aBooleanLeftRight
                                // unchanged.
                                lyVideoEditActivity.aBooleanLeftRight = true;
                            }
                            textView.setLayoutParams(layoutParams);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    layout.addView(textView);
                                }
                            });
                            // Filled at once, before the posted add has run.
                            textViews[i] = textView;
                        }

                    } else {
                        nextLineTopLeft = true;
                        // A fresh params object for this arm, shared by its parts.
                        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // Second call of the pair: the gravity moves to the bottom right and
                        // nextLineTopLeft returns to true for the next line.
                        layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                        // Parts are built in order, and their posted adds run in the same order,
                        // so they stack in the layout top to bottom.
                        for (int i = 0; i < length; i++) {
                            final TextView textView = new TextView(activity);
                            if (CAP_LATTER) {
                                textView.setText(parts[i].toUpperCase());
                            } else {
                                textView.setText(parts[i]);
                            }
                            textView.setTextColor(lyVideoEditActivity.STextColor);
                            textView.setBackgroundColor(lyVideoEditActivity.STextBGColor);
                            textView.setTypeface(lyVideoEditActivity.Stypeface);
                            textView.setTextSize(textSize);
                            textView.setSingleLine(true);
                            // Both the first and the second part pass the same arguments; parts
                            // from the third on get no helper call.
                            if (i == 0) {
                                lyBottom_Right_Direction.getBottomRightDirection(textView, layoutParams, 0, 0, 0, 10);
                            } else if (i == 1) {
                                lyBottom_Right_Direction.getBottomRightDirection(textView, layoutParams, 0, 0, 0, 10);
                                // Reset to false only when the line has at least two parts, the
                                // counterpart of the true set in the top-left arm.
                                lyVideoEditActivity.aBooleanLeftRight = false;
                            }
                            textView.setLayoutParams(layoutParams);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    layout.addView(textView);
                                }
                            });
                            textViews[i] = textView;
                        }

                    }
                } else if (lyVideoEditActivity.STextDirection == 1) {
                    // Fixed top-left: the first part gets 50 and every later part 10, since here
                    // the else covers every index from 1 upward.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layout.setGravity(Gravity.LEFT | Gravity.TOP);
                    // Unlike direction 0, every part goes through the direction helper.
                    for (int i = 0; i < length; i++) {
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(parts[i].toUpperCase());
                        } else {
                            textView.setText(parts[i]);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setBackgroundColor(lyVideoEditActivity.STextBGColor);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(textSize);
                        textView.setSingleLine(true);
                        if (i == 0) {
                            lyTop_Left_Direction.getTopLeftDirection(textView, layoutParams, 0, 50, 0, 0);
                        } else {
                            lyTop_Left_Direction.getTopLeftDirection(textView, layoutParams, 0, 10, 0, 0);
                        }
                        textView.setLayoutParams(layoutParams);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(textView);
                            }
                        });
                        textViews[i] = textView;
                    }
                } else if (lyVideoEditActivity.STextDirection == 2) {
                    // Fixed top-right, with the same 50 then 10 pattern as direction 1.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layout.setGravity(Gravity.RIGHT | Gravity.TOP);
                    for (int i = 0; i < length; i++) {
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(parts[i].toUpperCase());
                        } else {
                            textView.setText(parts[i]);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setBackgroundColor(lyVideoEditActivity.STextBGColor);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(textSize);
                        textView.setSingleLine(true);
                        if (i == 0) {
                            lyTop_Right_Direction.getTopRightDirection(textView, layoutParams, 0, 50, 0, 0);
                        } else {
                            lyTop_Right_Direction.getTopRightDirection(textView, layoutParams, 0, 10, 0, 0);
                        }
                        textView.setLayoutParams(layoutParams);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(textView);
                            }
                        });
                        textViews[i] = textView;
                    }
                } else if (lyVideoEditActivity.STextDirection == 3) {
                    // Fixed bottom-left; both arms of the index test pass the same values, so
                    // every part is treated alike.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                    for (int i = 0; i < length; i++) {
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(parts[i].toUpperCase());
                        } else {
                            textView.setText(parts[i]);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setBackgroundColor(lyVideoEditActivity.STextBGColor);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(textSize);
                        textView.setSingleLine(true);
                        if (i == 0) {
                            lyBottom_Left_Direction.getBottomLeftDirection(textView, layoutParams, 0, 0, 0, 10);
                        } else {
                            lyBottom_Left_Direction.getBottomLeftDirection(textView, layoutParams, 0, 0, 0, 10);
                        }
                        textView.setLayoutParams(layoutParams);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(textView);
                            }
                        });
                        textViews[i] = textView;
                    }
                } else if (lyVideoEditActivity.STextDirection == 4) {
                    // Fixed bottom-right; every part gets the same arguments.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    layout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                    for (int i = 0; i < length; i++) {
                        final TextView textView = new TextView(activity);
                        if (CAP_LATTER) {
                            textView.setText(parts[i].toUpperCase());
                        } else {
                            textView.setText(parts[i]);
                        }
                        textView.setTextColor(lyVideoEditActivity.STextColor);
                        textView.setBackgroundColor(lyVideoEditActivity.STextBGColor);
                        textView.setTypeface(lyVideoEditActivity.Stypeface);
                        textView.setTextSize(textSize);
                        textView.setSingleLine(true);
                        if (i == 0) {
                            lyBottom_Right_Direction.getBottomRightDirection(textView, layoutParams, 0, 0, 0, 10);
                        } else {
                            lyBottom_Right_Direction.getBottomRightDirection(textView, layoutParams, 0, 0, 0, 10);
                        }
                        textView.setLayoutParams(layoutParams);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layout.addView(textView);
                            }
                        });
                        textViews[i] = textView;
                    }
                }

            }
            // Length follows parts for theme 3 and the default branch and is 1 for themes 6 to 11.
            // Slots can be null when no direction branch matched.
            return textViews;
        } catch (Exception e) {
            // Any exception ends up here: a lineIndex beyond the last line, a failed
            // GradientDrawable cast, or a null static on lyVideoEditActivity. Views added before
            // the failure stay in the layout, and nextLineTopLeft may already have flipped.
            e.printStackTrace();
            // Callers get null rather than a partial array, so they must check for it before
            // indexing.
            return null;
        }
    }
}
