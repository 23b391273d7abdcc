/*
 * Declares the typed binding for the list_item_recroding_view layout. It holds the layout's
 * VoiceClipPlayerView and two bindable variables, a long-click listener and a MessageContentItem,
 * and leaves their setters to a subclass so each change can be marked and rebound. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_recroding_view. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;
import com.daltadex.teams.ui.voiceclips.VoiceClipPlayerView;

public abstract class ListItemRecrodingViewBinding extends ViewDataBinding {
  @NonNull
  public final VoiceClipPlayerView voiceClipView;

  /**
   * Held here but written only through the abstract setter, so the subclass can flag the change
   * dirty and schedule a rebind.
   */
  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  @Bindable
  protected MessageContentItem mMessageContent;

  /**
   * _localFieldCount tells the base class how many observable local fields, such as LiveData, this
   * binding must track.
   */
  protected ListItemRecrodingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoiceClipPlayerView voiceClipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceClipView = voiceClipView;
  }

  public abstract void setMessageContentLongClickListener(
      @Nullable View.OnLongClickListener MessageContentLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }

  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  @Nullable
  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  @NonNull
  public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root is
    // still used for layout parameters.
    return ViewDataBinding.<ListItemRecrodingViewBinding>inflateInternal(inflater, R.layout.list_item_recroding_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecrodingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ListItemRecrodingViewBinding>inflateInternal(inflater, R.layout.list_item_recroding_view, null, false, component);
  }

  public static ListItemRecrodingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecrodingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's root was inflated from list_item_recroding_view.
    return (ListItemRecrodingViewBinding)bind(component, view, R.layout.list_item_recroding_view);
  }
}
