/*
 * Tracks which bound values changed in a bitmask and pushes only those values into the
 * edit-profile views when a rebind runs. Bit 0x1 marks the avatar, 0x2 the name and 0x4 a full
 * invalidation. The setters and the LiveData change callback set bits and request a rebind;
 * executeBindings then takes and clears the mask under the lock and updates the display name and
 * avatar views. The avatar LiveData is registered as local field 0, so a value posted to it
 * reaches onFieldChange and refreshes the avatar without another setAvatar call.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the two button ids in slots 3 and 4 of the array that mapBindings fills, matching the
    // casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.changePicButton, 3);
    sViewsWithIds.put(R.id.deletePicButton, 4);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4
   * before any rebind runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentEditProfileBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: 0 the root layout, 1 the avatar view, 2 the display name, and 3 and 4
    // the buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one slot, for the avatar LiveData that setAvatar registers
    // under id 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.daltadex.teams.ui.contacts.CustomContactEditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
        );
    // Clears the tags on the bound views, then marks the root with this binding so that a later
    // bind call on the same view can find it.
    this.displayName.setTag(null);
    this.editProfileLayout.setTag(null);
    this.selfAvatarImg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks that executeBindings tests (0x6 and 0x5), so the next pass
      // writes the name and the avatar even if neither was set.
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
    // Returns false for any other id, so the caller learns that this layout has no such variable.
    if (106 == variableId) {
      setName((String) variable);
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
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
    // Drops the observer on any previous LiveData in slot 0 before watching the new one.
    updateLiveDataRegistration(0, Avatar);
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
    // Only fieldId 0 marks the avatar dirty; for any other id it returns false and no rebind is
    // scheduled.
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
    // Taking and clearing the bits under the lock means a setter that runs during this pass sets
    // fresh bits for the next pass rather than losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
    com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

    // 0x6 is the name bit plus the full-invalidate bit; after setAvatar alone the mask is 0x1, so
    // the text is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.displayName.setText(name);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null LiveData, or one that holds no value yet, hands null to the avatar view.
      if (avatar != null) {
        avatarGetValue = avatar.getValue();
      }
      this.selfAvatarImg.setAvatar(avatarGetValue);
    }
  }
}
