package lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti;

import java.util.Random;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti.confetto.Confetto;

/**
 * An interface that allows clients to supply Confetto instances.
 */
public interface ConfettoGenerator {

    /**
     * Returns a Confetto instance, may be randomized for the instance
     *
     * @param random a preinitialized Random instance
     * @return a Confetto
     */
    Confetto generateConfetto(Random random);

}
