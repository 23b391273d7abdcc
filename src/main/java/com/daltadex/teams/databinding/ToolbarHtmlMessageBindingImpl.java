/*
 * Concrete binding for toolbar_html_message: the constructor collects the root and six child views
 * into a slot array and passes all seven to the parent. The root goes into toolbarHtlmParent
 * instead of a separate field. The only state is mDirtyFlags. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it and hasPendingBindings tests it, each under the
 * instance lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ToolbarHtmlMessageBindingImpl extends ToolbarHtmlMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Six child ids map to slots 1 to 6; the constructor reads slot 0 as the root, so this class
   * keeps no separate root field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.spaceTitle, 1);
    sViewsWithIds.put(R.id.spaceTeamTitle, 2);
    sViewsWithIds.put(R.id.spaceActivity, 3);
    sViewsWithIds.put(R.id.call_compose_view, 4);
    sViewsWithIds.put(R.id.aiAssistantButton, 5);
    sViewsWithIds.put(R.id.titleBarrier, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarHtmlMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ToolbarHtmlMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order: 5, 4, 3, 2, 1, 6, then 0 for the root.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (android.widget.ImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // toolbarHtlmParent is the root, so this clears the root's tag before setRootTag links the
    // root view to this binding.
    this.toolbarHtlmParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit is enough; any nonzero value makes hasPendingBindings return true.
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
      // Since the layout binds no expressions, clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
