/*
 * Fades a view in by animating its alpha from 0 to 1 through the BaseViewAnimator agent.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.lyAnimations;

import android.animation.ObjectAnimator;
import android.view.View;

public class FadeInAnimator extends BaseViewAnimator {
    public void prepare(View view) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f));
    }
}
