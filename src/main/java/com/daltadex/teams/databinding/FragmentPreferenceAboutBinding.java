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
 * Data binding for R.layout.fragment_preference_about.
 */
public abstract class FragmentPreferenceAboutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView operationalLinksList;

  protected FragmentPreferenceAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView operationalLinksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationalLinksList = operationalLinksList;
  }

  @NonNull
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceAboutBinding>inflateInternal(inflater, R.layout.fragment_preference_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceAboutBinding>inflateInternal(inflater, R.layout.fragment_preference_about, null, false, component);
  }

  public static FragmentPreferenceAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreferenceAboutBinding)bind(component, view, R.layout.fragment_preference_about);
  }
}
