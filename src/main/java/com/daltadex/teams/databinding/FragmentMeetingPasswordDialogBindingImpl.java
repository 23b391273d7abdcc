package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binds the views of R.layout.fragment_meeting_password_dialog by id and binds no expressions.
 */
public class FragmentMeetingPasswordDialogBindingImpl extends FragmentMeetingPasswordDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.password_container, 2);
    sViewsWithIds.put(R.id.input_password, 3);
    sViewsWithIds.put(R.id.captcha_container, 4);
    sViewsWithIds.put(R.id.captcha_image, 5);
    sViewsWithIds.put(R.id.captcha_progress, 6);
    sViewsWithIds.put(R.id.captcha, 7);
    sViewsWithIds.put(R.id.play_captcha_audio, 8);
    sViewsWithIds.put(R.id.verification_code_container, 9);
    sViewsWithIds.put(R.id.input_verification_code, 10);
    sViewsWithIds.put(R.id.dialog_cancel_button, 11);
    sViewsWithIds.put(R.id.dialog_ok_button, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMeetingPasswordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
