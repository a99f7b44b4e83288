package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyAnimations;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation of one view: prepare adds the view's animators to the shared AnimatorSet.
 */
public abstract class BaseViewAnimator {
    private AnimatorSet mAnimatorSet = new AnimatorSet();

    public abstract void prepare(View view);

    public AnimatorSet getAnimatorAgent() {
        return mAnimatorSet;
    }
}
