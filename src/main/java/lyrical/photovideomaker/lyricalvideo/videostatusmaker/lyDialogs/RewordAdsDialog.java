package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Dialog with watch and cancel buttons. Both buttons only forward to the listener given to the
 * constructor, or to the activity after a recreation; this class never dismisses the dialog itself.
 */
public class RewordAdsDialog extends DialogFragment {
    Dialog dialog;
    OnWatchRewordVideoAds onWatchRewordVideoAds;

    /**
     * Used when the system recreates the dialog; the activity that shows it is then the listener.
     */
    public RewordAdsDialog() {
    }

    public RewordAdsDialog(OnWatchRewordVideoAds adsDialog) {
        this.onWatchRewordVideoAds = adsDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before setContentView. Android throws if a window
        // feature is requested after content is added.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ly_dialog_rewordads);
        if (onWatchRewordVideoAds == null) {
            onWatchRewordVideoAds = (OnWatchRewordVideoAds) getActivity();
        }

        RelativeLayout rl_watch = dialog.findViewById(R.id.rl_watch);
        RelativeLayout rl_cancle = dialog.findViewById(R.id.rl_cancle);

        rl_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWatchRewordVideoAds.OnCancle(dialog);
            }
        });

        rl_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWatchRewordVideoAds.OnWatch(dialog);
            }
        });

        return dialog;
    }

    /**
     * Each callback receives the dialog so the caller can dismiss it or keep it open.
     */
    public interface OnWatchRewordVideoAds {
        void OnCancle(Dialog dialog);

        void OnWatch(Dialog dialog);
    }
}
