/*
 * Asks for a name to save under, prefilled with a timestamp, and hands either the typed name or a
 * cancel to an OnsaveFile callback. The callback is the constructor argument, or the host activity
 * after the system recreates the fragment through the no-argument constructor; in that case the
 * activity must implement OnsaveFile. Neither button dismisses the dialog here; the callback
 * receives the dialog and decides.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Objects;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyStartActivity;

public class lyCreateSave extends DialogFragment implements View.OnClickListener {
    Dialog dialog;
    EditText editText;
    Activity activity;
    OnsaveFile onsaveFile;

    /**
     * Used when the system recreates the dialog; the activity that shows it is then its callback.
     */
    public lyCreateSave() {
    }

    public lyCreateSave(OnsaveFile onsaveFile, Activity activity) {
        this.activity = activity;
        this.onsaveFile = onsaveFile;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // activity always comes from the current host, overriding any value given to the
        // constructor.
        activity = getActivity();
        if (onsaveFile == null) {
            // This cast throws ClassCastException if the host activity does not implement
            // OnsaveFile.
            onsaveFile = (OnsaveFile) activity;
        }
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ly_dialog_save);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        editText = dialog.findViewById(R.id.editText);

        // Pattern is day, month, year, then hours, minutes and seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        // java.sql.Time extends java.util.Date, so SimpleDateFormat formats it with the full date
        // and time pattern.
        Time now = new Time(System.currentTimeMillis());

        // The pattern yields 14 digits. Any song name other than the empty string, including null,
        // adds the MyPic_Lyrical_ prefix; only an empty name leaves the bare digits.
        if (!"".equals(lyStartActivity.selectedSongName)){
            editText.setText("MyPic_Lyrical_"+ sdf.format(now));
        }else {
            editText.setText(sdf.format(now));
        }

        Button btn_cancle = dialog.findViewById(R.id.btn_cancel);
        Button btn_create = dialog.findViewById(R.id.btn_create);

        btn_create.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                onsaveFile.Oncancle(dialog);
                break;
            case R.id.btn_create:
                // Only a completely empty field is rejected. A name of only spaces passes, and the
                // text is sent to Onsave untrimmed.
                if (editText.getText().toString().equalsIgnoreCase("")) {
                    editText.setError("Enter Files Name ");
                } else {
                    onsaveFile.Onsave(dialog, editText.getText().toString());
                }
                break;
        }
    }

    public interface OnsaveFile {
        void Onsave(Dialog dialog, String filename);

        void Oncancle(Dialog dialog);
    }
}
