/*
 * Keeps the call-queues screen's views in step with five bound values: an agent-status text, a
 * description text, a click listener and two visibility switches for grouped views. Each setter
 * stores its value, sets one dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits and writes only to the views whose inputs changed. The constructor looks up the
 * views once, resets their tags and calls invalidateAll, so the first pass fills every view. The
 * dirty-bit mask is the state shared between the setters and executeBindings, and it is read and
 * written under the instance lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class FragmentCallQueuesBindingImpl extends FragmentCallQueuesBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 9 of the bindings array; slots 0 to 4 are not found by id
     * through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agentStatusTitle, 5);
        sViewsWithIds.put(R.id.agentStatusDividerLine, 6);
        sViewsWithIds.put(R.id.joinQueueTitle, 7);
        sViewsWithIds.put(R.id.queues_fragment_list, 8);
        sViewsWithIds.put(R.id.queues_overlay, 9);
    }

    public FragmentCallQueuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one for each index from 0 to 9 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallQueuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed up in parameter order, so the order of
        // slots here is not slot order. Slot 0 is the root ConstraintLayout, and the local field
        // count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Sets the tags of the five views that executeBindings writes to back to null.
        this.agentStatus.setTag(null);
        this.agentStatusDescription.setTag(null);
        this.agentStatusWithTitleGroup.setTag(null);
        this.queueListWithTitleGroup.setTag(null);
        this.viewLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Without this call, the views would keep their layout defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x20 alone; every mask tested in executeBindings
                // includes 0x20, so the next pass refreshes all five outputs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll call until executeBindings clears the
        // mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by numeric id to the matching setter, the same id that setter passes to
        // notifyPropertyChanged. Unknown ids give false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setAgentStatusText((String) variable);
        }
        else if (132 == variableId) {
            setQueueListWithTitleGroupVisible((Boolean) variable);
        }
        else if (8 == variableId) {
            setAgentStatusWithTitleGroupVisible((Boolean) variable);
        }
        else if (6 == variableId) {
            setAgentStatusDescriptionText((String) variable);
        }
        else if (5 == variableId) {
            setAgentStatusClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgentStatusText(@Nullable String AgentStatusText) {
        // The value is stored outside the lock, and only the mask update is synchronized. For
        // example, setting "Ready" sets bit 0x1, so the next pass matches mask 0x21 and updates
        // only the agentStatus text.
        this.mAgentStatusText = AgentStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 7 changed, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setQueueListWithTitleGroupVisible(@Nullable Boolean QueueListWithTitleGroupVisible) {
        // Bit 0x2 drives only the queue-list group's visibility; a null value later unboxes to
        // false and hides the group.
        this.mQueueListWithTitleGroupVisible = QueueListWithTitleGroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setAgentStatusWithTitleGroupVisible(@Nullable Boolean AgentStatusWithTitleGroupVisible) {
        // Bit 0x4 drives the agent-status group's visibility in the same way.
        this.mAgentStatusWithTitleGroupVisible = AgentStatusWithTitleGroupVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAgentStatusDescriptionText(@Nullable String AgentStatusDescriptionText) {
        // Bit 0x8 drives only the description text.
        this.mAgentStatusDescriptionText = AgentStatusDescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAgentStatusClickListener(@Nullable View.OnClickListener AgentStatusClickListener) {
        // Bit 0x10 covers the listener, which is applied to both the status view and the
        // description view.
        this.mAgentStatusClickListener = AgentStatusClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running meanwhile sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each value into a local once, so every view in this pass sees the same snapshot.
        java.lang.String agentStatusText = mAgentStatusText;
        java.lang.Boolean queueListWithTitleGroupVisible = mQueueListWithTitleGroupVisible;
        java.lang.Boolean agentStatusWithTitleGroupVisible = mAgentStatusWithTitleGroupVisible;
        java.lang.String agentStatusDescriptionText = mAgentStatusDescriptionText;
        android.view.View.OnClickListener agentStatusClickListener = mAgentStatusClickListener;
        int queueListWithTitleGroupVisibleViewVISIBLEViewGONE = 0;
        boolean queueListWithTitleGroupVisibleBoolean = false;
        int agentStatusWithTitleGroupVisibleViewVISIBLEViewGONE = 0;
        boolean agentStatusWithTitleGroupVisibleBoolean = false;

        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns null into false, so an unset visibility hides the group; true
                // gives View.VISIBLE and false gives View.GONE.
                queueListWithTitleGroupVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(queueListWithTitleGroupVisible);
            if((dirtyFlags & 0x22L) != 0) {
                if(queueListWithTitleGroupVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                queueListWithTitleGroupVisibleViewVISIBLEViewGONE = ((queueListWithTitleGroupVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                agentStatusWithTitleGroupVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(agentStatusWithTitleGroupVisible);
            if((dirtyFlags & 0x24L) != 0) {
                if(agentStatusWithTitleGroupVisibleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                agentStatusWithTitleGroupVisibleViewVISIBLEViewGONE = ((agentStatusWithTitleGroupVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x21 is the text bit plus the full-invalidate bit, and each mask below follows the
        // same pattern.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentStatus, agentStatusText);
        }
        // A single listener change updates both views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.agentStatus.setOnClickListener(agentStatusClickListener);
            this.agentStatusDescription.setOnClickListener(agentStatusClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentStatusDescription, agentStatusDescriptionText);
        }
        // Uses the same mask as the computation above, so the zero default of the local is never
        // applied.
        if ((dirtyFlags & 0x24L) != 0) {

            this.agentStatusWithTitleGroup.setVisibility(agentStatusWithTitleGroupVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.queueListWithTitleGroup.setVisibility(queueListWithTitleGroupVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agentStatusText
        flag 1 (0x2L): queueListWithTitleGroupVisible
        flag 2 (0x4L): agentStatusWithTitleGroupVisible
        flag 3 (0x8L): agentStatusDescriptionText
        flag 4 (0x10L): agentStatusClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(queueListWithTitleGroupVisible) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(queueListWithTitleGroupVisible) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(agentStatusWithTitleGroupVisible) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(agentStatusWithTitleGroupVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
