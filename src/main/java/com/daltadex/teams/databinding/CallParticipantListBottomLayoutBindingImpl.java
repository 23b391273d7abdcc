/*
 * Concrete binding for call_participant_list_bottom_layout with no variables and no expressions.
 * The public constructor collects the four tagged views through mapBindings, hands them to the
 * base class, clears their tags and marks everything dirty. executeBindings then only resets the
 * dirty flags, so a rebind changes no view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CallParticipantListBottomLayoutBindingImpl extends CallParticipantListBottomLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings has no included layouts or id table and its four slots come
     * only from the views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public CallParticipantListBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private CallParticipantListBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: slot 0 is muteControl, 1 is
        // breakoutAssignmentControl, 2 is askForHelp and 3 is moreControl.
        super(bindingComponent, roots[0], 0
                , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[2]
                , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[1]
                , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[3]
                , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[0]
                );
        this.askForHelp.setTag(null);
        this.breakoutAssignmentControl.setTag(null);
        this.moreControl.setTag(null);
        this.muteControl.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored for any id, yet every call reports success.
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
            mDirtyFlags = 0;
        }
    }
}
