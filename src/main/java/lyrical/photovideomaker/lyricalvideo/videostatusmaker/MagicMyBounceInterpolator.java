/*
 * Maps animation progress t to 1 − e^(−t/amplitude)·cos(frequency·t), so output starts at 0,
 * overshoots and settles toward 1.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

import android.view.animation.Interpolator;

/**
 * Bounce interpolator based on a damped cosine oscillation.
 */

public class MagicMyBounceInterpolator implements Interpolator {
    /**
     * The constructor always overwrites both defaults.
     */
    double mAmplitude = 1;
    double mFrequency = 10;

    public MagicMyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {

        return (float) (-1 * Math.pow(Math.E, -time / (mAmplitude)) *
                Math.cos(mFrequency * time) + 1);
    }
}
