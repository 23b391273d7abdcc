/*
 * Implements the quoted code-text binding around an included code-text binding. mapBindings fills
 * three slots: the root layout, the included binding and the quote bar. The child is registered as
 * observed local field 0, so a change it reports sets this binding's dirty bit. Invalidation,
 * pending checks and the lifecycle owner are passed down to the child, and executeBindings only
 * clears the flags and hands the pass to the child.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageCodeViewQuotedTextBindingImpl extends ListItemMessageCodeViewQuotedTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, at index 0, holds one include of list_item_message_code_view_text, whose
        // binding goes into slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_code_view_text"},
            new int[] {1},
            new int[] {com.daltadex.teams.R.layout.list_item_message_code_view_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The quote bar is found by its view id and stored in slot 2.
        sViewsWithIds.put(R.id.quote_bar, 2);
    }

    public ListItemMessageCodeViewQuotedTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMessageCodeViewQuotedTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: the included binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links the child to this binding, so rebind requests on the child are forwarded here.
        setContainedBinding(this.layout);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also rewrites the included text view.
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
        // Pending work in the child counts as pending for this row, even when this binding's own
        // flags are clear.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding uses the same lifecycle.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.daltadex.teams.databinding.ListItemMessageCodeViewTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(ListItemMessageCodeViewTextBinding Layout, int fieldId) {
        // Example: a change in the child arrives here with fieldId 0, sets 0x1 and returns true,
        // which makes the base class request a rebind. Any other fieldId returns false and sets
        // nothing.
        switch (fieldId) {
            // any property of the included binding changed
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
            mDirtyFlags = 0;
        }
        // No view of this binding takes data directly, so the pass only delegates to the included
        // binding.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
