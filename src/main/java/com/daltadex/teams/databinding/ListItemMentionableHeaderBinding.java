package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_mentionable_header: a section title of the mentions list.
 */
public abstract class ListItemMentionableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ListItemMentionableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemMentionableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMentionableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMentionableHeaderBinding>inflateInternal(inflater, R.layout.list_item_mentionable_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMentionableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMentionableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMentionableHeaderBinding>inflateInternal(inflater, R.layout.list_item_mentionable_header, null, false, component);
  }

  public static ListItemMentionableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMentionableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMentionableHeaderBinding)bind(component, view, R.layout.list_item_mentionable_header);
  }
}
