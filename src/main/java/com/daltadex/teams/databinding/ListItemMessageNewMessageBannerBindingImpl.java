/*
 * Binds a MessageItem onto a banner row made of a text view and two side line views. setMessage
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes the flags and clears them under the object lock, reads the name, style and
 * color from the item, and pushes them to the views. The text color is also used to paint both
 * side lines, so they always match the text.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemMessageNewMessageBannerBindingImpl extends ListItemMessageNewMessageBannerBinding {

    /**
     * Both tables are null, so there are no included layouts and no views found only by id;
     * mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemMessageNewMessageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, and the private constructor relies on their order: 0 is the root
        // ConstraintLayout, 1 is the text, and 2 and 3 are the side lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageNewMessageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no LiveData or observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The views were located by their binding tags, so the tags are cleared once the
        // references are held; setRootTag then stores this binding on the root view.
        this.bannerText.setTag(null);
        this.bannerView.setTag(null);
        this.leftBannerLine.setTag(null);
        this.rightBannerLine.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views get values even before setMessage is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing into them, but bit 0x2 alone passes the
                // 0x3 mask in executeBindings, so a full refresh follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is routed here; any other id returns false so the caller knows it
        // was not applied.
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
        // The field is written before the flag is set, and executeBindings reads mMessage after
        // taking the flags, so a pass triggered by this bit sees the new item.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Taking a copy and clearing under the lock means a setMessage that races this pass
            // sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageBannerTextColor = 0;
        java.lang.String messageBannerName = null;
        java.lang.String messageBannerTextStyle = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;

        // Mask 0x3 covers the message bit and the invalidate bit. For example, right after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the name and style stay null and the color stays 0, so the
                // text is cleared and color 0 is applied to the text and both lines.
                if (message != null) {
                    // read message.bannerName
                    messageBannerName = message.bannerName();
                    // read message.bannerTextStyle
                    messageBannerTextStyle = message.bannerTextStyle();
                    // read message.bannerTextColor
                    messageBannerTextColor = message.bannerTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, messageBannerName);
            this.bannerText.setTextColor(messageBannerTextColor);
            com.daltadex.teams.ui.BindingAdaptersKt.setTypeface(this.bannerText, messageBannerTextStyle);
            // convertColorToDrawable wraps the int color in a drawable so it can serve as the line
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftBannerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(messageBannerTextColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightBannerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(messageBannerTextColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
