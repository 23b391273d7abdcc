package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

/**
 * Base binding for list_item_message_welcome.
 */
public abstract class ListItemMessageWelcomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip addPeopleChip;
  @NonNull
  public final com.google.android.material.chip.Chip sendGifChip;
  @NonNull
  public final com.google.android.material.chip.Chip shareFileChip;
  @NonNull
  public final android.widget.TextView welcomeMessageContent;
  @NonNull
  public final android.widget.TextView welcomeMessageHeader;
  @NonNull
  public final android.widget.TextView welcomeSecurityContent;
  protected ListItemMessageWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.chip.Chip addPeopleChip
    , com.google.android.material.chip.Chip sendGifChip
    , com.google.android.material.chip.Chip shareFileChip
    , android.widget.TextView welcomeMessageContent
    , android.widget.TextView welcomeMessageHeader
    , android.widget.TextView welcomeSecurityContent
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleChip = addPeopleChip;
    this.sendGifChip = sendGifChip;
    this.shareFileChip = shareFileChip;
    this.welcomeMessageContent = welcomeMessageContent;
    this.welcomeMessageHeader = welcomeMessageHeader;
    this.welcomeSecurityContent = welcomeSecurityContent;
  }
  @NonNull
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageWelcomeBinding>inflateInternal(inflater, R.layout.list_item_message_welcome, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageWelcomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageWelcomeBinding)bind(component, view, R.layout.list_item_message_welcome);
  }
}
