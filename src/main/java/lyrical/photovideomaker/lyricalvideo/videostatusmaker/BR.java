/*
 * Holds the generated binding-variable id table, containing only _all.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

public class BR {
  public static final int _all = 0;
}
