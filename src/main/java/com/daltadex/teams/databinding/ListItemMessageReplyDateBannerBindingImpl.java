/*
 * Binds a date banner row for replies: a banner view shows the message's banner name, a line is
 * tinted with its banner text color, and a thread side line gets a background drawable from the
 * message. One dirty bit tracks the message and another tracks the invalidate-all request. There
 * are no observed fields or child bindings, so onFieldChange never triggers a rebind.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageReplyDateBannerBindingImpl extends ListItemMessageReplyDateBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemMessageReplyDateBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id lookups, all four views are found by their binding tags and
        // placed in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageReplyDateBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltadex.teams.ui.datepill.MessageStreamDateBanner) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.replydateBannerView.setTag(null);
        this.replydatebanner.setTag(null);
        this.rightreplyDateBannerLine.setTag(null);
        this.threadedMessageLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is kept; mask 0x3 in executeBindings picks it up and rewrites all
                // three views.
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
        boolean variableSet = true;
        if (87 == variableId) {
            setMessage((com.daltadex.teams.ui.messages.nativemessages.model.MessageItem) variable);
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
            // Only one setter exists, so bit 0x1 is the sole trigger besides a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        java.lang.String messageBannerName = null;
        // Stays 0 when the message is null.
        int messageBannerTextColor = 0;
        android.graphics.drawable.Drawable messageThreadSideLineBackground = null;

        // 0x3 covers both the message bit 0x1 and invalidate-all 0x2, so either one leads to the
        // same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the name and the drawable null and the color at 0.
                if (message != null) {
                    // read message.bannerName()
                    messageBannerName = message.bannerName();
                    // read message.bannerTextColor()
                    messageBannerTextColor = message.bannerTextColor();
                    // read message.threadSideLineBackground()
                    messageThreadSideLineBackground = message.threadSideLineBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.replydatebanner.setText(messageBannerName);
            // The color int is wrapped as a ColorDrawable; with a null message the color is 0,
            // which yields a fully transparent line.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightreplyDateBannerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(messageBannerTextColor));
            // A null drawable removes the side line's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.threadedMessageLine, messageThreadSideLineBackground);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
