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
 * Data binding for R.layout.fragment_uc_settings_server_domain.
 */
public abstract class FragmentUcSettingsServerDomainBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.contacts.CustomContactEditText backupUcDomain;

  @NonNull
  public final com.daltadex.teams.ui.contacts.CustomContactEditText serverAddress;

  @NonNull
  public final android.widget.LinearLayout serverDomainLayout;

  @NonNull
  public final com.daltadex.teams.ui.contacts.CustomContactEditText ucDomain;

  protected FragmentUcSettingsServerDomainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltadex.teams.ui.contacts.CustomContactEditText backupUcDomain, com.daltadex.teams.ui.contacts.CustomContactEditText serverAddress, android.widget.LinearLayout serverDomainLayout, com.daltadex.teams.ui.contacts.CustomContactEditText ucDomain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupUcDomain = backupUcDomain;
    this.serverAddress = serverAddress;
    this.serverDomainLayout = serverDomainLayout;
    this.ucDomain = ucDomain;
  }

  @NonNull
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsServerDomainBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_server_domain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsServerDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsServerDomainBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_server_domain, null, false, component);
  }

  public static FragmentUcSettingsServerDomainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcSettingsServerDomainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUcSettingsServerDomainBinding)bind(component, view, R.layout.fragment_uc_settings_server_domain);
  }
}
