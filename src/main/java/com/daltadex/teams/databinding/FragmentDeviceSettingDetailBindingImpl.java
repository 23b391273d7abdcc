/*
 * Concrete binding for one variant of fragment_device_setting_detail that binds no variables. A
 * static table gives each of ten view ids its slot in the array that mapBindings fills, with slot
 * 0 holding the root ConstraintLayout. The private constructor casts those slots into the base
 * constructor's fields. The dirty flag only records that a rebind was requested; executeBindings
 * clears it and sets no view values.
 */
package com.daltadex.teams.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class FragmentDeviceSettingDetailBindingImpl extends FragmentDeviceSettingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_image, 1);
    sViewsWithIds.put(R.id.device_status_layout, 2);
    sViewsWithIds.put(R.id.device_status_indicator, 3);
    sViewsWithIds.put(R.id.device_status, 4);
    sViewsWithIds.put(R.id.device_title, 5);
    sViewsWithIds.put(R.id.device_title_input, 6);
    sViewsWithIds.put(R.id.clear_button, 7);
    sViewsWithIds.put(R.id.device_type_title, 8);
    sViewsWithIds.put(R.id.device_type, 9);
    sViewsWithIds.put(R.id.deactivate_button, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeviceSettingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover the root at index 0 plus the ten mapped ids at indices 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceSettingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order. clearButton takes
    // bindings[7] because clear_button maps to 7. saveButton gets null because this variant maps
    // no save_button id.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , null
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag, then setRootTag records this binding on the root view.
    // invalidateAll comes last so the first binding pass is requested only after every field is
    // set.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes the flag under the instance lock, the same lock that hasPendingBindings and
    // executeBindings take.
    synchronized(this) {
        // Any nonzero value means bindings are pending. requestRebind schedules executeBindings,
        // which resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings count as pending while any dirty bit is set. The field starts with all bits
        // set, and the constructor's invalidateAll leaves it at 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and reports it as set without storing anything, since this class
    // holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the base constructor was given a local field count
    // of 0.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, as no view here takes a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
