/*
 * Abstract data-binding base for the participant name editing layout, exposing its ComposeView
 * input and its Toolbar. The static inflate and bind overloads all pass this layout's id to the
 * ViewDataBinding inflateInternal and bind helpers, which return the matching concrete subclass.
 * The overloads without a component argument substitute DataBindingUtil.getDefaultComponent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentCallEditParticipantNameBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView editInputName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected FragmentCallEditParticipantNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView editInputName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInputName = editInputName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCallEditParticipantNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEditParticipantNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCallEditParticipantNameBinding>inflateInternal(inflater, R.layout.fragment_call_edit_participant_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallEditParticipantNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEditParticipantNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout root's XML layout parameters
    // unresolved.
    return ViewDataBinding.<FragmentCallEditParticipantNameBinding>inflateInternal(inflater, R.layout.fragment_call_edit_participant_name, null, false, component);
  }

  @NonNull
  public static FragmentCallEditParticipantNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallEditParticipantNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_call_edit_participant_name; the
    // base helper resolves the binding from that layout id.
    return (FragmentCallEditParticipantNameBinding)bind(component, view, R.layout.fragment_call_edit_participant_name);
  }
}
