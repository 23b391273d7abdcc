package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.views.Mentionable;

/**
 * Data binding for R.layout.list_item_mentionable: a person or space row of the mentions list.
 */
public abstract class ListItemMentionableBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customAvatar;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final AvatarView mentionAvatar;

  @NonNull
  public final TextView subHeader;

  @Bindable
  protected View.OnClickListener mCl;

  @Bindable
  protected Mentionable mMentionable;

  protected ListItemMentionableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customAvatar,
      TextView displayName,
      AvatarView mentionAvatar,
      TextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customAvatar = customAvatar;
    this.displayName = displayName;
    this.mentionAvatar = mentionAvatar;
    this.subHeader = subHeader;
  }

  public abstract void setCl(@Nullable View.OnClickListener cl);

  @Nullable
  public View.OnClickListener getCl() {
    return mCl;
  }

  public abstract void setMentionable(@Nullable Mentionable mentionable);

  @Nullable
  public Mentionable getMentionable() {
    return mMentionable;
  }

  @NonNull
  public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMentionableBinding>inflateInternal(inflater, R.layout.list_item_mentionable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMentionableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMentionableBinding>inflateInternal(inflater, R.layout.list_item_mentionable, null, false, component);
  }

  public static ListItemMentionableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMentionableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMentionableBinding)bind(component, view, R.layout.list_item_mentionable);
  }
}
