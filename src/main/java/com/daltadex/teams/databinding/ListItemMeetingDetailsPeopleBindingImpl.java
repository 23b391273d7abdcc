/*
 * Concrete binding for the meeting-details person row. setVm and a LiveData observer on the avatar
 * set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and
 * re-reads the view model's getters only when the model itself changed or a full invalidate is
 * pending. On any pending bit it refreshes the avatar LiveData registration and value, then writes
 * the name, role, external domain, response icon and visibility flags into the views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemMeetingDetailsPeopleBindingImpl extends ListItemMeetingDetailsPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // participantSubtitleContainer takes no expressions, so it is found by id and stored at
        // index 7.
        sViewsWithIds.put(R.id.participantSubtitleContainer, 7);
    }

    public ListItemMeetingDetailsPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root wrapper at 0 through the subtitle container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemMeetingDetailsPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field: the avatar LiveData, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // participantSubtitleContainer, located by id, has no tag to clear.
        this.dividerParticipantRole.setTag(null);
        this.externalDomain.setTag(null);
        this.participantImage.setTag(null);
        this.participantName.setTag(null);
        this.participantRole.setTag(null);
        this.participantWrapper.setTag(null);
        this.responseStatusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks tested in executeBindings, 0x7 and 0x6, so every
                // view is rewritten.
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
        // 175 is the only id this row accepts; any other id returns false.
        if (175 == variableId) {
            setVm((com.daltadex.teams.ui.meetings.details.MeetingDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.daltadex.teams.ui.meetings.details.MeetingDetailsItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside both 0x6 and 0x7, so a new view model refreshes all text,
            // visibility, icon and avatar bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the avatar LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmAvatar, int fieldId) {
        // LiveData changes arrive with fieldId 0, which sets the avatar bit 0x1.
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
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.meetings.details.MeetingDetailsItemViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmAvatar = null;
        com.daltadex.scf.commonhead.models.Avatar vmAvatarGetValue = null;
        android.graphics.drawable.Drawable vmCalendarResponseGetFirst = null;
        kotlin.Pair<android.graphics.drawable.Drawable, android.content.res.ColorStateList> vmCalendarResponse = null;
        java.lang.String vmAvatarName = null;
        boolean vmShowExternalDomainVmShowRole = false;
        java.lang.String vmParticipantRole = null;
        boolean vmShowExternalDomain = false;
        java.lang.String vmExternalDomain = null;
        android.content.res.ColorStateList vmCalendarResponseGetSecond = null;
        boolean vmShowRole = false;

        // 0x7 is avatar, vm and invalidate. For example, an avatar emission sets only 0x1: this
        // block runs but the 0x6 block inside it is skipped, so only the avatar is re-read and
        // applied.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null vm the texts stay null and the flags false.
                if (vm != null) {
                    vmExternalDomain = vm.getExternalDomain();
                    vmCalendarResponse = vm.getCalendarResponse();
                    vmShowExternalDomain = vm.getShowExternalDomain();
                    vmShowRole = vm.getShowRole();
                    vmAvatarName = vm.getAvatarName();
                    vmParticipantRole = vm.getParticipantRole();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(vmShowRole) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // A null pair leaves both the drawable and the tint null, so the icon is
                    // cleared.
                    if (vmCalendarResponse != null) {
                        // read vm.calendarResponse.second
                        vmCalendarResponseGetSecond = vmCalendarResponse.getSecond();
                        // read vm.calendarResponse.first
                        vmCalendarResponseGetFirst = vmCalendarResponse.getFirst();
                    }
            }

                if (vm != null) {
                    // read vm.avatar
                    vmAvatar = vm.getAvatar();
                }
                // Moves the LiveData observer to the current vm's avatar, or removes it when vm or
                // the avatar is null.
                updateLiveDataRegistration(0, vmAvatar);

                // getValue may be null before the LiveData has a value, in which case null is
                // passed to setAvatar.
                if (vmAvatar != null) {
                    // read vm.avatar.getValue()
                    vmAvatarGetValue = vmAvatar.getValue();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // read vm.showExternalDomain && vm.showRole
                vmShowExternalDomainVmShowRole = vmShowExternalDomain && vmShowRole;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.dividerParticipantRole, vmShowExternalDomainVmShowRole);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.externalDomain, vmShowExternalDomain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.externalDomain, vmExternalDomain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantName, vmAvatarName);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.participantRole, vmShowRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantRole, vmParticipantRole);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.responseStatusIcon, vmCalendarResponseGetFirst);
            // api target 21

            if (getBuildSdkInt() >= 21) {
                 // setImageTintList needs API 21; below that the icon keeps its own colours.
                 this.responseStatusIcon.setImageTintList(vmCalendarResponseGetSecond);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gated by 0x7, so an avatar-only change rewrites this view and nothing else.
            this.participantImage.setAvatar(vmAvatarGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.showExternalDomain && vm.showRole
        flag 4 (0x10L): vm.showExternalDomain && vm.showRole
    flag mapping end*/
}
