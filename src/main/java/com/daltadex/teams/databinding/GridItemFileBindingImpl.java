/*
 * Applies a FileItemViewModel to the views of a file grid item and forwards the same model to the
 * nested slide-menu binding. A long of dirty bits records what changed: setVm, LiveData callbacks
 * and invalidateAll set bits. executeBindings then takes a snapshot of the bits, clears them under
 * the object's lock and rereads and reapplies only the view groups whose bits are set. The
 * postInfo, thumbnail and name LiveData are re-registered whenever the model changes, so their
 * later updates set their own bits and trigger narrower passes.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.ui.BindingAdaptersKt;

public class GridItemFileBindingImpl extends GridItemFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven tagged views are mapped; the slide-menu layout is included under the root at
        // index 0, and its binding lands in bindings[10].
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_file_slide_menu"},
            new int[] {10},
            new int[] {com.daltadex.teams.R.layout.list_item_file_slide_menu});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.views.SlideMenuLayout mboundView0;

    public GridItemFileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-entry array indexed by binding tag,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GridItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the slots 0 to 3 that onFieldChange handles: postInfo, slide
        // menu, thumbnail and name. Array positions follow the layout tags, for example itemBody
        // comes from bindings[1].
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.daltadex.teams.ui.messages.nativemessages.ProgressbarView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.databinding.ListItemFileSlideMenuBinding) bindings[10]
            );
        this.blockedIcon.setTag(null);
        this.contentThumbnail.setTag(null);
        this.dlpProgressBar.setTag(null);
        this.dotSeparator.setTag(null);
        this.fileTitle.setTag(null);
        this.itemBody.setTag(null);
        this.malwareScanIcon.setTag(null);
        this.malwareScanStatus.setTag(null);
        this.mboundView0 = (com.daltadex.teams.ui.views.SlideMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postInfo.setTag(null);
        // Marks the slide menu as contained in this binding, so its pending work is driven from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.slideMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3d, 0x30, 0x31, 0x34,
                // 0x38), so this single bit makes the next pass recompute every view. Assigning it
                // rather than OR-ing it drops other bits, which adds nothing because this bit
                // covers them.
                mDirtyFlags = 32L;
        }
        // The nested binding is invalidated separately because its views are not covered by this
        // object's bits.
        slideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the slide menu also counts as pending here, so anyone waiting on this
        // binding waits for the nested one too.
        if (slideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the variable id routed to setVm, the same id setVm passes to
        // notifyPropertyChanged; any other id returns false.
        if (175 == variableId) {
            setVm((com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every group mask (0x30, 0x31, 0x34, 0x38), so a new model refreshes
            // all views and re-registers all three LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        // Only schedules executeBindings; the views change on a later pass, not inside this call.
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwarded so the slide menu's LiveData observers follow the same lifecycle as this item's
     * observers.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        slideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 is postInfo, 2 is thumbnail, 3 is name, and 1
        // routes to the slide menu. Returning true tells the runtime to request a rebind.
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
        // A LiveData change arrives with fieldId 0; only that case sets bit 0x1, which selects the
        // postInfo text through mask 0x31.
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
                    // Bit 0x2 is not in any mask tested in executeBindings, so on its own it only
                    // marks the binding as pending and leads to a pass that just runs the slide
                    // menu.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThumbnail(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> VmThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the thumbnail group (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.LiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 limits the next pass to the file title (mask 0x38).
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
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPostInfoGet = null;
        boolean vmFileThumbnailVisible = false;
        int vmMessageProgress = 0;
        boolean vmFileBlockedIconVisible = false;
        int vmMalwareScanStatusTextColorSafeUnbox = 0;
        int vmDefaultDrawable = 0;
        java.lang.String vmMalwareScanStatusText = null;
        android.graphics.drawable.Drawable vmMalwareScanStatusIcon = null;
        com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel vm = mVm;
        java.lang.String vmMalwareScanStatusAccessibleText = null;
        android.view.View.OnClickListener vmItemBodyListener = null;
        java.lang.String vmNameGetValue = null;
        boolean vmClipToOutline = false;
        androidx.lifecycle.LiveData<java.lang.String> vmPostInfo = null;
        boolean vmIsMalwareStatusScanVisible = false;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> vmThumbnail = null;
        boolean vmIsProgressBarVisible = false;
        com.daltadex.scf.commonhead.models.Image vmThumbnailGetValue = null;
        android.view.View.OnLongClickListener vmItemBodyLongClickListener = null;
        int vmMalwareScanStatusIconTint = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmName = null;

        // 0x3d is 0x30|0x31|0x34|0x38; when only bit 0x2 is set, nothing is read and only
        // executeBindingsOn(slideMenu) runs.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Plain model properties are read only when the model changed (0x10) or everything was
            // invalidated (0x20). With a null model they keep the defaults declared above, such as
            // false for the visibility flags and 0 for the colour and tint.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.malwareScanStatusIcon
                        vmMalwareScanStatusIcon = vm.malwareScanStatusIcon();
                        // read vm.malwareScanStatusAccessibleText
                        vmMalwareScanStatusAccessibleText = vm.getMalwareScanStatusAccessibleText();
                        // read vm.getItemBodyListener()
                        vmItemBodyListener = vm.getItemBodyListener();
                        // read vm.malwareScanStatusText
                        vmMalwareScanStatusText = vm.getMalwareScanStatusText();
                        // read vm.malwareScanStatusTextColor()
                        java.lang.Integer vmMalwareScanStatusTextColor = vm.malwareScanStatusTextColor();
                        // read ViewDataBinding.safeUnbox(vm.malwareScanStatusTextColor())
                        vmMalwareScanStatusTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmMalwareScanStatusTextColor);
                        // read vm.isFileThumbnailVisible
                        vmFileThumbnailVisible = vm.isFileThumbnailVisible();
                        // read vm.clipToOutline
                        vmClipToOutline = vm.getClipToOutline();
                        // read vm.getMessageProgress()
                        vmMessageProgress = vm.getMessageProgress();
                        // read vm.isMalwareStatusScanVisible
                        vmIsMalwareStatusScanVisible = vm.isMalwareStatusScanVisible();
                        // read vm.isProgressBarVisible
                        vmIsProgressBarVisible = vm.isProgressBarVisible();
                        // read vm.isFileBlockedIconVisible
                        vmFileBlockedIconVisible = vm.isFileBlockedIconVisible();
                        // read vm.getItemBodyLongClickListener()
                        vmItemBodyLongClickListener = vm.getItemBodyLongClickListener();
                        // read vm.malwareScanStatusIconTint()
                        vmMalwareScanStatusIconTint = vm.malwareScanStatusIconTint();
                    }
            }
            // Mask 0x31 adds the postInfo bit, so a new postInfo value rereads only this LiveData
            // and leaves the other views alone.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (vm != null) {
                        // read vm.getPostInfo()
                        vmPostInfo = vm.getPostInfo();
                    }

                    // Moves the slot-0 observer to the current LiveData, or clears it when that is
                    // null, so after a model switch the old source is no longer observed.
                    updateLiveDataRegistration(0, vmPostInfo);


                    if (vmPostInfo != null) {
                        // read vm.getPostInfo().getValue()
                        vmPostInfoGet = vmPostInfo.getValue();
                    }
            }
            // The default drawable is reread together with the thumbnail because the image adapter
            // below takes both.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.getDefaultDrawable()
                        vmDefaultDrawable = vm.getDefaultDrawable();
                        // read vm.getThumbnail()
                        vmThumbnail = vm.getThumbnail();
                    }

                    updateLiveDataRegistration(2, vmThumbnail);


                    if (vmThumbnail != null) {
                        // read vm.getThumbnail().getValue()
                        vmThumbnailGetValue = vmThumbnail.getValue();
                    }
            }
            // Name group; slot 3 registered here matches case 3 in onFieldChange, which sets bit
            // 0x8.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }

                    updateLiveDataRegistration(3, vmName);


                    if (vmName != null) {
                        // read vm.getName().getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        // Only the model bit or the full-invalidate bit reaches this block, so a LiveData-only
        // change leaves listeners, visibility and colours as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdaptersKt.setClipToOutline(this.blockedIcon, vmClipToOutline);
            BindingAdaptersKt.goneUnless(this.blockedIcon, vmFileBlockedIconVisible);
            BindingAdaptersKt.setClipToOutline(this.contentThumbnail, vmClipToOutline);
            BindingAdaptersKt.goneUnless(this.contentThumbnail, vmFileThumbnailVisible);
            BindingAdaptersKt.goneUnless(this.dlpProgressBar, vmIsProgressBarVisible);
            this.dlpProgressBar.setProgress(vmMessageProgress);
            BindingAdaptersKt.goneUnless(this.dotSeparator, vmIsMalwareStatusScanVisible);
            this.itemBody.setOnClickListener(vmItemBodyListener);
            this.itemBody.setOnLongClickListener(vmItemBodyLongClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.malwareScanIcon, vmMalwareScanStatusIcon);
            BindingAdaptersKt.goneUnless(this.malwareScanIcon, vmIsMalwareStatusScanVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.malwareScanStatus, vmMalwareScanStatusText);
            BindingAdaptersKt.goneUnless(this.malwareScanStatus, vmIsMalwareStatusScanVisible);
            this.malwareScanStatus.setTextColor(vmMalwareScanStatusTextColorSafeUnbox);
            // Passes the same model to the nested binding; its views are applied when
            // executeBindingsOn runs at the end.
            this.slideMenu.setVm(vm);
            // setImageTintList needs API 21 and setContentDescription needs API 4, so each call is
            // skipped on older builds.
            if (getBuildSdkInt() >= 21) {

                this.malwareScanIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmMalwareScanStatusIconTint));
            }
            if (getBuildSdkInt() >= 4) {
                this.malwareScanStatus.setContentDescription(vmMalwareScanStatusAccessibleText);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.setImageView(this.contentThumbnail, vmThumbnailGetValue, vmDefaultDrawable, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTitle, vmNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postInfo, vmPostInfoGet);
        }
        // Runs the slide menu's pending bindings in the same pass after setVm, so the menu sees
        // the current model.
        executeBindingsOn(slideMenu);
    }
    /* flag mapping
        flag 0 (0x1L): vm.postInfo
        flag 1 (0x2L): slideMenu
        flag 2 (0x4L): vm.thumbnail
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
