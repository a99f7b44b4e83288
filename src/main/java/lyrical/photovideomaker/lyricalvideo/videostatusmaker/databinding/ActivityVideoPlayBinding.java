/*
 * Exposes non-null typed handles to the views of the activity_video_play layout: a VideoView from
 * the exomedia library, share and download buttons, progress views and a container. These handles
 * sit alongside the static methods that produce them. Callers either inflate the layout through
 * one of the inflate overloads or attach to an inflated tree through bind. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to the overloads that do. The two
 * component overloads then call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_video_play. A subclass passes the found views to the constructor, which
 * assigns each final field once.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnCancelDownload;

    @NonNull
    public final ImageView btnDownload;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final ProgressBar downloadProgress;

    @NonNull
    public final ImageView faceShare;

    @NonNull
    public final ImageView hikeShare;

    @NonNull
    public final ImageView instagramShare;

    @NonNull
    public final LinearLayout itemBg;

    /**
     * Typed only as View, so a caller must cast it before using anything specific to a subclass.
     */
    @NonNull
    public final View nativeAppNextLayoutH;

    /**
     * Declared as a FrameLayout, so a caller can add a child view at run time.
     */
    @NonNull
    public final FrameLayout nativeContainer;

    @NonNull
    public final LinearLayout progresslinearlayout;

    @NonNull
    public final ImageView shareOther;

    @NonNull
    public final ImageView twiterShare;

    @NonNull
    public final TextView txtDownload;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtProgress;

    /**
     * Typed to the exomedia VideoView rather than the platform android.widget.VideoView, so
     * playback calls use that library's API.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView whatsappShare;

    /**
     * The nineteen view arguments follow the field order exactly and are stored without null
     * checks. _localFieldCount goes to the base class as the number of observed fields.
     */
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView btnCancelDownload, ImageView btnDownload, CardView card,
                                       LinearLayout downloadLayout, ProgressBar downloadProgress, ImageView faceShare,
                                       ImageView hikeShare, ImageView instagramShare, LinearLayout itemBg,
                                       View nativeAppNextLayoutH, FrameLayout nativeContainer,
                                       LinearLayout progresslinearlayout, ImageView shareOther, ImageView twiterShare,
                                       TextView txtDownload, TextView txtName, TextView txtProgress,
                                       VideoView videoView, ImageView whatsappShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelDownload = btnCancelDownload;
        this.btnDownload = btnDownload;
        this.card = card;
        this.downloadLayout = downloadLayout;
        this.downloadProgress = downloadProgress;
        this.faceShare = faceShare;
        this.hikeShare = hikeShare;
        this.instagramShare = instagramShare;
        this.itemBg = itemBg;
        this.nativeAppNextLayoutH = nativeAppNextLayoutH;
        this.nativeContainer = nativeContainer;
        this.progresslinearlayout = progresslinearlayout;
        this.shareOther = shareOther;
        this.twiterShare = twiterShare;
        this.txtDownload = txtDownload;
        this.txtName = txtName;
        this.txtProgress = txtProgress;
        this.videoView = videoView;
        this.whatsappShare = whatsappShare;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the caller attaches
     * the returned root itself.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_video_play and returns the binding tied to its new
        // root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, passing null and false, for use as a whole activity content view.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
    }

    /**
     * Attaches to a tree that is already inflated instead of creating one.
     */
    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding registered for activity_video_play, and the cast
        // requires that the view came from that layout.
        return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
    }
}
