/*
 * Binds a container form of the meeting-recording row: an avatar, an included message header, an
 * included recording card, and a shimmer layout that itself includes a placeholder list item.
 * Setters store a listener or the MessageItem, set one dirty bit, notify the property id and
 * request a rebind. executeBindings applies only the blocks whose mask matches, then runs the
 * three child bindings. The message's avatar LiveData is observed as local field 2, so a new value
 * rebinds just the avatar. Invalidation, pending checks and the lifecycle owner are passed on to
 * all three child bindings.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageRecordingContainerBindingImpl extends ListItemMessageRecordingContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 avatar, 2 shimmer, 3 header, 4 recording card, 5 shimmer
        // placeholder binding, and 6 to 8 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root includes two layouts: the header goes into slot 3 and the recording card into
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header", "meeting_recording_card"},
            new int[] {3, 4},
            new int[] {R.layout.list_item_message_header, R.layout.meeting_recording_card});
        // The shimmer view in slot 2 has its own include, and that binding lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_shimmer_space_list_item"},
            new int[] {5},
            new int[] {R.layout.fragment_shimmer_space_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 6);
        sViewsWithIds.put(R.id.meetingRecodingLabel, 7);
        sViewsWithIds.put(R.id.meetingRecordingTime, 8);
    }
    @Nullable
    private final com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding mboundView2;

    public ListItemMessageRecordingContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemMessageRecordingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 recording card, 1 header and 2 avatar LiveData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.daltadex.teams.databinding.MeetingRecordingCardBinding) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.avatarView.setTag(null);
        // Read from slot 5 after the super call; it must be assigned before invalidateAll below,
        // which calls invalidateAll on it.
        this.mboundView2 = (com.daltadex.teams.databinding.FragmentShimmerSpaceListItemBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.messageHeader);
        this.messageRecordingView.setTag(null);
        setContainedBinding(this.recordingCard);
        this.recordingShimmer.setTag(null);
        setRootTag(root);
        // Runs last, once every child binding is assigned, because it reaches all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x100 remains; every mask in executeBindings
                // includes it, so the next pass sets every view.
                mDirtyFlags = 0x100L;
        }
        messageHeader.invalidateAll();
        recordingCard.invalidateAll();
        mboundView2.invalidateAll();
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
        if (recordingCard.hasPendingBindings()) {
            return true;
        }
        // A pending change in any one child makes the whole row report pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (88 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (134 == variableId) {
            // Id 134 sets a separate long-click listener that goes on the recording card, distinct
            // from the row-level one under id 97.
            setRecordingLongClickListener((android.view.View.OnLongClickListener) variable);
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
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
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
    public void setRecordingLongClickListener(@Nullable android.view.View.OnLongClickListener RecordingLongClickListener) {
        this.mRecordingLongClickListener = RecordingLongClickListener;
        synchronized(this) {
            // Bit 0x20 is tested by mask 0x120, which sets this listener on the card's root view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            // Bit 0x80 pairs with mask 0x180, which sets this listener on the outer row view, not
            // on the card.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        messageHeader.setLifecycleOwner(lifecycleOwner);
        recordingCard.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 2 here is the same slot that updateLiveDataRegistration(2, ...) uses for
                // the avatar LiveData in executeBindings.
                return onChangeRecordingCard((com.daltadex.teams.databinding.MeetingRecordingCardBinding) object, fieldId);
            case 1 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordingCard(com.daltadex.teams.databinding.MeetingRecordingCardBinding RecordingCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the card changed as a whole; the card's own views are
                    // rebound when executeBindingsOn runs it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> MessageAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x10c, so a new avatar value reruns only the avatar
                    // lookup and setAvatar.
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
            // Snapshot and clear under the lock, so changes made while binding set fresh bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        android.view.View.OnLongClickListener recordingLongClickListener = mRecordingLongClickListener;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> messageAvatar = null;
        com.daltadex.scf.commonhead.models.Avatar messageAvatarValue = null;
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;

        // 0x10c is invalidate-all 0x100, message 0x8 and avatar 0x4. For example, a new message
        // gives 0x8 & 0x10c = 0x8, so the avatar LiveData is looked up again.
        if ((dirtyFlags & 0x10cL) != 0) {



                if (message != null) {
                    // read message.avatar()
                    messageAvatar = message.avatar();
                }


                // A null message passes null, which removes the previous avatar registration, so a
                // reused row does not keep following an old message's avatar.
                updateLiveDataRegistration(2, messageAvatar);


                // If there is no LiveData or no current value, setAvatar receives null.
                if (messageAvatar != null) {
                    // read message.avatar().getValue()
                    messageAvatarValue = messageAvatar.getValue();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.avatarView.setAvatar(messageAvatarValue);
        }
        // 0x108 is message plus invalidate-all, so the header gets a new item only when the
        // message changes or on a full rebind.
        if ((dirtyFlags & 0x108L) != 0) {

            this.messageHeader.setMessageItem(message);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.messageRecordingView.setOnLongClickListener(messageLongClickListener);
        }
        // Clicks go on the included card's root view, taken from getRoot, because the card binding
        // is not itself a view.
        if ((dirtyFlags & 0x140L) != 0) {

            this.recordingCard.getRoot().setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.recordingCard.getRoot().setOnLongClickListener(recordingLongClickListener);
        }
        // Children are executed after this row's views, so the item given to the header above is
        // bound in the same pass.
        executeBindingsOn(messageHeader);
        executeBindingsOn(recordingCard);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordingCard
        flag 1 (0x2L): messageHeader
        flag 2 (0x4L): messageAvatar
        flag 3 (0x8L): message
        flag 4 (0x10L): messageAvatarClickListener
        flag 5 (0x20L): recordingLongClickListener
        flag 6 (0x40L): messageClickListener
        flag 7 (0x80L): messageLongClickListener
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
