/*
 * Wraps R.layout.layout_no_creations in a binding with no view fields, only so callers can inflate
 * it or bind an existing view in the data binding style. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the mapper supplies a
 * LayoutNoCreationsBindingImpl.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Holder for R.layout.layout_no_creations. No view of it is read, so it has no view fields.
 */
public abstract class LayoutNoCreationsBinding extends ViewDataBinding {
  /**
   * Only the Impl calls this. It passes 0 for _localFieldCount because nothing is observed.
   */
  protected LayoutNoCreationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the layout is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoCreationsBinding>inflateInternal(inflater, R.layout.layout_no_creations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated layout is not attached, so the caller places getRoot() itself.
    return ViewDataBinding.<LayoutNoCreationsBinding>inflateInternal(inflater, R.layout.layout_no_creations, null, false, component);
  }

  public static LayoutNoCreationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoCreationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of a layout_no_creations layout.
    return (LayoutNoCreationsBinding)bind(component, view, R.layout.layout_no_creations);
  }
}
