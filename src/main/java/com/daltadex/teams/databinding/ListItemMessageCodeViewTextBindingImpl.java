/*
 * Binds one code-view text row: a root ConstraintLayout around a single AppCompatTextView, driven
 * by a MessageTextItem variable. setMessageTextItem stores the item, marks bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock. It then reads the padding,
 * the styled text, three listeners and a nested message item from the item, and takes the movement
 * method from that message item. Finally it writes all six values onto the text view in one block.
 * A missing item or message item leaves the matching values null or 0, which clears them on the
 * view.
 */
package com.daltadex.teams.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMessageCodeViewTextBindingImpl extends ListItemMessageCodeViewTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root layout, kept in a field of its own because the superclass constructor receives only the
     * text view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageCodeViewTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMessageCodeViewTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // initialize mBoundView0
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both views have their mapping tags cleared once they are resolved.
        mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the variable-less bit 0x2 is set, which the 0x3 mask still catches, so
                // every property is rewritten on the next pass.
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
        // 103 is the id setMessageTextItem passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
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
            // Only the item reference is tracked. A change inside an item reaches the view only
            // after the item is set again or the binding is invalidated.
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
        // messageTextItem.paddingTop
        int messageTextItemPaddingTop = 0;
        // messageTextItem.messageClickListener
        android.view.View.OnClickListener messageTextItemMessageClickListener = null;
        // messageTextItem.messageText
        Spanned messageTextItemMessageText = null;
        // messageTextItem.messageItem
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem messageTextItemMessageItem = null;
        // messageTextItem.messageContextClickListener
        android.view.View.OnContextClickListener messageTextItemMessageContextClickListener = null;
        // messageTextItem.messageLongClickListener
        android.view.View.OnLongClickListener messageTextItemMessageLongClickListener = null;
        // messageTextItem.messageItem.movementMethod()
        android.text.method.MovementMethod messageTextItemMessageItemMovementMethod = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six reads depend on the item; with no item, the null and 0 defaults above
                // are kept.
                if (messageTextItem != null) {
                    // read messageTextItem.paddingTop
                    messageTextItemPaddingTop = messageTextItem.paddingTop();
                    // read messageTextItem.messageClickListener
                    messageTextItemMessageClickListener = messageTextItem.getMessageClickListener();
                    // read messageTextItem.messageText
                    messageTextItemMessageText = messageTextItem.getMessageText();
                    // read messageTextItem.messageItem
                    messageTextItemMessageItem = messageTextItem.getMessageItem();
                    // read messageTextItem.messageContextClickListener
                    messageTextItemMessageContextClickListener = messageTextItem.getMessageContextClickListener();
                    // read messageTextItem.messageLongClickListener
                    messageTextItemMessageLongClickListener = messageTextItem.getMessageLongClickListener();
                }


                // Checked separately because the item may exist while its message item is null; in
                // that case the movement method stays null.
                if (messageTextItemMessageItem != null) {
                    // read messageTextItem.messageItem.movementMethod()
                    messageTextItemMessageItemMovementMethod = messageTextItemMessageItem.movementMethod();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null item gives padding 0, null text, null listeners and a null movement
            // method, so the view loses the previous message's text and handlers.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.messageText, messageTextItemPaddingTop);
            // The adapter skips setText when the new text equals the current one, so an unchanged
            // message does not reset the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextItemMessageText);
            this.messageText.setOnClickListener(messageTextItemMessageClickListener);
            // The movement method comes from the nested message item, not from MessageTextItem
            // itself.
            this.messageText.setMovementMethod(messageTextItemMessageItemMovementMethod);
            this.messageText.setOnLongClickListener(messageTextItemMessageLongClickListener);
            this.messageText.setOnContextClickListener(messageTextItemMessageContextClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageTextItem
        flag 1 (0x2L): null
    flag mapping end*/
}
