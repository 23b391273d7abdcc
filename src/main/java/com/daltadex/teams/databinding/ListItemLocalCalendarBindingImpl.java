package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binds the views of R.layout.list_item_local_calendar by id; the variables are applied in executeBindings.
 */
public class ListItemLocalCalendarBindingImpl extends ListItemLocalCalendarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.calendar_toggle, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemLocalCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemLocalCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.calendarColor == variableId) {
      setCalendarColor((Integer) variable);
    } else if (BR.calendarName == variableId) {
      setCalendarName((String) variable);
    } else if (BR.isChecked == variableId) {
      setIsChecked((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCalendarColor(int CalendarColor) {
    this.mCalendarColor = CalendarColor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.calendarColor);
    super.requestRebind();
  }

  public void setCalendarName(@Nullable String CalendarName) {
    this.mCalendarName = CalendarName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.calendarName);
    super.requestRebind();
  }

  public void setIsChecked(boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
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
      this.mboundView2.setImageTintList(android.content.res.ColorStateList.valueOf(mCalendarColor));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mCalendarName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.calendarToggle.setChecked(mIsChecked);
    }
  }
}
