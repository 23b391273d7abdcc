/*
 * Implements the search row binding with an eight-bit dirty mask. Bits 0x1 to 0x4 track the
 * message, message-visibility and avatar LiveData, bits 0x8 to 0x40 the four variables, and 0x80
 * full invalidation. Setters store a value, set their bit, notify and request a rebind, and
 * onFieldChange sets a LiveData bit when that source emits. executeBindings takes and clears the
 * mask, reads from the Search model only the groups whose bits are set, and re-registers each
 * LiveData it reads. It then writes listeners, drawables, texts, visibilities and content
 * descriptions to the views. Every group test includes 0x80, so invalidateAll refreshes the whole
 * row.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSearchBindingImpl extends ListItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; mapBindings stores them at slots 9 to 11,
        // after the root and the eight tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 9);
        sViewsWithIds.put(R.id.barrierEnd, 10);
        sViewsWithIds.put(R.id.endSpace, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 8 hold the root and the tagged views,
        // slots 9 to 11 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the three LiveData cases in onFieldChange; slots
        // map to views by index, for example bindings[6] is the audio call icon and bindings[7]
        // the video call icon.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Tags are cleared only on the views that receive bound values, leaving them free for
        // other use.
        this.audioCallIcon.setTag(null);
        this.avatar.setTag(null);
        this.deviceIcon.setTag(null);
        this.fileIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.primaryDisplayTitle.setTag(null);
        this.timestamp.setTag(null);
        this.videoCallIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing it is enough, because every mask in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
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
        // Ids 23, 175, 120 and 121 select callSpace, vm, openAvatar and openSpace; any other id
        // returns false and changes nothing.
        if (23 == variableId) {
            setCallSpace((android.view.View.OnClickListener) variable);
        }
        else if (175 == variableId) {
            setVm((com.daltadex.teams.model.Search) variable);
        }
        else if (120 == variableId) {
            setOpenAvatar((android.view.View.OnClickListener) variable);
        }
        else if (121 == variableId) {
            setOpenSpace((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallSpace(@Nullable android.view.View.OnClickListener CallSpace) {
        this.mCallSpace = CallSpace;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x88 test, so only the two call-icon listeners are
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.daltadex.teams.model.Search vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x10 is in 0x97 and in each of its subgroups (0x90, 0x91, 0x92, 0x94), so a new
            // model re-reads every field and re-registers all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setOpenAvatar(@Nullable android.view.View.OnClickListener OpenAvatar) {
        this.mOpenAvatar = OpenAvatar;
        synchronized(this) {
            // Bit 0x20 only reaches the 0xa0 test, the avatar click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setOpenSpace(@Nullable android.view.View.OnClickListener OpenSpace) {
        this.mOpenSpace = OpenSpace;
        synchronized(this) {
            // Bit 0x40 only reaches the 0xc0 test, the message and title click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field index is the slot passed to updateLiveDataRegistration: 0 is the
        // message, 1 isShowMessages, 2 searchAvatar.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessage((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeVmIsShowMessages((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSearchAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.LiveData<android.text.Spanned> VmMessage, int fieldId) {
        // Only field id 0, a change of the whole value, sets the bit; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowMessages(androidx.lifecycle.LiveData<java.lang.Integer> VmIsShowMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> VmSearchAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot-and-clear under the lock keeps any bit set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // With vm null, every visibility stays 0, which equals View.VISIBLE, while drawables,
        // strings and the avatar value stay null.
        int vmShowCallIcon = 0;
        boolean vmPeopleAvatarShowed = false;
        java.lang.String vmPrimaryDisplayInfoVideoCallIcon = null;
        java.lang.String vmPrimaryDisplayInfo = null;
        int vmShowAvatar = 0;
        android.graphics.drawable.Drawable vmCallIcon = null;
        int vmShowDeviceIcon = 0;
        com.daltadex.scf.commonhead.models.Avatar vmSearchAvatarValue = null;
        java.lang.Integer vmIsShowMessagesGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> vmMessage = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar = null;
        java.lang.String vmCallIconContentDescription = null;
        android.graphics.drawable.Drawable vmDeviceIcon = null;
        int vmIsShowFileIcon = 0;
        android.text.Spanned vmSpaceTitle = null;
        int vmIsShowTimestamp = 0;
        java.lang.String vmPrimaryDisplayInfoCallIconContentDescription1 = null;
        int vmIsShowVideoCallIcon = 0;
        android.graphics.drawable.Drawable vmFileIcon = null;
        int vmIsShowMessagesGetValue1 = 0;
        java.lang.String vmTimestamp = null;
        android.graphics.drawable.Drawable vmVideoCallIcon = null;
        android.text.Spanned vmMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmIsShowMessages = null;
        android.view.View.OnClickListener callSpace = mCallSpace;
        com.daltadex.teams.model.Search vm = mVm;
        android.view.View.OnClickListener openAvatar = mOpenAvatar;
        android.view.View.OnClickListener openSpace = mOpenSpace;


        // 0x97 is the union of the model-dependent groups (0x90, 0x91, 0x92, 0x94), so changes to
        // listeners alone skip every model read.
        if ((dirtyFlags & 0x97L) != 0) {



            // Plain model properties are read only when vm is replaced or on full invalidation;
            // the binding does not observe them, so a changed value on the same Search object
            // appears only after setVm or invalidateAll.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (vm != null) {
                        // read vm.deviceIcon
                        vmDeviceIcon = vm.getDeviceIcon();
                        // read vm.callIcon
                        vmCallIcon = vm.getCallIcon();
                        // read vm.peopleAvatarShowed
                        vmPeopleAvatarShowed = vm.isPeopleAvatarShowed();
                        // read vm.primaryDisplayInfo
                        vmPrimaryDisplayInfo = vm.getPrimaryDisplayInfo();
                        // read vm.showDeviceIcon
                        vmShowDeviceIcon = vm.isShowDeviceIcon();
                        // read vm.showVideoCallIcon
                        vmIsShowVideoCallIcon = vm.isShowVideoCallIcon();
                        // read vm.showTimestamp
                        vmIsShowTimestamp = vm.isShowTimestamp();
                        // read vm.spaceTitle
                        vmSpaceTitle = vm.getSpaceTitle();
                        // read vm.showFileIcon
                        vmIsShowFileIcon = vm.isShowFileIcon();
                        // read vm.timestamp
                        vmTimestamp = vm.getTimestamp();
                        // read vm.showCallIcon
                        vmShowCallIcon = vm.isShowCallIcon();
                        // read vm.fileIcon
                        vmFileIcon = vm.getFileIcon();
                        // read vm.callIconContentDescription
                        vmCallIconContentDescription = vm.getCallIconContentDescription();
                        // read vm.showAvatar
                        vmShowAvatar = vm.isShowAvatar();
                        // read vm.videoCallIcon
                        vmVideoCallIcon = vm.getVideoCallIcon();
                    }


                    // read (vm.primaryDisplayInfo) + (videoCallIcon.getResources().getString(R.string.video_call))
                    vmPrimaryDisplayInfoVideoCallIcon = (vmPrimaryDisplayInfo) + (this.videoCallIcon.getResources().getString(R.string.video_call));
                    // read (vm.primaryDisplayInfo) + (vm.callIconContentDescription)
                    vmPrimaryDisplayInfoCallIconContentDescription1 = (vmPrimaryDisplayInfo) + (vmCallIconContentDescription);
            }
            // Message group: it runs when vm or the message LiveData changed, and re-registering
            // slot 0 moves the observer to the current vm's LiveData, or drops it when vm is null.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
                    updateLiveDataRegistration(0, vmMessage);


                    if (vmMessage != null) {
                        // read vm.message.getValue()
                        vmMessageGetValue = vmMessage.getValue();
                    }
            }
            // isShowMessages holds a visibility int; a null LiveData or a null value unboxes to 0.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.isShowMessages
                        vmIsShowMessages = vm.isShowMessages();
                    }
                    updateLiveDataRegistration(1, vmIsShowMessages);


                    if (vmIsShowMessages != null) {
                        // read vm.isShowMessages.getValue()
                        vmIsShowMessagesGetValue = vmIsShowMessages.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.isShowMessages.getValue())
                    vmIsShowMessagesGetValue1 = ViewDataBinding.safeUnbox(vmIsShowMessagesGetValue);
            }
            // Avatar group: a null LiveData or value passes null to setAvatar.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (vm != null) {
                        // read vm.searchAvatar
                        vmSearchAvatar = vm.getSearchAvatar();
                    }
                    updateLiveDataRegistration(2, vmSearchAvatar);


                    if (vmSearchAvatar != null) {
                        // read vm.searchAvatar.getValue()
                        vmSearchAvatarValue = vmSearchAvatar.getValue();
                    }
            }
        }
        // Listener groups test only their own bit plus 0x80; for example, setting openAvatar alone
        // gives mask 0x20, skips every model read and touches just the avatar listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.avatar.setOnClickListener(openAvatar);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.message.setOnClickListener(openSpace);
            this.primaryDisplayTitle.setOnClickListener(openSpace);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.audioCallIcon.setOnClickListener(callSpace);
            this.videoCallIcon.setOnClickListener(callSpace);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // View.setContentDescription exists from API level 4, hence the guard.
            if(getBuildSdkInt() >= 4) {
                this.audioCallIcon.setContentDescription(vmPrimaryDisplayInfoCallIconContentDescription1);
                this.primaryDisplayTitle.setContentDescription(vmPrimaryDisplayInfo);
                this.videoCallIcon.setContentDescription(vmPrimaryDisplayInfoVideoCallIcon);
            }
            // A null drawable from the model clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.audioCallIcon, vmCallIcon);
            this.audioCallIcon.setVisibility(vmShowCallIcon);
            // The avatar's enabled state follows peopleAvatarShowed, independently of its
            // visibility, which follows showAvatar.
            this.avatar.setEnabled(vmPeopleAvatarShowed);
            this.avatar.setVisibility(vmShowAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceIcon, vmDeviceIcon);
            this.deviceIcon.setVisibility(vmShowDeviceIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileIcon, vmFileIcon);
            this.fileIcon.setVisibility(vmIsShowFileIcon);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDisplayTitle, vmSpaceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, vmTimestamp);
            this.timestamp.setVisibility(vmIsShowTimestamp);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoCallIcon, vmVideoCallIcon);
            this.videoCallIcon.setVisibility(vmIsShowVideoCallIcon);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.avatar.setAvatar(vmSearchAvatarValue);
        }
        // Message visibility and message text come from separate LiveData, so each can update
        // without the other.
        if ((dirtyFlags & 0x92L) != 0) {

            this.message.setVisibility(vmIsShowMessagesGetValue1);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.message
        flag 1 (0x2L): vm.isShowMessages
        flag 2 (0x4L): vm.searchAvatar
        flag 3 (0x8L): callSpace
        flag 4 (0x10L): vm
        flag 5 (0x20L): openAvatar
        flag 6 (0x40L): openSpace
        flag 7 (0x80L): null
    flag mapping end*/
}
