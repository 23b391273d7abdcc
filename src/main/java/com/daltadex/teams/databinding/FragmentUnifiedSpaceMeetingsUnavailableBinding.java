package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_unified_space_meetings_unavailable: a root view only.
 */
public abstract class FragmentUnifiedSpaceMeetingsUnavailableBinding extends ViewDataBinding {
  protected FragmentUnifiedSpaceMeetingsUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnifiedSpaceMeetingsUnavailableBinding>inflateInternal(inflater, R.layout.fragment_unified_space_meetings_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnifiedSpaceMeetingsUnavailableBinding>inflateInternal(inflater, R.layout.fragment_unified_space_meetings_unavailable, null, false, component);
  }

  public static FragmentUnifiedSpaceMeetingsUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifiedSpaceMeetingsUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnifiedSpaceMeetingsUnavailableBinding)bind(component, view, R.layout.fragment_unified_space_meetings_unavailable);
  }
}
