package lyrical.photovideomaker.lyricalvideo.videostatusmaker.confetti;

/**
 * A source of Confetti. This object defines a point or line where Confetti are generated.
 */
public class ConfettiSource {

    public final int x0;
    public final int y0;
    public final int x1;
    public final int y1;

    /**
     * Create a new instance of a ConfettiSource from an initial x and y position
     *
     * @param x0 The initial x position in view pixels from which confetti are initially generated
     * @param y0 The initial y position in view pixels from which confetti are initially generated
     */
    public ConfettiSource(int x0, int y0) {
        // A point source is a line whose two ends coincide, so every ratio yields the same
        // position.
        this(x0, y0, x0, y0);
    }

    /**
     * Create a new instance of a ConfettiSource from an initial x and y position and a final x and y position
     *
     * @param x0 The initial x position in view pixels from which confetti are initially generated
     * @param y0 The initial y position in view pixels from which confetti are initially generated
     * @param x1 The final x position in view pixels from which confetti are initially generated
     * @param y1 The final y position in view pixels from which confetti are initially generated
     */
    public ConfettiSource(int x0, int y0, int x1, int y1) {
        super();
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    /**
     * Linear interpolation along the source line. Ratio 0 gives x0 and ratio 1 gives x1. For
     * example, x0=0, x1=100 and ratio 0.25 give 25. Ratios outside 0..1 land beyond the endpoints.
     */
    public float getInitialX(float ratio) {
        return x0 + (x1 - x0) * ratio;
    }

    public float getInitialY(float ratio) {
        return y0 + (y1 - y0) * ratio;
    }

}
