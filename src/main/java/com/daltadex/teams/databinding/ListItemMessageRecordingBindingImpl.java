/*
 * Binds a meeting-recording message row: an avatar, five text views filled from a MessageItem, a
 * clickable container view and an included message header. Each setter stores its value, sets its
 * own dirty bit, notifies its property id and requests a rebind. executeBindings then takes a
 * snapshot of the bits and updates only the views whose bits, or the invalidate-all bit 0x80, are
 * set. The message's avatar LiveData is registered as observed field 1, so a new avatar value
 * comes back through onFieldChange, sets bit 0x2 and rebinds the avatar. The lifecycle owner is
 * forwarded to the header, so its bindings observe under the same owner.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageRecordingBindingImpl extends ListItemMessageRecordingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 6 are tagged views, 7 is the included header binding
        // and 8 to 10 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 includes the header layout, and the header's binding lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header"},
            new int[] {7},
            new int[] {R.layout.list_item_message_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 8);
        sViewsWithIds.put(R.id.meetingRecordingWidget, 9);
        sViewsWithIds.put(R.id.playMeetingRecordingBtn, 10);
    }

    public ListItemMessageRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemMessageRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the header binding and 1 for the
        // avatar LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            );
        // Clearing each tag after mapBindings frees the views' tags; the tags were needed only to
        // locate the views.
        this.avatarView.setTag(null);
        this.meetingRecodingLabel.setTag(null);
        this.meetingRecordingDuration.setTag(null);
        this.meetingRecordingPassword.setTag(null);
        this.meetingRecordingTime.setTag(null);
        this.meetingRecordingTitle.setTag(null);
        // Makes the header report its rebind requests up to this row.
        setContainedBinding(this.messageHeader);
        this.messageRecordingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit remains set; every update mask below includes 0x80,
                // so the next pass rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        messageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller the variable is not part of
        // this layout.
        if (95 == variableId) {
            setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (87 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (88 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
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
    public void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener) {
        this.mMessageContextClickListener = MessageContextClickListener;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x84 in executeBindings, so a change here rebinds
            // only the context click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x8a and 0x88, so a new message refreshes the avatar, all
            // five texts and the header's message item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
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
        messageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the header changed as a whole; any other field id returns
                    // false and triggers no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new avatar value sets 0x2, which is in mask 0x8a but not in 0x88, so the
                    // avatar lookup and setAvatar run again while the text fields are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an update that arrives while binding sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        java.lang.String messageMeetingRecordingReadyText = null;
        java.lang.String messageMeetingRecordingStartTime = null;
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        java.lang.String messageMeetingRecordingPassword = null;
        java.lang.String messageMeetingRecordingDuration = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar = null;
        com.daltadex.scf.commonhead.models.Avatar messageAvatarValue = null;
        java.lang.String messageMeetingRecordingTitle = null;
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;

        // Mask 0x8a is message 0x8, avatar 0x2 or invalidate-all 0x80. For example, a lone avatar
        // change gives 0x2 & 0x8a = 0x2, which enters this block but skips the 0x88 text reads
        // below.
        if ((dirtyFlags & 0x8aL) != 0) {

            if ((dirtyFlags & 0x88L) != 0) {

                // With a null message all five strings stay null, so the text views are cleared.
                if (message != null) {
                    // read message.meetingRecordingReadyText()
                    messageMeetingRecordingReadyText = message.meetingRecordingReadyText();
                    // read message.meetingRecordingStartTime()
                    messageMeetingRecordingStartTime = message.meetingRecordingStartTime();
                    // read message.meetingRecordingPassword()
                    messageMeetingRecordingPassword = message.meetingRecordingPassword();
                    // read message.meetingRecordingDuration()
                    messageMeetingRecordingDuration = message.meetingRecordingDuration();
                    // read message.meetingRecordingTitle()
                    messageMeetingRecordingTitle = message.meetingRecordingTitle();
                }
            }
                if (message != null) {
                    // read message.avatar()
                    messageAvatar = message.avatar();
                }


                // Observes the current avatar LiveData as field 1. A null message passes null,
                // which drops any earlier registration, so a reused row no longer follows the old
                // message's avatar.
                updateLiveDataRegistration(1, messageAvatar);


                // If there is no LiveData or no current value, setAvatar receives null.
                if (messageAvatar != null) {
                    // read message.avatar().getValue()
                    messageAvatarValue = messageAvatar.getValue();
                }
        }
        // 0x90 is the avatar click listener bit 0x10 plus invalidate-all.
        if ((dirtyFlags & 0x90L) != 0) {

            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.avatarView.setAvatar(messageAvatarValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecodingLabel, messageMeetingRecordingReadyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingDuration, messageMeetingRecordingDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingPassword, messageMeetingRecordingPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingTime, messageMeetingRecordingStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRecordingTitle, messageMeetingRecordingTitle);
            // The header takes the same message item, so it is refreshed under the same 0x88 mask
            // as the texts.
            this.messageHeader.setMessageItem(message);
        }
        // 0xa0, 0xc0 and 0x84 pair the click, long-click and context-click bits with
        // invalidate-all; each listener is set only when its own bit or a full invalidation is
        // pending.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.messageRecordingView.setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.messageRecordingView.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.messageRecordingView.setOnContextClickListener(messageContextClickListener);
        }
        // Runs the header's pending bindings after this row's own, so the message item set above
        // is applied in the same pass.
        executeBindingsOn(messageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHeader
        flag 1 (0x2L): messageAvatar
        flag 2 (0x4L): messageContextClickListener
        flag 3 (0x8L): message
        flag 4 (0x10L): messageAvatarClickListener
        flag 5 (0x20L): messageClickListener
        flag 6 (0x40L): messageLongClickListener
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
