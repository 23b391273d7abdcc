/*
 * Binds a code-view list row whose root ConstraintLayout holds a RecyclerView, driven by one
 * MessageTextItem variable. setMessageTextItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags, reads the top padding, focusability and
 * nested-scrolling setting from the item, and applies them to the layout and the list. With no
 * item set, it falls back to padding 0 and turns both switches off.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMessageCodeViewBindingImpl extends ListItemMessageCodeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the two views only through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemMessageCodeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 the RecyclerView, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMessageCodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Both views have their mapping tags cleared once they are resolved.
        this.codeView.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it. The 0x3 mask in executeBindings
                // covers it, so a full invalidation reapplies all three properties even when no
                // item was ever set.
                mDirtyFlags = 0x2L;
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
        // 103 is the id setMessageTextItem passes to notifyPropertyChanged; other ids return false
        // and change nothing.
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
        synchronized(this) {
            // Setting the same item again still marks it dirty, so its current values are read on
            // the next pass; the item is not observed for changes of its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageTextItem
        com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem messageTextItem = mMessageTextItem;
        // messageTextItem != null
        boolean messageTextItemJavaLangObjectNull = false;
        // messageTextItem.paddingTop
        int messageTextItemPaddingTop = 0;
        // messageTextItem.focusable
        boolean messageTextItemFocusable = false;
        // messageTextItem.nestedScrollingEnabled
        boolean messageTextItemNestedScrollingEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // True when an item is present. Only then are its three values read; otherwise the
            // zero and false defaults above are applied.
            messageTextItemJavaLangObjectNull = (messageTextItem) != (null);
            if (messageTextItemJavaLangObjectNull) {



                messageTextItemPaddingTop = messageTextItem.paddingTop();
                messageTextItemFocusable = messageTextItem.isFocusable();
                messageTextItemNestedScrollingEnabled = messageTextItem.isNestedScrollingEnabled();
            }
        }

        // Checks the same 0x3 mask as the read block, so views are written only in a pass where
        // the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.codeView.setFocusable(messageTextItemFocusable);
            // Example: with no item the padding stays 0, so the parent layout's top padding
            // becomes 0 instead of keeping the previous value.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.parentLayout, messageTextItemPaddingTop);
            // Nested scrolling is set only when getBuildSdkInt reports 21 or higher; on older
            // builds the RecyclerView keeps whatever setting it had.
            if(getBuildSdkInt() >= 21) {
                this.codeView.setNestedScrollingEnabled(messageTextItemNestedScrollingEnabled);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageTextItem
        flag 1 (0x2L): null
    flag mapping end*/
}
