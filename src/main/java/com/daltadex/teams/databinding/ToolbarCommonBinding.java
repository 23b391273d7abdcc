/*
 * Holds the toolbar_common layout's title and subtitle text views as public fields of a
 * data-binding object, and supplies static ways to create one. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.toolbar_common, and the bind overloads go through
 * ViewDataBinding.bind with the same id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass passes in both views through the protected
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ToolbarCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commonToolbarSubtitle;

  @NonNull
  public final AppCompatTextView commonToolbarTitle;

  /**
   * The arguments come subtitle first, then title. Both have the same type, so a swapped call
   * still compiles and silently mixes up the two fields.
   */
  protected ToolbarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commonToolbarSubtitle, AppCompatTextView commonToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarSubtitle = commonToolbarSubtitle;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  /**
   * A non-null root supplies layout params for the inflated view; attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCommonBinding>inflateInternal(inflater, R.layout.toolbar_common, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarCommonBinding>inflateInternal(inflater, R.layout.toolbar_common, null, false, component);
  }

  public static ToolbarCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast means the view must come from the toolbar_common layout.
   */
  @Deprecated
  public static ToolbarCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarCommonBinding)bind(component, view, R.layout.toolbar_common);
  }
}
