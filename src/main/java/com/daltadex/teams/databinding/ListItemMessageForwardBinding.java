package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageForwardBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessageItem;
  @Bindable
  protected android.view.View.OnClickListener mGoToQuoteMessageClickListener;
  @NonNull
  public final android.widget.Space codeBlockPadding;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView forwardAuthor;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView forwardContentList;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView forwardMessageText;
  @NonNull
  public final android.widget.TextView goToQuoteMessageButton;
  @NonNull
  public final android.widget.ImageView goToQuoteMessageSeparator;
  @NonNull
  public final android.widget.ImageView quoteBar;
  protected ListItemMessageForwardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Space codeBlockPadding
    , androidx.appcompat.widget.AppCompatTextView forwardAuthor
    , androidx.recyclerview.widget.RecyclerView forwardContentList
    , androidx.appcompat.widget.AppCompatTextView forwardMessageText
    , android.widget.TextView goToQuoteMessageButton
    , android.widget.ImageView goToQuoteMessageSeparator
    , android.widget.ImageView quoteBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBlockPadding = codeBlockPadding;
    this.forwardAuthor = forwardAuthor;
    this.forwardContentList = forwardContentList;
    this.forwardMessageText = forwardMessageText;
    this.goToQuoteMessageButton = goToQuoteMessageButton;
    this.goToQuoteMessageSeparator = goToQuoteMessageSeparator;
    this.quoteBar = quoteBar;
  }
  public abstract void setMessageItem(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem MessageItem);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessageItem() {
    return mMessageItem;
  }
  public abstract void setGoToQuoteMessageClickListener(@Nullable android.view.View.OnClickListener GoToQuoteMessageClickListener);
  @Nullable
  public android.view.View.OnClickListener getGoToQuoteMessageClickListener() {
    return mGoToQuoteMessageClickListener;
  }
  @NonNull
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageForwardBinding>inflateInternal(inflater, R.layout.list_item_message_forward, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageForwardBinding>inflateInternal(inflater, R.layout.list_item_message_forward, null, false, component);
  }
  @NonNull
  public static ListItemMessageForwardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageForwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageForwardBinding)bind(component, view, R.layout.list_item_message_forward);
  }
}
