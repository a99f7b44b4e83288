// Stand-in for com.xiaopo.flying:sticker (not served): a text sticker drawn over its background drawable.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * The text is laid out inside the background drawable's bounds; resizeText shrinks it until it
 * fits there.
 */
public class TextSticker extends Sticker {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSizePixels, minTextSizePixels;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout staticLayout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        maxTextSizePixels = 32 * density;
        minTextSizePixels = 6 * density;
        textPaint.setTextSize(maxTextSizePixels);
        GradientDrawable transparent = new GradientDrawable();
        transparent.setColor(Color.TRANSPARENT);
        transparent.setSize((int) (240 * density), (int) (80 * density));
        drawable = transparent;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /** The text's opacity, 0..255. */
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /** Picks the largest text size (down to the minimum) whose layout fits the drawable's height. */
    public TextSticker resizeText() {
        float size = maxTextSizePixels;
        while (true) {
            textPaint.setTextSize(size);
            staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(getWidth(), 1))
                    .setAlignment(alignment).build();
            // At the minimum size the text is kept whole even if its layout is taller than the
            // drawable; the library's TextSticker instead cuts the text to fit and ends it with an
            // ellipsis.
            if (staticLayout.getHeight() <= getHeight() || size <= minTextSizePixels) {
                return this;
            }
            size = Math.max(size - 2, minTextSizePixels);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (staticLayout == null) {
            resizeText();
        }
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
