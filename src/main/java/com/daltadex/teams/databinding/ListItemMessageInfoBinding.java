package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageInfoBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mMessageClickListener;
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageInfoIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageInfoText;
  protected ListItemMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView messageInfoIcon
    , androidx.appcompat.widget.AppCompatTextView messageInfoText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInfoIcon = messageInfoIcon;
    this.messageInfoText = messageInfoText;
  }
  public abstract void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  @NonNull
  public static ListItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageInfoBinding>inflateInternal(inflater, R.layout.list_item_message_info, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageInfoBinding>inflateInternal(inflater, R.layout.list_item_message_info, null, false, component);
  }
  @NonNull
  public static ListItemMessageInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageInfoBinding)bind(component, view, R.layout.list_item_message_info);
  }
}
