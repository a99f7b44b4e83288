/*
 * Gives typed handles to the views of the activity_video_making layout and the static entry points
 * that create them. A caller gets an instance in one of two ways. It can inflate the layout, which
 * passes R.layout.activity_video_making to ViewDataBinding.inflateInternal. Or it can call bind on
 * a tree that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. A concrete
 * subclass finds the views and passes them to the constructor, which stores each in a final field
 * once, so the handles stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class ActivityVideoMakingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnExportVideo;

    @NonNull
    public final CardView cvView;

    @NonNull
    public final PlayerView exoPlayerVideoDetail;

    @NonNull
    public final ImageView exoThumb;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final AspectRatioFrameLayout layoutAspectView;

    /**
     * Holds a child binding object instead of a view, so the views of the included export layout
     * are reached through that object's own fields.
     */
    @NonNull
    public final LayoutExportVideoBinding layoutExportVideo;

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
    public final RecyclerView rvImageList;

    @NonNull
    public final FrameLayout statusBar;

    @NonNull
    public final View viewMain;

    /**
     * _localFieldCount tells the base class how many observable fields this binding watches. The
     * view arguments come in the same order as the fields and are stored without checks.
     */
    protected ActivityVideoMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout btnExportVideo, CardView cvView, PlayerView exoPlayerVideoDetail, ImageView exoThumb,
                                         ImageView ibBack, AspectRatioFrameLayout layoutAspectView,
                                         LayoutExportVideoBinding layoutExportVideo, RelativeLayout llAvialHeight,
                                         LinearLayout llVideoParent, ProgressBar progressBarExoplayer,
                                         LinearLayout rlAdview, RelativeLayout rlBack, RecyclerView rvImageList,
                                         FrameLayout statusBar, View viewMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExportVideo = btnExportVideo;
        this.cvView = cvView;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.exoThumb = exoThumb;
        this.ibBack = ibBack;
        this.layoutAspectView = layoutAspectView;
        this.layoutExportVideo = layoutExportVideo;
        this.llAvialHeight = llAvialHeight;
        this.llVideoParent = llVideoParent;
        this.progressBarExoplayer = progressBarExoplayer;
        this.rlAdview = rlAdview;
        this.rlBack = rlBack;
        this.rvImageList = rvImageList;
        this.statusBar = statusBar;
        this.viewMain = viewMain;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, so the caller must add the
     * returned binding's root view itself.
     */
    @NonNull
    public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding attached to the new
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_making, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent (root null, attachToRoot false), for example for
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoMakingBinding>inflateInternal(inflater, R.layout.activity_video_making, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_video_making instead of inflating a new
     * one.
     */
    public static ActivityVideoMakingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoMakingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for this layout id, and the cast narrows it to this
        // type, so the view must belong to activity_video_making.
        return (ActivityVideoMakingBinding)bind(component, view, R.layout.activity_video_making);
    }
}
