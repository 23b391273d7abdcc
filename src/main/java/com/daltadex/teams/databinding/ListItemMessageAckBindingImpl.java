/*
 * Binds a MessageItem onto an acknowledgement row by writing its count text and visibility into a
 * single TextView. Only setMessage and invalidateAll mark work. executeBindings takes and clears
 * the dirty bits under the lock, asks the item for both values and applies them. The seen-by label
 * and the RecyclerView are only located by id and receive no bound values here.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageAckBindingImpl extends ListItemMessageAckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions, so they are found by id and placed in slots
        // 2 and 3.
        sViewsWithIds.put(R.id.textViewSeenBy, 2);
        sViewsWithIds.put(R.id.messageAckList, 3);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    /**
     * Dirty bits: 0x1 means the message was replaced and 0x2 means a full invalidation. The value
     * -1 has all bits set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ListItemMessageAckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMessageAckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageAckCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 87 is accepted; anything else returns false and leaves the message unchanged.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.nativemessages.model.MessageItem message = mMessage;
        int messageAckCountVisibility = 0;
        java.lang.String messageAckCountToDisplay = null;

        // 0x3 is either bit. With a null message the text is null and the visibility stays 0,
        // which is View.VISIBLE, so an empty count view is shown.
        if ((dirtyFlags & 0x3L) != 0) {


                if (message != null) {
                    // read message.ackCountVisibility()
                    messageAckCountVisibility = message.ackCountVisibility();
                        // read message.ackCountToDisplay()
                        messageAckCountToDisplay = message.ackCountToDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set before the visibility, and both values come from the same read of
            // the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageAckCount, messageAckCountToDisplay);
            this.messageAckCount.setVisibility(messageAckCountVisibility);
        }
    }
}
