/*
 * Exposes typed references for the home content layout: the video list, its swipe-refresh
 * container, a progress bar, a floating action button, a text view, and two nested bindings for
 * the no-internet and no-creations layouts. The concrete subclass sets the fields once from its
 * slot array. The static inflate overloads end in inflateInternal with R.layout.content_home, and
 * the bind overloads end in the library's bind. Both use DataBindingUtil.getDefaultComponent()
 * when no component is passed.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class ContentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * A nested binding, not a View; reach its views through its own fields.
   */
  @NonNull
  public final LayoutNoCreationsBinding layoutNoCreation;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * mainLayout is the layout's root, slot 0 in ContentHomeBindingImpl.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressVideoList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeVideoList;

  @NonNull
  public final TextView textNoData;

  /**
   * ContentHomeBindingImpl passes 2 as _localFieldCount, one observable slot per nested binding.
   */
  protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LayoutNoCreationsBinding layoutNoCreation,
      LayoutNoInternetBinding layoutNoInternet, LinearLayout mainLayout,
      ProgressBar progressVideoList, RecyclerView rvVideoList,
      SwipeRefreshLayout swipeVideoList, TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.layoutNoCreation = layoutNoCreation;
    this.layoutNoInternet = layoutNoInternet;
    this.mainLayout = mainLayout;
    this.progressVideoList = progressVideoList;
    this.rvVideoList = rvVideoList;
    this.swipeVideoList = swipeVideoList;
    this.textNoData = textNoData;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view gets no layout params from a container.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, null, false, component);
  }

  public static ContentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view must be the root of a content_home layout.
    return (ContentHomeBinding)bind(component, view, R.layout.content_home);
  }
}
