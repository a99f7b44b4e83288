/*
 * Abstract binding for the row_layout_video_list layout: it holds final references to seven views
 * of one inflated row, and its static inflate and bind factories build instances through
 * ViewDataBinding from the layout id. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it explicitly.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class RowLayoutVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvVideoList;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final ImageView ivBackNewHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ConstraintLayout layoutVideoName;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ImageView videoListThumb;

  /**
   * Called by the concrete subclass once the views have been located. Each view argument is stored
   * as given, so reordering these parameters means reordering the subclass call too.
   */
  protected RowLayoutVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvVideoList, RelativeLayout imageRelative, ImageView ivBackNewHot,
      ImageView ivNew, ConstraintLayout layoutVideoName, TextView tvVideoName,
      ImageView videoListThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoList = cvVideoList;
    this.imageRelative = imageRelative;
    this.ivBackNewHot = ivBackNewHot;
    this.ivNew = ivNew;
    this.layoutVideoName = layoutVideoName;
    this.tvVideoName = tvVideoName;
    this.videoListThumb = videoListThumb;
  }

  @NonNull
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is added to root only when attachToRoot is true. Root may be null, and then the row
    // is created detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutVideoListBinding>inflateInternal(inflater, R.layout.row_layout_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so no parent layout params are applied at inflation.
    return ViewDataBinding.<RowLayoutVideoListBinding>inflateInternal(inflater, R.layout.row_layout_video_list, null, false, component);
  }

  public static RowLayoutVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_layout_video_list, because the generic bind
    // result is cast to this type.
    return (RowLayoutVideoListBinding)bind(component, view, R.layout.row_layout_video_list);
  }
}
