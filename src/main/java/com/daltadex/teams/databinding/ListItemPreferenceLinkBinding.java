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

/**
 * Data binding for R.layout.list_item_preference_link: a link row with an optional description.
 */
public abstract class ListItemPreferenceLinkBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mLinkDescription;

  @Bindable
  protected String mLinkText;

  protected ListItemPreferenceLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLinkDescription(@Nullable String linkDescription);

  @Nullable
  public String getLinkDescription() {
    return mLinkDescription;
  }

  public abstract void setLinkText(@Nullable String linkText);

  @Nullable
  public String getLinkText() {
    return mLinkText;
  }

  @NonNull
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceLinkBinding>inflateInternal(inflater, R.layout.list_item_preference_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPreferenceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPreferenceLinkBinding>inflateInternal(inflater, R.layout.list_item_preference_link, null, false, component);
  }

  public static ListItemPreferenceLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPreferenceLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPreferenceLinkBinding)bind(component, view, R.layout.list_item_preference_link);
  }
}
