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
 * Data binding for R.layout.fragment_uc_setting_non_sso_signin.
 */
public abstract class FragmentUcSettingNonSsoSigninBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout nonSsoSignInLayout;

  @NonNull
  public final com.daltadex.teams.ui.contacts.CustomContactEditText password;

  @NonNull
  public final com.daltadex.teams.ui.contacts.CustomContactEditText username;

  protected FragmentUcSettingNonSsoSigninBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout nonSsoSignInLayout, com.daltadex.teams.ui.contacts.CustomContactEditText password, com.daltadex.teams.ui.contacts.CustomContactEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonSsoSignInLayout = nonSsoSignInLayout;
    this.password = password;
    this.username = username;
  }

  @NonNull
  public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingNonSsoSigninBinding>inflateInternal(inflater, R.layout.fragment_uc_setting_non_sso_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingNonSsoSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingNonSsoSigninBinding>inflateInternal(inflater, R.layout.fragment_uc_setting_non_sso_signin, null, false, component);
  }

  public static FragmentUcSettingNonSsoSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcSettingNonSsoSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUcSettingNonSsoSigninBinding)bind(component, view, R.layout.fragment_uc_setting_non_sso_signin);
  }
}
