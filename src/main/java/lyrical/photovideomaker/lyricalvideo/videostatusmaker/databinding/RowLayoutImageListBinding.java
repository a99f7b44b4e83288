/*
 * Binding type for an image row. It exposes the root CardView and two ImageViews, the picture and
 * the plus marker. It is built by inflating R.layout.row_layout_image_list or by binding a view
 * inflated from it. All inflate and bind overloads reach ViewDataBinding.inflateInternal or bind
 * with that layout id; an omitted component becomes DataBindingUtil's default.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Holder for R.layout.row_layout_image_list. cvParentLayout is the row's root view.
 */
public abstract class RowLayoutImageListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvParentLayout;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivVideoImage;

  /**
   * The parameter order is root, plus, picture; the subclass must pass its slots in this order,
   * which differs from their slot numbers.
   */
  protected RowLayoutImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParentLayout, ImageView ivPlus, ImageView ivVideoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParentLayout = cvParentLayout;
    this.ivPlus = ivPlus;
    this.ivVideoImage = ivVideoImage;
  }

  @NonNull
  public static RowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutImageListBinding>inflateInternal(inflater, R.layout.row_layout_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller attaches the returned root.
    return ViewDataBinding.<RowLayoutImageListBinding>inflateInternal(inflater, R.layout.row_layout_image_list, null, false, component);
  }

  public static RowLayoutImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from row_layout_image_list.
    return (RowLayoutImageListBinding)bind(component, view, R.layout.row_layout_image_list);
  }
}
