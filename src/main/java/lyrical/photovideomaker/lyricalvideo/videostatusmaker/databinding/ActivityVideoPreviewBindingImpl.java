/*
 * Binds the video preview screen's layout to typed view references. A static table gives each view
 * with an id a slot index, the public constructor has the library's mapBindings fill an 18-slot
 * array from the root view, and the private constructor passes those slots to the superclass
 * fields. The layout has no variables or observed fields, so the dirty flag only records that a
 * rebind was requested, and executeBindings clears it without writing to any view.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so the
        // ids take slots 1 to 17, which is why the array size passed below is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.status_bar, 1);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rlHeaer, 2);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.ib_back, 3);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rlBack, 4);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.ib_back_home, 5);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.llAvialHeight, 6);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.ll_video_parent, 7);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.cv_view, 8);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.layout_aspect_view, 9);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.exo_player_video_detail, 10);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.progressBar_exoplayer, 11);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.view_main, 12);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.iv_wa, 13);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.iv_fb, 14);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.iv_insta, 15);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.iv_share, 16);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rl_adview, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each matched view at its slot; it
        // must run before the private constructor casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts reorder slots to match the
        // superclass parameter order, for example slot 8 (cv_view) comes first, so changing a slot
        // number in the table needs the matching cast changed here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the layout's root RelativeLayout; its tag is cleared before setRootTag stores
        // this binding on root, so a later lookup on that view finds this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the single dirty bit and schedules a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x1 is the only flag this
                // layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as accepted and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
