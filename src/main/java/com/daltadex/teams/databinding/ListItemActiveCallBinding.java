/*
 * Declares typed view references for the active-call row and static entry points that inflate the
 * row or attach it to an existing view. The row has no bindable variables, only an avatar, a title
 * and a nested binding for an included join-button layout. Each overload without a component
 * forwards to its deprecated twin with the default binding component, which asks ViewDataBinding
 * to build the concrete binding for R.layout.list_item_active_call.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemActiveCallBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final JoinBtnWithPeopleBinding callState;

  @NonNull
  public final TextView title;

  protected ListItemActiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, JoinBtnWithPeopleBinding callState, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.callState = callState;
    this.title = title;
  }

  @NonNull
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemActiveCallBinding)ViewDataBinding.<ListItemActiveCallBinding>inflateInternal(inflater, R.layout.list_item_active_call, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container.
    return (ListItemActiveCallBinding)ViewDataBinding.<ListItemActiveCallBinding>inflateInternal(inflater, R.layout.list_item_active_call, null, false, component);
  }

  @NonNull
  public static ListItemActiveCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActiveCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a list_item_active_call layout.
    return (ListItemActiveCallBinding)ViewDataBinding.bind(component, view, R.layout.list_item_active_call);
  }
}
