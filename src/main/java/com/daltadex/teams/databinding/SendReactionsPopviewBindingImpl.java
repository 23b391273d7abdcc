/*
 * Fills the reactions popup binding from a seven-slot array built by mapBindings: the root
 * ConstraintLayout in slot 0 and six id-mapped views in slots 1 to 6. The layout has no included
 * layouts and no observed fields, so change callbacks report nothing and a bind pass only clears
 * the dirty flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class SendReactionsPopviewBindingImpl extends SendReactionsPopviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Any non-zero value means a bind is pending; -1 holds until the constructor's invalidateAll
   * sets 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts, so mapBindings gets null here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentPanel, 1);
    sViewsWithIds.put(R.id.raiseHand, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.sendReactionNote, 4);
    sViewsWithIds.put(R.id.allReactionsRecyclerView, 5);
    sViewsWithIds.put(R.id.arrow_view, 6);
  }

  public SendReactionsPopviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SendReactionsPopviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Kept privately because the base type exposes no field for the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping has read it.
    this.mboundView0.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate, so clearing the flag is the whole bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
