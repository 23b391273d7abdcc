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

public abstract class CallSwitchLayoutMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView VideoLayoutMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView layoutButtons;

  @NonNull
  public final android.widget.TextView layoutTitle;

  protected CallSwitchLayoutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView VideoLayoutMenu, androidx.recyclerview.widget.RecyclerView layoutButtons, android.widget.TextView layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoLayoutMenu = VideoLayoutMenu;
    this.layoutButtons = layoutButtons;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static CallSwitchLayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallSwitchLayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallSwitchLayoutMenuBinding>inflateInternal(inflater, R.layout.call_switch_layout_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CallSwitchLayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallSwitchLayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallSwitchLayoutMenuBinding>inflateInternal(inflater, R.layout.call_switch_layout_menu, null, false, component);
  }

  @NonNull
  public static CallSwitchLayoutMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallSwitchLayoutMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallSwitchLayoutMenuBinding)bind(component, view, R.layout.call_switch_layout_menu);
  }
}
