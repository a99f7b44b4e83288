/*
 * Provides a panel with two seek bars that drive an editing activity, one sizing its mirror frame
 * and one setting its blur level. onCreate caches the host activity, which must be an
 * lyPhotoEditorActivity or the cast fails. onCreateView then wires both bars to inner listeners
 * that write into that host's fields and methods. The size bar resizes frameLayoutMirror live on
 * every change, while the blur value is sent only when the user lets go of the bar. show and hide
 * switch visibility through fragment transactions and record it in isShow.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyActivityMode.lyPhotoEditorActivity;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyExtera.Config;

public class lyBlurFragment extends Fragment {
    public lyPhotoEditorActivity editorActivity;

    /**
     * Set only by show and hide, so it tracks those calls rather than the fragment's real
     * visibility.
     */
    boolean isShow = false;
    private Context mContext;
    private SeekBar mSbSize, mSbBlur;
    /**
     * sizeStep is pixels per size-bar unit, recomputed in onCreateView; mirrorSize holds the last
     * computed base size.
     */
    int sizeStep = 1, mirrorSize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        editorActivity = (lyPhotoEditorActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ly_fragment_blur_florance, container, false);
        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mSbSize = rootView.findViewById(R.id.sb_size);
        mSbBlur = rootView.findViewById(R.id.sb_blur);


        // The second setMax below replaces this one, so the size bar runs from 0 to 150.
        mSbSize.setMax(Config.SCREENWIDTH);
        mSbSize.setProgress(0);
        mSbSize.setMax(150);
        mSbSize.setOnSeekBarChangeListener(new SizeSeekBar());
        // Integer division, so a screen height of 1280 gives 10, and a full bar of 150 yields
        // 1500, a 750 by 500 frame.
        sizeStep = (Config.SCREENHEIGHT - 200) / 100;

        mSbBlur.setMax(25);
        // Resets the host's blur before the listener is attached; setProgress(0) afterwards
        // triggers no blur update because BlurSeekBar acts only on touch release.
        editorActivity.initBlur(0);
        mSbBlur.setOnSeekBarChangeListener(new BlurSeekBar());
        mSbBlur.setProgress(0);
        mSbBlur.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        mSbSize.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        return rootView;
    }


    public void show() {
        isShow = true;
        // mContext is the host activity from onCreate, so show must not be called before onCreate.
        FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.show(this);
        ft.commit();
    }

    public void hide() {
        isShow = false;
        FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.hide(this);
        // Unlike show, this commit tolerates being run after the activity state is saved.
        ft.commitAllowingStateLoss();
    }

    public boolean getShowFragment() {
        return this.isShow;
    }


    class SizeSeekBar implements SeekBar.OnSeekBarChangeListener {



        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Zero collapses the mirror frame to 0 by 0; any exception while doing so is printed
            // and ignored.
            if (progress==0){
                try {
                    editorActivity.layoutMirrorParams.height = 0;
                    editorActivity.layoutMirrorParams.width = 0;

                    editorActivity.frameLayoutMirror.setLayoutParams(editorActivity.layoutMirrorParams);
                    editorActivity.frameLayoutMirror.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {

                // round odd progress values up to the next even value
                int v = progress;
                if (progress % 2 != 0) {
                    v = progress + 1;
                }
                // Even v keeps height / 2 exact. With sizeStep 17 and progress 149, v = 150 gives
                // 2550, so height is 1275 and width is 850.
                mirrorSize = sizeStep * v;
                // Height is half and width a third of mirrorSize, keeping the frame at a 2:3 width
                // to height ratio.
                editorActivity.layoutMirrorParams.height = mirrorSize / 2;
                editorActivity.layoutMirrorParams.width = mirrorSize / 3;

                editorActivity.frameLayoutMirror.setLayoutParams(editorActivity.layoutMirrorParams);
                editorActivity.frameLayoutMirror.invalidate();
            }
        }


        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    class BlurSeekBar implements SeekBar.OnSeekBarChangeListener {
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            // Guards against this listener being attached to another bar.
            if (seekBar.getId() == R.id.sb_blur) {
                int progress = seekBar.getProgress();
                // Zero clears blur through updateBlurnull; values from 1 to 25 pass straight
                // through, and a negative value would fall back to 1.
                if (progress == 0) {
                    editorActivity.updateBlurnull();
                } else if (progress > 0) {
                    editorActivity.updateBlur(progress);
                } else {
                    editorActivity.updateBlur(1);
                }
            }
        }
    }

}
