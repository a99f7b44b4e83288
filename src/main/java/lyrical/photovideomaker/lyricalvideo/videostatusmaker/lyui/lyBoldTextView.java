/*
 * Text view that replaces its typeface with the font FontCache returns for the asset name
 * bold_font.ttf. Each of the three constructors applies the font after super has processed the XML
 * attributes, so this font wins over any typeface set in the layout.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.FontCache;

public class lyBoldTextView extends AppCompatTextView {

    public lyBoldTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public lyBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public lyBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * Runs on every construction path, so both inflation from XML and creation in code get the
     * bold font.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("bold_font.ttf", context);
        setTypeface(customFont);
    }
}
