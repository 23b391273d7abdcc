/*
 * Concrete binding for the lobby player control layout. A static table gives each of the eight
 * named views a slot, mapBindings fills a nine-slot array from the view tree, and the constructor
 * passes the slots to the parent in field order. One dirty-flag word records whether a rebind is
 * pending, and since no variables or observable fields are bound, a rebind only clears it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class LobbyExoPlayerControlViewBindingImpl extends LobbyExoPlayerControlViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and mapBindings is asked for 9.
        // Adding a view means adding a slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayControlBackground, 1);
        sViewsWithIds.put(R.id.videoPlayerControlContainer, 2);
        sViewsWithIds.put(R.id.exo_play, 3);
        sViewsWithIds.put(R.id.exo_pause, 4);
        sViewsWithIds.put(R.id.exo_position, 5);
        sViewsWithIds.put(R.id.exo_progress_placeholder, 6);
        sViewsWithIds.put(R.id.exo_duration, 7);
        sViewsWithIds.put(R.id.iv_volume, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LobbyExoPlayerControlViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LobbyExoPlayerControlViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The slots are reordered to match the parent's
        // parameters: for example, exoDuration comes from slot 7 and exoPause from slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root must be a ConstraintLayout or this cast fails.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Attaches this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind, and hasPendingBindings treats any nonzero value
                // as pending.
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
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
