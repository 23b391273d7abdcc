/*
 * Abstract binding type for the quoted code-view row. It holds one bindable MessageTextItem, the
 * binding of the included code-view layout, the parent ConstraintLayout and the quote bar. The
 * subclass passes these in through the protected constructor and implements the setter. The static
 * inflate and bind methods all resolve to list_item_message_quoted_code_view, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem;

public abstract class ListItemMessageQuotedCodeViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written only through the subclass's setMessageTextItem, so getMessageTextItem returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected  MessageTextItem mMessageTextItem;
    /**
     * This is a nested binding for the included layout, not a plain view, so its own variables are
     * set through that binding.
     */
    @NonNull
    public final com.daltadex.teams.databinding.ListItemMessageCodeViewBinding layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quoteBar;
  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three
   * references arrive already cast from the mapped views.
   */
  protected ListItemMessageQuotedCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.databinding.ListItemMessageCodeViewBinding layout
    , androidx.constraintlayout.widget.ConstraintLayout parentLayout
    , androidx.appcompat.widget.AppCompatTextView quoteBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.parentLayout = parentLayout;
    this.quoteBar = quoteBar;
  }
  /**
   * Abstract so the implementation can mark itself dirty and rebind; assigning the field alone
   * would not update the views.
   */
  public abstract void setMessageTextItem(@Nullable MessageTextItem MessageTextItem);
  @Nullable
  public MessageTextItem getMessageTextItem() {
    return mMessageTextItem;
  }
  @NonNull
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the row is added to root, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_message_quoted_code_view, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageQuotedCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated row is returned detached.
    return androidx.databinding.ViewDataBinding.<ListItemMessageQuotedCodeViewBinding>inflateInternal(inflater, R.layout.list_item_message_quoted_code_view, null, false, component);
  }
  @NonNull
  public static ListItemMessageQuotedCodeViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the binding is created for that view with the
    // default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageQuotedCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageQuotedCodeViewBinding)bind(component, view, R.layout.list_item_message_quoted_code_view);
  }
}
