/*
 * Concrete binding for activity_play_my_video. A static table maps each view id and the include to
 * a slot in a bindings array, and the constructor copies those slots into the parent's fields. A
 * long dirty mask records whether a rebind is pending. The layout declares no variables, so the
 * only bound work is passing invalidation, lifecycle and change notices on to the nested
 * no-internet binding.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class ActivityPlayMyVideoBindingImpl extends ActivityPlayMyVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the container holding the include, 2 the nested binding,
        // and 3 to 15 the views with ids; the size matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Registers the include under slot 1, so mapBindings puts its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet"},
            new int[] {2},
            new int[] {R.layout.layout_no_internet});
        // Slot numbers must agree with the indexes read in the constructor; for example
        // R.id.ib_back goes to bindings[10], which becomes ibBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.layout_aspect_view, 4);
        sViewsWithIds.put(R.id.exo_player_video_detail, 5);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 6);
        sViewsWithIds.put(R.id.view_main, 7);
        sViewsWithIds.put(R.id.iv_pause_video, 8);
        sViewsWithIds.put(R.id.iv_play_video, 9);
        sViewsWithIds.put(R.id.ib_back, 10);
        sViewsWithIds.put(R.id.ib_share, 11);
        sViewsWithIds.put(R.id.ib_delete, 12);
        sViewsWithIds.put(R.id.lin_second, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.rl_adview, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPlayMyVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPlayMyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the nested binding is local field 0, the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[4]
            , (lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoInternetBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(this.layoutNoInternet);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag("binding_1");
        // Stores this binding on the root so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 alone rather than OR-ing, since the nested binding is invalidated
                // separately just below.
                mDirtyFlags = 0x2L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Field 0 sets flag 0 and returns true, which lets the base class schedule a rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change that arrives during the pass sets the mask again instead
        // of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
