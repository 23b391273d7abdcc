package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Base for list_item_callback_number: the row layout and its number text.
 */
public abstract class ListItemCallbackNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout callBackNumberListItemLayout;

  @NonNull
  public final android.widget.TextView callBackNumberListItemNumber;

  protected ListItemCallbackNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout callBackNumberListItemLayout,
      android.widget.TextView callBackNumberListItemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBackNumberListItemLayout = callBackNumberListItemLayout;
    this.callBackNumberListItemNumber = callBackNumberListItemNumber;
  }

  @NonNull
  public static ListItemCallbackNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemCallbackNumberBinding>inflateInternal(inflater, R.layout.list_item_callback_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCallbackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCallbackNumberBinding bind(@NonNull View view) {
    return (ListItemCallbackNumberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_callback_number);
  }
}
