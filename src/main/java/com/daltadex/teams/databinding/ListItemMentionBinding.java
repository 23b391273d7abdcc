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
 * Base for list_item_mention, bound to one Mention (vm) and a click listener (cl) for the row.
 */
public abstract class ListItemMentionBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatar;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView timestamp;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.daltadex.teams.model.Mention mVm;

  @Bindable
  protected View.OnClickListener mCl;

  protected ListItemMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltadex.teams.ui.avatars.AvatarView avatar,
      android.widget.TextView message,
      android.widget.TextView timestamp,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.message = message;
    this.timestamp = timestamp;
    this.title = title;
  }

  public abstract void setVm(@Nullable com.daltadex.teams.model.Mention vm);

  @Nullable
  public com.daltadex.teams.model.Mention getVm() {
    return mVm;
  }

  public abstract void setCl(@Nullable View.OnClickListener cl);

  @Nullable
  public View.OnClickListener getCl() {
    return mCl;
  }

  @NonNull
  public static ListItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemMentionBinding>inflateInternal(inflater, R.layout.list_item_mention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMentionBinding bind(@NonNull View view) {
    return (ListItemMentionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_mention);
  }
}
