/*
 * Binds a pinned-messages screen to a PinnedListViewModel held in mVm. It watches four LiveData
 * values from the view model and, when any of them or the view model itself changes, updates only
 * the views that depend on it. A change reaches onFieldChange, which sets a bit in mDirtyFlags and
 * returns true; executeBindings later takes and clears those bits under the lock and uses masks to
 * choose which reads and view updates to run. Clicks on the cancel, edit and unpin buttons come
 * back through _internalCallbackOnClick and are passed to the view model when one is set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface itself so each of the three button listeners can send
 * its click back to this binding with a numeric source id.
 */
public class FragmentMessagePinsListBindingImpl extends FragmentMessagePinsListBinding implements com.daltadex.teams.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression and are found by resource id; each value is that
        // view's slot in the bindings array (9 to 12), which the constructor casts into the
        // base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltadex.teams.R.id.emptyPinsListIcon, 9);
        sViewsWithIds.put(com.daltadex.teams.R.id.top_divider, 10);
        sViewsWithIds.put(com.daltadex.teams.R.id.pinsList, 11);
        sViewsWithIds.put(com.daltadex.teams.R.id.bottomListBarrier, 12);
    }
    /**
     * Built in the constructor with source id 3 and attached to editButton, so its clicks reach
     * case 3 of _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Built with source id 1 and attached to cancelButton, so its clicks reach case 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Built with source id 2 and attached to unpinButton, so its clicks reach case 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set of pending work: 0x1 pinnedMessagesList, 0x2 showUnpinButtonGroup, 0x4
     * hasPinnedMessages and 0x8 canUnPinMessages changed, 0x10 a new view model, 0x20 a full
     * rebind; starting with every bit set keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMessagePinsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 13 views and puts each at its index, so the private
        // constructor can cast them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMessagePinsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base class is the number of observed local fields, matching the
        // LiveData registration ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            );
        // Clears each bound view's tag now that the view is held in a field.
        this.cancelButton.setTag(null);
        this.editButton.setTag(null);
        this.emptyPinsListContainer.setTag(null);
        this.emptyPinsListDescription.setTag(null);
        this.main.setTag(null);
        this.pinnedMessageListGroup.setTag(null);
        this.pinnedTitle.setTag(null);
        this.unpinButton.setTag(null);
        this.unpinButtonGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.daltadex.teams.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.daltadex.teams.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.daltadex.teams.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so that the first executeBindings sets the listeners, texts,
        // visibility and enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x20 alone is enough because every mask in
                // executeBindings includes it, so all reads and view updates run and any pending
                // 0x1 to 0x10 bits are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet bound, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 175 is the only variable id accepted here and the same id setVm notifies; any other
        // id returns false and changes nothing.
        if (175 == variableId) {
            setVm((com.daltadex.teams.ui.messages.pins.PinnedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.pins.PinnedListViewModel Vm) {
        // The field is written before the dirty bit, so executeBindings, which reads mVm after
        // taking the flags, sees the new view model; bit 0x10 is in every mask, so all four
        // LiveData values are read and registered again against it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 pinned
        // list, 1 unpin group, 2 has pinned, 3 can unpin; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPinnedMessagesList((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.PinnedList>) object, fieldId);
            case 1 :
                return onChangeVmShowUnpinButtonGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasPinnedMessages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCanUnPinMessages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPinnedMessagesList(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.PinnedList> VmPinnedMessagesList, int fieldId) {
        // Only fieldId 0 counts as a change; returning true asks the base class for a rebind, and
        // bit 0x1 then queues the title, description and unpin-button text updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowUnpinButtonGroup(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowUnpinButtonGroup, int fieldId) {
        // Bit 0x2 is in masks 0x32 and 0x36, so both the unpin group and the edit button are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPinnedMessages(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasPinnedMessages, int fieldId) {
        // Bit 0x4 is in masks 0x34 and 0x36: the empty-state/list visibility pair and the edit
        // button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUnPinMessages(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanUnPinMessages, int fieldId) {
        // Bit 0x8 is only in mask 0x38, which sets the unpin button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, LiveData or value, the reads below leave text null and safeUnbox
        // yields false, so the views end up blank, hidden or disabled, except
        // emptyPinsListContainer, which becomes VISIBLE.
        java.lang.String vmTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasPinnedMessages = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowUnpinButtonGroup = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowUnpinButtonGroup = null;
        java.lang.String vmUnpinButtonText = null;
        com.daltadex.scf.commonhead.models.Button vmUnpinButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanUnPinMessages = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanUnPinMessages = false;
        java.lang.Boolean vmHasPinnedMessagesJavaLangObjectNull = null;
        java.lang.Boolean vmCanUnPinMessagesJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.PinnedList> vmPinnedMessagesList = null;
        java.lang.String vmUnpinButtonTooltip = null;
        java.lang.Boolean vmShowUnpinButtonGroupJavaLangObjectNull = null;
        java.lang.String vmEmptyDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasPinnedMessages = null;
        com.daltadex.scf.commonhead.models.PinnedList vmPinnedMessagesListValue = null;
        int vmShowUnpinButtonGroup1 = 0;
        int vmHasPinnedMessages1 = 0;
        int vmHasPinnedMessages2 = 0;
        boolean notVmShowUnpinButtonGroup = false;
        boolean vmHasPinnedMessagesAndNotVmShowUnpinButtonGroup = false;
        int editButtonVisibility = 0;
        // mVm is read once so every expression in this pass uses the same view model, even if
        // setVm runs in the meantime.
        com.daltadex.teams.ui.messages.pins.PinnedListViewModel vm = mVm;

        // Mask 0x31 runs on a new list value, a new view model or a full rebind; the null checks
        // step down from vm to the LiveData, its value and its unpin button, so any missing link
        // leaves the later strings null.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.pinnedMessagesList
                    vmPinnedMessagesList = vm.getPinnedMessagesList();
                }
                // Registering under id 0 sends later list changes to onChangeVmPinnedMessagesList;
                // passing null when vm is null drops any earlier registration.
                updateLiveDataRegistration(0, vmPinnedMessagesList);


                if (vmPinnedMessagesList != null) {
                    // read vm.pinnedMessagesList.getValue()
                    vmPinnedMessagesListValue = vmPinnedMessagesList.getValue();
                }


                if (vmPinnedMessagesListValue != null) {
                    // read vm.pinnedMessagesList.getValue().unpin
                    vmUnpinButton = vmPinnedMessagesListValue.unpin;
                    // read vm.pinnedMessagesList.getValue().emptyDescription
                    vmEmptyDescription = vmPinnedMessagesListValue.emptyDescription;
                    // read vm.pinnedMessagesList.getValue().title
                    vmTitle = vmPinnedMessagesListValue.title;
                }


                if (vmUnpinButton != null) {
                    // read vm.pinnedMessagesList.getValue().unpin.text
                    vmUnpinButtonText = vmUnpinButton.text;
                    // read vm.pinnedMessagesList.getValue().unpin.tooltip
                    vmUnpinButtonTooltip = vmUnpinButton.tooltip;
                }
        }
        // Mask 0x32 covers the unpin group's own visibility.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.showUnpinButtonGroup
                    vmShowUnpinButtonGroup = vm.getShowUnpinButtonGroup();
                }
                updateLiveDataRegistration(1, vmShowUnpinButtonGroup);


                if (vmShowUnpinButtonGroup != null) {
                    // read vm.showUnpinButtonGroup.getValue()
                    vmShowUnpinButtonGroupJavaLangObjectNull = vmShowUnpinButtonGroup.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showUnpinButtonGroup.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowUnpinButtonGroup = androidx.databinding.ViewDataBinding.safeUnbox(vmShowUnpinButtonGroupJavaLangObjectNull);
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowUnpinButtonGroup) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showUnpinButtonGroup.getValue()) ? View.VISIBLE : View.GONE
                vmShowUnpinButtonGroup1 = ((androidxDatabindingViewDataBindingSafeUnboxVmShowUnpinButtonGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x36 includes bit 0x2 because the edit button also depends on showUnpinButtonGroup,
        // so hasPinnedMessages is read again whenever either value changes.
        if ((dirtyFlags & 0x36L) != 0) {



                if (vm != null) {
                    // read vm.hasPinnedMessages
                    vmHasPinnedMessages = vm.getHasPinnedMessages();
                }
                updateLiveDataRegistration(2, vmHasPinnedMessages);


                if (vmHasPinnedMessages != null) {
                    // read vm.hasPinnedMessages.getValue()
                    vmHasPinnedMessagesJavaLangObjectNull = vmHasPinnedMessages.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPinnedMessages.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmHasPinnedMessages = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPinnedMessagesJavaLangObjectNull);
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmHasPinnedMessages) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x36L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmHasPinnedMessages) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: hasPinnedMessages true gives pinnedMessageListGroup VISIBLE and
            // emptyPinsListContainer GONE; false or null swaps them.
            if((dirtyFlags & 0x34L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPinnedMessages.getValue()) ? View.VISIBLE : View.GONE
                vmHasPinnedMessages1 = ((androidxDatabindingViewDataBindingSafeUnboxVmHasPinnedMessages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPinnedMessages.getValue()) ? View.GONE : View.VISIBLE
                vmHasPinnedMessages2 = ((androidxDatabindingViewDataBindingSafeUnboxVmHasPinnedMessages) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Mask 0x38: canUnPinMessages only sets the unpin button's enabled flag.
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.canUnPinMessages
                    vmCanUnPinMessages = vm.getCanUnPinMessages();
                }
                updateLiveDataRegistration(3, vmCanUnPinMessages);


                if (vmCanUnPinMessages != null) {
                    // read vm.canUnPinMessages.getValue()
                    vmCanUnPinMessagesJavaLangObjectNull = vmCanUnPinMessages.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canUnPinMessages.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmCanUnPinMessages = androidx.databinding.ViewDataBinding.safeUnbox(vmCanUnPinMessagesJavaLangObjectNull);
        }
        // the unpin group state is only needed for the edit button when there are pinned messages
        if ((dirtyFlags & 0x8000L) != 0) {

                // This read repeats the one under mask 0x32 so the value is current even when only
                // bit 0x4 is dirty and that block was skipped.
                if (vm != null) {
                    // read vm.showUnpinButtonGroup
                    vmShowUnpinButtonGroup = vm.getShowUnpinButtonGroup();
                }
                updateLiveDataRegistration(1, vmShowUnpinButtonGroup);


                if (vmShowUnpinButtonGroup != null) {
                    // read vm.showUnpinButtonGroup.getValue()
                    vmShowUnpinButtonGroupJavaLangObjectNull = vmShowUnpinButtonGroup.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showUnpinButtonGroup.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowUnpinButtonGroup = androidx.databinding.ViewDataBinding.safeUnbox(vmShowUnpinButtonGroupJavaLangObjectNull);
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShowUnpinButtonGroup) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showUnpinButtonGroup.getValue())
                notVmShowUnpinButtonGroup = !androidxDatabindingViewDataBindingSafeUnboxVmShowUnpinButtonGroup;
        }
        // Worked case: hasPinnedMessages true and showUnpinButtonGroup false give true, so
        // editButton is VISIBLE; showUnpinButtonGroup true, or hasPinnedMessages false, gives
        // GONE, and in the second case the ternary never reads notVmShowUnpinButtonGroup.
        if ((dirtyFlags & 0x36L) != 0) {

                // read hasPinnedMessages ? !showUnpinButtonGroup : false
                vmHasPinnedMessagesAndNotVmShowUnpinButtonGroup = ((androidxDatabindingViewDataBindingSafeUnboxVmHasPinnedMessages) ? (notVmShowUnpinButtonGroup) : (false));
            if((dirtyFlags & 0x36L) != 0) {
                if(vmHasPinnedMessagesAndNotVmShowUnpinButtonGroup) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (hasPinnedMessages ? !showUnpinButtonGroup : false) ? View.VISIBLE : View.GONE
                editButtonVisibility = ((vmHasPinnedMessagesAndNotVmShowUnpinButtonGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full rebind because they never change; a later setVm
        // does not reattach them, and each click case reads mVm when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

                this.cancelButton.setOnClickListener(mCallback2);
                this.editButton.setOnClickListener(mCallback4);
                this.unpinButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x36L) != 0) {

                this.editButton.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                this.emptyPinsListContainer.setVisibility(vmHasPinnedMessages2);
                this.pinnedMessageListGroup.setVisibility(vmHasPinnedMessages1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The content description comes from the unpin button's tooltip, while its visible
                // text comes from its text field; the description is set only when
                // getBuildSdkInt() is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.unpinButton.setContentDescription(vmUnpinButtonTooltip);
                }
                // Null strings, from a missing list value or unpin button, leave these views
                // blank.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyPinsListDescription, vmEmptyDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinnedTitle, vmTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpinButton, vmUnpinButtonText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.unpinButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanUnPinMessages);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Example: showUnpinButtonGroup true gives VISIBLE; false or null gives GONE.
                this.unpinButtonGroup.setVisibility(vmShowUnpinButtonGroup1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; a click before a view model is set does
        // nothing because each case checks mVm first.
        switch(sourceId) {
            // Cancel button: calls cancelUnpin.
            case 1: {
                // localize variables for thread safety
                com.daltadex.teams.ui.messages.pins.PinnedListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancelUnpin();
                }
                break;
            }
            // Edit button: passes true to updateUnpinButtonGroupVisibility.
            case 3: {
                // localize variables for thread safety
                com.daltadex.teams.ui.messages.pins.PinnedListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // read true
                    boolean vmCall1 = true;


                    vm.updateUnpinButtonGroupVisibility(vmCall1);
                }
                break;
            }
            // Unpin button: calls unPinSelectedMessages; whether the button can be clicked follows
            // canUnPinMessages through setEnabled.
            case 2: {
                // localize variables for thread safety
                com.daltadex.teams.ui.messages.pins.PinnedListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.unPinSelectedMessages();
                }
                break;
            }
        }
    }

}
