/*
 * Empty class with no fields or methods, declared in this package.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker;

public class DataBindingTriggerClass {}
