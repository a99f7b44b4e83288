/*
 * Binding type for a category row. It holds the row's root RelativeLayout and its title TextView.
 * It is created by inflating R.layout.row_layout_category_list or by binding a view already
 * inflated from it. Every inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * bind with that layout id; the shorter overloads supply DataBindingUtil's default component.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Holder for R.layout.row_layout_category_list. layoutMain is the row's root view.
 */
public abstract class RowLayoutCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView textCategoryTitle;

  /**
   * The subclass passes in the root and title it has already found; both become final fields.
   */
  protected RowLayoutCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutMain, TextView textCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.textCategoryTitle = textCategoryTitle;
  }

  @NonNull
  public static RowLayoutCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutCategoryListBinding>inflateInternal(inflater, R.layout.row_layout_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLayoutCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached row whose root has no layout parameters from a
    // parent.
    return ViewDataBinding.<RowLayoutCategoryListBinding>inflateInternal(inflater, R.layout.row_layout_category_list, null, false, component);
  }

  public static RowLayoutCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from row_layout_category_list.
    return (RowLayoutCategoryListBinding)bind(component, view, R.layout.row_layout_category_list);
  }
}
