/*
 * Declares the binding for a link-preview row that has an image and three text views, plus three
 * bindable values: a MessageContentItem, a long-click listener and an image-click listener.
 * Getters return the stored fields, and the setters are left to a subclass that rebinds the views.
 * The static inflate and bind methods reach the same layout either by inflating it or by wrapping
 * an existing view, with or without an explicit binding component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.NativeImageView;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem;

public abstract class ListItemMessageUnfurlContentBinding extends ViewDataBinding {
  @NonNull
  public final NativeImageView linkPreview;

  @NonNull
  public final TextView linkPreviewDescription;

  @NonNull
  public final TextView linkPreviewSiteName;

  @NonNull
  public final TextView linkPreviewTitle;

  /**
   * Read by getMessageContent; only a subclass setter assigns it.
   */
  @Bindable
  protected MessageContentItem mMessageContent;

  @Bindable
  protected View.OnLongClickListener mMessageLongClickListener;

  @Bindable
  protected View.OnClickListener mLinkPreviewImageClickListener;

  /**
   * The subclass passes in views that it has already found, and these final fields keep them for
   * the lifetime of the binding.
   */
  protected ListItemMessageUnfurlContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NativeImageView linkPreview, TextView linkPreviewDescription,
      TextView linkPreviewSiteName, TextView linkPreviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkPreview = linkPreview;
    this.linkPreviewDescription = linkPreviewDescription;
    this.linkPreviewSiteName = linkPreviewSiteName;
    this.linkPreviewTitle = linkPreviewTitle;
  }

  public abstract void setMessageContent(@Nullable MessageContentItem messageContent);

  @Nullable
  public MessageContentItem getMessageContent() {
    return mMessageContent;
  }

  public abstract void setMessageLongClickListener(@Nullable View.OnLongClickListener messageLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }

  public abstract void setLinkPreviewImageClickListener(@Nullable View.OnClickListener linkPreviewImageClickListener);

  @Nullable
  public View.OnClickListener getLinkPreviewImageClickListener() {
    return mLinkPreviewImageClickListener;
  }

  @NonNull
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if inflateInternal yields a binding for this layout.
    return (ListItemMessageUnfurlContentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_message_unfurl_content, null, false, component);
  }

  @NonNull
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ListItemMessageUnfurlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemMessageUnfurlContentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_message_unfurl_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageUnfurlContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated()
  public static ListItemMessageUnfurlContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout without inflating again.
    return (ListItemMessageUnfurlContentBinding) bind(component, view,
        R.layout.list_item_message_unfurl_content);
  }
}
