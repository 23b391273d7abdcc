package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_preference_section: a section header.
 */
public abstract class ListItemPreferenceSectionBinding extends ViewDataBinding {
  @Bindable
  protected String mTitleText;

  protected ListItemPreferenceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceSectionBinding>inflateInternal(inflater, R.layout.list_item_preference_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceSectionBinding>inflateInternal(inflater, R.layout.list_item_preference_section, null, false, component);
  }

  public static ListItemPreferenceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPreferenceSectionBinding)bind(component, view, R.layout.list_item_preference_section);
  }
}
