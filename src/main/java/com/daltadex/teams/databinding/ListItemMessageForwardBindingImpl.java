/*
 * Binds a forwarded or quoted message onto a row: author, quoted text with its link color and
 * movement method, the visibility of a content list, and a go-to-quote button with its separator,
 * text, tooltip and click listener. setMessageItem sets dirty bit 0x1,
 * setGoToQuoteMessageClickListener sets 0x2 and invalidateAll sets 0x4, and each requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, rereads the item only for
 * 0x1 or 0x4 and re-attaches the listener only for 0x2 or 0x4. No observable fields are tracked,
 * so values that change inside the same item show only after setMessageItem or invalidateAll is
 * called again.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageForwardBindingImpl extends ListItemMessageForwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // quoteBar and codeBlockPadding carry no expressions and are found by id; their slots 6
        // and 7 become the ImageView and Space fields.
        sViewsWithIds.put(R.id.quoteBar, 6);
        sViewsWithIds.put(R.id.codeBlockPadding, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public ListItemMessageForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemMessageForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.forwardAuthor.setTag(null);
        this.forwardContentList.setTag(null);
        this.forwardMessageText.setTag(null);
        this.goToQuoteMessageButton.setTag(null);
        this.goToQuoteMessageSeparator.setTag(null);
        // The root ConstraintLayout has no field in the base class, so this binding keeps its own
        // reference to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (96 == variableId) {
            setMessageItem((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
        }
        else if (56 == variableId) {
            setGoToQuoteMessageClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setGoToQuoteMessageClickListener(@Nullable android.view.View.OnClickListener GoToQuoteMessageClickListener) {
        this.mGoToQuoteMessageClickListener = GoToQuoteMessageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
        int messageItemIsShowMessageContent = 0;
        int messageItemIsShowQuoteLinkButton = 0;
        android.view.View.OnClickListener goToQuoteMessageClickListener = mGoToQuoteMessageClickListener;
        android.text.method.MovementMethod messageItemMovementMethod = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem messageItem = mMessageItem;
        int messageItemMessageLinkColor = 0;
        int messageItemIsShowQuotedMessageText = 0;
        android.text.Spanned messageItemQuotedMessageText = null;
        java.lang.String goToQuoteMessageButtonQuoteMessageActionText = null;
        java.lang.String goToQuoteMessageButtonQuoteMessageTooltip = null;
        com.daltadex.scf.commonhead.models.QuoteLinkButton messageItemQuoteLinkButton = null;
        java.lang.String forwardAuthorForwardAuthor = null;

        // Mask 0x5 is the item bit plus full invalidate; a listener-only change (0x2) skips every
        // read below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (messageItem != null) {
                    // read messageItem.movementMethod()
                    messageItemMovementMethod = messageItem.movementMethod();
                    // read messageItem.isShowQuoteLinkButton()
                    messageItemIsShowQuoteLinkButton = messageItem.isShowQuoteLinkButton();
                    // read messageItem.isShowMessageContent()
                    messageItemIsShowMessageContent = messageItem.isShowMessageContent();
                    // read messageItem.forwardAuthor()
                    forwardAuthorForwardAuthor = messageItem.forwardAuthor();
                    // read messageItem.isShowQuotedMessageText()
                    messageItemIsShowQuotedMessageText = messageItem.isShowQuotedMessageText();
                    // read messageItem.quoteLinkButton()
                    messageItemQuoteLinkButton = messageItem.quoteLinkButton();
                    // read messageItem.messageLinkColor()
                    messageItemMessageLinkColor = messageItem.messageLinkColor();
                    // read messageItem.quotedMessageText()
                    messageItemQuotedMessageText = messageItem.quotedMessageText();
                }


                // Button text and tooltip come from the item's QuoteLinkButton; with no item or no
                // button both stay null.
                if (messageItemQuoteLinkButton != null) {
                    // read messageItem.quoteLinkButton().text
                    goToQuoteMessageButtonQuoteMessageActionText = messageItemQuoteLinkButton.text;
                    // read messageItem.quoteLinkButton().tooltip
                    goToQuoteMessageButtonQuoteMessageTooltip = messageItemQuoteLinkButton.tooltip;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardAuthor, forwardAuthorForwardAuthor);
            this.forwardContentList.setVisibility(messageItemIsShowMessageContent);
            this.forwardMessageText.setLinkTextColor(messageItemMessageLinkColor);
            this.forwardMessageText.setVisibility(messageItemIsShowQuotedMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardMessageText, messageItemQuotedMessageText);
            this.forwardMessageText.setMovementMethod(messageItemMovementMethod);
            // The same visibility value drives the button and its separator, so the two are always
            // shown or hidden together.
            this.goToQuoteMessageButton.setVisibility(messageItemIsShowQuoteLinkButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goToQuoteMessageButton, goToQuoteMessageButtonQuoteMessageActionText);
            this.goToQuoteMessageSeparator.setVisibility(messageItemIsShowQuoteLinkButton);
            // setTooltipText needs API 26, so earlier devices get the button text but no tooltip.
            if(getBuildSdkInt() >= 26) {
                // api target 26

                this.goToQuoteMessageButton.setTooltipText(goToQuoteMessageButtonQuoteMessageTooltip);
            }
        }
        // The listener is reapplied only when it changed (0x2) or on a full invalidate (0x4); a
        // null listener is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.goToQuoteMessageButton.setOnClickListener(goToQuoteMessageClickListener);
        }
    }
}
