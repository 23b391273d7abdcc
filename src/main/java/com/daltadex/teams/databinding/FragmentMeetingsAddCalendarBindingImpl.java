package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltadex.teams.R;

/**
 * Binds the views of R.layout.fragment_meetings_add_calendar by id and binds no expressions.
 */
public class FragmentMeetingsAddCalendarBindingImpl extends FragmentMeetingsAddCalendarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"personal_room_bar", "list_item_local_calendar_permissions_in_meeting"}, new int[] {1, 2},
        new int[] {R.layout.personal_room_bar, R.layout.list_item_local_calendar_permissions_in_meeting});
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMeetingsAddCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingsAddCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.daltadex.teams.databinding.ListItemLocalCalendarPermissionsInMeetingBinding) bindings[2]
        , (com.daltadex.teams.databinding.PersonalRoomBarBinding) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.myPmrBar);
    setContainedBinding(this.localCalendarSettingsInMeetingTab);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    myPmrBar.invalidateAll();
    localCalendarSettingsInMeetingTab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (myPmrBar.hasPendingBindings()) {
      return true;
    }
    if (localCalendarSettingsInMeetingTab.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    myPmrBar.setLifecycleOwner(lifecycleOwner);
    localCalendarSettingsInMeetingTab.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(myPmrBar);
    executeBindingsOn(localCalendarSettingsInMeetingTab);
  }
}
