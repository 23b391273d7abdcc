/*
 * Binds a meeting message row that embeds two child bindings, a message header and a meeting
 * content card, next to an avatar view. The parent forwards the message to the header, puts the
 * click and long-click listeners on the card's root and on its own root, and observes the
 * message's avatar LiveData. The lifecycle owner, invalidation and pending checks are passed on to
 * both children. Each executeBindings pass ends by running the children's bindings after the
 * header has received the current message. Bit 0x80 from invalidateAll is part of every mask.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageMeetingContentBindingImpl extends ListItemMessageMeetingContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The root at slot 0 includes the header layout at slot 2 and the card layout
        // at slot 3, and each of these becomes its own child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header", "meeting_content_card"},
            new int[] {2, 3},
            new int[] {com.daltadex.teams.R.layout.list_item_message_header,
                com.daltadex.teams.R.layout.meeting_content_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, at slot 4; the avatar at slot 1 is not listed here.
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 4);
    }

    public ListItemMessageMeetingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageMeetingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: the header binding (0), the avatar LiveData (1)
        // and the card binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (com.daltadex.teams.databinding.MeetingContentCardBinding) bindings[3]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.avatarView.setTag(null);
        // Links each child binding to this one as its container.
        setContainedBinding(this.meetingContentCardLayout);
        setContainedBinding(this.messageHeader);
        this.messageMeetingContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so a full refresh also redraws the header and the
        // card.
        messageHeader.invalidateAll();
        meetingContentCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent; the parent's own flags
        // are checked first.
        if (messageHeader.hasPendingBindings()) {
            return true;
        }
        if (meetingContentCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 88, 91, 87 and 97 select the avatar listener, click listener, message and long-click
        // listener setters; any other id returns false.
        boolean variableSet = true;
        if (88 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (97 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        // Marks 0x20, which the 0xa2 and 0xa0 masks pick up to re-read the avatar and to pass the
        // message to the header.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.messageHeader.setLifecycleOwner(lifecycleOwner);
        this.meetingContentCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the child bindings and slot 1 is the avatar LiveData; each handler
        // marks its own bit only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 2 :
                return onChangeMeetingContentCardLayout((com.daltadex.teams.databinding.MeetingContentCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingContentCardLayout(com.daltadex.teams.databinding.MeetingContentCardBinding MeetingContentCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        com.daltadex.scf.commonhead.models.Avatar messageAvatarGetValue = null;

        // 0xa2 covers the avatar LiveData (0x2), the message (0x20) and a full refresh (0x80).
        // Example: a new message sets 0x20, so the avatar is re-read and re-registered and the
        // header gets the message, while the listener blocks (0xc0, 0x88, 0x90) are skipped.
        if ((dirtyFlags & 0xa2L) != 0) {



                if (message != null) {
                    // read message.avatar()
                    messageAvatar = message.avatar();
                }


                // Observed slot 1 follows the current message's LiveData; with a null message,
                // slot 1 is left unobserved and setAvatar receives null.
                updateLiveDataRegistration(1, messageAvatar);


                if (messageAvatar != null) {
                    // read message.avatar().getValue()
                    messageAvatarGetValue = messageAvatar.getValue();
                }
        }
        // 0xc0 is the long-click bit 0x40 plus 0x80; the same listener goes on the card's root and
        // on this row's root.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.meetingContentCardLayout.getRoot().setOnLongClickListener(messageLongClickListener);
            this.messageMeetingContentView.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.avatarView.setAvatar(messageAvatarGetValue);
        }
        // 0x90 is the click bit 0x10 plus 0x80; the click listener goes only on the card's root,
        // not on this row's root.
        if ((dirtyFlags & 0x90L) != 0) {
            this.meetingContentCardLayout.getRoot().setOnClickListener(messageClickListener);
        }
        // The header receives the message before its bindings run below, so the header's pass sees
        // the new item.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.messageHeader.setMessageItem(message);
        }
        // The children run on every pass, whatever the parent's flags, after the parent has passed
        // the message along.
        executeBindingsOn(messageHeader);
        executeBindingsOn(meetingContentCardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHeader
        flag 1 (0x2L): message.avatar
        flag 2 (0x4L): meetingContentCardLayout
        flag 3 (0x8L): messageAvatarClickListener
        flag 4 (0x10L): messageClickListener
        flag 5 (0x20L): message
        flag 6 (0x40L): messageLongClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
