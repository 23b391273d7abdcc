package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

/**
 * Base binding for list_item_message_new_user_welcome_space.
 */
public abstract class ListItemMessageNewUserWelcomeSpaceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView welcomeSpaceMessageContent;
  @NonNull
  public final android.widget.TextView welcomeSpaceMessageHeader;
  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemContent1;
  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemContent2;
  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemHeader1;
  @NonNull
  public final android.widget.TextView welcomeSpaceMessageItemHeader2;
  protected ListItemMessageNewUserWelcomeSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView welcomeSpaceMessageContent
    , android.widget.TextView welcomeSpaceMessageHeader
    , android.widget.TextView welcomeSpaceMessageItemContent1
    , android.widget.TextView welcomeSpaceMessageItemContent2
    , android.widget.TextView welcomeSpaceMessageItemHeader1
    , android.widget.TextView welcomeSpaceMessageItemHeader2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeSpaceMessageContent = welcomeSpaceMessageContent;
    this.welcomeSpaceMessageHeader = welcomeSpaceMessageHeader;
    this.welcomeSpaceMessageItemContent1 = welcomeSpaceMessageItemContent1;
    this.welcomeSpaceMessageItemContent2 = welcomeSpaceMessageItemContent2;
    this.welcomeSpaceMessageItemHeader1 = welcomeSpaceMessageItemHeader1;
    this.welcomeSpaceMessageItemHeader2 = welcomeSpaceMessageItemHeader2;
  }
  @NonNull
  public static ListItemMessageNewUserWelcomeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewUserWelcomeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageNewUserWelcomeSpaceBinding>inflateInternal(inflater, R.layout.list_item_message_new_user_welcome_space, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageNewUserWelcomeSpaceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewUserWelcomeSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageNewUserWelcomeSpaceBinding)bind(component, view, R.layout.list_item_message_new_user_welcome_space);
  }
}
