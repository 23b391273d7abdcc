package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binds the views of R.layout.new_keypad by id and binds no expressions.
 */
public class NewKeypadBindingImpl extends NewKeypadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.n0, 1);
    sViewsWithIds.put(R.id.n1, 2);
    sViewsWithIds.put(R.id.n2, 3);
    sViewsWithIds.put(R.id.n3, 4);
    sViewsWithIds.put(R.id.n4, 5);
    sViewsWithIds.put(R.id.n5, 6);
    sViewsWithIds.put(R.id.n6, 7);
    sViewsWithIds.put(R.id.n7, 8);
    sViewsWithIds.put(R.id.n8, 9);
    sViewsWithIds.put(R.id.n9, 10);
    sViewsWithIds.put(R.id.pound, 11);
    sViewsWithIds.put(R.id.star, 12);
  }

  @NonNull
  private final android.widget.GridLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public NewKeypadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private NewKeypadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    this.mboundView0 = (android.widget.GridLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
  }
}
