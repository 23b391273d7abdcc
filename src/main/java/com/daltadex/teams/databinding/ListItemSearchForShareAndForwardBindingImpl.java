/*
 * Binds a search result row in which a SearchForShareAndForward view model supplies a title, a
 * content description and three LiveData values (avatar, team name and team-name visibility),
 * while a click listener is attached to the root. Setters and LiveData emissions each set a bit in
 * mDirtyFlags. executeBindings takes and clears the flags, reads only the values whose bits are
 * set and updates the matching views. The LiveData instances come from the view model, so they are
 * registered inside executeBindings, and replacing the view model re-registers all three
 * observers.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemSearchForShareAndForwardBindingImpl extends ListItemSearchForShareAndForwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two guidelines carry ids rather than binding tags, so they are mapped here to slots
        // 4 and 5 of the six-slot bindings array.
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSearchForShareAndForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemSearchForShareAndForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots handled in onFieldChange: 0 avatar, 1
        // team name and 2 visibility.
        super(bindingComponent, root, 3
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryDisplayTitle.setTag(null);
        this.teamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 avatar LiveData, 0x2 team name LiveData, 0x4 visibility
                // LiveData, 0x8 view model, 0x10 click listener, 0x20 full refresh. Every mask in
                // executeBindings includes 0x20.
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
        // Id 175 sets the view model and 121 the click listener; any other id returns false.
        if (175 == variableId) {
            setVm((com.daltadex.teams.model.SearchForShareAndForward) variable);
        }
        else if (121 == variableId) {
            setOpenSpace((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward Vm) {
        // Setting the view model marks 0x8, which appears in the 0x29, 0x2a, 0x2c and 0x28 masks,
        // so every view-model-derived view is re-read. The click listener is left untouched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setOpenSpace(@Nullable android.view.View.OnClickListener OpenSpace) {
        // Bit 0x10 is outside the 0x2f read block and matches only 0x30, so a new listener updates
        // the root click handler and nothing else.
        this.mOpenSpace = OpenSpace;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) object, fieldId);
            case 1 :
                return onChangeVmTeamName((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeVmShowTeamName((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchAvatar(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeamName(androidx.lifecycle.LiveData<android.text.Spanned> vmTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTeamName(androidx.lifecycle.LiveData<java.lang.Integer> vmShowTeamName, int fieldId) {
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
            mDirtyFlags = 0;
        }
        int vmShowTeamNameIntegerZERO = 0;
        android.text.Spanned vmTeamNameGetValue = null;
        java.lang.String vmPrimaryDisplayInfo = null;
        android.text.Spanned vmSpaceTitle = null;
        com.daltadex.teams.model.SearchForShareAndForward vm = mVm;
        android.view.View.OnClickListener openSpace = mOpenSpace;
        com.daltadex.scf.commonhead.models.Avatar vmSearchAvatarGetValue = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> vmSearchAvatar = null;
        androidx.lifecycle.LiveData<android.text.Spanned> vmTeamName = null;
        java.lang.Integer vmShowTeamNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmShowTeamName = null;
        // 0x2f is every bit except the listener's, so this block runs whenever any
        // view-model-derived value may be stale.
        if ((dirtyFlags & 0x2fL) != 0) {



            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.searchAvatar
                        vmSearchAvatar = vm.getSearchAvatar();
                    }
                    // Registration runs even when the LiveData is null, so the observer on the
                    // previous view model's LiveData is dropped when vm changes or becomes null.
                    updateLiveDataRegistration(0, vmSearchAvatar);


                    if (vmSearchAvatar != null) {
                        // read vm.searchAvatar.getValue()
                        vmSearchAvatarGetValue = vmSearchAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.teamName
                        vmTeamName = vm.getTeamName();
                    }
                    updateLiveDataRegistration(1, vmTeamName);


                    if (vmTeamName != null) {
                        // read vm.teamName.getValue()
                        vmTeamNameGetValue = vmTeamName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.showTeamName
                        vmShowTeamName = vm.showTeamName();
                    }
                    updateLiveDataRegistration(2, vmShowTeamName);


                    if (vmShowTeamName != null) {
                        // read vm.showTeamName.getValue()
                        vmShowTeamNameGetValue = vmShowTeamName.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing visibility value leaves
                    // teamName visible, since View.VISIBLE is 0. Example: a value of 8 (View.GONE)
                    // hides it.
                    vmShowTeamNameIntegerZERO = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTeamNameGetValue);
            }
            // The title and content description come from plain getters, not LiveData, so they
            // refresh only on a new view model or a full refresh (0x28).
            if ((dirtyFlags & 0x28L) != 0) {

                    if (vm != null) {
                        // read vm.spaceTitle
                        vmSpaceTitle = vm.getSpaceTitle();
                        // read vm.primaryDisplayInfo
                        vmPrimaryDisplayInfo = vm.getPrimaryDisplayInfo();
                    }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

            this.avatar.setAvatar(vmSearchAvatarGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(openSpace);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The content description is applied only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.primaryDisplayTitle.setContentDescription(vmPrimaryDisplayInfo);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryDisplayTitle, vmSpaceTitle);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, vmTeamNameGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Example: a visibility emission sets 0x4, which matches only 0x2c, so this call runs
            // while the text and avatar are left alone.
            this.teamName.setVisibility(vmShowTeamNameIntegerZERO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
