/*
 * Concrete binding for toolbar_calling_settings: it finds its views once, at construction, and
 * hands them to the abstract parent. After that, its only state is whether a rebind is pending.
 * The layout binds no expressions, so invalidateAll sets mDirtyFlags, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ToolbarCallingSettingsBindingImpl extends ToolbarCallingSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: title to 1, progress bar to 2, edit button to 3;
   * the constructor reads slot 0 as the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.calling_setting_title, 1);
    sViewsWithIds.put(R.id.calling_setting_progress, 2);
    sViewsWithIds.put(R.id.edit_button, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 1, so a new binding
   * reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarCallingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the slot total: the root in slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ToolbarCallingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's parameter order: progress (2), title (1), edit
    // button (3).
    super(bindingComponent, root, 0
        , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then ties this binding to the root view so a later bind on
    // that view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; 0x1L is the single flag this layout uses.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since nothing is bound to the views;
      // hasPendingBindings then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
