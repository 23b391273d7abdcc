package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

/**
 * Base binding for list_item_collapsed_thread_message.
 */
public abstract class ListItemCollapsedThreadMessageBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem mCollapsedThread;
  @Bindable
  protected android.view.View.OnClickListener mCollapsedThreadItemClickListener;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView responderList;
  protected ListItemCollapsedThreadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView responderList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.responderList = responderList;
  }
  public abstract void setCollapsedThread(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem CollapsedThread);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem getCollapsedThread() {
    return mCollapsedThread;
  }
  public abstract void setCollapsedThreadItemClickListener(@Nullable android.view.View.OnClickListener CollapsedThreadItemClickListener);
  @Nullable
  public android.view.View.OnClickListener getCollapsedThreadItemClickListener() {
    return mCollapsedThreadItemClickListener;
  }
  @NonNull
  public static ListItemCollapsedThreadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemCollapsedThreadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemCollapsedThreadMessageBinding>inflateInternal(inflater, R.layout.list_item_collapsed_thread_message, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemCollapsedThreadMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemCollapsedThreadMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCollapsedThreadMessageBinding)bind(component, view, R.layout.list_item_collapsed_thread_message);
  }
}
