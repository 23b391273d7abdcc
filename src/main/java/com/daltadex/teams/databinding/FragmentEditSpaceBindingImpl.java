/*
 * Keeps a bitmask of changed values and copies only those values into the edit-space views when a
 * rebind runs. Bit 0x1 marks the avatar LiveData, 0x2 the avatar button's click listener, 0x4 the
 * title text, 0x8 whether the title is editable, and 0x10 a full invalidation. Each setter stores
 * its value, sets its bit and requests a rebind. The avatar LiveData is also watched as local
 * field 0, so values posted to it mark 0x1 through onFieldChange. executeBindings takes and clears
 * the mask under the lock, then tests each view's bit together with 0x10.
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

public class FragmentEditSpaceBindingImpl extends FragmentEditSpaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guideline and compose view take slots 4 and 5; nothing is bound to them, so only
    // mapBindings and the constructor casts use these entries.
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.compose_view, 5);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * All bits set at first; the constructor's invalidateAll then replaces this with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentEditSpaceBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: 0 the scroll root, 1 the avatar image, 2 the select button, 3 the title field, 4
    // the guideline, 5 the compose view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEditSpaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, for the avatar LiveData registered in setAvatar.
    super(bindingComponent, root, 1
        , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.avatarImg.setTag(null);
    this.editSpaceTitle.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.selectAvatar.setTag(null);
    // Marks the root with this binding so that a later bind call on the same view can find it,
    // after the bound views' own tags have been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls inside all four masks tested in executeBindings, so the next pass sets the
      // listener, the title text, the enabled state and the avatar.
      mDirtyFlags = 0x10L;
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
    // Dispatches by variable id and returns false for unknown ids. Id 48 goes through an unboxing
    // cast, so a null value for it throws NullPointerException.
    if (140 == variableId) {
      setSelectAvatarOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (155 == variableId) {
      setSpaceTitle((java.lang.String) variable);
    }
    else if (48 == variableId) {
      setEditTitleEnabled((boolean) variable);
    }
    else if (14 == variableId) {
      setAvatar((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectAvatarOnClickListener(@Nullable android.view.View.OnClickListener SelectAvatarOnClickListener) {
    this.mSelectAvatarOnClickListener = SelectAvatarOnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  public void setSpaceTitle(@Nullable java.lang.String SpaceTitle) {
    this.mSpaceTitle = SpaceTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void setEditTitleEnabled(boolean EditTitleEnabled) {
    this.mEditTitleEnabled = EditTitleEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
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
    // Only fieldId 0 marks the avatar dirty; any other id returns false and schedules nothing.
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
    // Clearing under the lock keeps bits set by setters during this pass for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener selectAvatarOnClickListener = mSelectAvatarOnClickListener;
    java.lang.String spaceTitle = mSpaceTitle;
    boolean editTitleEnabled = mEditTitleEnabled;
    androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
    com.daltadex.scf.commonhead.models.Avatar avatarGetValue = null;

    // Each test pairs one variable's bit with 0x10. For example, setSpaceTitle alone leaves 0x4,
    // which matches only 0x14, so only the title text is rewritten.
    if ((dirtyFlags & 0x12L) != 0) {
      this.selectAvatar.setOnClickListener(selectAvatarOnClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The adapter skips the write when the content is unchanged, so rebinding the same title
      // does not reset the field's text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSpaceTitle, spaceTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.editSpaceTitle.setEnabled(editTitleEnabled);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // A null LiveData, or one with no value yet, clears the avatar view by passing null.
      if (avatar != null) {
        avatarGetValue = avatar.getValue();
      }
      this.avatarImg.setAvatar(avatarGetValue);
    }
  }
}
