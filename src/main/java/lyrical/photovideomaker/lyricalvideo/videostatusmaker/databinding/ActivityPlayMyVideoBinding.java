/*
 * Gives typed access to the views of the activity_play_my_video layout and creates bindings for it
 * through static factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The framework then builds the concrete subclass, which hands the views it found
 * to the protected constructor. Each public field is final and set once there, so callers can read
 * views as soon as a factory returns. The included no-internet layout is reached through its own
 * binding object rather than as a single view.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class ActivityPlayMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoPlayerVideoDetail;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ibDelete;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final ImageView ivPauseVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final AspectRatioFrameLayout layoutAspectView;

  /**
   * Binding of the included no-internet layout; its views are fields on that object, and the
   * subclass forwards rebinds and the lifecycle owner to it.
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
  public final FrameLayout statusBar;

  @NonNull
  public final View viewMain;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * in this package passes 1, for the nested no-internet binding.
   */
  protected ActivityPlayMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoPlayerVideoDetail, ImageView ibBack, ImageView ibDelete, ImageView ibShare,
      ImageView ivPauseVideo, ImageView ivPlayVideo, AspectRatioFrameLayout layoutAspectView,
      LayoutNoInternetBinding layoutNoInternet, LinearLayout linSecond, ProgressBar progressBar,
      ProgressBar progressBarExoplayer, LinearLayout rlAdview, FrameLayout statusBar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.ibBack = ibBack;
    this.ibDelete = ibDelete;
    this.ibShare = ibShare;
    this.ivPauseVideo = ivPauseVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.layoutAspectView = layoutAspectView;
    this.layoutNoInternet = layoutNoInternet;
    this.linSecond = linSecond;
    this.progressBar = progressBar;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rlAdview = rlAdview;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }

  /**
   * Uses the default binding component; with attachToParent true the inflated root is added to
   * parent.
   */
  @NonNull
  public static ActivityPlayMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayMyVideoBinding>inflateInternal(inflater, R.layout.activity_play_my_video, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPlayMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayMyVideoBinding>inflateInternal(inflater, R.layout.activity_play_my_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_play_my_video instead of inflating a new one.
   */
  public static ActivityPlayMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayMyVideoBinding)bind(component, view, R.layout.activity_play_my_video);
  }
}
