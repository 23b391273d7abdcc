/*
 * Binds a Flag model to a list row with avatar, space title, message, timestamp, shared-file text
 * and a meeting block, and attaches click and long-click handlers. Dirty bits are 0x1 for an
 * avatar LiveData emission, 0x2 for the click listener, 0x4 for the Flag, 0x8 for the long-click
 * listener and 0x10 for a full invalidation. Setters and onFieldChange set bits under the object
 * lock. executeBindings re-reads the Flag, registers the avatar LiveData in observed slot 0, and
 * updates only the views whose masks match.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public class ListItemFlagBindingImpl extends ListItemFlagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The flag icon has no binding expression, so it is located by id alone and stored at
        // bindings index 8.
        sViewsWithIds.put(R.id.flag, 8);
    }

    /**
     * Root layout with no public field; it receives the same listeners as the message text.
     */
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, which holds the avatar LiveData.
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayoutCompat) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingContainerContent.setTag(null);
        this.meetingContainerTitle.setTag(null);
        this.message.setTag(null);
        this.timestamp.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable and observable bits, so every mask below
                // includes it and a full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Each id here matches the value its setter passes to notifyPropertyChanged.
        if (31 == variableId) {
            setCl((android.view.View.OnClickListener) variable);
        }
        else if (175 == variableId) {
            setVm((com.daltadex.teams.model.Flag) variable);
        }
        else if (70 == variableId) {
            setLcl((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCl(@Nullable android.view.View.OnClickListener Cl) {
        this.mCl = Cl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.daltadex.teams.model.Flag Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setLcl(@Nullable android.view.View.OnLongClickListener Lcl) {
        this.mLcl = Lcl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, through updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId 0; setting 0x1 and returning true tells the base
     * class that a rebind is needed.
     */
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmAvatar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.daltadex.scf.commonhead.models.Avatar vmAvatarGetValue = null;
        android.view.View.OnClickListener cl = mCl;
        java.lang.String vmGetSpaceTitle = null;
        int vmIsShowMeetingContentInfo = 0;
        int vmIsShowSharedFileInfo = 0;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = null;
        java.lang.CharSequence vmGetTimestamp = null;
        com.daltadex.teams.model.Flag vm = mVm;
        java.lang.String vmGetMessage = null;
        java.lang.String vmSharedFileText = null;
        java.lang.String vmMeetingContainerTitle = null;
        android.view.View.OnLongClickListener lcl = mLcl;

        // 0x15 means the avatar emitted, the Flag changed or everything was invalidated; each of
        // these can change the avatar shown.
        if ((dirtyFlags & 0x15L) != 0) {
                // 0x14 leaves out the avatar bit, so a plain avatar emission does not re-read the
                // text fields of the Flag.
                if ((dirtyFlags & 0x14L) != 0) {
                    // If vm is null, the strings stay null and both visibility ints stay 0, which
                    // is View.VISIBLE, so the content and meeting views show empty.
                    if (vm != null) {
                        // read vm.getSpaceTitle()
                        vmGetSpaceTitle = vm.getSpaceTitle();
                        // read vm.getMessage()
                        vmGetMessage = vm.getMessage();
                        // read vm.getTimestamp()
                        vmGetTimestamp = vm.getTimestamp();
                        // read vm.isShowSharedFileInfo()
                        vmIsShowSharedFileInfo = vm.isShowSharedFileInfo();
                        // read vm.sharedFileText()
                        vmSharedFileText = vm.sharedFileText();
                        // read vm.meetingContainerTitle()
                        vmMeetingContainerTitle = vm.meetingContainerTitle();
                        // read vm.isShowMeetingContentInfo()
                        vmIsShowMeetingContentInfo = vm.isShowMeetingContentInfo();
                    }
                }


                    // Read for any bit in 0x15, so a new Flag moves observation to its own avatar
                    // LiveData.
                    if (vm != null) {
                        // read vm.getAvatar()
                        vmAvatar = vm.getAvatar();
                    }
                // Ties slot 0 to the current LiveData, replacing any earlier one; later emissions
                // from it come back through onFieldChange(0, ...).
                updateLiveDataRegistration(0, vmAvatar);


                // getValue can still be null before the first emission, and setAvatar then
                // receives null.
                if (vmAvatar != null) {
                    // read vm.getAvatar().getValue()
                    vmAvatarGetValue = vmAvatar.getValue();
                }
        }
        // 0x18 is the long-click bit or the catch-all bit. The listener goes on both the root and
        // the message, so a long press on either reaches it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnLongClickListener(lcl);
            this.message.setOnLongClickListener(lcl);
        }
        // Example: calling setCl alone gives flags 0x2. That matches 0x12 but not 0x14 or 0x15, so
        // only the click listeners are reassigned.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(cl);
            this.message.setOnClickListener(cl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.avatar.setAvatar(vmAvatarGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmSharedFileText);
            // The ints from the Flag go straight to setVisibility, so they must be View visibility
            // constants.
            this.content.setVisibility(vmIsShowSharedFileInfo);
            this.meetingContainerContent.setVisibility(vmIsShowMeetingContentInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingContainerTitle, vmMeetingContainerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, vmGetTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmGetSpaceTitle);
        }
    }
}
