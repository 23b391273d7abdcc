/*
 * Declares the binding type for the reaction pop view layout and exposes its one
 * LottieAnimationView. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.reaction_popview. The non-deprecated overloads fill in DataBindingUtil's
 * default component, and the object returned is the concrete subclass the library maps to that
 * layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daltadex.teams.R;

public abstract class ReactionPopviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView popViewReaction;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; ReactionPopviewBindingImpl passes 0.
   */
  protected ReactionPopviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView popViewReaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popViewReaction = popViewReaction;
  }

  @NonNull
  public static ReactionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the supported version.
   */
  @NonNull
  @Deprecated
  public static ReactionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The cast holds because the layout
    // id resolves to a subclass of this type.
    return (ReactionPopviewBinding)ViewDataBinding.<ReactionPopviewBinding>inflateInternal(inflater, R.layout.reaction_popview, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use
   * {@link #inflate(LayoutInflater)} for the supported version.
   */
  @NonNull
  @Deprecated
  public static ReactionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied until the caller adds the view somewhere.
    return (ReactionPopviewBinding)ViewDataBinding.<ReactionPopviewBinding>inflateInternal(inflater, R.layout.reaction_popview, null, false, component);
  }

  public static ReactionPopviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use
   * {@link #bind(View)} for the supported version.
   */
  @Deprecated
  public static ReactionPopviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, using the layout id to pick the
    // implementation.
    return (ReactionPopviewBinding)bind(component, view, R.layout.reaction_popview);
  }
}
