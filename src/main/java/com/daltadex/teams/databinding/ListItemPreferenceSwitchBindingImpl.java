package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * The row takes the click listener, the switch shows the selected variable and the description is hidden while it is null.
 */
public class ListItemPreferenceSwitchBindingImpl extends ListItemPreferenceSwitchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemPreferenceSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemPreferenceSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.switchButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.descriptionText == variableId) {
      setDescriptionText((java.lang.String) variable);
    }
    else if (BR.nameText == variableId) {
      setNameText((java.lang.String) variable);
    }
    else if (BR.selected == variableId) {
      setSelected(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
    this.mDescriptionText = DescriptionText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.descriptionText);
    super.requestRebind();
  }

  @Override
  public void setNameText(@Nullable java.lang.String NameText) {
    this.mNameText = NameText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.nameText);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.selected);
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
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String descriptionText = mDescriptionText;
    java.lang.String nameText = mNameText;
    boolean selected = mSelected;

    if ((dirtyFlags & 0x11L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }

    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameText);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descriptionText);
      this.mboundView2.setVisibility(descriptionText == null ? View.GONE : View.VISIBLE);
    }

    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, selected);
    }
  }
}
