package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for list_item_section_details: a more-menu section header.
 */
public abstract class ListItemSectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeader;

  protected ListItemSectionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionDetailsBinding>inflateInternal(inflater, R.layout.list_item_section_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionDetailsBinding>inflateInternal(inflater, R.layout.list_item_section_details, null, false, component);
  }

  public static ListItemSectionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSectionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSectionDetailsBinding)bind(component, view, R.layout.list_item_section_details);
  }
}
