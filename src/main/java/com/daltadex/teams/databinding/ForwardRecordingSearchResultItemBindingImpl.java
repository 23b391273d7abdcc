/*
 * Binds one search result row used when sharing or forwarding to a space. A
 * SearchForShareAndForward view model supplies the avatar, title, description and external flag,
 * while plain variables supply the selected state, the click listener and the content description.
 * Setters store a value, set its dirty bit and request a rebind; the view model's three LiveData
 * properties are observed as local fields 0 to 2, and their changes set bits 0x1, 0x2 and 0x4
 * through onFieldChange. executeBindings snapshots and clears the bits under the lock, reads only
 * values whose bits are set and writes only the views that depend on them.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ForwardRecordingSearchResultItemBindingImpl extends ForwardRecordingSearchResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone: all six views, root included, are located by tag, filling
        // slots 0 to 5.
        sViewsWithIds = null;
    }

    public ForwardRecordingSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForwardRecordingSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed LiveData on the view model. Slot 0 is the
        // ConstraintLayout root, exposed as resultContent.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.description.setTag(null);
        this.externalWarning.setTag(null);
        this.resultContent.setTag(null);
        this.selectedIcon.setTag(null);
        this.spaceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100; every mask in executeBindings includes that bit, so each view
                // is rewritten on the next pass.
                mDirtyFlags = 0x100L;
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
        // Each branch routes an id to its setter; 65, 175, 121 and 1 are also the ids those
        // setters pass to notifyPropertyChanged, and any unknown id returns false.
        if (64 == variableId) {
            setIsOneToOneConversation((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setIsSpaceSelected((java.lang.Boolean) variable);
        }
        else if (175 == variableId) {
            setVm((com.daltadex.teams.model.SearchForShareAndForward) variable);
        }
        else if (121 == variableId) {
            setOpenSpace((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAccessibilityLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOneToOneConversation(@Nullable java.lang.Boolean IsOneToOneConversation) {
        this.mIsOneToOneConversation = IsOneToOneConversation;
    }
    @Override
    public void setIsSpaceSelected(@Nullable java.lang.Boolean IsSpaceSelected) {
        this.mIsSpaceSelected = IsSpaceSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setOpenSpace(@Nullable android.view.View.OnClickListener OpenSpace) {
        this.mOpenSpace = OpenSpace;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityLabel(@Nullable java.lang.String AccessibilityLabel) {
        this.mAccessibilityLabel = AccessibilityLabel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0
                // avatar, 1 description visibility, 2 description.
                return onChangeVmSearchAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 1 :
                return onChangeVmIsDescriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar, int fieldId) {
        // fieldId 0 signals a new LiveData value; only bit 0x1 is set, so just the avatar is
        // reread and rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDescriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<android.text.Spannable> vmDescription, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so changes that arrive while views
            // are written mark bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSpaceSelected = mIsSpaceSelected;
        com.daltadex.teams.model.SearchForShareAndForward vm = mVm;
        android.view.View.OnClickListener openSpace = mOpenSpace;
        java.lang.String accessibilityLabel = mAccessibilityLabel;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSpaceSelected = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDescriptionVisible = null;
        java.lang.Boolean vmIsDescriptionVisibleValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> vmDescription = null;
        com.daltadex.scf.commonhead.models.Avatar vmSearchAvatarValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDescriptionVisible = false;
        boolean vmIsExternalSpace = false;
        android.text.Spanned vmSpaceTitle = null;
        android.text.Spannable vmDescriptionValue = null;

        // 0x110 is isSpaceSelected (0x10) or full invalidation (0x100); safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x110L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSpaceSelected)
            androidxDatabindingViewDataBindingSafeUnboxIsSpaceSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSpaceSelected);
        }
        // 0x127 covers vm (0x20), its three LiveData bits and invalidation. Setting a new vm sets
        // 0x20, which every inner mask shares, so all four vm-derived reads repeat against the new
        // model.
        if ((dirtyFlags & 0x127L) != 0) {


            if ((dirtyFlags & 0x120L) != 0) {

                    if (vm != null) {
                        // read vm.getSpaceTitle()
                        vmSpaceTitle = vm.getSpaceTitle();
                        // read vm.isExternalSpace()
                        vmIsExternalSpace = vm.isExternalSpace();
                    }
            }
            // 0x121 is a new vm, an avatar change or invalidation. Example: an emission from the
            // avatar LiveData sets only 0x1, so this block runs while the 0x120 title block above
            // is skipped.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.getSearchAvatar()
                        vmSearchAvatar = vm.getSearchAvatar();
                    }
                    // Registration runs even when vm is null, passing null, which drops the
                    // observer on the previous LiveData; a different LiveData from the getter
                    // replaces the old registration.
                    updateLiveDataRegistration(0, vmSearchAvatar);

                    if (vmSearchAvatar != null) {
                        // read vm.getSearchAvatar().getValue()
                        vmSearchAvatarValue = vmSearchAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.isDescriptionVisible()
                        vmIsDescriptionVisible = vm.isDescriptionVisible();
                    }
                    updateLiveDataRegistration(1, vmIsDescriptionVisible);


                    // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                    // then turns into false.
                    if (vmIsDescriptionVisible != null) {
                        // read vm.isDescriptionVisible().getValue()
                        vmIsDescriptionVisibleValue = vmIsDescriptionVisible.getValue();
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDescriptionVisible().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsDescriptionVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDescriptionVisibleValue);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.getDescription()
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(2, vmDescription);

                    if (vmDescription != null) {
                        // read vm.getDescription().getValue()
                        vmDescriptionValue = vmDescription.getValue();
                    }
            }
        }
        // 0x180 is accessibilityLabel (0x80) or invalidation; the label is applied only when the
        // build SDK is at least 4, the level that added setContentDescription.
        if ((dirtyFlags & 0x180L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.resultContent.setContentDescription(accessibilityLabel);
            }
        }
        // Uses the same mask as the read above, so vmSearchAvatarValue was just computed here and
        // is null when vm or its LiveData is null.
        if ((dirtyFlags & 0x121L) != 0) {

            this.avatar.setAvatar(vmSearchAvatarValue);
        }
        // 0x140 is openSpace or invalidation; a null listener is passed on as it is.
        if ((dirtyFlags & 0x140L) != 0) {

            this.resultContent.setOnClickListener(openSpace);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // goneUnless receives false whenever vm, the LiveData or its value is null.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.description, androidxDatabindingViewDataBindingSafeUnboxVmIsDescriptionVisible);
        }
        // Title and external warning depend only on vm itself, not on any LiveData, so they change
        // only when a new vm is set or everything is invalidated.
        if ((dirtyFlags & 0x120L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.externalWarning, vmIsExternalSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceName, vmSpaceTitle);
        }
        // Uses the value unboxed under the same 0x110 mask at the top of the method.
        if ((dirtyFlags & 0x110L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.selectedIcon, androidxDatabindingViewDataBindingSafeUnboxIsSpaceSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchAvatar
        flag 1 (0x2L): vm.isDescriptionVisible
        flag 2 (0x4L): vm.description
        flag 4 (0x10L): isSpaceSelected
        flag 5 (0x20L): vm
        flag 6 (0x40L): openSpace
        flag 7 (0x80L): accessibilityLabel
        flag 8 (0x100L): null
    flag mapping end*/
}
