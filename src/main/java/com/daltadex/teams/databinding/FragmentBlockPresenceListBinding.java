package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_block_presence_list.
 */
public abstract class FragmentBlockPresenceListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView blockedContactList;

  @NonNull
  public final android.widget.TextView blockedContactListHeader;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabBlockContact;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  protected FragmentBlockPresenceListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView blockedContactList, android.widget.TextView blockedContactListHeader, android.view.View divider, com.google.android.material.floatingactionbutton.FloatingActionButton fabBlockContact, androidx.constraintlayout.widget.ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedContactList = blockedContactList;
    this.blockedContactListHeader = blockedContactListHeader;
    this.divider = divider;
    this.fabBlockContact = fabBlockContact;
    this.main = main;
  }

  @NonNull
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockPresenceListBinding>inflateInternal(inflater, R.layout.fragment_block_presence_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockPresenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockPresenceListBinding>inflateInternal(inflater, R.layout.fragment_block_presence_list, null, false, component);
  }

  public static FragmentBlockPresenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockPresenceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlockPresenceListBinding)bind(component, view, R.layout.fragment_block_presence_list);
  }
}
