/*
 * Concrete binding for fragment_device_settings that binds no variables. A static table assigns
 * twenty view ids to slots 1 to 20 of the array that mapBindings fills, with the root ScrollView
 * in slot 0. The private constructor casts those slots into the base fields in alphabetical order.
 * The dirty flag only records that a rebind is pending, and executeBindings clears it without
 * touching any view.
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
public class FragmentDeviceSettingsBindingImpl extends FragmentDeviceSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are the indices the constructor reads. Changing one means changing the
    // matching cast below.
    sViewsWithIds.put(R.id.device_settings_preference_fragment, 1);
    sViewsWithIds.put(R.id.device_preference, 2);
    sViewsWithIds.put(R.id.device_discovery_title, 3);
    sViewsWithIds.put(R.id.device_discovery_hint, 4);
    sViewsWithIds.put(R.id.ultrasound_pairing_options, 5);
    sViewsWithIds.put(R.id.on_demand_option, 6);
    sViewsWithIds.put(R.id.always_on_option, 7);
    sViewsWithIds.put(R.id.do_not_use_option, 8);
    sViewsWithIds.put(R.id.auto_connect_section, 9);
    sViewsWithIds.put(R.id.auto_connect_title, 10);
    sViewsWithIds.put(R.id.auto_connect_switch, 11);
    sViewsWithIds.put(R.id.auto_connect_description, 12);
    sViewsWithIds.put(R.id.nfc_section, 13);
    sViewsWithIds.put(R.id.nfc_title, 14);
    sViewsWithIds.put(R.id.nfc_switch, 15);
    sViewsWithIds.put(R.id.nfc_description, 16);
    sViewsWithIds.put(R.id.list_title, 17);
    sViewsWithIds.put(R.id.device_list, 18);
    sViewsWithIds.put(R.id.generate_activation_code_button, 19);
    sViewsWithIds.put(R.id.device_activation_hint, 20);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentDeviceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-one slots hold the root at index 0 plus the twenty mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast pairs a slot with its field. For example, alwaysOnOption takes bindings[7] because
    // always_on_option maps to 7, and deviceSettingsPreferenceFragment takes bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioGroup) bindings[5]
        );
    // Slot 0 is the root, so the root view must be a ScrollView or this cast fails.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root. invalidateAll comes
    // last so the first pass is requested only once every field is set.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Takes the instance lock shared with hasPendingBindings and executeBindings before marking
    // bindings dirty.
    synchronized(this) {
        // Value 1 is enough to mark work pending. requestRebind then schedules executeBindings,
        // which resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set without storing it, since this class declares no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, since the base constructor was given a count of 0.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
