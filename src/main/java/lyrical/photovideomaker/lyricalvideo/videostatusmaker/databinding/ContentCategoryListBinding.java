/*
 * Holds the single typed reference, the category RecyclerView, for the content_category_list
 * layout, plus the static factories that produce it. The inflate overloads all end in
 * inflateInternal with that layout id, and the bind overloads end in the library's bind. Versions
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class ContentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategoryList;

  protected ContentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's slot 1 and final afterwards.
    this.rvCategoryList = rvCategoryList;
  }

  @NonNull
  public static ContentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCategoryListBinding>inflateInternal(inflater, R.layout.content_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCategoryListBinding>inflateInternal(inflater, R.layout.content_category_list, null, false, component);
  }

  public static ContentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a content_category_list layout for the cast to hold.
    return (ContentCategoryListBinding)bind(component, view, R.layout.content_category_list);
  }
}
