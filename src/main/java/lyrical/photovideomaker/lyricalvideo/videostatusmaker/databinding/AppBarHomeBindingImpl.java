/*
 * Concrete binding for the home app bar, which holds the content_home layout as a nested binding.
 * The static tables place the include at slot 2 inside slot 1 and the other views with ids at
 * slots 3 to 11. The constructor registers the nested binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it, so the app bar and its content
 * are refreshed, queried and bound together. The nested binding is the only observed field (local
 * field 0).
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarHomeBindingImpl extends AppBarHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the number of binding slots (0 to 11); setIncludes(1, ...) says the LinearLayout
        // at slot 1 holds an include named content_home whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"content_home"},
            new int[] {2},
            new int[] {lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.layout.content_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.status_bar, 3);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.toolbar, 4);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.img_back, 5);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rlBack, 6);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.iv_back, 7);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.category_icon, 8);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.text_category, 9);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.category_btn, 10);
        sViewsWithIds.put(lyrical.photovideomaker.lyricalvideo.videostatusmaker.R.id.rl_adview, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AppBarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count of 12 must match the IncludedLayouts size, which is the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange maps to
        // contentHome.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentHomeBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registers contentHome as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.contentHome);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag("binding_1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag and 0x1 belongs to contentHome changes, per the
                // mapping below. Assignment overwrites a pending 0x1 bit, and the next line
                // invalidates contentHome directly.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one call refreshes both levels.
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar counts as pending while the nested content still has work, even when its own
        // flags are clear.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding puts the included layout on the same lifecycle owner as the app bar.
        contentHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHome((lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the nested binding as a whole changed; any other id is ignored and returns
     * false. For example, a change reported for field 0 sets bit 0x1, so hasPendingBindings
     * returns true until the next executeBindings.
     */
    private boolean onChangeContentHome(lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding.ContentHomeBinding ContentHome, int fieldId) {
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
            // Flags are cleared before the child is bound, so a change arriving during
            // executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, inside this pass.
        executeBindingsOn(contentHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentHome
        flag 1 (0x2L): null
    flag mapping end*/
}
