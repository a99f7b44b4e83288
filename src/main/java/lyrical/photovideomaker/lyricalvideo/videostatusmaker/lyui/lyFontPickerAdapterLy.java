/*
 * Lists font samples for a fragment to choose from. Each bound row loads its Typeface from the
 * app's assets under "fonts/" plus the file name, draws the sample in the given text and
 * background colours, and on a tap passes that same Typeface back to the fragment through
 * ChangeFontListener. The fragment supplies the asset manager and also receives the choice, so it
 * must be attached whenever rows bind and must implement the listener.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * One sample per font file of assets/fonts, in the text and background colours given; a tap hands
 * that font to the fragment.
 */
public class lyFontPickerAdapterLy extends RecyclerView.Adapter<lyFontPickerAdapterLy.FontHolder> {

    private final Fragment fragment;
    private final String[] fonts;
    private final int textColor;
    private final int bgColor;

    /**
     * The one callback the fragment receives; the cast made on a tap throws ClassCastException if
     * the fragment doesn't implement it.
     */
    public interface ChangeFontListener {
        void OnchangeFont(Typeface typeface);
    }

    /** fragment must implement ChangeFontListener; fonts may be null (no rows). */
    public lyFontPickerAdapterLy(Fragment fragment, String[] fonts, int textColor, int bgColor) {
        this.fragment = fragment;
        this.fonts = fonts;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ly_item_font_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, int position) {
        // A new Typeface is read from the asset on every bind, including when a recycled holder is
        // bound again; requireContext throws if the fragment is detached at that moment.
        final Typeface typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/" + fonts[position]);
        holder.font.setTypeface(typeface);
        holder.font.setTextColor(textColor);
        holder.font.setBackgroundColor(bgColor);
        // The listener is set again on each bind, so a recycled row hands over the font it shows
        // now and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChangeFontListener) fragment).OnchangeFont(typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts == null ? 0 : fonts.length;
    }

    static class FontHolder extends RecyclerView.ViewHolder {
        final TextView font;

        FontHolder(View itemView) {
            super(itemView);
            font = itemView.findViewById(R.id.tv_font);
        }
    }
}
