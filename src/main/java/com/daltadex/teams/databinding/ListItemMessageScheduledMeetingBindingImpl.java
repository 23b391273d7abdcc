/*
 * Binds a scheduled-meeting message row: text fields, avatar, click listeners and an update notice
 * go into the views held by the superclass, and a nested header binding shows the same message
 * item. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * schedules a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. The avatar comes through LiveData, so its changes return via
 * onFieldChange as local field 1 and set bit 0x2, while header changes come in as field 0. Bit
 * 0x100, set by invalidateAll, is part of every refresh mask, so a full invalidate rewrites every
 * view.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo;
import com.daltadex.teams.BR;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public class ListItemMessageScheduledMeetingBindingImpl extends ListItemMessageScheduledMeetingBinding {

    /**
     * Describes the one included layout: the header inflated under the root view (index 0) is
     * stored at index 6 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps ten views, indices 0 to 9, the same count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header"},
            new int[] {6},
            new int[] {com.daltadex.teams.R.layout.list_item_message_header});
        // Views that have ids but no expressions are placed in bindings slots 7 to 9, so the
        // constructor can pass them to the superclass like the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.paddingStartBodyGuideline, 7);
        sViewsWithIds.put(com.daltadex.teams.R.id.scheduledMeetingWidget, 8);
        sViewsWithIds.put(com.daltadex.teams.R.id.scheduledMeetingIcon, 9);
    }

    public ListItemMessageScheduledMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-element array by index; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemMessageScheduledMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the header binding and 1 for the
        // avatar LiveData, matching the two cases in onFieldChange. Slot 0 is the root
        // ConstraintLayout itself.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Tags on the bound views are cleared once they are mapped, and the header is attached as
        // a contained binding of this one.
        this.avatarView.setTag(null);
        setContainedBinding(this.messageHeader);
        this.messageItemView.setTag(null);
        this.scheduledMeetingDate.setTag(null);
        this.scheduledMeetingTime.setTag(null);
        this.scheduledMeetingTitle.setTag(null);
        this.scheduledMeetingUpdateText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone already selects every refresh block, so
                // earlier bits are not needed. It also replaces the all-ones starting value of
                // mDirtyFlags during construction.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated as well so that it also rebinds fully.
        messageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the nested header still has work, because
        // either one needs an executeBindings pass.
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
        // Routes a variable by its binding id to the typed setter. A value of the wrong type fails
        // the cast with ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (95 == variableId) {
            setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (91 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (139 == variableId) {
            setScheduledMeetingInfo((MessageScheduledMeetingInfo) variable);
        }
        else if (87 == variableId) {
            setMessage((MessageItem) variable);
        }
        else if (88 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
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
        // Every setter keeps one order: store the field, set its own bit under the lock so
        // executeBindings cannot clear it halfway, notify observers of the same id, then schedule
        // a rebind. Bit 0x4 feeds only the context-click refresh.
        this.mMessageContextClickListener = MessageContextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener) {
        // Bit 0x8 selects only the click-listener refresh on messageItemView.
        this.mMessageClickListener = MessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setScheduledMeetingInfo(@Nullable MessageScheduledMeetingInfo ScheduledMeetingInfo) {
        // Bit 0x10 drives both the update text and its visibility.
        this.mScheduledMeetingInfo = ScheduledMeetingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MessageItem Message) {
        // Bit 0x20 matches masks 0x122 and 0x120 but not 0x110 or the listener masks. For example,
        // a new message refreshes the avatar, header, date, time and title, while the update
        // notice and listeners keep their values.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
        // Bit 0x40 selects only the avatar click-listener refresh.
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        // Bit 0x80 selects only the long-click refresh on messageItemView.
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the nested header so both bindings use the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        messageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base binding that a rebind is due; local ids other than 0 and 1
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        // Only a whole-object change marks the header dirty; specific property ids return false
        // and cause no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<Avatar> MessageAvatar, int fieldId) {
        // LiveData changes arrive here as _all. Bit 0x2 then selects the avatar block on the next
        // pass without re-reading the message's text fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together so that a setter running during this pass sets fresh
        // bits for the next pass instead of losing them. Fields are copied to locals for the same
        // reason.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        MessageScheduledMeetingInfo scheduledMeetingInfo = mScheduledMeetingInfo;
        MessageItem message = mMessage;
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;
        androidx.lifecycle.LiveData<Avatar> messageAvatar = null;
        java.lang.String scheduledMeetingInfoUpdateMessage = null;
        java.lang.String messageMeetingDisplayName = null;
        int scheduledMeetingInfoIsUpdateScheduledMeetingUpdateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerScheduledMeetingTitleAndroidVISIBLEAndroidGONE = 0;
        java.lang.String messageMeetingPublishedTime = null;
        java.lang.String messageMeetingPublishedDate = null;
        boolean scheduledMeetingInfoIsUpdate = false;
        Avatar messageAvatarGetValue = null;

        // Runs when scheduledMeetingInfo changed or on a full invalidate. A null info leaves
        // updateMessage null and isUpdate false, so the update text view ends up GONE.
        if ((dirtyFlags & 0x110L) != 0) {



                if (scheduledMeetingInfo != null) {
                    // read scheduledMeetingInfo.updateMessage
                    scheduledMeetingInfoUpdateMessage = scheduledMeetingInfo.updateMessage;
                    // read scheduledMeetingInfo.isUpdate
                    scheduledMeetingInfoIsUpdate = scheduledMeetingInfo.isUpdate;
                }
            if((dirtyFlags & 0x110L) != 0) {
                if(scheduledMeetingInfoIsUpdate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read scheduledMeetingInfo.isUpdate ? View.VISIBLE : View.GONE
                scheduledMeetingInfoIsUpdateScheduledMeetingUpdateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerScheduledMeetingTitleAndroidVISIBLEAndroidGONE = ((scheduledMeetingInfoIsUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the avatar LiveData emitted, the message changed, or on a full invalidate. The
        // text getters run only under 0x120, so an avatar emission alone (0x2) does not re-read
        // them.
        if ((dirtyFlags & 0x122L) != 0) {


                if ((dirtyFlags & 0x120L) != 0) {

                    if (message != null) {
                        // read message.meetingPublishedTime()
                        messageMeetingPublishedTime = message.meetingPublishedTime();
                        // read message.meetingDisplayName()
                        messageMeetingDisplayName = message.meetingDisplayName();
                        // read message.meetingPublishedDate()
                        messageMeetingPublishedDate = message.meetingPublishedDate();
                    }
                }
                // read message.avatar()
                messageAvatar = ((message != null) ? message.avatar() : null);


                    // Moves the observation on local field 1 to the current message's avatar
                    // LiveData, so its later emissions call onFieldChange with id 1. A null
                    // message gives null here.
                    updateLiveDataRegistration(1, messageAvatar);


                // getValue returns null before the LiveData holds a value, and avatarView then
                // receives null.
                if (messageAvatar != null) {
                    // read message.avatar().getValue()
                    messageAvatarGetValue = messageAvatar.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        // Runs for an avatar emission as well as for a new message, so the avatar shown follows
        // the LiveData's current value.
        if ((dirtyFlags & 0x122L) != 0) {
            // api target 1

            this.avatarView.setAvatar(messageAvatarGetValue);
        }
        // The header receives the same MessageItem; its own views are updated by executeBindingsOn
        // at the end of this pass.
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.messageHeader.setMessageItem(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingDate, messageMeetingPublishedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingTime, messageMeetingPublishedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingTitle, messageMeetingDisplayName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 1

            this.messageItemView.setOnClickListener(messageClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.messageItemView.setOnLongClickListener(messageLongClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 23

            this.messageItemView.setOnContextClickListener(messageContextClickListener);
        }
        // Text and visibility are set together. With isUpdate false the text is still assigned,
        // but the view is GONE.
        if ((dirtyFlags & 0x110L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledMeetingUpdateText, scheduledMeetingInfoUpdateMessage);
            this.scheduledMeetingUpdateText.setVisibility(scheduledMeetingInfoIsUpdateScheduledMeetingUpdateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerScheduledMeetingTitleAndroidVISIBLEAndroidGONE);
        }
        // Runs the header's pending bindings in this same pass, after setMessageItem above, so the
        // header and the body show the same message.
        executeBindingsOn(messageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHeader
        flag 1 (0x2L): message.avatar()
        flag 2 (0x4L): messageContextClickListener
        flag 3 (0x8L): messageClickListener
        flag 4 (0x10L): scheduledMeetingInfo
        flag 5 (0x20L): message
        flag 6 (0x40L): messageAvatarClickListener
        flag 7 (0x80L): messageLongClickListener
        flag 8 (0x100L): null
        flag 9 (0x200L): scheduledMeetingInfo.isUpdate ? View.VISIBLE : View.GONE
        flag 10 (0x400L): scheduledMeetingInfo.isUpdate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
