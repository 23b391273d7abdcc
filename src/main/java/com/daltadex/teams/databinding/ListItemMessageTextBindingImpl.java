/*
 * Binds one text-message list row to a MessageItem and five view listeners through a bit mask of
 * dirty flags. Setters and LiveData callbacks only set bits and request a rebind. executeBindings
 * later reads and clears the mask, then updates only the groups of views whose bits are set. It
 * pushes visibility flags, text, link styling, the avatar, the thread line and the listeners onto
 * the row's views. The included header and forward-item bindings get the same MessageItem and
 * lifecycle owner, and they are invalidated, checked and rebound along with this row.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

/**
 * Holds no view state of its own beyond the dirty mask and the bound values; the view fields come
 * from the superclass and are filled by slot index.
 */
public class ListItemMessageTextBindingImpl extends ListItemMessageTextBinding {

    /**
     * Included layouts under the root, sized to the same 20 binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapping them to slots 15 to 19 still puts them
     * into the bindings array so the superclass fields are filled.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both includes hang off slot 0, the root, and land in slots 13 and 14, which the
        // constructor casts to the forward and header bindings.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_message_header", "list_item_message_forward"},
            new int[] {13, 14},
            new int[] {R.layout.list_item_message_header,
                R.layout.list_item_message_forward});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartGuideline, 15);
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 16);
        sViewsWithIds.put(R.id.topGap, 17);
        sViewsWithIds.put(R.id.bottomGap, 18);
        sViewsWithIds.put(R.id.reactionBarContainer, 19);
    }

    /**
     * Walks the view tree once to collect all 20 slots, then delegates to the private constructor.
     */
    public ListItemMessageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemMessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on its slot number, so the argument order must match the superclass
        // constructor. The 3 is the number of observable local fields, matching onFieldChange
        // cases 0 to 2.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.daltadex.teams.databinding.ListItemMessageForwardBinding) bindings[14]
            , (com.daltadex.teams.databinding.ListItemMessageHeaderBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that the bindings array mapping relied on, leaving the views' tags free.
        this.avatarView.setTag(null);
        this.llAnnounceMessage.setTag(null);
        this.llErrorMessage.setTag(null);
        this.messageAnnounce.setTag(null);
        this.messageCardContentList.setTag(null);
        this.messageCodeBlock.setTag(null);
        this.messageContentList.setTag(null);
        this.messageFailure.setTag(null);
        // Included layouts are registered as contained bindings rather than having their tags
        // cleared.
        setContainedBinding(this.messageForwardItem);
        setContainedBinding(this.messageHeader);
        this.messageItemView.setTag(null);
        this.messageText.setTag(null);
        this.reactionsList.setTag(null);
        this.threadedMessageLine.setTag(null);
        this.touchIntercept.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the all-ones initial value of mDirtyFlags is overwritten
        // here with the invalidateAll bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings includes 0x200. For example, 0x240 & 0x200 is nonzero, so each
                // view group is rewritten.
                mDirtyFlags = 0x200L;
        }
        // Included bindings are invalidated too, so they refresh in the same pass that
        // executeBindingsOn runs at the end.
        messageHeader.invalidateAll();
        messageForwardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this row or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageHeader.hasPendingBindings()) {
            return true;
        }
        if (messageForwardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (95 == variableId) {
            setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (91 == variableId) {
            setMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (104 == variableId) {
            setMessageTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (87 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (88 == variableId) {
            setMessageAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setMessageLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            // Unknown ids are not an error; returning false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener) {
        // Each setter follows the same order: store the value, set its own bit under the lock,
        // notify with the id that setVariable matches, then request a rebind. The views change
        // only later, in executeBindings.
        this.mMessageContextClickListener = MessageContextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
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
    public void setMessageTouchListener(@Nullable android.view.View.OnTouchListener MessageTouchListener) {
        this.mMessageTouchListener = MessageTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener) {
        this.mMessageAvatarClickListener = MessageAvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so their LiveData observation follows the
        // same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        messageHeader.setLifecycleOwner(lifecycleOwner);
        messageForwardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in observable slot 0, 1 or 2 to its handler; any other slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHeader((com.daltadex.teams.databinding.ListItemMessageHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMessageForwardItem((com.daltadex.teams.databinding.ListItemMessageForwardBinding) object, fieldId);
            case 2 :
                return onChangeMessageAvatar((androidx.lifecycle.LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHeader(com.daltadex.teams.databinding.ListItemMessageHeaderBinding MessageHeader, int fieldId) {
        // Only fieldId 0 marks the header dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageForwardItem(com.daltadex.teams.databinding.ListItemMessageForwardBinding MessageForwardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAvatar(androidx.lifecycle.LiveData<Avatar> MessageAvatar, int fieldId) {
        // Marks the avatar bit 0x4, which the 0x244 mask in executeBindings picks up to re-read
        // the LiveData value.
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
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
        android.view.View.OnClickListener messageClickListener = mMessageClickListener;
        android.view.View.OnTouchListener messageTouchListener = mMessageTouchListener;
        java.lang.String messageMessageStateText = null;
        java.lang.String messageReceiveMessageState = null;
        int messageIsShowMessageReactions = 0;
        int messageIsShowFwMsgWithContent = 0;
        int messageIsShowAvatar = 0;
        int messageIsShowMessageContent = 0;
        android.text.method.MovementMethod messageMovementMethod = null;
        android.graphics.drawable.Drawable messageThreadSideLineBackground = null;
        android.text.Spanned messageMessageTextSpan = null;
        int messageShouldShowAnnounceMessage = 0;
        int messageIsShowMessageText = 0;
        int messageShouldShowErrorMessage = 0;
        int messageIsShowAdaptiveCards = 0;
        int messageMessageLinkColor = 0;
        int messageIsShowThreadLine = 0;
        int messageIsShowMessageCodeBlock = 0;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        android.view.View.OnClickListener messageAvatarClickListener = mMessageAvatarClickListener;
        android.view.View.OnLongClickListener messageLongClickListener = mMessageLongClickListener;

        // True when the touch listener bit 0x20 or the invalidateAll bit 0x200 is set.
        boolean androidxDatabindingVieweventViewListenersField$Cmessagetouchinterceptandroid$viewViewOnTouchListenerViewOnTouchListener = (dirtyFlags & 0x220L) != 0;
        // 0x240 covers the message bit 0x40 and invalidateAll; setting only a click listener
        // (0x10) skips every read below.
        if ((dirtyFlags & 0x240L) != 0) {


                // With a null message every value keeps its default: null text, a null drawable
                // and 0 for each int. Because 0 equals View.VISIBLE, a null message leaves these
                // views visible and empty.
                if (message != null) {
                    // read message.isShowMessageReactions
                    messageIsShowMessageReactions = message.isShowMessageReactions();
                    // read message.isShowFwMsgWithContent
                    messageIsShowFwMsgWithContent = message.isShowFwMsgWithContent();
                    // read message.threadSideLineBackground()
                    messageThreadSideLineBackground = message.threadSideLineBackground();
                    // read message.isShowMessageContent
                    messageIsShowMessageContent = message.isShowMessageContent();
                    // read message.movementMethod()
                    messageMovementMethod = message.movementMethod();
                    // read message.shouldShowAnnounceMessage
                    messageShouldShowAnnounceMessage = message.shouldShowAnnounceMessage();
                    // read message.isShowMessageText
                    messageIsShowMessageText = message.isShowMessageText();
                    // read message.messageText()
                    messageMessageTextSpan = message.messageText();
                    // read message.isShowAdaptiveCards
                    messageIsShowAdaptiveCards = message.isShowAdaptiveCards();
                    // read message.shouldShowErrorMessage
                    messageShouldShowErrorMessage = message.shouldShowErrorMessage();
                    // read message.messageStateText()
                    messageMessageStateText = message.messageStateText();
                    // read message.messageLinkColor()
                    messageMessageLinkColor = message.messageLinkColor();
                    // read message.isShowAvatar
                    messageIsShowAvatar = message.isShowAvatar();
                    // read message.receiveMessageState()
                    messageReceiveMessageState = message.receiveMessageState();
                    // read message.isShowMessageCodeBlock
                    messageIsShowMessageCodeBlock = message.isShowMessageCodeBlock();
                    // read message.isShowThreadLine
                    messageIsShowThreadLine = message.isShowThreadLine();
                }
        }
        androidx.lifecycle.LiveData<Avatar> messageAvatar = null;
        com.daltadex.scf.commonhead.models.Avatar messageAvatarAndroidxLifecycleLiveDataGetValue = null;

        // The avatar is re-read when the message changes, when invalidateAll runs, or when the
        // observed LiveData fires (0x4).
        if ((dirtyFlags & 0x244L) != 0) {


                if (message != null) {
                    // read message.avatar
                    messageAvatar = message.avatar();
                }
                // Registers whichever LiveData the current message holds in slot 2, replacing any
                // earlier one, so later updates arrive through onChangeMessageAvatar. With a null
                // message, null is registered.
                updateLiveDataRegistration(2, messageAvatar);


                // Uses the LiveData's current value at bind time; a LiveData with no value yet
                // gives a null avatar.
                if (messageAvatar != null) {
                    // read message.avatar.getValue()
                    messageAvatarAndroidxLifecycleLiveDataGetValue = messageAvatar.getValue();
                }
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.avatarView.setOnClickListener(messageAvatarClickListener);
        }
        // The int values read from the message are passed straight to setVisibility, so they must
        // be View visibility constants.
        if ((dirtyFlags & 0x240L) != 0) {

            this.avatarView.setVisibility(messageIsShowAvatar);
            this.llAnnounceMessage.setVisibility(messageShouldShowAnnounceMessage);
            this.llErrorMessage.setVisibility(messageShouldShowErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageAnnounce, messageReceiveMessageState);
            this.messageCardContentList.setVisibility(messageIsShowAdaptiveCards);
            this.messageCodeBlock.setVisibility(messageIsShowMessageCodeBlock);
            this.messageContentList.setVisibility(messageIsShowMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageFailure, messageMessageStateText);
            this.messageForwardItem.getRoot().setVisibility(messageIsShowFwMsgWithContent);
            // Both included bindings receive the same MessageItem; their own views are updated
            // when executeBindingsOn runs at the end of this method.
            this.messageForwardItem.setMessageItem(message);
            this.messageHeader.setMessageItem(message);

            this.messageText.setLinkTextColor(messageMessageLinkColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageMessageTextSpan);
            this.messageText.setMovementMethod(messageMovementMethod);
            this.messageText.setVisibility(messageIsShowMessageText);
            this.reactionsList.setVisibility(messageIsShowMessageReactions);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.threadedMessageLine, messageThreadSideLineBackground);
            this.threadedMessageLine.setVisibility(messageIsShowThreadLine);
        }
        // Runs after the visibility block, so the avatar is set even when it was just hidden.
        if ((dirtyFlags & 0x244L) != 0) {

            this.avatarView.setAvatar(messageAvatarAndroidxLifecycleLiveDataGetValue);
        }
        // The same click listener is attached to six views, so a tap on any part of the row body
        // reaches one handler; a null listener clears them all.
        if ((dirtyFlags & 0x210L) != 0) {

            this.messageAnnounce.setOnClickListener(messageClickListener);
            this.messageContentList.setOnClickListener(messageClickListener);
            this.messageFailure.setOnClickListener(messageClickListener);
            this.messageItemView.setOnClickListener(messageClickListener);
            this.messageText.setOnClickListener(messageClickListener);
            this.reactionsList.setOnClickListener(messageClickListener);
        }
        // The context-click and long-click listeners are spread over the same six views as the
        // click listener.
        if ((dirtyFlags & 0x208L) != 0) {

            this.messageAnnounce.setOnContextClickListener(messageContextClickListener);
            this.messageContentList.setOnContextClickListener(messageContextClickListener);
            this.messageFailure.setOnContextClickListener(messageContextClickListener);
            this.messageItemView.setOnContextClickListener(messageContextClickListener);
            this.messageText.setOnContextClickListener(messageContextClickListener);
            this.reactionsList.setOnContextClickListener(messageContextClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.messageAnnounce.setOnLongClickListener(messageLongClickListener);
            this.messageContentList.setOnLongClickListener(messageLongClickListener);
            this.messageFailure.setOnLongClickListener(messageLongClickListener);
            this.messageItemView.setOnLongClickListener(messageLongClickListener);
            this.messageText.setOnLongClickListener(messageLongClickListener);
            this.reactionsList.setOnLongClickListener(messageLongClickListener);
        }
        // The touch listener is attached only to touchIntercept, not to the six message views.
        if (androidxDatabindingVieweventViewListenersField$Cmessagetouchinterceptandroid$viewViewOnTouchListenerViewOnTouchListener) {

            this.touchIntercept.setOnTouchListener(messageTouchListener);
        }
        // Included bindings run their own pending work last, after they have received the
        // MessageItem in this pass.
        executeBindingsOn(messageHeader);
        executeBindingsOn(messageForwardItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHeader
        flag 1 (0x2L): messageForwardItem
        flag 2 (0x4L): message.avatar
        flag 3 (0x8L): messageContextClickListener
        flag 4 (0x10L): messageClickListener
        flag 5 (0x20L): messageTouchListener
        flag 6 (0x40L): message
        flag 7 (0x80L): messageAvatarClickListener
        flag 8 (0x100L): messageLongClickListener
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
