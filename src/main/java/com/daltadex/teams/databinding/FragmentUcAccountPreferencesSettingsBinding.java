/*
 * Declares the typed handle for the account preferences screen, a data-binding layout made of four
 * included sub-layouts. Each nested binding is exposed as a final field, so callers reach the
 * included views through it. Static inflate and bind overloads fill in the default binding
 * component when none is given. They all create the concrete binding through ViewDataBinding for
 * this one layout resource.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentUcAccountPreferencesSettingsBinding extends ViewDataBinding {
  /**
   * The included sections are bindings, not views, so their views are reached one level down, for
   * example loggedInContainer.serverName.
   */
  @NonNull
  public final FragmentUcPreferencesSettingsLoggedInBinding loggedInContainer;

  @NonNull
  public final FragmentUcSettingNonSsoSigninBinding nonSsoSigninContainer;

  @NonNull
  public final FragmentUcSettingsServerDomainBinding serverDomainContainer;

  @NonNull
  public final FragmentUcSettingsPreferencesStatusBinding statusContainer;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 4, one per included binding, in the order its change handlers expect.
   */
  protected FragmentUcAccountPreferencesSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentUcPreferencesSettingsLoggedInBinding loggedInContainer,
      FragmentUcSettingNonSsoSigninBinding nonSsoSigninContainer,
      FragmentUcSettingsServerDomainBinding serverDomainContainer,
      FragmentUcSettingsPreferencesStatusBinding statusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggedInContainer = loggedInContainer;
    this.nonSsoSigninContainer = nonSsoSigninContainer;
    this.serverDomainContainer = serverDomainContainer;
    this.statusContainer = statusContainer;
  }

  /**
   * Uses the app-wide default binding component, which is null when none was ever set.
   */
  @NonNull
  public static FragmentUcAccountPreferencesSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both explicit-component overloads go through inflateInternal with this layout's id. The
   * returned instance is the concrete subclass registered for that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentUcAccountPreferencesSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcAccountPreferencesSettingsBinding>inflateInternal(inflater, R.layout.fragment_uc_account_preferences_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcAccountPreferencesSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcAccountPreferencesSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentUcAccountPreferencesSettingsBinding>inflateInternal(inflater, R.layout.fragment_uc_account_preferences_settings, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentUcAccountPreferencesSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcAccountPreferencesSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast fails if the view was
    // inflated from a different layout.
    return (FragmentUcAccountPreferencesSettingsBinding)bind(component, view, R.layout.fragment_uc_account_preferences_settings);
  }
}
