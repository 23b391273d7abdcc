/*
 * Exposes the toolbar_custom_app layout's image view and title text view as public fields of a
 * data-binding object, with static factories to obtain one. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.toolbar_custom_app, and the bind overloads call
 * ViewDataBinding.bind with that id. The versions that take no component use
 * DataBindingUtil.getDefaultComponent(). The subclass fills both fields through the protected
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ToolbarCustomAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityActionView;

  @NonNull
  public final AppCompatTextView activityTitle;

  /**
   * The parameters come image view first, then title, the same order as the fields; the subclass
   * passes slots 2 and 1 into them.
   */
  protected ToolbarCustomAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityActionView, AppCompatTextView activityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityActionView = activityActionView;
    this.activityTitle = activityTitle;
  }

  /**
   * root, when given, supplies layout params; attachToRoot controls whether the inflated view is
   * added to it.
   */
  @NonNull
  public static ToolbarCustomAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCustomAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCustomAppBinding>inflateInternal(inflater, R.layout.toolbar_custom_app, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static ToolbarCustomAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCustomAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarCustomAppBinding>inflateInternal(inflater, R.layout.toolbar_custom_app, null, false, component);
  }

  public static ToolbarCustomAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a toolbar_custom_app layout.
   */
  @Deprecated
  public static ToolbarCustomAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarCustomAppBinding)bind(component, view, R.layout.toolbar_custom_app);
  }
}
