/*
 * Builds the activity_video_play binding from a single scan of the inflated tree. It has no
 * included layouts and no observed fields. sViewsWithIds gives every view with an id its slot in
 * the bindings array. The constructor then casts each slot to the type the parent expects and
 * keeps the two id-less containers in slots 0 and 1 as private fields. mDirtyFlags is the only
 * state. invalidateAll sets it, and executeBindings clears it without touching any view, because
 * this binding applies no values.
 */
package lyrical.photovideomaker.lyricalvideo.videostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lyrical.photovideomaker.lyricalvideo.videostatusmaker.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout declares no include for mapBindings to resolve.
        sIncludes = null;
        // Maps view ids to slots 2 to 20, for example R.id.videoView to 5. Slots 0 and 1 have no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nativeAppNextLayoutH, 2);
        sViewsWithIds.put(R.id.itemBg, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.whatsapp_share, 6);
        sViewsWithIds.put(R.id.face_share, 7);
        sViewsWithIds.put(R.id.twiter_share, 8);
        sViewsWithIds.put(R.id.instagram_share, 9);
        sViewsWithIds.put(R.id.hike_share, 10);
        sViewsWithIds.put(R.id.share_other, 11);
        sViewsWithIds.put(R.id.txtName, 12);
        sViewsWithIds.put(R.id.download_layout, 13);
        sViewsWithIds.put(R.id.btn_download, 14);
        sViewsWithIds.put(R.id.txt_download, 15);
        sViewsWithIds.put(R.id.progresslinearlayout, 16);
        sViewsWithIds.put(R.id.download_progress, 17);
        sViewsWithIds.put(R.id.btn_cancel_download, 18);
        sViewsWithIds.put(R.id.txt_progress, 19);
        sViewsWithIds.put(R.id.native_container, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots covers the highest index, 20 for R.id.native_container, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. Each index must match the table: btnCancelDownload reads slot 18.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // The root RelativeLayout and the CardView in slot 1 have no id entries, yet they are
        // found and kept. Their tags are cleared after lookup.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag 0x1 and schedules a bind. hasPendingBindings then reports
                // true until executeBindings runs.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and does nothing else, since there are no expressions or nested
            // bindings to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
