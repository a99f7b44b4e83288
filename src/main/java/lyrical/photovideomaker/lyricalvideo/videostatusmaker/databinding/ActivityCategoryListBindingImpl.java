/*
 * Binds activity_category_list when the mapper creates it from an inflated view. It maps four
 * slots (root, included list binding, back button layout, ad container), then tracks one dirty
 * word for a layout that has no variables. Each rebind clears the word and runs the included
 * binding, and invalidation, pending checks and the lifecycle owner are all passed on to
 * contentCategoryList.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the binding of the include that sits directly in the root
        // (so the include is set on slot 0), and the views with ids after it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_category_list"},
            new int[] {1},
            new int[] {lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.layout.content_category_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rlBack, 2);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rl_adview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an Object[4] in one walk of root. Slot 1 gets a binding created for the included
        // layout, and slots 2 and 3 get the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the base class. rlAdview is slot 3 and rlBack is
        // slot 2, so bindings[3] is passed before bindings[2].
        super(bindingComponent, root, 1
            , (lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentCategoryListBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Registers this binding as the parent of the included one, so the child's rebind requests
        // run from this binding's executeBindings.
        setContainedBinding(this.contentCategoryList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, so binding the same view again returns this instance.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is marked dirty too, so the nested pass redoes it.
        contentCategoryList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included binding makes this binding pending, even when its own flags
        // are 0.
        if (contentCategoryList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentCategoryList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The included binding is local field 0, the only observed field.
                return onChangeContentCategoryList((lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentCategoryListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentCategoryList(lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentCategoryListBinding ContentCategoryList, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing comes before the nested pass, so a change to the included binding during
            // that pass leaves 0x1 set for the next check.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentCategoryList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentCategoryList
        flag 1 (0x2L): null
    flag mapping end*/
}
