/*
 * Concrete binding for the home content, which includes two nested layouts. The static tables put
 * both includes inside the RelativeLayout at slot 1 (no-internet at slot 2, no-creations at slot
 * 3) and the other views with ids at slots 4 to 8. The constructor registers both nested bindings.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to them, so
 * one call on this binding covers the whole tree. Each nested binding is an observed local field
 * whose change sets its own dirty bit.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentHomeBindingImpl extends ContentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots, 0 to 8. The index array must line up with the layout array, so index 2 gets
        // layout_no_internet and index 3 gets layout_no_creations.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet", "layout_no_creations"},
            new int[] {2, 3},
            new int[] {lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.layout.layout_no_internet, lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.layout.layout_no_creations});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.swipe_video_list, 4);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rv_video_list, 5);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.progress_video_list, 6);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.fab, 7);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.text_no_data, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ContentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1; onFieldChange maps 0 to layoutNoCreation and 1 to
        // layoutNoInternet, the reverse of their slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoCreationsBinding) bindings[3]
            , (lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoInternetBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Both children are registered so their rebind requests go through this binding.
        setContainedBinding(this.layoutNoCreation);
        setContainedBinding(this.layoutNoInternet);
        // mainLayout is slot 0, the root; its tag is cleared before setRootTag tags root with this
        // binding.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding flag. Bits 0x1 and 0x2 belong to the nested layouts and
                // are overwritten here, while the next calls invalidate both children directly.
                mDirtyFlags = 0x4L;
        }
        layoutNoInternet.invalidateAll();
        layoutNoCreation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags or either child still has work; children are
        // checked in the same order they are executed.
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        if (layoutNoCreation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
        layoutNoCreation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a whole-binding change on local field 1 goes to onChangeLayoutNoInternet with
        // fieldId 0, which sets bit 0x2 and returns true; an unknown local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoCreation((lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoCreationsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoCreation(lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoCreationsBinding LayoutNoCreation, int fieldId) {
        // Only fieldId 0, the nested binding as a whole, is handled; other ids return false and
        // set no bit.
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes arriving during their bindings
            // mark a new pass.
            mDirtyFlags = 0;
        }
        // The no-internet child is bound before the no-creations child.
        executeBindingsOn(layoutNoInternet);
        executeBindingsOn(layoutNoCreation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoCreation
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
