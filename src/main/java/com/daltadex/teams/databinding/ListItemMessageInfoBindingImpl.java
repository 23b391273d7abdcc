/*
 * Binds a message info row made of a root layout, an icon driven by whether the message is pinned,
 * and a text view that shows the message's activity text with its time stamp and carries the click
 * listener. The two setters each store a value, set a dirty bit and request a rebind.
 * executeBindings consumes those bits and touches only the views whose inputs changed, while bit
 * 0x4 from invalidateAll stands for everything.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageInfoBindingImpl extends ListItemMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the text at 2. sViewsWithIds is null, so
        // there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is held here rather than in the superclass, and its tag is cleared along with
        // the tags of the two child views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageInfoIcon.setTag(null);
        this.messageInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings uses (0x6 and 0x5), so this alone
                // rebinds the icon, the text and the listener.
                mDirtyFlags = 0x4L;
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
        if (91 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        // Marks bit 0x2, which the 0x6 mask picks up to refresh both the icon and the text.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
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
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        boolean messageIsPinned = false;
        java.lang.String messageActivityTextWithTimeStamp = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;

        // Values are read only when the message or a full refresh is pending. With a null message
        // the defaults stay, so goneUnless receives false and the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (message != null) {
                    // read message.isPinned()
                    messageIsPinned = message.isPinned();
                    // read message.activityTextWithTimeStamp()
                    messageActivityTextWithTimeStamp = message.activityTextWithTimeStamp();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.messageInfoIcon, messageIsPinned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInfoText, messageActivityTextWithTimeStamp);
        }
        // 0x5 is the listener bit 0x1 plus 0x4; changing only the message (0x2) leaves the
        // listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageInfoText.setOnClickListener(messageClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageClickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
