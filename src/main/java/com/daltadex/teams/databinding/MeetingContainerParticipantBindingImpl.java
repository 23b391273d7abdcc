/*
 * Concrete binding for the participant row. Each setter stores its variable, sets its dirty bit
 * and requests a rebind; executeBindings later snapshots and clears the bits and pushes only the
 * affected values into the views. The avatar LiveData is observed through registration slot 0, so
 * onFieldChange marks it dirty when its value changes. Every read and write of the dirty flags
 * happens under the instance lock, and the bound view properties are set only in executeBindings.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class MeetingContainerParticipantBindingImpl extends MeetingContainerParticipantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views without binding expressions to their slots: the name view goes to
        // 6 and the subtitle container to 7. Slots 0 to 5 are found by mapBindings from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participantNameView, 6);
        sViewsWithIds.put(R.id.participantSubtitleContainer, 7);
    }

    public MeetingContainerParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indices 0 to 7, one per view held by the binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeetingContainerParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Each cast takes a view from its slot, so slot
        // order must match the parameter order: for example, slot 0 is the root ConstraintLayout
        // and slot 6 the name view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then stores this
        // binding on the root.
        this.dividerParticipantRole.setTag(null);
        this.externalDomain.setTag(null);
        this.meetingParticipantContainerRoot.setTag(null);
        this.participantAvatarView.setTag(null);
        this.participantNotSignedInLabel.setTag(null);
        this.participantRole.setTag(null);
        setRootTag(root);
        // Forces a first full bind: bit 0x10 is part of each mask 0x11, 0x12, 0x14, 0x18 and 0x1a,
        // so every bound view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the all bit already covers every pending
                // change.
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
        if (147 == variableId) {
            setShowRole((Boolean) variable);
        }
        else if (146 == variableId) {
            setShowNotSignedIn((Boolean) variable);
        }
        else if (145 == variableId) {
            setShowExternalDomain((Boolean) variable);
        }
        else if (14 == variableId) {
            setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several setter calls before the rebind runs collapse into one pass, since they only OR bits
     * into mDirtyFlags.
     */
    public void setShowRole(@Nullable Boolean ShowRole) {
        this.mShowRole = ShowRole;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setShowNotSignedIn(@Nullable Boolean ShowNotSignedIn) {
        this.mShowNotSignedIn = ShowNotSignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public void setShowExternalDomain(@Nullable Boolean ShowExternalDomain) {
        this.mShowExternalDomain = ShowExternalDomain;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Registers the new LiveData in slot 0 before storing it, replacing the previous
        // registration, so onFieldChange hears only from the current LiveData.
        updateLiveDataRegistration(0, (LiveData<Avatar>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> Avatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty; any other ID returns false and causes no rebind.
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
        // Copying and clearing the flags under the lock lets a setter running meanwhile record its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every view in this pass sees the same
        // values.
        java.lang.Boolean showRole = mShowRole;
        java.lang.Boolean showNotSignedIn = mShowNotSignedIn;
        java.lang.Boolean showExternalDomain = mShowExternalDomain;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarValue = null;

        boolean showRoleJavaLangBooleanFalse = false;
        boolean goneValue = false;
        boolean isShowNotSignedIn = false;
        float participantRolePaddingParticipantRoleResourcesGetDimensionSizeS160 = 0f;
        boolean showExternal = false;
        java.lang.Boolean showRoleJavaLangBoolean = null;
        float participantRolePaddingParticipantRoleResourcesGetDimensionSizeS0 = 0f;
        boolean showNotSignedInJavaLangBooleanFalse = false;
        boolean showExternalDomainJavaLangBooleanFalse = false;
        boolean externalDomainVisible = false;

        // Mask 0x1a means showRole, showExternalDomain or all, because the divider depends on
        // both. The unboxed showRole then picks bit 0x40 (true) or 0x20 (false or null) for the
        // later steps.
        if ((dirtyFlags & 0x1aL) != 0) {
            showRoleJavaLangBoolean = showRole;
            showRoleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showRoleJavaLangBoolean);
            if((dirtyFlags & 0x1aL) != 0) {
                if(showRoleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // safeUnbox turns null into false. Padding end is then chosen: showNotSignedIn null or
        // false gives size_16, and true gives size_0.
        if ((dirtyFlags & 0x14L) != 0) {
            showRoleJavaLangBoolean = showNotSignedIn;
            showNotSignedInJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showRoleJavaLangBoolean);
            isShowNotSignedIn = !showNotSignedInJavaLangBooleanFalse;
            if((dirtyFlags & 0x14L) != 0) {
                if(isShowNotSignedIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            participantRolePaddingParticipantRoleResourcesGetDimensionSizeS160 = this.participantRole.getResources().getDimension((isShowNotSignedIn) ? R.dimen.size_16 : R.dimen.size_0);
        }
        // Padding start follows the same rule: showExternalDomain null or false gives size_16, and
        // true gives size_0.
        if ((dirtyFlags & 0x18L) != 0) {
            showRoleJavaLangBoolean = showExternalDomain;
            showExternalDomainJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showRoleJavaLangBoolean);
            showExternal = !showExternalDomainJavaLangBooleanFalse;
            if((dirtyFlags & 0x18L) != 0) {
                if(showExternal) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            participantRolePaddingParticipantRoleResourcesGetDimensionSizeS0 = this.participantRole.getResources().getDimension((showExternal) ? R.dimen.size_16 : R.dimen.size_0);
        }
        if ((dirtyFlags & 0x11L) != 0) {



                if (avatar != null) {
                    // read Avatar.getValue()
                    avatarValue = avatar.getValue();
                }

        }
        // Starts as the unboxed showExternalDomain from the 0x18 step. It is read again when bit
        // 0x40 says showRole is true, because only then does the divider use it.
        externalDomainVisible = showExternalDomainJavaLangBooleanFalse;
        if ((dirtyFlags & 0x40L) != 0) {
            showRoleJavaLangBoolean = showExternalDomain;
            externalDomainVisible = androidx.databinding.ViewDataBinding.safeUnbox(showRoleJavaLangBoolean);
        }
        // The divider value is showRole AND showExternalDomain. For example, true and false gives
        // false, and a null showRole gives false whatever the domain flag is.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (showRoleJavaLangBooleanFalse) {
                    goneValue = externalDomainVisible;
                }
                else {
                    goneValue = false;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.dividerParticipantRole, goneValue);
        }
        // The external-domain view and the role's padding start both depend only on
        // showExternalDomain, so they share mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.externalDomain, externalDomainVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.participantRole, participantRolePaddingParticipantRoleResourcesGetDimensionSizeS0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // avatarValue stays null when the LiveData is null or holds no value, and that null is
            // passed to the view.
            this.participantAvatarView.setAvatar(avatarValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.participantNotSignedInLabel, showNotSignedInJavaLangBooleanFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.participantRole, participantRolePaddingParticipantRoleResourcesGetDimensionSizeS160);
        }
        // Mask 0x12 is showRole or all; the unboxed showRole alone drives the role label.
        if ((dirtyFlags & 0x12L) != 0) {
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.participantRole, showRoleJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): showRole
        flag 2 (0x4L): showNotSignedIn
        flag 3 (0x8L): showExternalDomain
        flag 4 (0x10L): all
        flag 5 (0x20L): showRole false
        flag 6 (0x40L): showRole true
        flag 7 (0x80L): showNotSignedIn true
        flag 8 (0x100L): showNotSignedIn false
        flag 9 (0x200L): showExternalDomain true
        flag 10 (0x400L): showExternalDomain false
    flag mapping end*/
}
