/*
 * Concrete binding for voicemail_filter: mapBindings collects the root and the four id-bearing
 * children into a five-slot array. The constructor then casts those slots into the parent's
 * fields. The root LinearLayout has no public field, so it is held privately as mboundView0. With
 * no variables or expressions in the layout, binding state is a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class VoicemailFilterBindingImpl extends VoicemailFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered by position, not field order: inbox 1, unread 2, sent 3, trash 4;
        // slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.inbox, 1);
        sViewsWithIds.put(R.id.unread, 2);
        sViewsWithIds.put(R.id.sent, 3);
        sViewsWithIds.put(R.id.trash, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoicemailFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoicemailFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (inbox, sent, trash, unread), hence slots
        // 1, 3, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.daltadex.teams.ui.widget.SizedDrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag before setRootTag swaps the layout marker for this binding's own
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dropping from the initial all-ones value to bit 0x1 marks exactly one pending
                // rebind, which requestRebind schedules.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only clears the dirty bit under the same
            // lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
