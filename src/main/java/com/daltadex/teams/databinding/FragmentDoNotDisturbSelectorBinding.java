/*
 * Declares the data-binding base type for a do-not-disturb selector layout and exposes five of its
 * views as final fields, set once by the constructor. The static inflate and bind methods delegate
 * to ViewDataBinding and DataBindingUtil, which create a concrete subclass for this layout. The
 * overloads without a component argument fill in the default binding component, while the
 * deprecated ones take a component explicitly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentDoNotDisturbSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final AppCompatTextView clearButton;

  @NonNull
  public final AppCompatTextView currentActivityStatus;

  @NonNull
  public final RecyclerView dndOptions;

  @NonNull
  public final AppCompatTextView setDndHeader;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass in this
   * package passes 0.
   */
  protected FragmentDoNotDisturbSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDividerLine, AppCompatTextView clearButton,
      AppCompatTextView currentActivityStatus, RecyclerView dndOptions,
      AppCompatTextView setDndHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDividerLine = bottomDividerLine;
    this.clearButton = clearButton;
    this.currentActivityStatus = currentActivityStatus;
    this.dndOptions = dndOptions;
    this.setDndHeader = setDndHeader;
  }

  @NonNull
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set globally, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for it,
    // cast to this type.
    return ViewDataBinding.<FragmentDoNotDisturbSelectorBinding>inflateInternal(inflater, R.layout.fragment_do_not_disturb_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoNotDisturbSelectorBinding>inflateInternal(inflater, R.layout.fragment_do_not_disturb_selector, null, false, component);
  }

  public static FragmentDoNotDisturbSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoNotDisturbSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library choose the binding class registered for this layout; the cast
    // assumes that class extends this one.
    return (FragmentDoNotDisturbSelectorBinding)bind(component, view, R.layout.fragment_do_not_disturb_selector);
  }
}
