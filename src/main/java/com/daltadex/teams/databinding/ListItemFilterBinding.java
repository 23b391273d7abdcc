/*
 * Declares the typed holder for the list_item_filter layout: final references to the row container
 * and its title, plus two bindable variables, a click listener and a SpaceFilter. The setters are
 * abstract so a concrete subclass can record a dirty bit and schedule a rebind; the getters only
 * return the stored field. Every inflate and bind helper passes R.layout.list_item_filter to
 * ViewDataBinding, and the overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.filters.SpaceFilter;

public abstract class ListItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterItem;

  @NonNull
  public final TextView title;

  /**
   * Protected so the concrete subclass can assign it in its setter before it requests a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected SpaceFilter mSf;

  protected ListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterItem, TextView title) {
    // The local field count tells the base class how many observable slots to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
    this.title = title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setSf(@Nullable SpaceFilter sf);

  @Nullable
  public SpaceFilter getSf() {
    return mSf;
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the row to a container
    // itself.
    return ViewDataBinding.<ListItemFilterBinding>inflateInternal(inflater, R.layout.list_item_filter, null, false, component);
  }

  public static ListItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, using the layout id to choose the matching binding
    // class.
    return (ListItemFilterBinding)bind(component, view, R.layout.list_item_filter);
  }
}
