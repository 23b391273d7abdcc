/*
 * Binds a message row with avatar, sender, published time, message text and a thread line, plus
 * click listeners for the row and for the avatar. The three setters each set a dirty bit and
 * request a rebind. The row also observes the message's avatar LiveData: executeBindings registers
 * it as observed slot 0, and each new value arrives through onFieldChange and
 * onChangeMessageAvatar as bit 0x1. executeBindings then splits its work by mask, so an avatar
 * update redraws only the avatar, while a new message refreshes every text, visibility and
 * background. Bit 0x10, which invalidateAll sets, is part of every mask.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageInfoWithAvatarBindingImpl extends ListItemMessageInfoWithAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids listed here fill slots 7 to 10; those guideline and gap views go to the
        // superclass but none of them is bound in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartGuideline, 7);
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 8);
        sViewsWithIds.put(R.id.topGap, 9);
        sViewsWithIds.put(R.id.bottomGap, 10);
    }

    public ListItemMessageInfoWithAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one past the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemMessageInfoWithAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, matching the single LiveData slot used in
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.avatarView.setTag(null);
        this.messageHeaderGroup.setTag(null);
        this.messageItemView.setTag(null);
        this.messageText.setTag(null);
        this.publishedTime.setTag(null);
        this.sender.setTag(null);
        this.threadedMessageLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10. Every mask in executeBindings contains 0x10, so
                // the next pass rebinds all views and re-reads the avatar.
                mDirtyFlags = 0x10L;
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
        else if (88 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the avatar LiveData, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        // Only field id 0 counts. Marking 0x1 and returning true reports the change, so the next
        // pass refreshes the avatar.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        android.graphics.drawable.Drawable messageThreadSideLineBackground = null;
        android.text.method.MovementMethod messageMovementMethod = null;
        int messageIsShowMessageText = 0;
        java.lang.String messagePublishedTimeLabel = null;
        android.text.Spanned messageMessageText = null;
        java.lang.String messageSender = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar = null;
        int messageMessageIsShowMessageHeader = 0;
        int messageMessageIsShowAvatar = 0;
        int messageMessageIsShowThreadLine = 0;
        com.daltadex.scf.commonhead.models.Avatar messageAvatarGetValue = null;
        android.view.View.OnClickListener messageMessageAvatarClickListener = mMessageAvatarClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;

        // 0x15 covers the avatar LiveData (0x1), the message (0x4) and a full refresh (0x10).
        // Example: the LiveData emits and dirtyFlags is 0x1, so 0x15 matches but 0x14 does not,
        // and only the avatar is re-read and set.
        if ((dirtyFlags & 0x15L) != 0) {


                // Message-derived values are read only when the message itself or a full refresh
                // is pending. The visibility values are ints passed straight to setVisibility.
                if ((dirtyFlags & 0x14L) != 0) {

                    if (message != null) {
                        // read message.threadSideLineBackground()
                        messageThreadSideLineBackground = message.threadSideLineBackground();
                        // read message.movementMethod()
                        messageMovementMethod = message.movementMethod();
                        // read message.isShowMessageText()
                        messageIsShowMessageText = message.isShowMessageText();
                        // read message.publishedTimeLabel()
                        messagePublishedTimeLabel = message.publishedTimeLabel();
                        // read message.messageText()
                        messageMessageText = message.messageText();
                        // read message.sender()
                        messageSender = message.sender();
                        // read message.isShowMessageHeader()
                        messageMessageIsShowMessageHeader = message.isShowMessageHeader();
                        // read message.isShowAvatar()
                        messageMessageIsShowAvatar = message.isShowAvatar();
                        // read message.isShowThreadLine()
                        messageMessageIsShowThreadLine = message.isShowThreadLine();
                    }
                }

                // The LiveData is fetched from the message on each pass through this block, so the
                // registration follows whichever message is current.
                if (message != null) {
                    // read message.avatar()
                    messageAvatar = message.avatar();
                }


                // Registering on each pass moves the observer to the current message's LiveData;
                // passing null, as with a null message, leaves slot 0 unobserved.
                updateLiveDataRegistration(0, messageAvatar);


                // getValue returns null until the LiveData holds a value, and then setAvatar
                // receives null.
                if (messageAvatar != null) {
                    // read message.avatar().getValue()
                    messageAvatarGetValue = messageAvatar.getValue();
                }
        }
        // 0x18 is the avatar listener bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.avatarView.setOnClickListener(messageMessageAvatarClickListener);
        }
        // With a null message, every value here is a default: null texts, a null movement method,
        // a null background, and visibility 0 (View.VISIBLE) for the four views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatarView.setVisibility(messageMessageIsShowAvatar);
            this.messageHeaderGroup.setVisibility(messageMessageIsShowMessageHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageMessageText);
            this.messageText.setMovementMethod(messageMovementMethod);
            this.messageText.setVisibility(messageIsShowMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedTime, messagePublishedTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sender, messageSender);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.threadedMessageLine, messageThreadSideLineBackground);
            this.threadedMessageLine.setVisibility(messageMessageIsShowThreadLine);
        }
        // Runs for an avatar emission as well as for a new message, so setAvatar gets the current
        // value in both cases.
        if ((dirtyFlags & 0x15L) != 0) {
            this.avatarView.setAvatar(messageAvatarGetValue);
        }
        // 0x12 is the row listener bit 0x2 plus 0x10; the same listener goes on the row and on
        // messageText.
        if ((dirtyFlags & 0x12L) != 0) {
            this.messageItemView.setOnClickListener(messageClickListener);
            this.messageText.setOnClickListener(messageClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message.avatar
        flag 1 (0x2L): messageClickListener
        flag 2 (0x4L): message
        flag 3 (0x8L): messageAvatarClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
