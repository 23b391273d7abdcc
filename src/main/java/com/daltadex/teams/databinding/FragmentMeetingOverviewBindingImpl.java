/*
 * Binds the meeting-overview layout, whose two bound values are the click listeners of the message
 * and join buttons. Each setter stores its listener, sets that listener's bit in mDirtyFlags,
 * notifies property observers and schedules a rebind. setVariable routes ids 89 and 68 to those
 * setters. executeBindings then applies a listener only when its own bit or the invalidate-all bit
 * 0x4 is set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentMeetingOverviewBindingImpl extends FragmentMeetingOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the RecyclerView and barrier are found by id, while the root and
        // both buttons are found by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meeting_details_recycler_view, 3);
        sViewsWithIds.put(R.id.buttons_barrier, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 5-slot array: 0 root, 1 message button, 2 join button, 3 RecyclerView, 4
        // barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the listeners are plain variables rather than observables.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Clears the binding tags on the tagged views once their references are kept.
        this.joinButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it makes executeBindings apply both
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setMessageButtonOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setJoinButtonOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageButtonOnClickListener(@Nullable android.view.View.OnClickListener MessageButtonOnClickListener) {
        this.mMessageButtonOnClickListener = MessageButtonOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setJoinButtonOnClickListener(@Nullable android.view.View.OnClickListener JoinButtonOnClickListener) {
        this.mJoinButtonOnClickListener = JoinButtonOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter running after the copy leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageButtonOnClickListener = mMessageButtonOnClickListener;
        android.view.View.OnClickListener joinButtonOnClickListener = mJoinButtonOnClickListener;
        // 0x6 is the join bit 0x2 plus invalidate-all 0x4. Example: after only
        // setJoinButtonOnClickListener the flags are 0x2, so 0x2 & 0x6 applies the join listener
        // while 0x2 & 0x5 is 0 and the message button is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.joinButton.setOnClickListener(joinButtonOnClickListener);
        }
        // 0x5 is the message bit 0x1 plus invalidate-all 0x4; a null listener is applied too,
        // removing any listener set earlier.
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageButton.setOnClickListener(messageButtonOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageButtonOnClickListener
        flag 1 (0x2L): joinButtonOnClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
