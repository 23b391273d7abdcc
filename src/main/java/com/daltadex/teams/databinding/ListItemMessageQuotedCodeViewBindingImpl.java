/*
 * Binds a quoted code block row: the root ConstraintLayout holds an included code-view layout and
 * a quote bar, and this class wires the included binding in as a child. Dirty bits track the child
 * and an invalidate-all request. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the child binding, so rebinding this row also rebinds the
 * nested code view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageQuotedCodeViewBindingImpl extends ListItemMessageQuotedCodeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 3 to match the bindings array: slot 0 is the root, slot 1 the
        // included code view and slot 2 the quote bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 contains the code-view layout, and that its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_code_view"},
            new int[] {1},
            new int[] {R.layout.list_item_message_code_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The quote bar is found by its id rather than by a binding tag, and is stored in slot 2.
        sViewsWithIds.put(R.id.quote_bar, 2);
    }

    public ListItemMessageQuotedCodeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMessageQuotedCodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included layout, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers this binding as the child's container, so a rebind requested by the child
        // propagates up to this row.
        setContainedBinding(this.layout);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit 0x4 is left set; that
                // forces a full pass on the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested code view counts as pending work for this row.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setMessageTextItem((com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTextItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem MessageTextItem) {
        this.mMessageTextItem = MessageTextItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.daltadex.teams.databinding.ListItemMessageCodeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(com.daltadex.teams.databinding.ListItemMessageCodeViewBinding Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the layout bit 0x1 when the child reports a change to its whole state
                    // (field id 0); any other field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
