/*
 * Binds a PinnedMessage, a PinnedListViewModel and a checkbox click listener onto the
 * pinned-message row. The three setters set bits 0x4, 0x8 and 0x10. Changes in the two observed
 * LiveData values, the pinner's avatar and the view model's unpin-group flag, reach onFieldChange
 * through slots 0 and 1 and set bits 0x1 and 0x2. executeBindings takes the flags, recomputes only
 * the values whose input bits are set, re-registers both LiveData observers, and then updates each
 * group of views under its own mask. Bit 0x20 from invalidateAll is in every mask, so it refreshes
 * everything.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class ListItemMessagePinnedBindingImpl extends ListItemMessagePinnedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines have ids but no bound values, so they are mapped to slots 10 and 11
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topGuideline, 10);
        sViewsWithIds.put(R.id.endGuideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMessagePinnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root layout, 1 to 9 are the tagged views and 10 to 11 are the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemMessagePinnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observer slots that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        this.avatarView.setTag(null);
        this.checkbox.setTag(null);
        this.contentFileGroup.setTag(null);
        this.contentFileName.setTag(null);
        this.contentIcon.setTag(null);
        // The root has no public field in the superclass, so it is held here to receive the row's
        // content description.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.name.setTag(null);
        this.pinnedByText.setTag(null);
        this.publishedTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask checked in executeBindings, so this single bit
                // makes all values recompute.
                mDirtyFlags = 0x20L;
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
        // Three variable ids are accepted, one per setter; any other id returns false.
        if (124 == variableId) {
            setPinnedMessage((com.daltadex.teams.ui.messages.pins.PinnedMessage) variable);
        }
        else if (175 == variableId) {
            setVm((com.daltadex.teams.ui.messages.pins.PinnedListViewModel) variable);
        }
        else if (28 == variableId) {
            setCheckBoxClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinnedMessage(@Nullable com.daltadex.teams.ui.messages.pins.PinnedMessage PinnedMessage) {
        // Each setter writes its field before setting its bit, so the pass triggered by the bit
        // reads the new value.
        this.mPinnedMessage = PinnedMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.pins.PinnedListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setCheckBoxClickListener(@Nullable android.view.View.OnClickListener CheckBoxClickListener) {
        this.mCheckBoxClickListener = CheckBoxClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings: 0 is the pinner's avatar and 1 is the unpin-group flag.
        switch (localFieldId) {
            case 0 :
                return onChangePinnedMessagePinnedByAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 1 :
                return onChangeVmShowUnpinButtonGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinnedMessagePinnedByAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> PinnedMessagePinnedByAvatar, int fieldId) {
        // A fieldId of 0 is the notification sent when the observed value changes; it sets bit 0x1
        // and returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowUnpinButtonGroup(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowUnpinButtonGroup, int fieldId) {
        // Same pattern for the view model's LiveData, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltadex.teams.ui.messages.pins.PinnedMessage pinnedMessage = mPinnedMessage;
        com.daltadex.teams.ui.messages.pins.PinnedListViewModel vm = mVm;
        android.view.View.OnClickListener checkBoxClickListener = mCheckBoxClickListener;
        int contentFileGroupVisibility = 0;
        java.lang.String pinnedMessageContentFileName = null;
        android.text.Spannable pinnedMessageMessageText = null;
        android.graphics.drawable.Drawable pinnedMessageContentIcon = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> pinnedMessagePinnedByAvatar = null;
        boolean checkboxIsChecked = false;
        java.lang.String pinnedMessageSenderDisplayName = null;
        java.lang.String pinnedMessageAccessibilityText = null;
        java.lang.String pinnedMessagePinnedByDisplayText = null;
        int vmUnpinCheckboxRelatedVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowUnpinButtonGroup = null;
        com.daltadex.scf.commonhead.models.Avatar pinnedMessagePinnedByAvatarValue = null;
        java.lang.String pinnedMessagePublishedDisplayTime = null;
        java.lang.Boolean vmUnpinCheckboxRelatedVisibilityVmShowUnpinButtonGroupValue = null;
        boolean vmShowUnpinButtonGroupUnboxed = false;
        java.util.UUID pinnedMessageMessageId = null;

        // 0x2d is 0x20, 0x8, 0x4 and 0x1: every input that a value read from pinnedMessage depends
        // on.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x24 is pinnedMessage or invalidate; the plain display values depend on nothing
            // else. With a null pinnedMessage, texts, icon and file name stay null and the
            // visibility stays 0.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (pinnedMessage != null) {
                        // read pinnedMessage.messageText
                        pinnedMessageMessageText = pinnedMessage.messageText();
                        // read pinnedMessage.contentIcon
                        pinnedMessageContentIcon = pinnedMessage.contentIcon();
                    }


                    if (pinnedMessage != null) {
                        // read pinnedMessage.getContentVisibility()
                        contentFileGroupVisibility = pinnedMessage.getContentVisibility();
                        // read pinnedMessage.getPinnedByDisplayText()
                        pinnedMessagePinnedByDisplayText = pinnedMessage.getPinnedByDisplayText();
                        // read pinnedMessage.getPublishedDisplayTime()
                        pinnedMessagePublishedDisplayTime = pinnedMessage.getPublishedDisplayTime();
                        // read pinnedMessage.getSenderDisplayName()
                        pinnedMessageSenderDisplayName = pinnedMessage.getSenderDisplayName();
                        // read pinnedMessage.getContentFileName()
                        pinnedMessageContentFileName = pinnedMessage.getContentFileName();
                        // read pinnedMessage.getAccessibilityText()
                        pinnedMessageAccessibilityText = pinnedMessage.getAccessibilityText();
                    }
            }

            // 0x25 adds the avatar LiveData bit, so a new avatar value re-reads only this branch
            // and leaves the text fields alone.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (pinnedMessage != null) {
                        // read pinnedMessage.pinnedByAvatar
                        pinnedMessagePinnedByAvatar = pinnedMessage.pinnedByAvatar();
                    }
                    // The registration runs even when pinnedMessage is null, so the observer moves
                    // to the current LiveData, or the slot is emptied when there is none.
                    updateLiveDataRegistration(0, pinnedMessagePinnedByAvatar);


                    if (pinnedMessagePinnedByAvatar != null) {
                        // read pinnedMessage.pinnedByAvatar.getValue()
                        pinnedMessagePinnedByAvatarValue = pinnedMessagePinnedByAvatar.getValue();
                    }
            }

            // The message id is needed by the selection check below, which also depends on vm,
            // hence mask 0x2c.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (pinnedMessage != null) {
                        // read pinnedMessage.messageId
                        pinnedMessageMessageId = pinnedMessage.getMessageId();
                    }
            }
        }
        // 0x2e covers vm, pinnedMessage, the unpin-group flag and invalidate, that is, all inputs
        // of the two values computed from vm.
        if ((dirtyFlags & 0x2eL) != 0) {

            // Example: the unpin-group LiveData emits, onFieldChange sets 0x2, and 0x2 & 0x2d = 0
            // skips the pinnedMessage block, while 0x2 & 0x2a = 2 recomputes the checkbox
            // visibility and 0x2 & 0x2c = 0 leaves the checked state alone.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (vm != null) {
                        // read vm.showUnpinButtonGroup
                        vmShowUnpinButtonGroup = vm.getShowUnpinButtonGroup();
                    }
                    // Same re-registration rule for slot 1; a null vm leaves the slot without an
                    // observer.
                    updateLiveDataRegistration(1, vmShowUnpinButtonGroup);


                    if (vmShowUnpinButtonGroup != null) {
                        // read vm.showUnpinButtonGroup.getValue()
                        vmUnpinCheckboxRelatedVisibilityVmShowUnpinButtonGroupValue = vmShowUnpinButtonGroup.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showUnpinButtonGroup.getValue())
                    vmShowUnpinButtonGroupUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmUnpinCheckboxRelatedVisibilityVmShowUnpinButtonGroupValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmShowUnpinButtonGroupUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showUnpinButtonGroup.getValue()) ? View.VISIBLE : View.GONE
                vmUnpinCheckboxRelatedVisibility = vmShowUnpinButtonGroupUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The checked state comes from the view model's selection, looked up by the pinned
            // message id; without a vm it stays false.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (vm != null) {
                        // read vm.isMessageSelected(pinnedMessage.messageId)
                        checkboxIsChecked = vm.isMessageSelected(pinnedMessageMessageId);
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.avatarView.setAvatar(pinnedMessagePinnedByAvatarValue);
        }
        // The checked state is pushed only when vm, pinnedMessage or invalidate changed, not on
        // clicks or on avatar updates.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checkboxIsChecked);
        }
        // 0x30 is the listener bit or invalidate, so a new listener is attached without touching
        // the other views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.checkbox.setOnClickListener(checkBoxClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.checkbox.setVisibility(vmUnpinCheckboxRelatedVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.contentFileGroup.setVisibility(contentFileGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentFileName, pinnedMessageContentFileName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.contentIcon, pinnedMessageContentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, pinnedMessageMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, pinnedMessageSenderDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinnedByText, pinnedMessagePinnedByDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedTime, pinnedMessagePublishedDisplayTime);
            // The content description is applied only when getBuildSdkInt() reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(pinnedMessageAccessibilityText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinnedMessage.pinnedByAvatar
        flag 1 (0x2L): vm.showUnpinButtonGroup
        flag 2 (0x4L): pinnedMessage
        flag 3 (0x8L): vm
        flag 4 (0x10L): checkBoxClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(vm.showUnpinButtonGroup.getValue()) is false
        flag 7 (0x80L): safeUnbox(vm.showUnpinButtonGroup.getValue()) is true
    flag mapping end*/
}
