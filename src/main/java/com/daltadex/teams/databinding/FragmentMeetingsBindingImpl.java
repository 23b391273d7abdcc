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
 * Binds the views of R.layout.fragment_meetings by id and binds no expressions.
 */
public class FragmentMeetingsBindingImpl extends FragmentMeetingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"meetings_inner_toolbar"}, new int[] {1},
        new int[] {R.layout.meetings_inner_toolbar});
    sViewsWithIds.put(R.id.meeting_app_bar, 2);
    sViewsWithIds.put(R.id.calendar, 3);
    sViewsWithIds.put(R.id.meeting_list, 4);
    sViewsWithIds.put(R.id.meeting_list_compose, 5);
    sViewsWithIds.put(R.id.emptyMeetingListProgressBar, 6);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMeetingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.daltadex.teams.meetingscalendar.CalendarView) bindings[3]
        , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (com.daltadex.teams.databinding.MeetingsInnerToolbarBinding) bindings[1]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.meetingsToolbarContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    meetingsToolbarContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (meetingsToolbarContent.hasPendingBindings()) {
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
    meetingsToolbarContent.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(meetingsToolbarContent);
  }
}
