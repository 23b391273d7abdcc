package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageAckBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @NonNull
  public final android.widget.TextView messageAckCount;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageAckList;
  @NonNull
  public final android.widget.TextView textViewSeenBy;
  protected ListItemMessageAckBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView messageAckCount
    , androidx.recyclerview.widget.RecyclerView messageAckList
    , android.widget.TextView textViewSeenBy
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageAckCount = messageAckCount;
    this.messageAckList = messageAckList;
    this.textViewSeenBy = textViewSeenBy;
  }
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  @NonNull
  public static ListItemMessageAckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageAckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageAckBinding>inflateInternal(inflater, R.layout.list_item_message_ack, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageAckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageAckBinding>inflateInternal(inflater, R.layout.list_item_message_ack, null, false, component);
  }
  @NonNull
  public static ListItemMessageAckBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageAckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageAckBinding)bind(component, view, R.layout.list_item_message_ack);
  }
}
