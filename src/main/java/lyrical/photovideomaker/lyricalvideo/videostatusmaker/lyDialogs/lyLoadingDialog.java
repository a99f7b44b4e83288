/*
 * Shows a full-width, title-less loading dialog whose text view can be overridden by an adsText
 * argument. The text is replaced only when that argument exists and is not empty; otherwise the
 * layout's own text stays. Any exception while reading the arguments or setting the text is
 * printed, and the dialog is still returned.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class lyLoadingDialog extends DialogFragment {
    Dialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ly_dialog_loading);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        try {
            if (getArguments()!=null){

                // getString returns null for a missing key. That check comes before
                // equalsIgnoreCase, so an absent key skips the update instead of throwing.
                if (getArguments().getString("adsText")!=null){
                    if (!(getArguments().getString("adsText").equalsIgnoreCase(""))){
                        try {
                            TextView tv_text = dialog.findViewById(R.id.text);
                            tv_text.setText(getArguments().getString("adsText"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }
}
