/*
 * Binds a MessageReactionItem to a layout whose root is a single AppCompatTextView showing the
 * item's count label. setMessageReaction stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it writes countLabel() into the text view, or null when no item is
 * set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReactionTabBindingImpl extends ReactionTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child views carry ids here, so only the root is mapped, into a one-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    private long mDirtyFlags = -1L;

    public ReactionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReactionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is kept for changes to messageReaction.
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
        // Any other id leaves variableSet false, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 98 is the binding id of the messageReaction variable
        if (98 == variableId) {
            setMessageReaction((com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageReaction(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem MessageReaction) {
        // The field is written before the flag is set and the rebind requested, so the rebind
        // reads the new item.
        this.mMessageReaction = MessageReaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 98 changed.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the rebind sets
            // fresh flags instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem messageReaction = mMessageReaction;
        java.lang.String messageReactionCountLabel = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and after setMessageReaction
        // they are 0x1 or 0x3; any of these recomputes the label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (messageReaction != null) {
                    messageReactionCountLabel = messageReaction.countLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null label, from a null item, is passed on as-is and clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, messageReactionCountLabel);
        }
    }
}
