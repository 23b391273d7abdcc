/*
 * Exposes the toolbar_calling_settings layout's progress bar, title text and edit text view as
 * final public fields of a data-binding object, and offers static ways to get one. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Every bind overload ends
 * in ViewDataBinding.bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the three fields through the
 * protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class ToolbarCallingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final WebexProgressBar callingSettingProgress;

  @NonNull
  public final AppCompatTextView callingSettingTitle;

  @NonNull
  public final TextView editButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes no fields.
   */
  protected ToolbarCallingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebexProgressBar callingSettingProgress, AppCompatTextView callingSettingTitle,
      TextView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingSettingProgress = callingSettingProgress;
    this.callingSettingTitle = callingSettingTitle;
    this.editButton = editButton;
  }

  /**
   * When root is non-null it gives the inflated top view its layout params; attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ToolbarCallingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCallingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCallingSettingsBinding>inflateInternal(inflater, R.layout.toolbar_calling_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ToolbarCallingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCallingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarCallingSettingsBinding>inflateInternal(inflater, R.layout.toolbar_calling_settings, null, false, component);
  }

  public static ToolbarCallingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of an inflated
   * toolbar_calling_settings layout.
   */
  @Deprecated
  public static ToolbarCallingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarCallingSettingsBinding)bind(component, view, R.layout.toolbar_calling_settings);
  }
}
