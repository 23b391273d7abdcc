package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.toolbar_with_option_menu: title, subtitle, scan status and the option menu button of a toolbar.
 */
public abstract class ToolbarWithOptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotSeparator;

  @NonNull
  public final AppCompatTextView malwareScanStatus;

  @NonNull
  public final ImageButton optionMenuButton;

  @NonNull
  public final AppCompatTextView subTitleView;

  @NonNull
  public final AppCompatTextView titleView;

  protected ToolbarWithOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotSeparator,
      AppCompatTextView malwareScanStatus,
      ImageButton optionMenuButton,
      AppCompatTextView subTitleView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotSeparator = dotSeparator;
    this.malwareScanStatus = malwareScanStatus;
    this.optionMenuButton = optionMenuButton;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithOptionMenuBinding>inflateInternal(inflater, R.layout.toolbar_with_option_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithOptionMenuBinding>inflateInternal(inflater, R.layout.toolbar_with_option_menu, null, false, component);
  }

  public static ToolbarWithOptionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarWithOptionMenuBinding)bind(component, view, R.layout.toolbar_with_option_menu);
  }
}
