package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binds the views of R.layout.fragment_meeting_room_card by id; the variables are applied in executeBindings.
 */
public class FragmentMeetingRoomCardBindingImpl extends FragmentMeetingRoomCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"meeting_room_info_list"}, new int[] {8},
        new int[] {R.layout.meeting_room_info_list});
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.meeting_room_card_toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title_container, 3);
    sViewsWithIds.put(R.id.meeting_room_card_header, 4);
    sViewsWithIds.put(R.id.meeting_room_card_cover_image, 5);
    sViewsWithIds.put(R.id.header_scroll, 6);
    sViewsWithIds.put(R.id.empty_meeting_room_progress_bar, 7);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView9;

  @NonNull
  private final android.widget.TextView mboundView10;

  @NonNull
  private final android.widget.ImageView mboundView11;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMeetingRoomCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingRoomCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.daltadex.teams.databinding.MeetingRoomInfoListBinding) bindings[8]
        , (android.widget.LinearLayout) bindings[3]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    setContainedBinding(this.meetingRoomInfoList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    meetingRoomInfoList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (meetingRoomInfoList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.name == variableId) {
      setName((String) variable);
    } else if (BR.roomHasDevice == variableId) {
      setRoomHasDevice((Boolean) variable);
    } else if (BR.roomStatus == variableId) {
      setRoomStatus((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  public void setRoomHasDevice(boolean RoomHasDevice) {
    this.mRoomHasDevice = RoomHasDevice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.roomHasDevice);
    super.requestRebind();
  }

  public void setRoomStatus(@Nullable String RoomStatus) {
    this.mRoomStatus = RoomStatus;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.roomStatus);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    meetingRoomInfoList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mName);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView11.setVisibility(mRoomHasDevice ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mRoomStatus);
    }
    executeBindingsOn(meetingRoomInfoList);
  }
}
