/*
 * Gives typed access to the views of the activity_start_magical layout: three button containers,
 * two images, a bottom bar, ad holders and a plain view. Static factories either inflate that
 * layout or wrap an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the framework creates the concrete subclass. That subclass passes the
 * located views to the protected constructor. No nested binding is present, so each field is a
 * single view.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Abstract: the views are found and assigned by the concrete subclass.
 */
public abstract class ActivityStartMagicalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCreateVideo;

  @NonNull
  public final RelativeLayout btnMyVideo;

  @NonNull
  public final RelativeLayout btnVideoCategory;

  @NonNull
  public final LinearLayout fbBannerAds;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as a plain View, so callers needing a specific widget type must cast it.
   */
  @NonNull
  public final View nativeAppNextLayoutH;

  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected ActivityStartMagicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCreateVideo, RelativeLayout btnMyVideo, RelativeLayout btnVideoCategory,
      LinearLayout fbBannerAds, ImageView imgBg, ImageView imgGift, LinearLayout llBottom,
      View nativeAppNextLayoutH, FrameLayout nativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateVideo = btnCreateVideo;
    this.btnMyVideo = btnMyVideo;
    this.btnVideoCategory = btnVideoCategory;
    this.fbBannerAds = fbBannerAds;
    this.imgBg = imgBg;
    this.imgGift = imgGift;
    this.llBottom = llBottom;
    this.nativeAppNextLayoutH = nativeAppNextLayoutH;
    this.nativeContainer = nativeContainer;
  }

  /**
   * Delegates with the default binding component; with attachToParent true the root is added to
   * parent.
   */
  @NonNull
  public static ActivityStartMagicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartMagicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartMagicalBinding>inflateInternal(inflater, R.layout.activity_start_magical, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root itself.
   */
  @NonNull
  public static ActivityStartMagicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartMagicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartMagicalBinding>inflateInternal(inflater, R.layout.activity_start_magical, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_start_magical instead of inflating again.
   */
  public static ActivityStartMagicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartMagicalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartMagicalBinding)bind(component, view, R.layout.activity_start_magical);
  }
}
