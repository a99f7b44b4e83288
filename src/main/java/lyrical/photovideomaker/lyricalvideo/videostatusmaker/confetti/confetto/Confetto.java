package lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti.confetto;

/**
 * One piece of confetti, as a ConfettoGenerator hands it out.
 */
public abstract class Confetto {
}
