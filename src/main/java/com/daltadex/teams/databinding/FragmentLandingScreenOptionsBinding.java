/*
 * Abstract data-binding base for the landing-screen options layout, exposing its single
 * ComposeView. The overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one. Those pass the layout id to the data-binding
 * library, which creates the concrete binding class.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentLandingScreenOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView landingScreenOptionContent;

  /**
   * Called by the concrete subclass with the ComposeView it found. _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected FragmentLandingScreenOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView landingScreenOptionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landingScreenOptionContent = landingScreenOptionContent;
  }

  @NonNull
  public static FragmentLandingScreenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingScreenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library maps to this
    // layout id, cast to this type.
    return ViewDataBinding.<FragmentLandingScreenOptionsBinding>inflateInternal(inflater, R.layout.fragment_landing_screen_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingScreenOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingScreenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingScreenOptionsBinding>inflateInternal(inflater, R.layout.fragment_landing_screen_options, null, false, component);
  }

  @NonNull
  public static FragmentLandingScreenOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingScreenOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check that the view was inflated from this layout before
    // returning its binding.
    return (FragmentLandingScreenOptionsBinding)bind(component, view, R.layout.fragment_landing_screen_options);
  }
}
