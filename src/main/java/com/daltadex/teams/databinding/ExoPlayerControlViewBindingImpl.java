/*
 * Concrete binding for the player control layout, which declares no binding variables: it only
 * maps the layout's views into the parent's fields and tracks a single dirty bit. The constructor
 * collects the views through mapBindings and passes them on, then calls invalidateAll, which sets
 * the one bit and schedules a rebind. executeBindings just clears the flags, since no value is
 * written to any view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ExoPlayerControlViewBindingImpl extends ExoPlayerControlViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // container, which this table does not list, giving the count of 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exo_play, 1);
        sViewsWithIds.put(R.id.exo_pause, 2);
        sViewsWithIds.put(R.id.exo_position, 3);
        sViewsWithIds.put(R.id.exo_progress_placeholder, 4);
        sViewsWithIds.put(R.id.exo_duration, 5);
        sViewsWithIds.put(R.id.fullScreenVideoPlayerVolumeBtn, 6);
    }

    public ExoPlayerControlViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExoPlayerControlViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The slot numbers differ from the
        // parameter order, so each cast picks its slot explicitly, e.g. exoDuration from slot 5
        // and exoPlay from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the container, so other code sees the view
        // with no tag.
        this.fullScreenVideoPlayerControllerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run here, so hasPendingBindings reports true until
        // executeBindings clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
