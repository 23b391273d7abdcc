package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Slot 0 is the root; the views tagged binding_N fill slots 1 to 1. Dirty bits: 0x1L messageReaction, 0x2L messageReactionClickListener, 0x4L messageReactionLongClickListener, 0x8L full rebind.
 */
public class ListItemReactionBindingImpl extends ListItemReactionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemReactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reactionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.daltadex.teams.BR.messageReaction == variableId) {
            setMessageReaction((com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem) variable);
        }
        else if (com.daltadex.teams.BR.messageReactionClickListener == variableId) {
            setMessageReactionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.daltadex.teams.BR.messageReactionLongClickListener == variableId) {
            setMessageReactionLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageReaction(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem messageReaction) {
        this.mMessageReaction = messageReaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageReaction);
        super.requestRebind();
    }

    @Override
    public void setMessageReactionClickListener(@Nullable android.view.View.OnClickListener messageReactionClickListener) {
        this.mMessageReactionClickListener = messageReactionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageReactionClickListener);
        super.requestRebind();
    }

    @Override
    public void setMessageReactionLongClickListener(@Nullable android.view.View.OnLongClickListener messageReactionLongClickListener) {
        this.mMessageReactionLongClickListener = messageReactionLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.daltadex.teams.BR.messageReactionLongClickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem messageReaction = mMessageReaction;
        java.lang.String messageReactionCountLabel = null;
        java.lang.String messageReactionContentDescription = null;

        if ((dirtyFlags & 0x9L) != 0) {

                if (messageReaction != null) {
                    // read messageReaction.countLabel()
                    messageReactionCountLabel = messageReaction.countLabel();
                    // read messageReaction.contentDescription()
                    messageReactionContentDescription = messageReaction.contentDescription();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactionButton, messageReactionCountLabel);
            if(getBuildSdkInt() >= 4) {
                this.reactionButton.setContentDescription(messageReactionContentDescription);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) { this.reactionButton.setOnClickListener(mMessageReactionClickListener); }
        if ((dirtyFlags & 0xcL) != 0) { this.reactionButton.setOnLongClickListener(mMessageReactionLongClickListener); }
    }
}
