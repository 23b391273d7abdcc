/*
 * Concrete binding for a second variant of fragment_device_setting_detail; like
 * FragmentDeviceSettingDetailBindingImpl, it binds no variables. Its static table also maps
 * save_button, so eleven ids fill slots 1 to 11 and every base field receives a view. The
 * constructor casts each slot into the base class, tags the root and requests a first pass.
 * executeBindings only clears the dirty flag.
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
public class FragmentDeviceSettingDetailBindingLandImpl extends FragmentDeviceSettingDetailBinding {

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
    sViewsWithIds.put(R.id.save_button, 8);
    sViewsWithIds.put(R.id.device_type_title, 9);
    // Adding save_button at slot 8 shifts device_type_title, device_type and deactivate_button one
    // slot later than in the other variant.
    sViewsWithIds.put(R.id.device_type, 10);
    sViewsWithIds.put(R.id.deactivate_button, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeviceSettingDetailBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at index 0 plus eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceSettingDetailBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the base field order. For example, deactivateButton takes bindings[11] and
    // saveButton takes bindings[8], the slots assigned in the table above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it. invalidateAll runs only
    // after all fields are assigned.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero flag under the instance lock, then asks for a rebind that will run
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any dirty bit remains, including the all-ones value the field
        // starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing a value, as no variable fields exist.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, matching the local field count of 0 given to the base class.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because no view receives a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
