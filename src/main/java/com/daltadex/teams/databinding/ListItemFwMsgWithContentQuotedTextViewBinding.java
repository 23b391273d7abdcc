/*
 * Declares the holder for a quoted text-message row: a nested binding for the included code-view
 * text layout and the quote-bar ImageView, with no bindable variables. The static inflate and bind
 * helpers all pass R.layout.list_item_fw_msg_with_content_quoted_text_view to ViewDataBinding, and
 * the overloads without a component fill in DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemFwMsgWithContentQuotedTextViewBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout; its views and variables are reached through this
   * object.
   */
  @NonNull
  public final ListItemMessageCodeViewTextBinding layout;

  @NonNull
  public final ImageView quoteBar;

  /**
   * The subclass supplies the views it has already mapped and cast; both fields are final and set
   * once here.
   */
  protected ListItemFwMsgWithContentQuotedTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemMessageCodeViewTextBinding layout, ImageView quoteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.quoteBar = quoteBar;
  }

  @NonNull
  public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFwMsgWithContentQuotedTextViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFwMsgWithContentQuotedTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ListItemFwMsgWithContentQuotedTextViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_text_view, null, false, component);
  }

  public static ListItemFwMsgWithContentQuotedTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFwMsgWithContentQuotedTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout id instead of inflating a new one.
    return (ListItemFwMsgWithContentQuotedTextViewBinding)bind(component, view, R.layout.list_item_fw_msg_with_content_quoted_text_view);
  }
}
