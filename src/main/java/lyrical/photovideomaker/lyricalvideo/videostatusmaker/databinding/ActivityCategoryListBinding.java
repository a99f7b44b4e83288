/*
 * Gives typed access to R.layout.activity_category_list: its ad container, its back button layout
 * and the binding of the included content_category_list layout. The static factories inflate the
 * layout or wrap an existing view, all through ViewDataBinding's inflateInternal or bind with this
 * layout id. The app's mapper answers with an ActivityCategoryListBindingImpl, which fills the
 * final fields through the protected constructor. Overloads that take no component use
 * DataBindingUtil's default.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Holder for R.layout.activity_category_list. contentCategoryList is the binding of the included
 * content_category_list layout, not a view.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ContentCategoryListBinding contentCategoryList;

  @NonNull
  public final LinearLayout rlAdview;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Only the Impl calls this, after mapping the tree. It passes 1 as _localFieldCount because the
   * included binding is observed.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentCategoryListBinding contentCategoryList, LinearLayout rlAdview,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryList = contentCategoryList;
    this.rlAdview = rlAdview;
    this.rlBack = rlBack;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated layout. The layout is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent and no attaching, so the caller places
    // getRoot() itself.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is asked with this layout id and the result is cast, so view must be the root of
    // an activity_category_list layout.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
