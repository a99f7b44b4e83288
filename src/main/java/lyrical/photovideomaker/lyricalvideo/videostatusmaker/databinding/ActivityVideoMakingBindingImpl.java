/*
 * Builds the activity_video_making binding by scanning the inflated tree once and giving each view
 * found to the parent constructor. It also watches one nested binding for the included export
 * layout. Two static tables drive the scan: sIncludes describes the include, and sViewsWithIds
 * maps each view id to a slot of the bindings array. mDirtyFlags records pending work.
 * invalidateAll and change reports from the nested binding set bits in it, and executeBindings
 * clears them and then runs the nested binding's pending bindings.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.BR;
import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class ActivityVideoMakingBindingImpl extends ActivityVideoMakingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the slot count passed to mapBindings. setIncludes states that the view
        // in slot 1 contains an include of layout_export_video whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_export_video"},
            new int[] {2},
            new int[] {R.layout.layout_export_video});
        // Maps each view id to its slot in the bindings array, for example R.id.status_bar to 3.
        // Slots 0 to 2 are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.rlBack, 5);
        sViewsWithIds.put(R.id.btn_export_video, 6);
        sViewsWithIds.put(R.id.ll_video_parent, 7);
        sViewsWithIds.put(R.id.cv_view, 8);
        sViewsWithIds.put(R.id.layout_aspect_view, 9);
        sViewsWithIds.put(R.id.exo_player_video_detail, 10);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 11);
        sViewsWithIds.put(R.id.view_main, 12);
        sViewsWithIds.put(R.id.exo_thumb, 13);
        sViewsWithIds.put(R.id.rv_image_list, 14);
        sViewsWithIds.put(R.id.rl_adview, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root with both tables and returns an Object array of 16 slots, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for layoutExportVideo. Each cast index
        // must match the static tables: btnExportVideo reads slot 6 because R.id.btn_export_video
        // maps to 6.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[9]
            , (lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutExportVideoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Registers the nested binding so that its change notifications arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.layoutExportVideo);
        // Tags the view that holds the include as slot 1. The root view's tag is cleared and then
        // set by setRootTag.
        this.llAvialHeight.setTag("binding_1");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping labels null, a full rebind not tied to a field. The
                // nested binding is invalidated as well, so both trees rebind.
                mDirtyFlags = 2L;
        }
        layoutExportVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (layoutExportVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        layoutExportVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExportVideo((lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutExportVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutExportVideo(lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutExportVideoBinding LayoutExportVideo, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and reports the change as handled.
        // Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested binding runs, so a change
            // signalled during that run sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutExportVideo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutExportVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
