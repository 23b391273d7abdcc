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

/**
 * Data binding for R.layout.list_item_dev_console_performance_level: a developer option choosing a performance level.
 */
public abstract class ListItemDevConsolePerformanceLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView devOptionName;

  @NonNull
  public final android.widget.LinearLayout levelContainer;

  @Bindable
  protected java.lang.String mName;

  protected ListItemDevConsolePerformanceLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView devOptionName, android.widget.LinearLayout levelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devOptionName = devOptionName;
    this.levelContainer = levelContainer;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static ListItemDevConsolePerformanceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDevConsolePerformanceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDevConsolePerformanceLevelBinding>inflateInternal(inflater, R.layout.list_item_dev_console_performance_level, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDevConsolePerformanceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDevConsolePerformanceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDevConsolePerformanceLevelBinding>inflateInternal(inflater, R.layout.list_item_dev_console_performance_level, null, false, component);
  }

  public static ListItemDevConsolePerformanceLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDevConsolePerformanceLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDevConsolePerformanceLevelBinding)bind(component, view, R.layout.list_item_dev_console_performance_level);
  }
}
