/*
 * Gives typed access to R.layout.activity_category_data: the back image, the ad container, the
 * title text and the binding of its included content layout. The static factories either inflate
 * the layout or wrap a view that is already inflated. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the app's mapper then builds an
 * ActivityCategoryDataBindingImpl that fills the final fields through the protected constructor.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Holder for R.layout.activity_category_data. contentCategoryData is the binding of an included
 * content_home layout, not a view.
 */
public abstract class ActivityCategoryDataBinding extends ViewDataBinding {
  @NonNull
  public final ContentHomeBinding contentCategoryData;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final LinearLayout rlAdview;

  @NonNull
  public final TextView textTitle;

  /**
   * Only the Impl calls this, with views it has already pulled out of the mapped slot array.
   * _localFieldCount is the number of observed fields the base class tracks, and the Impl passes 1
   * here for the included binding.
   */
  protected ActivityCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding contentCategoryData, ImageView ibBack, LinearLayout rlAdview,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryData = contentCategoryData;
    this.ibBack = ibBack;
    this.rlAdview = rlAdview;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params of the inflated layout even when attachToRoot is false. With
    // a null root the layout gets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDataBinding>inflateInternal(inflater, R.layout.activity_category_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is never attached, so the caller must add getRoot() to a view
    // itself.
    return ViewDataBinding.<ActivityCategoryDataBinding>inflateInternal(inflater, R.layout.activity_category_data, null, false, component);
  }

  public static ActivityCategoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_category_data
    // layout for the mapper to return this binding.
    return (ActivityCategoryDataBinding)bind(component, view, R.layout.activity_category_data);
  }
}
