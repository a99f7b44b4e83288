/*
 * Concrete binding for activity_start_magical. An id table maps nine views to slots 2 to 10,
 * mapBindings fills an eleven-slot array, and the constructor hands those slots to the parent's
 * fields. The layout has no includes, variables or observed fields, so the binding cycle only sets
 * and clears a one-bit dirty mask.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class ActivityStartMagicalBindingImpl extends ActivityStartMagicalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings receives null and builds no nested binding.
        sIncludes = null;
        // Slots 0 and 1 are the root and its first container; ids start at slot 2, for example
        // R.id.imgBg goes to bindings[3], which becomes imgBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeAppNextLayoutH, 2);
        sViewsWithIds.put(R.id.imgBg, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.native_container, 5);
        sViewsWithIds.put(R.id.btn_create_video, 6);
        sViewsWithIds.put(R.id.btn_video_category, 7);
        sViewsWithIds.put(R.id.btn_my_video, 8);
        sViewsWithIds.put(R.id.imgGift, 9);
        sViewsWithIds.put(R.id.fb_banner_ads, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityStartMagicalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must cover the highest slot in the table, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStartMagicalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both container tags are cleared; setRootTag then stores this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag; invalidateAll sets it and schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
