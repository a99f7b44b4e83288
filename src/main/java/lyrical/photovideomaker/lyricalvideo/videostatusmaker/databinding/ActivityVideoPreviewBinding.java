/*
 * Holds non-null typed handles to the views of the activity_video_preview layout. These include an
 * ExoPlayer PlayerView inside an AspectRatioFrameLayout, a progress bar, share icons and header
 * containers. The static inflate and bind methods are the ways to get an instance. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward. The component
 * overloads call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_video_preview. A subclass passes the located views into the constructor, which
 * assigns every final field once, so the references stay fixed afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvView;

    /**
     * An ExoPlayer UI view, so a player instance must be attached to it before anything plays.
     */
    @NonNull
    public final PlayerView exoPlayerVideoDetail;

    @NonNull
    public final ImageView ibBack;

    /**
     * Typed as a RelativeLayout despite its name, so a caller can set click listeners on it but
     * not images.
     */
    @NonNull
    public final RelativeLayout ibBackHome;

    @NonNull
    public final ImageView ivFb;

    @NonNull
    public final ImageView ivInsta;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivWa;

    /**
     * An ExoPlayer layout that resizes its child to a set aspect ratio, used here around the
     * player view.
     */
    @NonNull
    public final AspectRatioFrameLayout layoutAspectView;

    @NonNull
    public final RelativeLayout llAvialHeight;

    @NonNull
    public final LinearLayout llVideoParent;

    @NonNull
    public final ProgressBar progressBarExoplayer;

    @NonNull
    public final LinearLayout rlAdview;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlHeaer;

    @NonNull
    public final FrameLayout statusBar;

    @NonNull
    public final View viewMain;

    /**
     * Arguments arrive in the same order as the fields and are stored without checks.
     * _localFieldCount goes to the base class as the number of observed fields.
     */
    protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardView cvView, PlayerView exoPlayerVideoDetail, ImageView ibBack,
                                          RelativeLayout ibBackHome, ImageView ivFb, ImageView ivInsta,
                                          ImageView ivShare, ImageView ivWa, AspectRatioFrameLayout layoutAspectView,
                                          RelativeLayout llAvialHeight, LinearLayout llVideoParent,
                                          ProgressBar progressBarExoplayer, LinearLayout rlAdview, RelativeLayout rlBack,
                                          RelativeLayout rlHeaer, FrameLayout statusBar, View viewMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvView = cvView;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.ibBack = ibBack;
        this.ibBackHome = ibBackHome;
        this.ivFb = ivFb;
        this.ivInsta = ivInsta;
        this.ivShare = ivShare;
        this.ivWa = ivWa;
        this.layoutAspectView = layoutAspectView;
        this.llAvialHeight = llAvialHeight;
        this.llVideoParent = llVideoParent;
        this.progressBarExoplayer = progressBarExoplayer;
        this.rlAdview = rlAdview;
        this.rlBack = rlBack;
        this.rlHeaer = rlHeaer;
        this.statusBar = statusBar;
        this.viewMain = viewMain;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_video_preview and returns the binding attached to the
        // new root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
    }

    /**
     * Uses no parent (null root, attachToRoot false), as when the result becomes an activity's
     * whole content view.
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
    }

    /**
     * Wraps a tree that is already inflated rather than inflating a new one.
     */
    public static ActivityVideoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for activity_video_preview, and the cast requires the
        // view to come from that layout.
        return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
    }
}
