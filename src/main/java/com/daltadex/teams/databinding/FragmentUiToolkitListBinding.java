/*
 * Declares the typed binding for the fragment_ui_toolkit_list layout, whose only exposed view is a
 * ComposeView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Where no component is given, DataBindingUtil's default
 * component fills in, and the concrete subclass supplies the constructor arguments.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUiToolkitListBinding extends ViewDataBinding {

  public final ComposeView toolkitComposeView;

  protected FragmentUiToolkitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ComposeView toolkitComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as a public final field so callers reach the ComposeView without a lookup.
    this.toolkitComposeView = toolkitComposeView;
  }

  public static FragmentUiToolkitListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUiToolkitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiToolkitListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent and attachToParent false, the inflated view is not added anywhere and the
    // caller must attach it.
    return ViewDataBinding.<FragmentUiToolkitListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_ui_toolkit_list, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentUiToolkitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<FragmentUiToolkitListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_ui_toolkit_list, parent, attachToParent, bindingComponent);
  }

  public static FragmentUiToolkitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUiToolkitListBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_ui_toolkit_list, since the layout id
    // decides which binding class is built.
    return (FragmentUiToolkitListBinding)bind(bindingComponent, view, com.daltadex.teams.R.layout.fragment_ui_toolkit_list);
  }

}
