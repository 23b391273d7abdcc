/*
 * Binds a layout with an avatar and two click-listener slots. The add-people listener goes to two
 * text views, the create-space listener goes to a button, and the avatar LiveData value goes to an
 * avatar view. Each setter stores its value, sets one dirty bit and requests a rebind; the avatar
 * setter also subscribes to its LiveData under local field 0, so value changes set the same bit
 * through onFieldChange. executeBindings clears the bits under the lock and writes only the views
 * whose bits, or the catch-all 0x8 set by invalidateAll, are present.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class FragmentContactPersonBindingImpl extends FragmentContactPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Views with ids but no binding expressions take slots 5 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.personSelected, 6);
        sViewsWithIds.put(R.id.person_added_title, 7);
        sViewsWithIds.put(R.id.personName, 8);
        sViewsWithIds.put(R.id.noPersonSelected, 9);
        sViewsWithIds.put(R.id.no_people_added_title, 10);
        sViewsWithIds.put(R.id.no_people_logo, 11);
        sViewsWithIds.put(R.id.bottom_guideline, 12);
        sViewsWithIds.put(R.id.create_space_button_start_constraint, 13);
        sViewsWithIds.put(R.id.create_space_button_end_constraint, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-entry array: slot 0 is the root ConstraintLayout, and slots 1 to 4 are the
        // views written by executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentContactPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the avatar LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the tags that located the bound views for mapBindings, now that the views are
        // held in fields.
        this.addPersonText.setTag(null);
        this.avatarView.setTag(null);
        this.createSpaceButton.setTag(null);
        this.editPersonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x8 is part of every mask in executeBindings, so this bit alone makes the
                    // next pass write every view.
                    mDirtyFlags = 0x8L;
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
        // An unknown id leaves variableSet false, so the caller learns the variable is not used
        // here.
        if (11 == variableId) {
            setApplyCreateSpaceOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setApplyAddPeopleOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setAvatar((LiveData<Avatar>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyCreateSpaceOnClickListener(@Nullable android.view.View.OnClickListener ApplyCreateSpaceOnClickListener) {
        this.mApplyCreateSpaceOnClickListener = ApplyCreateSpaceOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setApplyAddPeopleOnClickListener(@Nullable android.view.View.OnClickListener ApplyAddPeopleOnClickListener) {
        // Listeners are not observed; setting one only marks its bit.
        this.mApplyAddPeopleOnClickListener = ApplyAddPeopleOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
        // Registers this LiveData under local field 0, so its value changes reach onChangeAvatar.
        updateLiveDataRegistration(0, (LiveData<?>) Avatar);
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((LiveData<Avatar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(LiveData<Avatar> Avatar, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData update delivers; it re-marks the
        // avatar bit and returns true so a rebind is requested.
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
            // Taking and clearing the bits under the lock lets a change made during this pass
            // schedule a new pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener applyCreateSpaceOnClickListener = mApplyCreateSpaceOnClickListener;
        android.view.View.OnClickListener applyAddPeopleOnClickListener = mApplyAddPeopleOnClickListener;
        androidx.lifecycle.LiveData<Avatar> Avatar = mAvatar;
        com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

        // The avatar is read when its bit or the catch-all bit is set; a null LiveData passes null
        // to the view.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Avatar != null) {
                // read Avatar.getValue()
                avatarGetValue = Avatar.getValue();
            }
        }
        // Example: after only setApplyAddPeopleOnClickListener the flags are 0x4. Since 0x4 & 0xc
        // is nonzero, both text views get that same listener, while 0x4 & 0x9 and 0x4 & 0xa are
        // zero, so the avatar and the button are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addPersonText.setOnClickListener(applyAddPeopleOnClickListener);
            this.editPersonText.setOnClickListener(applyAddPeopleOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.avatarView.setAvatar(avatarGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.createSpaceButton.setOnClickListener(applyCreateSpaceOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): applyCreateSpaceOnClickListener
        flag 2 (0x4L): applyAddPeopleOnClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
