/*
 * Shows a grid of font samples loaded from app assets and reports the tapped typeface, together
 * with the dialog, to an OnFontSelectListerer. onCreateDialog first settles the context and
 * listener, then getData fills arrayList, and only then is the adapter attached. That order
 * matters because the adapter's count and every cell read the list by position. The listener
 * decides whether to close the dialog; this class never dismisses it.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class lyFontDialog extends DialogFragment {
    /**
     * Typefaces in display order: grid position n shows and selects arrayList.get(n).
     */
    ArrayList<Typeface> arrayList = new ArrayList<>();
    /**
     * Source of assets for getData: the constructor's context, or the host activity after
     * recreation.
     */
    Context context;
    Dialog dialog;
    OnFontSelectListerer onFontSelectListerer;

    /**
     * Used when the system recreates the dialog; the activity that shows it is then the context and
     * the listener.
     */
    public lyFontDialog() {
    }

    public lyFontDialog(Context context, OnFontSelectListerer onFontSelectListerer) {
        this.context = context;
        this.onFontSelectListerer = onFontSelectListerer;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ly_dialog_font);
        // A null listener means the no-argument constructor ran. The host activity must then
        // implement OnFontSelectListerer, or the cast throws ClassCastException. The context is
        // replaced only in this case.
        if (onFontSelectListerer == null) {
            context = getActivity();
            onFontSelectListerer = (OnFontSelectListerer) context;
        }

        // Must run before the adapter is set, because getCount reads arrayList.
        getData();
        GridView gridView = dialog.findViewById(R.id.listview);
        CustomAdapter customAdapter = new CustomAdapter(getActivity());
        gridView.setAdapter(customAdapter);

        return dialog;
    }

    /**
     * Replaces the list rather than appending to it, so a second onCreateDialog does not double
     * the entries. It adds 17 typefaces, each decoded from the asset path given, and needs context
     * to be non-null.
     */
    public void getData() {
        arrayList = new ArrayList<>();
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/default_font.ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (2).otf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (2).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (3).otf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (3).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (4).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (5).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (6).otf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (6).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (7).otf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (8).otf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (8).TTF"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (11).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (12).TTF"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (14).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (15).ttf"));
        arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (16).TTF"));
    }

    /**
     * The ArrayAdapter's own item list is never filled. getCount and getView are overridden to
     * read arrayList instead.
     */
    class CustomAdapter extends ArrayAdapter<String> {

        Context mContext;

        CustomAdapter(Context context) {
            super(context, R.layout.ly_dialog_font_adepter);
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;
            View result;

            // Reuses a recycled cell's holder when the grid passes one in, so findViewById runs
            // only once per inflated view.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ly_dialog_font_adepter, parent, false);
                viewHolder.txtName = convertView.findViewById(R.id.font);
                result = convertView;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                result = convertView;
            }
            // The typeface and click listener are reset on every bind, because a recycled view may
            // have been showing another position.
            viewHolder.txtName.setTypeface(arrayList.get(position));
            result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's position, so a tap reports the face
                    // currently shown in the cell.
                    onFontSelectListerer.OnSelectFont(dialog, arrayList.get(position));
                }
            });
            return result;
        }

        private class ViewHolder {
            TextView txtName;
        }
    }

    public interface OnFontSelectListerer {
        void OnSelectFont(Dialog dialog, Typeface typeface);
    }
}
