/*
 * Declares the typed view fields for the home app bar layout and the static factories that create
 * them. Each inflate overload ends in inflateInternal with R.layout.app_bar_home, and each bind
 * overload ends in the library's bind with the same layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass sets the fields once through
 * the constructor, and they are final.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryBtn;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * contentHome is a nested binding for the included content_home layout, not a View; reach the
   * list views through its own fields.
   */
  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlAdview;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve;
   * AppBarHomeBindingImpl passes 1, for contentHome.
   */
  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout categoryBtn, ImageView categoryIcon, ContentHomeBinding contentHome,
      ImageView imgBack, ImageView ivBack, LinearLayout rlAdview, RelativeLayout rlBack,
      FrameLayout statusBar, TextView textCategory, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBtn = categoryBtn;
    this.categoryIcon = categoryIcon;
    this.contentHome = contentHome;
    this.imgBack = imgBack;
    this.ivBack = ivBack;
    this.rlAdview = rlAdview;
    this.rlBack = rlBack;
    this.statusBar = statusBar;
    this.textCategory = textCategory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout params.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  public static AppBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an app_bar_home layout.
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
