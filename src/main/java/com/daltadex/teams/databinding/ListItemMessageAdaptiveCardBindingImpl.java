/*
 * Binds an adaptive-card list row: it maps the row's root CardView and a progress bar out of the
 * inflated view, then applies two listener variables to the card. Each setter stores its listener,
 * sets one dirty bit and asks for a rebind. executeBindings later reads and clears the bits under
 * the object's lock and updates only the listeners whose bits were set. invalidateAll sets a bit
 * that both update masks include, so the first pass after construction applies both listeners,
 * whether they are null or not.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMessageAdaptiveCardBindingImpl extends ListItemMessageAdaptiveCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progress bar's view id to slot 1 of the bindings array; slot 0 holds the root card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adaptiveCardDownloading, 1);
    }

    public ListItemMessageAdaptiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots: the root card at index 0 and the progress bar at index 1, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemMessageAdaptiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the mapping tag on the card once it has been resolved.
        this.adaptiveCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because it is part of both
                // masks in executeBindings, so any per-variable bits set earlier add nothing.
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
        // Ids 95 and 90 match the ones the two setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller knows this layout has no such variable.
        if (95 == variableId) {
            setMessageContextClickListener((android.view.View.OnContextClickListener) variable);
        }
        else if (90 == variableId) {
            setMessageCardLongClickListener((android.view.View.OnLongClickListener) variable);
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
            // Bit 0x1 falls only inside the 0x5 mask, so changing just the context listener does
            // not reapply the long-click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setMessageCardLongClickListener(@Nullable android.view.View.OnLongClickListener MessageCardLongClickListener) {
        this.mMessageCardLongClickListener = MessageCardLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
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
            // Flags are cleared before the views are touched, so a setter that runs meanwhile sets
            // its bit again and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageContextClickListener
        android.view.View.OnContextClickListener messageContextClickListener = mMessageContextClickListener;
        // messageCardLongClickListener
        android.view.View.OnLongClickListener messageCardLongClickListener = mMessageCardLongClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            this.adaptiveCardView.setOnContextClickListener(messageContextClickListener);
        }
        // Example: after only setMessageCardLongClickListener, dirtyFlags is 0x2. Then 0x2 & 0x5
        // is 0 and 0x2 & 0x6 is 2, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.adaptiveCardView.setOnLongClickListener(messageCardLongClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContextClickListener
        flag 1 (0x2L): messageCardLongClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
