/*
 * Binds a MessageItem onto a reply banner, applying only the item's text color and typeface to the
 * banner text view. The layout's guideline and two side lines have no bound values and are reached
 * by id. setMessage sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags
 * under the lock, then reapplies both values when either bit is set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessageNewReplyBannerBindingImpl extends ListItemMessageNewReplyBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are listed by id because no expression binds them, so mapBindings puts
        // them at slots 2, 3 and 4 instead of finding them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingStartBodyGuideline, 2);
        sViewsWithIds.put(R.id.leftNewReplyBannerLine, 3);
        sViewsWithIds.put(R.id.rightNewReplyBannerLine, 4);
    }

    public ListItemMessageNewReplyBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the text, 2 is the guideline, 3 and 4 are the side
        // lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageNewReplyBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. For example,
        // the left line (slot 3) comes before the text (slot 1).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the two views found through binding tags have their tags cleared; the id-mapped
        // views carry no binding tag.
        this.newReplyBannerText.setTag(null);
        this.newReplyBannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value; executeBindings treats it
                // like a message change because the mask 0x3 includes it.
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
        // Only id 87 is handled; other ids return false.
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
        // mMessage is written before the dirty bit, so the pass that the bit triggers reads the
        // new item.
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
            // The flags are copied and cleared under the lock so that a concurrent setMessage sets
            // its bit again rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageBannerTextColor = 0;
        java.lang.String messageBannerTextStyle = null;
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the style null and the color 0, and both are still applied
                // below.
                if (message != null) {
                    // read message.bannerTextStyle
                    messageBannerTextStyle = message.bannerTextStyle();
                    // read message.bannerTextColor
                    messageBannerTextColor = message.bannerTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner text itself is not set here; only its color and typeface follow the item.
            this.newReplyBannerText.setTextColor(messageBannerTextColor);
            com.daltadex.teams.ui.BindingAdaptersKt.setTypeface(this.newReplyBannerText, messageBannerTextStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
