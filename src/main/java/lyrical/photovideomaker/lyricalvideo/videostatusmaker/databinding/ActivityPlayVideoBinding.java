/*
 * Gives typed access to the views of the activity_play_video layout, including a create-video
 * button and a back container. It also offers static factories that inflate the layout or wrap an
 * existing view. All factories reach ViewDataBinding.inflateInternal or bind with that layout id.
 * The framework then builds the concrete subclass, which passes the located views to the protected
 * constructor. Fields are final and set once, so they are ready when a factory returns.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

/**
 * Abstract because the views are located and assigned by the concrete subclass.
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCreateVideo;

  @NonNull
  public final PlayerView exoPlayerVideoDetail;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivPauseVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final AspectRatioFrameLayout layoutAspectView;

  /**
   * Nested binding for the included no-internet layout, not a view; its own fields hold that
   * layout's views.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LinearLayout linSecond;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarExoplayer;

  @NonNull
  public final LinearLayout rlAdview;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final View viewMain;

  /**
   * The subclass passes a local field count of 1, for the nested binding it observes.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCreateVideo, PlayerView exoPlayerVideoDetail, ImageView ibBack,
      ImageView ivPauseVideo, ImageView ivPlayVideo, AspectRatioFrameLayout layoutAspectView,
      LayoutNoInternetBinding layoutNoInternet, LinearLayout linSecond, ProgressBar progressBar,
      ProgressBar progressBarExoplayer, LinearLayout rlAdview, RelativeLayout rlBack,
      FrameLayout statusBar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateVideo = btnCreateVideo;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ibBack = ibBack;
    this.ivPauseVideo = ivPauseVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.layoutAspectView = layoutAspectView;
    this.layoutNoInternet = layoutNoInternet;
    this.linSecond = linSecond;
    this.progressBar = progressBar;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rlAdview = rlAdview;
    this.rlBack = rlBack;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }

  /**
   * Delegates with the default binding component; a true attachToParent adds the new root to
   * parent.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_play_video rather than creating new views.
   */
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
