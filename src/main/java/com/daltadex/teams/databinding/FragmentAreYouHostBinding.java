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

public abstract class FragmentAreYouHostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button iamguest;

  @NonNull
  public final android.widget.Button iamhost;

  protected FragmentAreYouHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button iamguest, android.widget.Button iamhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamguest = iamguest;
    this.iamhost = iamhost;
  }

  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreYouHostBinding>inflateInternal(inflater, R.layout.fragment_are_you_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreYouHostBinding>inflateInternal(inflater, R.layout.fragment_are_you_host, null, false, component);
  }

  @NonNull
  public static FragmentAreYouHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreYouHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAreYouHostBinding)bind(component, view, R.layout.fragment_are_you_host);
  }
}
