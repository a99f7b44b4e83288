package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Static helpers for the tutorial overlays. Each one shows a single TapTargetView on the given
 * activity. A tap on the highlighted target writes a hint key through
 * lyLanguagePreferences.setuserHint with false.
 */
public class lyTapTargetClass {

    /**
     * The view is looked up with findViewById at call time. The activity's layout must already be
     * set and must contain R.id.iv_language.
     */
    public static void gettapTargetView(final Activity activity) {
        TapTargetView.showFor(activity,
                TapTarget.forView(activity.findViewById(R.id.iv_language), "Language Setting", activity.getString(R.string.language_text))
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.black)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(   R.color.red           )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.hintsubcolor  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(30)                  // Specify the target radius (in dp)
                        .id(1)    ,
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        // The default listener handling closes the overlay on a target tap. With
                        // cancelable(false), a tap outside does not close it, so without this call
                        // the overlay would stay on screen.
                        super.onTargetClick(view);
                        // Key "1" is written only when the user taps the target, because
                        // cancelable(false) leaves that tap as the normal way out. The key string
                        // must match wherever the flag is read.
                        lyLanguagePreferences.setuserHint(activity, "1", false);
                    }
                });
    }

    public static void gettapTargetView2(final Activity activity) {
        TapTargetView.showFor(activity,
                TapTarget.forView(activity.findViewById(R.id.iv_search), "Search Song",  activity.getString(R.string.search_text))
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.black)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(   R.color.green           )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.hintsubcolor  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(30)                  // Specify the target radius (in dp)
                        .id(2)    ,
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        // This step writes key "1.11", not "2". Anything that checks this flag
                        // must use the same string.
                        lyLanguagePreferences.setuserHint(activity, "1.11", false);
                    }
                });
    }

    public static void gettapTargetView3(final Activity activity) {
    }


    /**
     * The highlighted view comes from the caller instead of an id lookup, so the caller decides
     * which view is pointed at.
     */
    public static void gettapTargetView5(final Activity activity, View target) {
        TapTargetView.showFor(activity,
                TapTarget.forView(target, "Pick Your Photo",  "Click Here to Choose your photo from Gallery (Must be 8 Photo)")
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.app_tranparent)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(R.color.green_light    )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.hintsubcolor  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(83)                  // Specify the target radius (in dp)
                        .id(5),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        // Key "5" is written when the photo picker target is tapped.
                        lyLanguagePreferences.setuserHint(activity, "5", false);

                    }
                });
    }

    /**
     * The target view is passed in by the caller. This is the only overlay with tintTarget(true),
     * so the target is tinted and also shown through the circle.
     */
    public static void gettapTargetView8(final Activity activity, View target) {
        TapTargetView.showFor(activity,
                TapTarget.forView(target, "Edit Your Photo", "Click here to Set Sticker,blur effect to your photo")
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.black)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(   R.color.orange    )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.hintsubcolor  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(true)                   // Whether to tint the target view's color
                        .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(30)                  // Specify the target radius (in dp)
                        .id(8),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        // Key "8" is written when the edit target is tapped.
                        lyLanguagePreferences.setuserHint(activity, "8", false);

                    }
                });
    }

    /**
     * This overlay highlights R.id.lv_theme and writes key "9" on tap. It does not chain to any
     * later overlay.
     */
    public static void gettapTargetView9(final Activity activity) {
        TapTargetView.showFor(activity,
                TapTarget.forView(activity.findViewById(R.id.lv_theme), "Choose Lyrical Theme", "Click here to set new lyrical theme to Create your video")
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.app_tranparent)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(R.color.blue        )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.brown  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(30)                  // Specify the target radius (in dp)
                        .id(10),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        lyLanguagePreferences.setuserHint(activity, "9", false);

                    }
                });


    }

    /**
     * This is the first step of a chain of up to three overlays: text color, then text effect
     * (gettapTargetView11), then text position (gettapTargetView12). Each later step opens only
     * from the previous step's tap callback.
     */
    public static void gettapTargetView10(final Activity activity) {
        TapTargetView.showFor(activity,
                TapTarget.forView(activity.findViewById(R.id.lv_text_color), "Choose text color", "Select your favourite text color")
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.app_tranparent)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(   R.color.green_light        )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.hintsubcolor  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(30)                  // Specify the target radius (in dp)
                        .id(10),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        lyLanguagePreferences.setuserHint(activity, "10", false);
                        // The current key "10" is written before key "11" is checked. The next
                        // overlay opens only if "11" still reads true, so a step that was already
                        // seen is skipped.
                        if (lyLanguagePreferences.getuserHint(activity, "11")) {
                            // The next overlay is opened from inside this tap callback, so the
                            // steps appear one after another instead of all at once.
                            gettapTargetView11(activity);
                        }
                    }
                });
    }

    /**
     * This overlay is normally reached from gettapTargetView10. It can also be called directly,
     * and then it still continues to gettapTargetView12 when key "12" reads true.
     */
    public static void gettapTargetView11(final Activity activity) {
        TapTargetView.showFor(activity,
                TapTarget.forView(activity.findViewById(R.id.lv_style), "Set Text Effect", "Choose your Favourite text effect from here")
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.app_tranparent)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(   R.color.red        )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.hintsubcolor  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(30)                  // Specify the target radius (in dp)
                        .id(11),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        lyLanguagePreferences.setuserHint(activity, "11", false);
                        // The chain continues to the position overlay only while key "12" reads
                        // true.
                        if (lyLanguagePreferences.getuserHint(activity, "12")) {
                            gettapTargetView12(activity);
                        }
                    }
                });
    }

    /**
     * This overlay highlights R.id.lv_position and writes key "12" on tap.
     */
    public static void gettapTargetView12(final Activity activity) {
        TapTargetView.showFor(activity,
                TapTarget.forView(activity.findViewById(R.id.lv_position), "Choose text position", "Click here to set lyrics position to your video")
                        .outerCircleColor(R.color.white)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.app_tranparent)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(   R.color.green          )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.hintsubcolor  )  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(30)                  // Specify the target radius (in dp)
                        .id(12),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        // This is the end of the chain that starts in gettapTargetView10; nothing
                        // further is shown from here.
                        lyLanguagePreferences.setuserHint(activity, "12", false);
                    }
                });
    }

    /**
     * The colors are inverted compared with the other overlays: black outer circle, white target
     * and white description. A radius of 60 dp gives a circle 120 dp across over R.id.tv_showcase.
     */
    public static void gettapTargetView13(final Activity activity) {
        TapTargetView.showFor(activity,
                TapTarget.forView(activity.findViewById(R.id.tv_showcase), "Run Background", "Tap here to move lyprocess in ly_background")
                        .outerCircleColor(R.color.black)      // Specify a color for the outer circle
                        .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                        .targetCircleColor(R.color.white)   // Specify a color for the target circle
                        .titleTextSize(22)                  // Specify the size (in sp) of the title text
                        .textColor(R.color.colorAccent        )         // Specify a color for both the title and description text
                        .descriptionTextColor(R.color.white)  // Specify a color for the description text
                        .descriptionTextSize(18)            // Specify the size (in sp) of the description text
                        .titleTypeface(Typeface.DEFAULT_BOLD)  // Specify a typeface for the title text
                        .drawShadow(true)                   // Whether to draw a drop shadow or not
                        .cancelable(false)                  // Whether tapping outside the outer circle dismisses the view
                        .tintTarget(false)                   // Whether to tint the target view's color
                        .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                        .targetRadius(60)                  // Specify the target radius (in dp)
                        .id(13),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        // Key "13" is written when the background target is tapped.
                        lyLanguagePreferences.setuserHint(activity, "13", false);
                    }
                });
    }

}
