/*
 * Lets the user preview one song before choosing it. If a copy is already in the app's mp3 folder,
 * it plays that copy at once; otherwise a background task downloads the song and starts playback
 * when it finishes. newInstance packs the display name, expected byte size and download address
 * into arguments, which onCreateDialog reads. RegisterVideo sets the listener that the done button
 * calls. The fields audioReady, audioWife and downloadAsynctask are shared between the click
 * handlers and the task's UI-thread callbacks. onDismiss cancels the task and releases the player
 * however the dialog closes. isOnline is a separate static connectivity check.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyDialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.MagicPackGllobalItem;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyutils.lyFilesANDDirectory;

import nl.changer.audiowife.AudioWife;

public class lyAudioDialog extends DialogFragment {
    /**
     * Player for the current file. It is created either for cached playback in onCreateDialog or
     * in onPostExecute, and released by the cancel button and by onDismiss.
     */
    AudioWife audioWife;
    ProgressBar progressBar;
    SeekBar seekBar;
    Button cancelButton, doneButton;
    ImageView iv_play, iv_pause;
    String filename;
    OnSelectAudio onSelectAudio;
    Dialog dialog;
    /**
     * Gates the done button. It becomes true only after cached playback starts or a download
     * succeeds.
     */
    Boolean audioReady = false;
    /**
     * Set only when no cached copy exists, so null means no download was started.
     */
    DownloadAsynctask downloadAsynctask;
    String audioFilepath;
    /**
     * Expected byte count of the download, used only as the divisor of the progress percentage.
     */
    int audiosize;
    LinearLayout netive_ads;

    /**
     * The bundle keys must match those read in onCreateDialog. audioFilepath is a remote address,
     * not a local path, because onCreateDialog hands it to the task as the download URL.
     */
    public static lyAudioDialog newInstance(String audioname, int audiosize, String audioFilepath) {
        Bundle bundle = new Bundle();
        bundle.putString("fileName", audioname);
        bundle.putInt("audiosize", audiosize);
        bundle.putString("audioFilepath", audioFilepath);

        lyAudioDialog fragment = new lyAudioDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only this method sets onSelectAudio, and nothing restores it after the system recreates the
     * fragment. It must therefore be called before the done button is pressed with audio ready, or
     * OnSelect is invoked on null.
     */
    public void RegisterVideo(OnSelectAudio onSelectAudio) {
        this.onSelectAudio = onSelectAudio;
    }

    /**
     * Stops a running download and releases the player however the dialog closes, including back
     * press or an outside touch, not only through the cancel button.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (downloadAsynctask != null) {
            downloadAsynctask.cancel(true);
        }
        if (audioWife != null) {
            audioWife.release();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to come before setContentView; Android throws if a window feature is
        // requested after content is added.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ly_dialog_audio);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Without arguments, filename stays null and new File(filename) below throws
        // NullPointerException, so the dialog must be built through newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            filename = bundle.getString("fileName");
            audiosize = bundle.getInt("audiosize");
            audioFilepath = bundle.getString("audioFilepath");
        }

        progressBar = dialog.findViewById(R.id.progressbar);
        seekBar = dialog.findViewById(R.id.seekBar2);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        doneButton = dialog.findViewById(R.id.btn_create);
        iv_play = dialog.findViewById(R.id.iv_play);
        iv_pause = dialog.findViewById(R.id.iv_pause);
        TextView tv_audioname = dialog.findViewById(R.id.tv_audioname);
        final View native_ad_layoutH=dialog.findViewById(R.id.nativeAppNextLayoutH);
        final FrameLayout frameLayout = dialog.findViewById(R.id.native_container);
        MagicPackGllobalItem.loadNative(getActivity(),frameLayout, native_ad_layoutH);

        // The display name becomes the path passed as OnSelect's second argument. A relative name
        // is resolved against the process working directory by getAbsolutePath.
        final File video = new File(filename);

        String mp3FolderPath = lyFilesANDDirectory.slyricsvideo + "/mp3/";
        File mp3Folder = new File(mp3FolderPath);
        if (!mp3Folder.exists()) {
            mp3Folder.mkdirs();
        }

        File audiofile = new File(audioFilepath);
        // The cache key is only the last path segment of the address. For example, an address
        // ending in /songs/tune.mp3 maps to slyricsvideo + "/mp3/tune.mp3", so two addresses with
        // the same final name share one cached file.
        String dir_path = lyFilesANDDirectory.slyricsvideo + "/mp3/" + audiofile.getName();
        File selectedAudioFile = new File(dir_path);

        // An existing file skips the download entirely. Failed and cancelled downloads delete
        // their output so that they are not picked up here on a later opening.
        if (selectedAudioFile.exists()) {
            if (audioWife != null) {
                audioWife.release();
            }
            progressBar.setVisibility(View.GONE);
            audioWife = AudioWife.getInstance().init(getActivity(),
                    Uri.fromFile(selectedAudioFile))
                    .setSeekBar(seekBar)
                    .setPlayView(iv_play)
                    .setPauseView(iv_pause);
            audioWife.play();
            progressBar.setVisibility(View.GONE);
            audioReady = true;
        } else {
            // The task writes to the same path the existence check above uses, so the next opening
            // of this song plays from disk.
            downloadAsynctask = new DownloadAsynctask(audioFilepath, audiosize, lyFilesANDDirectory.slyricsvideo + "/mp3/" + audiofile.getName());
            downloadAsynctask.execute();
        }

        tv_audioname.setText(filename);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The partial file is deleted only while the task is still running; a finished
                // download is kept as the cache. cancel(true) then interrupts the task, and
                // onCancelled deletes the file again if it reappeared.
                if (downloadAsynctask != null) {
                    if (downloadAsynctask.getStatus() == AsyncTask.Status.RUNNING) {
                        File audiofile = new File(lyFilesANDDirectory.slyricsvideo + "/mp3/" + new File(audioFilepath).getName());
                        if (audiofile.exists()) {
                            audiofile.delete();
                        }
                    }
                    downloadAsynctask.cancel(true);
                }

                if (audioWife != null)
                    audioWife.release();
                // Dismissing also runs onDismiss, which repeats the cancel and the release.
                dialog.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presses before audio is ready are ignored with no feedback. When ready, the path
                // is stored in the static aselectedAudioFile as well as passed to the listener.
                // The listener, not this dialog, decides whether to dismiss.
                if (audioReady) {
                    lyFilesANDDirectory.aselectedAudioFile = selectedAudioFile.getAbsolutePath();
                    onSelectAudio.OnSelect(dialog, video.getAbsolutePath(), selectedAudioFile.getAbsolutePath());
                }
            }
        });
        return dialog;
    }

    /**
     * doInBackground runs on a worker thread. onPostExecute, onProgressUpdate and onCancelled run
     * on the UI thread, which is why only they touch views. The result string is always null;
     * success travels in downloadOk instead.
     */
    class DownloadAsynctask extends AsyncTask<String, String, String> {
        String url, outputFile;
        int audiosize;
        Boolean downloadOk = true;

        DownloadAsynctask(String url, int audiosize, String outputFile) {
            this.url = url;
            this.audiosize = audiosize;
            this.outputFile = outputFile;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... strings) {
            BufferedInputStream stream = null;
            FileOutputStream outputStream = null;
            try {
                URL url1 = new URL(url);
                URLConnection connection = url1.openConnection();
                connection.connect();
                stream = new BufferedInputStream(url1.openStream(), 8192);
                outputStream = new FileOutputStream(outputFile);

                byte data[] = new byte[1024];
                long total = 0;
                int count;

                while ((count = stream.read(data)) != -1) {
                    total += count;
                    // The percentage is computed in long, so total * 100 cannot overflow int. For
                    // example, 2048 bytes read of an audiosize of 8192 gives 204800 / 8192 = 25.
                    // An audiosize of 0 throws ArithmeticException, which the catch treats as a
                    // failed download. The value is only logged.
                    String msg = "" + (int) ((total * 100) / audiosize);
                    publishProgress(msg);
                    outputStream.write(data, 0, count);
                }
                outputStream.flush();
                outputStream.close();
                stream.close();

            } catch (Exception e) {
                // Any failure leaves the flag false, so onPostExecute shows a toast instead of
                // playing. The partial file is deleted so a later open does not take it as cached.
                downloadOk = false;
                Log.e("Error: ", e.getMessage());
                try {
                    if (stream != null) stream.close();
                    if (outputStream != null) outputStream.close();
                } catch (IOException ignored) {
                }
                new File(outputFile).delete();
            }
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Reached only when the task was not cancelled. The pause view is shown because
            // playback starts immediately.
            if (downloadOk) {
                audioReady = true;
                progressBar.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
                File aselectedAudioFile = new File(outputFile);
                lyFilesANDDirectory.aselectedAudioFile = aselectedAudioFile.getAbsolutePath();
                audioWife = AudioWife.getInstance().init(getActivity(),
                        Uri.fromFile(aselectedAudioFile))
                        .setSeekBar(seekBar)
                        .setPlayView(iv_play)
                        .setPauseView(iv_pause);
                audioWife.play();
            } else {
                // On failure the progress bar stays visible and audioReady stays false, so the
                // done button keeps ignoring presses.
                Toast.makeText(getContext(), "Can't Get Audio ==>>" + url, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            Log.e("onProgressUpdate: ", values[0]);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            File file = new File(outputFile);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The result rests on the active network: true when it reports connected or connecting. The
     * connection probe in the third branch returns true whatever its outcome, and the network scan
     * after it ends at the final false.
     */
    public static Boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
            return true;
        else if (netInfo != null && netInfo.isConnected() && connectivityManager.getActiveNetworkInfo().isAvailable())
            return true;
        else if ((netInfo != null && netInfo.isConnected())) {
            try {
                URL url = new URL("http://www.google.com");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(3000);
                connection.connect();
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        } else
            ////*****Now checking for other methods of connectivity*****////
            if (connectivityManager != null) {
                NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo network : networks) {
                    System.out.println("get network type :::" + network.getTypeName());
                    if (network.getTypeName().equalsIgnoreCase("WIFI"))
                        if (network.isConnected() && network.isAvailable())
                            break;
                    if (network.getTypeName().equalsIgnoreCase("MOBILE"))
                        if (network.isConnected() && network.isAvailable())
                            break;
                }
            }
        return false;

    }

    /**
     * OnSelect receives the dialog so the receiver can dismiss it, then the absolute path of the
     * display name, then the absolute path of the cached audio.
     */
    public interface OnSelectAudio {
        void OnSelect(Dialog dialog, String video, String selectedAudioFile);
    }
}
