package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Views are found by id; every variable change rebinds all of them.
 */
public class ListItemAppearanceThumbnailBindingImpl extends ListItemAppearanceThumbnailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnail, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemAppearanceThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemAppearanceThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.themeOptionItem == variableId) {
      setThemeOptionItem((com.daltadex.teams.ui.settings.model.ThemeOptionItem) variable);
      return true;
    }
    if (BR.themeOptionItemClickListener == variableId) {
      setThemeOptionItemClickListener((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setThemeOptionItem(@Nullable com.daltadex.teams.ui.settings.model.ThemeOptionItem themeOptionItem) {
    this.mThemeOptionItem = themeOptionItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.themeOptionItem);
    super.requestRebind();
  }

  @Override
  public void setThemeOptionItemClickListener(@Nullable android.view.View.OnClickListener themeOptionItemClickListener) {
    this.mThemeOptionItemClickListener = themeOptionItemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.themeOptionItemClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return;
      }
      mDirtyFlags = 0;
    }
    this.thumbnail.setImageDrawable(mThemeOptionItem == null ? null : mThemeOptionItem.thumbnailImage());
    this.thumbnail.setContentDescription(mThemeOptionItem == null ? null : mThemeOptionItem.contentDescription());
    this.mboundView0.setOnClickListener(mThemeOptionItemClickListener);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mThemeOptionItem == null ? null : mThemeOptionItem.getThemeOption().name);
  }
}
