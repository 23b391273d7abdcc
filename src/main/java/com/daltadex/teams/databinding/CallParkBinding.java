package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CallParkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstParkInfoSwitcher;

  @NonNull
  public final TextView parkSubTitle;

  @NonNull
  public final TextView parkTitle;

  @NonNull
  public final TextView remoteParkedSubTitle;

  @NonNull
  public final TextView remoteParkedTitle;

  @NonNull
  public final LinearLayout secondParkInfoSwitcher;

  protected CallParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstParkInfoSwitcher, TextView parkSubTitle, TextView parkTitle,
      TextView remoteParkedSubTitle, TextView remoteParkedTitle,
      LinearLayout secondParkInfoSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstParkInfoSwitcher = firstParkInfoSwitcher;
    this.parkSubTitle = parkSubTitle;
    this.parkTitle = parkTitle;
    this.remoteParkedSubTitle = remoteParkedSubTitle;
    this.remoteParkedTitle = remoteParkedTitle;
    this.secondParkInfoSwitcher = secondParkInfoSwitcher;
  }

  @NonNull
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallParkBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.call_park, root, attachToRoot, component);
  }

  @NonNull
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallParkBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.call_park, null, false, component);
  }

  public static CallParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallParkBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallParkBinding)bind(component, view, com.daltadex.teams.R.layout.call_park);
  }
}
