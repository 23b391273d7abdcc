/*
 * Concrete binding for the content card, whose only variable, containerInfo, feeds its
 * containerTitle into the title view. setContainerInfo stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the bits and sets the title text.
 * Nothing is observed, so onFieldChange never asks for work.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.teams.R;

public class MeetingContentCardBindingImpl extends MeetingContentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight views without expressions take slots 2 to 9; slots 0 and 1, the card and its
        // title, are found by mapBindings from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContent, 2);
        sViewsWithIds.put(R.id.contentPaddingStart, 3);
        sViewsWithIds.put(R.id.contentPaddingEnd, 4);
        sViewsWithIds.put(R.id.contentPaddingTop, 5);
        sViewsWithIds.put(R.id.contentPaddingBottom, 6);
        sViewsWithIds.put(R.id.meetingContentState, 7);
        sViewsWithIds.put(R.id.meetingContentStatus, 8);
        sViewsWithIds.put(R.id.meetingContentTags, 9);
    }

    public MeetingContentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeetingContentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast takes a view from its slot, so the order must
        // follow the parameter order: for example, slot 6 is contentPaddingBottom and slot 0 the
        // card.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (CardView) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Only the card and title carry tags to clear; setRootTag then stores this binding on the
        // root.
        this.meetingContentCard.setTag(null);
        this.meetingContentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, and it falls inside the 0x3 mask, so the first pass sets the
                // title.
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
        // 42 is the same ID setContainerInfo passes to notifyPropertyChanged; any other ID returns
        // false.
        if (42 == variableId) {
            setContainerInfo((MeetingContainerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainerInfo(@Nullable MeetingContainerInfo ContainerInfo) {
        this.mContainerInfo = ContainerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.scf.commonhead.models.MeetingContainerInfo containerInfo = mContainerInfo;
        java.lang.String containerTitle = null;

        // 0x3 covers containerInfo or all. A null containerInfo leaves containerTitle null, and
        // the title is set from that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (containerInfo != null) {
                    // read containerInfo.containerTitle
                    containerTitle = containerInfo.containerTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingContentTitle, containerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
