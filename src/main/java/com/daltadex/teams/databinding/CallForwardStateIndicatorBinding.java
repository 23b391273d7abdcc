/*
 * Declares the data-binding type for the call forward state indicator layout, holding its text
 * view, settings image and container as final fields. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads route to
 * ViewDataBinding.bind. The deprecated forms take an explicit binding component; the others pass
 * DataBindingUtil's default component. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class CallForwardStateIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView callFowardTextView;

  @NonNull
  public final ImageView callSetting;

  @NonNull
  public final ConstraintLayout forwardIndicatorContainer;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the three views are stored as given.
   */
  protected CallForwardStateIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callFowardTextView, ImageView callSetting,
      ConstraintLayout forwardIndicatorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callFowardTextView = callFowardTextView;
    this.callSetting = callSetting;
    this.forwardIndicatorContainer = forwardIndicatorContainer;
  }

  @NonNull
  public static CallForwardStateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallForwardStateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout into root and honours attachToRoot itself, then
    // returns the binding built for that layout.
    return ViewDataBinding.<CallForwardStateIndicatorBinding>inflateInternal(inflater, R.layout.call_forward_state_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static CallForwardStateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallForwardStateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallForwardStateIndicatorBinding>inflateInternal(inflater, R.layout.call_forward_state_indicator, null, false, component);
  }

  public static CallForwardStateIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallForwardStateIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast back
    // to this abstract type.
    return (CallForwardStateIndicatorBinding)bind(component, view, R.layout.call_forward_state_indicator);
  }
}
