/*
 * Declares the holder for a quoted code-view message row: a nested binding for the included code
 * layout, the parent ConstraintLayout and the quote-bar text view. It also carries one bindable
 * MessageTextItem with an abstract setter and a plain getter. Every inflate and bind helper
 * targets R.layout.list_item_fw_msg_with_content_quoted_code_view through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem;

public abstract class ListItemFwMsgWithContentQuotedCodeViewBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout; its views are reached through this object, not as
   * direct fields.
   */
  @NonNull
  public final ListItemMessageCodeViewBinding layout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView quoteBar;

  /**
   * Protected so the concrete subclass's setter can store it.
   */
  @Bindable
  protected MessageTextItem mMessageTextItem;

  /**
   * The subclass passes the already mapped and cast views, so these fields are final and set
   * exactly once.
   */
  protected ListItemFwMsgWithContentQuotedCodeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemMessageCodeViewBinding layout, ConstraintLayout parentLayout,
      AppCompatTextView quoteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.parentLayout = parentLayout;
    this.quoteBar = quoteBar;
  }

  /**
   * Abstract so the subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setMessageTextItem(@Nullable MessageTextItem messageTextItem);

  @Nullable
  public MessageTextItem getMessageTextItem() {
    return mMessageTextItem;
  }

  @NonNull
  public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFwMsgWithContentQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFwMsgWithContentQuotedCodeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root view to a container.
    return ViewDataBinding.<ListItemFwMsgWithContentQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_fw_msg_with_content_quoted_code_view, null, false, component);
  }

  public static ListItemFwMsgWithContentQuotedCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFwMsgWithContentQuotedCodeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout id.
    return (ListItemFwMsgWithContentQuotedCodeViewBinding)bind(component, view, R.layout.list_item_fw_msg_with_content_quoted_code_view);
  }
}
