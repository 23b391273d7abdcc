/*
 * Maps the twenty id-tagged views and the LinearLayout root of device_list_dialog_layout into an
 * array. It passes them, in the base class's parameter order, to DeviceListDialogLayoutBinding.
 * The root is kept privately as mboundView0 because the base declares no field for it. With no
 * variables or observed fields, the binding only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class DeviceListDialogLayoutBindingImpl extends DeviceListDialogLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot mapBindings fills; for example, bookedDeviceList is slot 7, and
    // bindings[7] is the first view argument passed to the base constructor.
    sViewsWithIds.put(R.id.cancel_tool_bar, 1);
    sViewsWithIds.put(R.id.title_compose_view, 2);
    sViewsWithIds.put(R.id.subtitle_compose_view, 3);
    sViewsWithIds.put(R.id.search_compose_view, 4);
    sViewsWithIds.put(R.id.bookedDevicesLayout, 5);
    sViewsWithIds.put(R.id.divider_hotdesk_device, 6);
    sViewsWithIds.put(R.id.bookedDeviceList, 7);
    sViewsWithIds.put(R.id.recentDevicesLayout, 8);
    sViewsWithIds.put(R.id.divider_device_name, 9);
    sViewsWithIds.put(R.id.no_recent_device_text_view, 10);
    sViewsWithIds.put(R.id.searchResultsList, 11);
    sViewsWithIds.put(R.id.searching_indicator, 12);
    sViewsWithIds.put(R.id.no_result_page, 13);
    sViewsWithIds.put(R.id.no_result_subtitle, 14);
    sViewsWithIds.put(R.id.space_filler, 15);
    sViewsWithIds.put(R.id.discovery_code_button, 16);
    sViewsWithIds.put(R.id.discovery_code_text_view, 17);
    sViewsWithIds.put(R.id.callBackNumberLayout, 18);
    sViewsWithIds.put(R.id.callBackNumberTextView, 19);
    sViewsWithIds.put(R.id.callBackNumberResultList, 20);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DeviceListDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots: the root at 0 and the ids at 1 through 20, so adding an id means raising this
    // count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private DeviceListDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices here must match the id table above. A mismatch casts the wrong view and fails
    // with ClassCastException, or binds silently when the types coincide.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[20], (android.widget.TextView) bindings[19], (androidx.compose.ui.platform.ComposeView) bindings[1], (android.widget.LinearLayout) bindings[16], (androidx.compose.ui.platform.ComposeView) bindings[17], (android.view.View) bindings[9], (android.view.View) bindings[6], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[14], (android.widget.LinearLayout) bindings[8], (androidx.compose.ui.platform.ComposeView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.ProgressBar) bindings[12], (android.view.View) bindings[15], (androidx.compose.ui.platform.ComposeView) bindings[3], (androidx.compose.ui.platform.ComposeView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag used by mapBindings before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a binding pass, which reaches executeBindings.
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
        mDirtyFlags = 0;
    }
  }
}
