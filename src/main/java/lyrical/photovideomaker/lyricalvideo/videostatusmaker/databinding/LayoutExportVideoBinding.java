/*
 * Holds typed references to three LinearLayouts of the layout_export_video layout (llProgress,
 * nativeAdContainer, rlExportVideo) and the static factories that inflate or attach it. The
 * constructor sets the fields once. Every inflate overload ends in inflateInternal with
 * R.layout.layout_export_video, and every bind overload ends in the library's bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class LayoutExportVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final LinearLayout rlExportVideo;

  /**
   * The views are stored exactly as passed and are final; _localFieldCount goes unchanged to the
   * superclass.
   */
  protected LayoutExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgress, LinearLayout nativeAdContainer, LinearLayout rlExportVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.nativeAdContainer = nativeAdContainer;
    this.rlExportVideo = rlExportVideo;
  }

  @NonNull
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExportVideoBinding>inflateInternal(inflater, R.layout.layout_export_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no container layout params.
    return ViewDataBinding.<LayoutExportVideoBinding>inflateInternal(inflater, R.layout.layout_export_video, null, false, component);
  }

  public static LayoutExportVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExportVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_export_video layout.
    return (LayoutExportVideoBinding)bind(component, view, R.layout.layout_export_video);
  }
}
