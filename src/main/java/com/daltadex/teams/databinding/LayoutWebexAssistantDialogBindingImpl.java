/*
 * Concrete binding for the assistant dialog layout. It finds nine views, the LinearLayout root
 * plus eight id'd children, and passes them to its abstract superclass's constructor. It has no
 * variables or expressions, so its binding pass only clears the dirty flag. mDirtyFlags, read and
 * written under the instance lock, links invalidateAll, executeBindings and hasPendingBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class LayoutWebexAssistantDialogBindingImpl extends LayoutWebexAssistantDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 8 to the id'd views. Slot 0 is reserved for the root, hence the array
     * size of 9 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.webex_assistant_description, 2);
        sViewsWithIds.put(R.id.webex_assistant_option_section, 3);
        sViewsWithIds.put(R.id.webex_assistant_switcher_text, 4);
        sViewsWithIds.put(R.id.webex_assistant_switcher, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.captions_and_highlights_panel, 7);
        sViewsWithIds.put(R.id.right_arrow, 8);
    }

    public LayoutWebexAssistantDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutWebexAssistantDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slot 7 (captions_and_highlights_panel)
        // comes first, and slot 0, the root, comes second as container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the root's plain tag once mapping is done; setRootTag then links this binding to
        // root.
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and requests the first rebind.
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
            // Every id is reported as handled, though nothing is kept.
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock pairs with invalidateAll, so hasPendingBindings returns
        // false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
