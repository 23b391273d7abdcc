/*
 * Binds one file row in a list to a FileItemViewModel, together with an included slide-menu
 * binding that receives the same view model. Setting the view model, or a change in one of its
 * observed LiveData values (post info, thumbnail, name), ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the flags and clears them under the lock. It
 * reads only the values whose bits are set, re-registers the LiveData observers and writes those
 * values into the views. It finishes by running the nested menu binding in the same pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFileBindingImpl extends ListItemFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 here is the number of binding slots passed to mapBindings. The included
        // slide-menu layout lives under the view at slot 0, and its binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_file_slide_menu"},
            new int[] {9},
            new int[] {com.daltadex.teams.R.layout.list_item_file_slide_menu});
        sViewsWithIds = new SparseIntArray();
        // The wrapper view has no binding expression, but it still gets slot 10 so that the base
        // class can expose it as a field.
        sViewsWithIds.put(com.daltadex.teams.R.id.wrapper, 10);
    }
    @NonNull
    private final com.daltadex.teams.ui.views.SlideMenuLayout mboundView0;

    public ListItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array. The private constructor
        // then casts each slot to the type the base-class field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, which matches onFieldChange ids 0 to 3.
        // The order of the bindings indices follows the order of the base-class constructor
        // parameters, not the order of the slots.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.daltadex.teams.ui.messages.nativemessages.ProgressbarView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.databinding.ListItemFileSlideMenuBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // These calls clear the tags that mapBindings used to find each view.
        this.blockedIcon.setTag(null);
        this.contentThumbnail.setTag(null);
        this.dlpProgressBar.setTag(null);
        this.fileTitle.setTag(null);
        this.itemBody.setTag(null);
        this.malwareScanIcon.setTag(null);
        this.mboundView0 = (com.daltadex.teams.ui.views.SlideMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageMalwareStatusDotSeparator.setTag(null);
        this.postInfo.setTag(null);
        // This links the included binding to this parent, so that rebind requests from the slide
        // menu go through this binding.
        setContainedBinding(this.slideMenu);
        setRootTag(root);
        // Marking everything dirty at construction makes the first executeBindings write every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the catch-all bit, and every mask tested in executeBindings
                // (0x3d, 0x30, 0x31, 0x34, 0x38) contains it. Plain assignment replaces any
                // pending bits because everything will be recomputed anyway.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so that its button listeners are read again.
        slideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending rebind is reported if either this binding's own flags are nonzero or the
        // included menu binding still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 175 goes to setVm. Any other id returns false, so the caller learns that
        // this layout does not declare that variable.
        if (175 == variableId) {
            setVm((com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is flag 4, the vm bit. Every branch mask contains it, so a new view model
            // refreshes every view and every observer registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the included binding uses the same owner as
        // this row.
        slideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration: 0 is post info, 2
        // is thumbnail and 3 is name. Slot 1 belongs to slideMenu. An unknown id returns false,
        // and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPostInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSlideMenu((com.daltadex.teams.databinding.ListItemFileSlideMenuBinding) object, fieldId);
            case 2 :
                return onChangeVmThumbnail((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPostInfo(androidx.lifecycle.LiveData<java.lang.String> VmPostInfo, int fieldId) {
        // A fieldId of 0 means a change to the whole object, which is how a LiveData emission is
        // reported. Only then is the matching bit set and true returned, and that return value
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlideMenu(com.daltadex.teams.databinding.ListItemFileSlideMenuBinding SlideMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThumbnail(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> VmThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.LiveData<java.lang.String> VmName, int fieldId) {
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
        // Taking a snapshot and clearing under the lock means that a change arriving while the
        // bindings run sets fresh bits and triggers another pass. Without this, the change would
        // be lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmFileBlockedIconVisible = false;
        com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel vm = mVm;
        boolean vmProgressBarVisible = false;
        int vmMessageProgress = 0;
        java.lang.String vmPostInfoGetValue = null;
        com.daltadex.scf.commonhead.models.Image vmThumbnailGetValue = null;
        boolean vmMalwareStatusScanVisible = false;
        int vmMalwareScanStatusIconTint = 0;
        boolean vmMalwareStatusScanVisible1 = false;
        java.lang.String vmMalwareScanStatusAccessibleText = null;
        boolean vmFileThumbnailVisible = false;
        android.view.View.OnClickListener vmItemBodyListener = null;
        int vmDefaultDrawable = 0;
        java.lang.String vmNameGetValue = null;
        android.graphics.drawable.Drawable vmMalwareScanStatusIcon = null;
        android.view.View.OnLongClickListener vmItemBodyLongClickListener = null;

        // 0x3d covers flags 0, 2, 3, 4 and 5, which are all the bits that need values read. A pass
        // triggered only by flag 1 (the slide menu) reads nothing and writes no view, and only the
        // nested binding runs at the end.
        if ((dirtyFlags & 0x3dL) != 0) {


            // The plain getters are read only when vm changed or everything was invalidated
            // (0x30). With a null vm, the defaults stay in place: every visibility false, progress
            // 0, tint 0, and the listeners, text and icon null.
            if (((dirtyFlags & 0x30L) != 0)
                    && (vm != null)) {
                // read vm.isFileBlockedIconVisible()
                vmFileBlockedIconVisible = vm.isFileBlockedIconVisible();
                // read vm.isProgressBarVisible()
                vmProgressBarVisible = vm.isProgressBarVisible();
                // read vm.getMessageProgress()
                vmMessageProgress = vm.getMessageProgress();
                // read vm.malwareScanStatusIconTint()
                vmMalwareScanStatusIconTint = vm.malwareScanStatusIconTint();
                // read vm.isMalwareStatusScanVisible()
                vmMalwareStatusScanVisible1 = vm.isMalwareStatusScanVisible();
                // read vm.getMalwareScanStatusAccessibleText()
                vmMalwareScanStatusAccessibleText = vm.getMalwareScanStatusAccessibleText();
                // read vm.isFileThumbnailVisible()
                vmFileThumbnailVisible = vm.isFileThumbnailVisible();
                // read vm.getItemBodyListener()
                vmItemBodyListener = vm.getItemBodyListener();
                // read vm.malwareScanStatusIcon()
                vmMalwareScanStatusIcon = vm.malwareScanStatusIcon();
                // read vm.isMalwareStatusScanVisible()
                vmMalwareStatusScanVisible = vm.isMalwareStatusScanVisible();
                // read vm.getItemBodyLongClickListener()
                vmItemBodyLongClickListener = vm.getItemBodyLongClickListener();
            }


            // Example: when post info emits, mDirtyFlags becomes 0x1. Since 0x1 & 0x31 is nonzero,
            // only this branch runs, and later only postInfo is written.
            if ((dirtyFlags & 0x31L) != 0) {
                // read vm.getPostInfo()
                androidx.lifecycle.LiveData<java.lang.String> vmPostInfo = null;
                if (vm != null) {
                    vmPostInfo = vm.getPostInfo();
                }

                // This moves the observer in slot 0 onto the current LiveData, or drops it when
                // that is null, so that later emissions come back through onFieldChange case 0.
                updateLiveDataRegistration(0, vmPostInfo);


                if (vmPostInfo != null) {
                    // read vm.getPostInfo().getValue()
                    vmPostInfoGetValue = vmPostInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read vm.getThumbnail()
                androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> vmThumbnail = null;
                if (vm != null) {
                    // read vm.getDefaultDrawable()
                    vmDefaultDrawable = vm.getDefaultDrawable();
                    vmThumbnail = vm.getThumbnail();
                }

                updateLiveDataRegistration(2, vmThumbnail);


                if (vmThumbnail != null) {
                    // read vm.getThumbnail().getValue()
                    vmThumbnailGetValue = vmThumbnail.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read vm.getName()
                androidx.lifecycle.LiveData<java.lang.String> vmName = null;
                if (vm != null) {
                    vmName = vm.getName();
                }

                updateLiveDataRegistration(3, vmName);


                if (vmName != null) {
                    // read vm.getName().getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // The view writes use the same masks as the reads, so each view gets only values computed
        // in this pass. For example, a name-only change (0x8) matches 0x38 alone, so only
        // fileTitle is written.
        if ((dirtyFlags & 0x30L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.blockedIcon, vmFileBlockedIconVisible);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.contentThumbnail, vmFileThumbnailVisible);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.dlpProgressBar, vmProgressBarVisible);
            this.dlpProgressBar.setProgress(vmMessageProgress);
            this.itemBody.setOnClickListener(vmItemBodyListener);
            this.itemBody.setOnLongClickListener(vmItemBodyLongClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.malwareScanIcon, vmMalwareScanStatusIcon);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.malwareScanIcon, vmMalwareStatusScanVisible);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.messageMalwareStatusDotSeparator, vmMalwareStatusScanVisible1);
            // The same vm is handed to the included binding. This marks it dirty, and
            // executeBindingsOn at the end flushes it within this pass.
            slideMenu.setVm(vm);
            if(getBuildSdkInt() >= 4) {
                this.malwareScanIcon.setContentDescription(vmMalwareScanStatusAccessibleText);
            }
            // setImageTintList needs API level 21, so on older platforms the tint is skipped while
            // the icon is still set.
            if(getBuildSdkInt() >= 21) {
                this.malwareScanIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmMalwareScanStatusIconTint));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.daltadex.teams.ui.BindingAdaptersKt.setImageView(this.contentThumbnail, vmThumbnailGetValue, vmDefaultDrawable, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.fileTitle.setText(vmNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.postInfo.setText(vmPostInfoGetValue);
        }
        // The child's bindings run after this binding's own writes, so the setVm call above takes
        // effect before this method returns.
        executeBindingsOn(slideMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.postInfo
        flag 1 (0x2L): slideMenu
        flag 2 (0x4L): vm.thumbnail
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
